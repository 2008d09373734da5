package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

public class playerBulletManager {
	public int length;
	public playerBulletBase[] playerbt;
	public playerBulletManager(int max) {
		length = max;
		playerbt = new playerBulletBase[length];
	}
	public void create(int type, float x, float y, int i) {
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
	}
	public void hitCheck(HitObject npc) {
	}
}
