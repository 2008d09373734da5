/*
 * Base for player bullets, whose hitCheck applies the hit itself and always returns false.
 */
package com.cymevo.template.game.playerBullet;

import com.cymevo.template.game.Npc.NpcBase;
import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;

public abstract class playerBulletBase extends HitObject {
	public float x, y, imWidth, imHeight;
	public int hp;
	float damage;
	public abstract void paint(Graphics g);
	public abstract void upDate();
	// 碰到敌人：子弹消失，敌人掉 damage 点血
	@Override
	public boolean hitCheck(HitObject obj) {
		if(obj.type==tp.NPC){
			NpcBase n = (NpcBase)obj;
			// They overlap when the centres are within half the summed sizes on both axes. The
			// bullet dies, and the enemy loses damage hp, reaching die through NpcManager.upDate.
			if(Math.abs(x-n.x)<=(imWidth+n.imWidth)/2 && Math.abs(y-n.y)<=(imHeight+n.imHeight)/2){
				hp = 0;
				n.hp -= damage;
				tt.effectmng.create(222, x, n.y, 0);
			}
		}
		return false;
	}
	@Override
	public void onHit(int result) {
	}
}
