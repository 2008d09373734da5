/*
 * Shared state for player bullets: position, image, hit-box size and hp, with paint and upDate
 * left for each bullet type to define.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.Npc.NpcBase;

public abstract class newPlayerBtBase extends HitObject
{
	public float x,y;
	Image im;
	public float imWidth;
	public float imHeight;
	NpcBase nb;
	public int hp;

	public abstract void paint(Graphics g);

	public abstract void upDate();
}
