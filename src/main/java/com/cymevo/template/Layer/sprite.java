package com.cymevo.template.Layer;

import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.playerBullet.playerBulletManager;
import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class sprite extends Layer {
	public sprite(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
		tt.npcmng = new NpcManager(100);
		tt.playerbtmng = new playerBulletManager(500);
	}
	@Override
	public void paint(Graphics g) {
	}
}
