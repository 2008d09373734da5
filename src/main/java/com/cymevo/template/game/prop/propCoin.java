/*
 * Coin prop that cycles coin_1..coin_6, one image every 4 updates.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//金币：拾取加 10 金币，首次玩的关卡按 jinQianJiaBei 加成
public class propCoin extends prop_shiQu {
	public propCoin(float _x, float _y) {
		super(_x, _y);
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("coin_"+(time/4%6+1)), x, y, 0.5f, 0.5f, 0.8f, 0.8f, 0, -1);
	}
	@Override
	void shiQu() {
		// jinQianJiaBei 0.5 gives 10 + 5 = 15; the cast drops fractions.
		tt.coinNum += 10+(int)(10*tt.jinQianJiaBei);
	}
}
