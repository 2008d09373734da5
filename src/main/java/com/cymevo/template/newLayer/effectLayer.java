/*
 * Owns the shared effect manager: the constructor stores a new effectManager(6000) in
 * tt.effectmng, replacing any earlier one, paint draws it and upDate advances it. While
 * mu_2.onMu_2 is set, paint adds two mu_heiTiao copies stretched 2.5 times vertically, one hanging
 * down from y 458 and one rising from y 142, plus the mu_2_zi image.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.newScene.mu_2;

//特效层
public class effectLayer extends Layer {
	public effectLayer(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		tt.effectmng = new effectManager(6000);		
	}

	@Override
	public void paint(Graphics g) {
		tt.effectmng.paint(g);
		if(mu_2.onMu_2){
			g.drawImagef(t3.image("mu_heiTiao"), 240f, 458f, 0.5f, 0f, 1f, 2.5f, 0f, -1);
			g.drawImagef(t3.image("mu_heiTiao"), 240f, 142f, 0.5f, 1f, 1f, 2.5f, 0f, -1);
			g.drawImagef(t3.image("mu_2_zi"), 240f, 480f, 0.5f, 0f, 1f, 1f, 0f, -1);
		}	
	}

	@Override
	public void upDate() {
		// Effects advance only while tt.pause is even, but paint still draws them when it is odd.
		if(tt.pause%2 == 0){
			tt.effectmng.upDate();
		}		
	}
}
