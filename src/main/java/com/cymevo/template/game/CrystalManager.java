package com.cymevo.template.game;

import com.t3.t3window.Graphics;

public class CrystalManager {
	public int length;
	public crystal[] crystal;
	public CrystalManager(int max) {
		length = max;
		crystal = new crystal[length];
	}
	public void create(int type, float x, float y) {
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
	}
}
