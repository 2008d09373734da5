/*
 * Abstract ship: position, scale, hit size and a static status shared by all ships; subclasses
 * provide Paint and Update.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

public abstract class playerBase extends HitObject{

	public static int status;
	
	public float x,y;
	public float size;
	public float imWidth,imHeight;
	
	public int btTime;

	float hp;

	abstract public void Paint(Graphics g);
	abstract public void Update();
	
}
