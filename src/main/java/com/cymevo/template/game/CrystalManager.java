/*
 * Fixed pool of crystals: create fills the first empty slot and silently drops the crystal when
 * every slot is taken. upDate steps each one and frees its slot once hp reaches zero.
 */
package com.cymevo.template.game;

import com.t3.t3window.Graphics;

public class CrystalManager {
	public int length;
	public crystal[] crystal;
	public CrystalManager(int max) {
		length = max;
		crystal = new crystal[length];
	}
	// 1：敌弹变成的水晶；2：阵亡时撒满屏幕的水晶（位置由水晶自己定）
	public void create(int type, float x, float y) {
		for(int i=0; i<length; i++){
			if(crystal[i]==null){
				crystal[i] = new crystal(type, x, y);
				break;
			}
		}
	}
	public void paint(Graphics g) {
		for(int i=0; i<length; i++){
			if(crystal[i]!=null)
				crystal[i].paint(g);
		}
	}
	// 暂停时也运行
	public void upDate() {
		for(int i=0; i<length; i++){
			if(crystal[i]!=null){
				crystal[i].upDate();
				if(crystal[i].hp<=0)
					crystal[i] = null;
			}
		}
	}
}
