/*
 * Base for effects: position, hp (removed at zero), paint and update.
 */
package com.cymevo.template.game.effect;

import com.t3.t3window.Graphics;

public abstract class effectBase {
	public float x, y;
	public int hp;
	public abstract void paint(Graphics g);
	public abstract void upDate();
}
