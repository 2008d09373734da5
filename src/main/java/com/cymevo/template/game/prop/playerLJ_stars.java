/*
 * Wingman prop with the third wing and baoZou frames; pickup sets tt.daZhaoStars.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;

//僚机道具（星星）：拾取后发动星星大招
public class playerLJ_stars extends prop_LJ {
	public playerLJ_stars(float _x, float _y) {
		super(_x, _y, tt.propmng.fs_LJ3_wing, tt.propmng.fs_LJ3_baoZou);
	}
	@Override
	void shiQu() {
		tt.daZhaoStars = true;
	}
}
