/*
 * Base enemy, tagged tp.NPC; NpcManager calls die when hp runs out, unless chuJie is set.
 */
package com.cymevo.template.game.Npc;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;

public abstract class NpcBase extends HitObject {
	public float x, y, hp, imWidth, imHeight;
	public int score;
	public boolean chuJie;//飞出屏幕，不算击毁
	public NpcBase() {
		type = tp.NPC;
	}
	public abstract void paint(Graphics g);
	public abstract void upDate();
	// 被击毁：爆炸（连同爆炸声）、得分、掉落
	public void die() {
		tt.effectmng.create(105, x, y, 0);
		tt.deFen += score;
		tt.numOfKilledNpc++;
		if(tt.showProp) {
			tt.propmng.create(1, x, y);
			// r is 0..99. With addDropProbability 0, values 0..5 (6%) add type 18 or 3, values
			// 90..99 (10%) add one of five types, and anything between leaves only the first prop.
			int r = tt.R(100);
			if(r < 6 + tt.addDropProbability)
				tt.propmng.create(tt.R(3) == 0 ? 18 : 3, x, y);
			else if(r >= 90)
				tt.propmng.create(new int[]{4, 5, 11, 12, 20}[tt.R(5)], x, y);
		}
	}
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	@Override
	public void onHit(int result) {
	}
}
