/*
 * Creates two newPlayerManager(500) instances in tt.newPlayerManager and tt.newPlayerManager2,
 * replacing any earlier ones. paint draws the first, then the second. upDate advances both, but
 * only while tt.pause is even.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.newPlayerBt.newPlayerManager;

public class newPlayerBtLayer extends Layer {
	public newPlayerBtLayer(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		tt.newPlayerManager = new newPlayerManager(500);
		tt.newPlayerManager2 = new newPlayerManager(500);	
	}

	@Override
	public void paint(Graphics g) {
		tt.newPlayerManager.paint(g);
		tt.newPlayerManager2.paint(g);
	}

	@Override
	public void upDate() {
		if(tt.pause%2 == 0){
			tt.newPlayerManager.upDate();
			tt.newPlayerManager2.upDate();
		}		
	}
}
