/*
 * Layer that builds a newPlayerManager with argument 200 into the shared field
 * tt.newPlayerManager, then draws it on every paint and advances it in upDate.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.newPlayerBt.newPlayerManager;

public class newPlayerBtLayer2 extends Layer{
	public newPlayerBtLayer2(float x, float y, float w, float h,float anchorx, float anchory){
		super(x, y, w, h, anchorx, anchory);
		tt.newPlayerManager = new newPlayerManager(200);
	}

	public void paint(Graphics g) {
		tt.newPlayerManager.paint(g);
	}

	public void upDate() {
		// An odd tt.pause freezes the manager while paint keeps drawing it. For example, pause 1
		// shows a still frame, and pause 0 or 2 lets it move.
		if (tt.pause % 2 == 0) {
			tt.newPlayerManager.upDate();
		}
	}
}
