package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

public abstract class playerBulletBase extends HitObject {
	public float x, y, imWidth, imHeight;
	public int hp;
	public abstract void paint(Graphics g);
	public abstract void upDate();
}
