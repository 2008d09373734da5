package com.cymevo.template.game.prop;

import com.t3.t3window.Graphics;

public class playerPart extends propBase {
	public playerPart(float _x, float _y) {
		x = _x;
		y = _y;
		hp = 100;
	}
	@Override
	public void paint(Graphics g) {
	}
	@Override
	public void upDate() {
	}
}
