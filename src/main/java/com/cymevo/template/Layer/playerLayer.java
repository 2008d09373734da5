package com.cymevo.template.Layer;

import com.cymevo.template.game.player.playerManager;
import com.cymevo.template.game.prop.propManager;
import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class playerLayer extends Layer {
	public playerLayer(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
		tt.playermng = new playerManager(5);
		tt.propmng = new propManager(200);
	}
	@Override
	public void paint(Graphics g) {
	}
}
