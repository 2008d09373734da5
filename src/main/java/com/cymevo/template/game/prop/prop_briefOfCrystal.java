package com.cymevo.template.game.prop;

import com.t3.t3window.Graphics;

public class prop_briefOfCrystal extends propBase {
	public prop_briefOfCrystal(float _x, float _y) {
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
