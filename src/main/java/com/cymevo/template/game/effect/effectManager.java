/*
 * Fixed pool of effects keyed by type number: create fills the first empty slot. paint draws in
 * slot order, so later slots land on top, and upDate frees a slot once its effect's hp is at most
 * zero.
 */
package com.cymevo.template.game.effect;

import com.cymevo.template.game.newEffect.chongJiDan_tuoWei;
import com.cymevo.template.game.newEffect.huoXing;
import com.cymevo.template.game.newEffect.huoXing2;
import com.cymevo.template.game.newEffect.lvUp_sucessed;
import com.cymevo.template.game.newEffect.new_effect_npcBeHit;
import com.cymevo.template.game.newEffect.tuoWei_DZ;
import com.t3.t3window.Graphics;

public class effectManager {
	public int length;
	public effectBase[] effect;
	public effectManager(int max) {
		length = max;
		effect = new effectBase[length];
	}
	// 填第一个空位；不认识的类型（包括 4）什么也不建
	public void create(int type, float x, float y, float angle) {
		for(int i=0; i<length; i++){
			if(effect[i]==null){
				// When every slot is taken, the loop ends without creating anything.
				switch(type){
				case 3:
				case 15:
					// Types 3 and 15 give the same 16-frame big blast (32 updates); 105 gives the
					// 8-frame small one (16 updates).
					effect[i] = new bomb(x, y, "bombBig", 16);	//大爆炸
					break;
				case 105:
					effect[i] = new bomb(x, y, "bombSmall", 8);	//小爆炸
					break;
				case 18:
					effect[i] = new daZhaoLeft(x, y);	//必杀
					break;
				case 220:
					effect[i] = new huoXing2(x, y, angle);
					break;
				case 221:
					effect[i] = new chongJiDan_tuoWei(x, y);
					break;
				case 222:
					effect[i] = new new_effect_npcBeHit(x, y);
					break;
				case 223:
					effect[i] = new lvUp_sucessed(x, y);
					break;
				case 224:
					effect[i] = new tuoWei_DZ(x, y, angle);
					break;
				case 225:
				case 226:
				case 227:
					// 225, 226 and 227 all build the same huoXing; angle reaches only huoXing2,
					// tuoWei_DZ and huoXing.
					effect[i] = new huoXing(x, y, angle);	//开场火星
					break;
				}
				break;
			}
		}
	}
	public void paint(Graphics g) {
		for(int i=0; i<length; i++){
			if(effect[i]!=null)
				effect[i].paint(g);
		}
	}
	public void upDate() {
		for(int i=0; i<length; i++){
			if(effect[i]!=null){
				effect[i].upDate();
				if(effect[i].hp<=0)
					effect[i] = null;
			}
		}
	}
}
