package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * The level list of level select: shows the selected level's number, grey while it is locked,
 * and the cleared mark once a later level is unlocked.
 */
public class chooseGuanLayer extends Layer {
	public guanKaTag ts = new guanKaTag();
	public chooseGuanLayer(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
	}
	@Override
	public void paint(Graphics g) {
		int guan = ts.tag + 1;
		g.drawNumber(t3.image("New_Ui_NumberN"), 240, 300, 0.5f, 0.5f, 3, 3, 0, guan, 0, tt.jieSuoNum >= guan ? -1 : 0xff707070);
		if(tt.jieSuoNum > guan)
			g.drawImagef(t3.image("chooseGuan_hadBePassed"), 240, 380, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}
