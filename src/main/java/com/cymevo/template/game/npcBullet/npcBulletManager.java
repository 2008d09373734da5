package com.cymevo.template.game.npcBullet;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

public class npcBulletManager {
	public int length;
	public npcBullet[] npcbt;
	public npcBulletManager(int max) {
		length = max;
		npcbt = new npcBullet[length];
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
	}
	public void hitCheck(HitObject player) {
	}
}
