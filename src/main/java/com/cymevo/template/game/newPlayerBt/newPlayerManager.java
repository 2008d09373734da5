/*
 * Holds player shots in a fixed array of slots. createBt builds a shot of a numbered type in the
 * first empty slot. upDate runs each shot and frees slots whose hp has dropped to 0 or below, and
 * paint draws the occupied slots. hitCheck forwards an object only to shots inside the 480 by 800
 * area.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.prop.DZ_jiGuang;

public class newPlayerManager {
	public int length;
	public newPlayerBtBase[] playerbt;

	public newPlayerManager(int max){
		this.length = max;
		playerbt = new newPlayerBtBase[length];
	}

	public void paint(Graphics g){
		for(int i=0; i< length; i++){
			if(playerbt[i]!=null){
				playerbt[i].paint(g);
			}
		}
	}

	public void upDate(){
		for(int i=0; i< length; i++){
			if(playerbt[i]!=null){
				playerbt[i].upDate();
				// Freeing the slot right after the shot's own update means a shot that dies this
				// tick is never painted again.
				if(playerbt[i].hp <= 0){
					playerbt[i] = null;
				}
			}
		}
	}

	/**
	 * With every slot full, nothing is created. An unknown type leaves the slot empty but still
	 * ends the search. Some types use only part of the arguments: types 4 and 8 take only x and y,
	 * and type 5 takes only x.
	 */
	public void createBt(int type, Image _im, float _x, float _y, float _a, float _v){
		for(int i=0; i< length; i++){
			if(playerbt[i]==null){
				switch (type){
					case 1:{
						playerbt[i] = new newPlayerBt(_im, _x, _y, _a, _v);
					}break;

					case 2:{
						playerbt[i] = new newPlayerBt2(_im, _x, _y, _a, _v);
					}break;

					case 3:{
						playerbt[i] = new playerBt_new_genZong(_im, _x, _y, _a, _v);
					}break;

					case 4:{
						playerbt[i] = new newPlayerBt_jiGuang(_x, _y);
					}break;

					case 5:{
						playerbt[i] = new newPlayerBt_JiGuangXiaoZiDan(_x);
					}break;

					case 6:{
						playerbt[i] = new playerBt_new_genZong2(_x,_y,_a,_v);
					}break;
					case 7:{
						playerbt[i] = new newPlayerBt_chongJiDan(_x,_y,_a,_v);
					}break;
					case 8:{
						playerbt[i] = new DZ_jiGuang(_x, _y);
					}break;
					case 9:{
						playerbt[i] = new newPlayerBt_DZ_caiSe(_im, _x, _y, _a, _v);
					}break;
					case 10:{
						playerbt[i] = new newPlayerBt_DZ_chongJi(_im, _x, _y, _a, _v);
					}break;
				}
				// Only the first empty slot is used.
				break;
			}
		}
	}

	public void hitCheck(HitObject obj){
		for (int i = 0; i < length; i++ ) {
			if (playerbt[i] != null) {
				// The boolean from each shot's hitCheck is discarded.
				if (playerbt[i].x > 0 && playerbt[i].y > 0 && playerbt[i].x < 480 && playerbt[i].y < 800) {
					playerbt[i].hitCheck(obj);
				}
			}
		}
	}
}
