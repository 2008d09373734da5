/*
 * Crystal prop pulsing between scale 2 and 2.4 every 6 updates; it moves and is picked up like any
 * prop_shiQu.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//水晶道具：拾取时把所有敌弹变成水晶和金币（同右大招的 npcDied）
public class prop_briefOfCrystal extends prop_shiQu {
	public prop_briefOfCrystal(float _x, float _y) {
		super(_x, _y);
	}
	@Override
	public void paint(Graphics g) {
		float s = time%12<6 ? 2f : 2.4f;
		g.drawImagef(t3.image("crystal"), x, y, 0.5f, 0.5f, s, s, 0, -1);
	}
	@Override
	void shiQu() {
		tt.npcDied = true;
	}
}
