/*
 * Wingman prop base: wing and body FrameAnimations, both set to mode 3. Wings draw first at 0.6
 * scale under blend 2, then the body at 0.8 after blend 1 is restored.
 */
package com.cymevo.template.game.prop;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;

//僚机道具：画成发光的翅膀和僚机身体，拾取后发动一种大招
public abstract class prop_LJ extends prop_shiQu {
	FrameAnimation chiBang = new FrameAnimation(), shenTi = new FrameAnimation();
	public prop_LJ(float _x, float _y, FrameSequence wing, FrameSequence body) {
		super(_x, _y);
		chiBang.setMode(3);
		chiBang.playFrameSequence(wing);
		shenTi.setMode(3);
		shenTi.playFrameSequence(body);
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
		// super.upDate keeps the drifting, chasing and pickup, then both frame sets advance.
		super.upDate();
		chiBang.upDate();
		shenTi.upDate();
	}
}
