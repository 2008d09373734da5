/*
 * Wingman prop with the second wing and baoZou frames; pickup zeroes Game.daZhaoFH_brief_Time and
 * raises tt.daZhaoFH_brief.
 */
package com.cymevo.template.game.prop;

import com.cymevo.template.newScene.Game;
import com.miterix.xingyu.tt;

//僚机道具（连锁）：拾取后发动凤凰大招
public class playerLJ_lianSuo extends prop_LJ {
	public playerLJ_lianSuo(float _x, float _y) {
		super(_x, _y, tt.propmng.fs_LJ2_wing, tt.propmng.fs_LJ2_baoZou);
	}
	@Override
	void shiQu() {
		Game.daZhaoFH_brief_Time = 0;
		tt.daZhaoFH_brief = true;
	}
}
