/*
 * Fixed pool of player special bullets: create fills the first empty slot, and a full pool or
 * unknown type creates nothing. upDate frees slots at hp 0.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

public class playerBulletManager {
	public int length;
	public playerBulletBase[] playerbt;
	public playerBulletManager(int max) {
		length = max;
		playerbt = new playerBulletBase[length];
	}
	// 15：凤凰大招的子弹；8：星星大招的子弹，i 为第几颗（每颗相隔 20 度）；其他类型不建
	public void create(int type, float x, float y, int i) {
		for(int j=0; j<length; j++){
			if(playerbt[j]==null){
				switch(type){
				case 15:
					playerbt[j] = new playerBt_fengHuang(x, y);
					break;
				case 8:
					playerbt[j] = new playerBt_stars(x, y, i*20);
					break;
				}
				break;
			}
		}
	}
	public void paint(Graphics g) {
		for(int i=0; i<length; i++){
			if(playerbt[i]!=null)
				playerbt[i].paint(g);
		}
	}
	public void upDate() {
		for(int i=0; i<length; i++){
			if(playerbt[i]!=null){
				playerbt[i].upDate();
				if(playerbt[i].hp<=0)
					playerbt[i] = null;
			}
		}
	}
	// tt.playerBtHitted 对每个敌人调用
	public void hitCheck(HitObject npc) {
		// The hp check skips a bullet that already hit an enemy earlier in the same
		// tt.playerBtHitted pass, because slots are freed only in upDate.
		for(int i=0; i<length; i++){
			if(playerbt[i]!=null && playerbt[i].hp>0)
				playerbt[i].hitCheck(npc);
		}
	}
}
