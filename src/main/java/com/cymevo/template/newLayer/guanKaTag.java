package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;

/**
 * The selected entry of the level list. Levels come in five groups of three, so selecting also
 * sets the group (guankaDa) and the stage in it (guankaXiao).
 */
public class guanKaTag {
	public int tag;
	public void setTag(int index, int mode) {
		tag = index;
		tt.guankaDa = index / 3 + 1;
		tt.guankaXiao = index % 3 + 1;
	}
}
