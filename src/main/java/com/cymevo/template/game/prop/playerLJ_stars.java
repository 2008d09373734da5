package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3window.Graphics;

//僚机道具（星星）：拾取后发动星星大招
public class playerLJ_stars extends prop_shiQu {
	FrameAnimation chiBang = new FrameAnimation(), shenTi = new FrameAnimation();
	public playerLJ_stars(float _x, float _y) {
		super(_x, _y);
		chiBang.setMode(3);
		chiBang.playFrameSequence(tt.propmng.fs_LJ3_wing);
		shenTi.setMode(3);
		shenTi.playFrameSequence(tt.propmng.fs_LJ3_baoZou);
	}
	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		chiBang.paintf(g, x, y, 0.5f, 0.5f, 0.6f, 0.6f, 0, -1);
		g.setBlend(1);
		shenTi.paintf(g, x, y, 0.5f, 0.5f, 0.8f, 0.8f, 0, -1);
	}
	@Override
	public void upDate() {
		super.upDate();
		chiBang.upDate();
		shenTi.upDate();
	}
	@Override
	void shiQu() {
		tt.daZhaoStars = true;
	}
}
