/*
 * Layer that builds tt.npcmng (100 slots) and tt.playerbtmng (500 slots), replacing any earlier
 * ones. It draws enemies beneath player bullets and steps both only while tt.pause is even.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.playerBullet.playerBulletManager;

// 敌人和玩家大招子弹
public class sprite extends Layer {
	public sprite(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
		tt.npcmng = new NpcManager(100);
		tt.playerbtmng = new playerBulletManager(500);
	}
	@Override
	public void paint(Graphics g) {
		tt.npcmng.paint(g);
		tt.playerbtmng.paint(g);
	}
	@Override
	public void upDate() {
		if(tt.pause%2==0){
			tt.npcmng.upDate();
			tt.playerbtmng.upDate();
		}
	}
}
