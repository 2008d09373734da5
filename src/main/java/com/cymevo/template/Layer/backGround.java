package com.cymevo.template.Layer;

import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class backGround extends Layer {
	public int type;
	public backGround(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
	}
	@Override
	public void paint(Graphics g) {
	}
}
