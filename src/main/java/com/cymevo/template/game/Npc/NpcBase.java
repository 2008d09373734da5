package com.cymevo.template.game.Npc;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.t3.t3window.Graphics;

public abstract class NpcBase extends HitObject {
	public float x, y, hp, imWidth, imHeight;
	public NpcBase() {
		type = tp.NPC;
	}
	public abstract void paint(Graphics g);
	public abstract void upDate();
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	@Override
	public void onHit(int result) {
	}
}
