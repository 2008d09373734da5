package com.cymevo.template.game.prop;

import com.t3.t3window.Graphics;

public class playerLJ_stars extends propBase {
	public playerLJ_stars(float _x, float _y) {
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
