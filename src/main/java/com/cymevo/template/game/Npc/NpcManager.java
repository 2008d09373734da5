/*
 * Fixed pool of enemies; num counts live ones, and pass waits for it to reach zero before the
 * boss. upDate frees an enemy once its own update leaves hp at or below zero.
 */
package com.cymevo.template.game.Npc;

import com.t3.t3window.Graphics;

public class NpcManager {
	public int length;
	public NpcBase[] npc;
	public int num;
	public NpcManager(int max) {
		length = max;
		npc = new NpcBase[length];
	}
	public void paint(Graphics g) {
		for(int i = 0; i < length; i++)
			if(npc[i] != null)
				npc[i].paint(g);
	}
	public void upDate() {
		for(int i = 0; i < length; i++) {
			if(npc[i] != null) {
				npc[i].upDate();
				if(npc[i].hp <= 0) {	//hp为0，移除
					if(!npc[i].chuJie)
						npc[i].die();
					npc[i] = null;
					num--;
				}
			}
		}
	}
	// 1..3 普通敌人，从 (x,y) 飞到 (tx,ty)；10 本大关的 boss，停在 ty
	public void create(int type, float x, float y, float tx, float ty) {
		for(int i = 0; i < length; i++) {
			if(npc[i] == null) {
				switch(type) {
				case 1:
				case 2:
				case 3:
					npc[i] = new npc_puTong(type, x, y, tx, ty);
					break;
				case 10:
					npc[i] = new npc_boss(x, y, ty);
					break;
				// Unknown types return before num++, and a full pool creates nothing, so num
				// matches the live enemies.
				default:
					return;
				}
				num++;
				break;
			}
		}
	}
}
