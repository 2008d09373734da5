/*
 * Base for wingman objects: position, hp, and abstract paint and update.
 */
package com.cymevo.template.game.LJ;

import com.t3.t3window.Graphics;

public abstract class LJbase {
	public float x, y;
	public int hp;
	public abstract void paint(Graphics g);
	public abstract void upDate();
}
