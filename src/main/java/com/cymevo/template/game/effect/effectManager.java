package com.cymevo.template.game.effect;

import com.t3.t3window.Graphics;

public class effectManager {
	public int length;
	public effectBase[] effect;
	public effectManager(int max) {
		length = max;
		effect = new effectBase[length];
	}
	public void create(int type, float x, float y, float angle) {
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
	}
}
