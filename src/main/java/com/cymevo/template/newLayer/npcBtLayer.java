/*
 * Layer that builds an npcBulletManager with argument 3000 into tt.npcbtmng, draws it every paint,
 * and advances it only while tt.pause is even.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.npcBullet.npcBulletManager;

public class npcBtLayer extends Layer{
	public npcBtLayer(float x, float y, float w, float h,float anchorx, float anchory){
		super(x, y, w, h, anchorx, anchory);
		tt.npcbtmng = new npcBulletManager(3000);
	}

	public void paint(Graphics g) {
		tt.npcbtmng.paint(g);
	}

	public void upDate() {
		if (tt.pause % 2 == 0) {
			tt.npcbtmng.upDate();
		}
	}
}
