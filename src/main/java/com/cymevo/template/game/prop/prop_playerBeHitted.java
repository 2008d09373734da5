/*
 * Hit-flash prop: it is not a prop_shiQu, so it never moves or gets picked up. t sums frame
 * milliseconds, and the starting hp of 100 keeps it alive until t reaches 360.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

//飞机被击中处的闪光：播放一遍 fs_playerBeHitted（12 帧各 30 ms）后消失，不能拾取
public class prop_playerBeHitted extends propBase {
	FrameAnimation fa = new FrameAnimation();
	float t;
	public prop_playerBeHitted(float _x, float _y) {
		x = _x;
		y = _y;
		hp = 100;
		fa.playFrameSequence(tt.propmng.fs_playerBeHitted);
	}
	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		fa.paintf(g, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
		g.setBlend(1);
	}
	@Override
	public void upDate() {
		fa.upDate();
		t += MainGame.lastTime();
		if(t>=360)
			hp = 0;
	}
}
