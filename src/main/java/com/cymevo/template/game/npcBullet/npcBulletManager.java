/*
 * Fixed pool of enemy bullets: create takes the first free slot, and a full pool drops the bullet.
 * upDate frees slots at hp 0, and hitCheck tests each bullet against the player.
 */
package com.cymevo.template.game.npcBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

public class npcBulletManager {
	public int length;
	public npcBullet[] npcbt;
	public npcBulletManager(int max) {
		length = max;
		npcbt = new npcBullet[length];
	}
	// type 1..3 即 npcBt1..3 的图
	public void create(int type, float x, float y, float angle, float v) {
		for(int i = 0; i < length; i++) {
			if(npcbt[i] == null) {
				npcbt[i] = new npcBullet(type, x, y, angle, v);
				break;
			}
		}
	}
	public void paint(Graphics g) {
		for(int i = 0; i < length; i++)
			if(npcbt[i] != null)
				npcbt[i].paint(g);
	}
	public void upDate() {
		for(int i = 0; i < length; i++) {
			if(npcbt[i] != null) {
				npcbt[i].upDate();
				if(npcbt[i].hp <= 0)
					npcbt[i] = null;
			}
		}
	}
	// 打进玩家框的子弹消失；无敌时不掉血
	public void hitCheck(HitObject player) {
		// The cast needs a playerBase. The box uses the bullet's w on both axes against the
		// player's imWidth and imHeight, centred on tt.playerX, tt.playerY.
		playerBase p = (playerBase)player;
		for(int i = 0; i < length; i++) {
			if(npcbt[i] != null && Math.abs(npcbt[i].x - tt.playerX) < (npcbt[i].w + p.imWidth) / 2
					&& Math.abs(npcbt[i].y - tt.playerY) < (npcbt[i].w + p.imHeight) / 2) {
				if(tt.timeOfWuDi <= 0) {
					// With the defaults, playerHp 1 and 0.25 per bullet, four hits reach zero.
					tt.playerHp -= tt.playerBtHurt_littleBullet;
					tt.propmng.create(6, npcbt[i].x, npcbt[i].y);
				}
				npcbt[i] = null;
			}
		}
	}
}
