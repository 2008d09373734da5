/*
 * Blast effect: the constructor takes 50 hp once from each enemy with y strictly between 0 and
 * 800. upDate counts tt.daZhaoPeiJianXianShiTime down from 60, fading alpha with it and ending at
 * zero.
 */
package com.cymevo.template.game.effect;

import com.cymevo.template.game.Npc.NpcBase;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//必杀（左大招）：全屏闪光，持续期间 Game 清除敌弹并抖屏；屏幕内每个敌人受一次伤害
public class daZhaoLeft extends effectBase {
	int time;
	Colour color = new Colour();
	public daZhaoLeft(float _x, float _y) {
		x = _x;
		y = _y;
		hp = 1;
		tt.daZhaoPeiJianXianShiTime = 60;
		for(int i=0; i<tt.npcmng.length; i++){
			NpcBase n = tt.npcmng.npc[i];
			if(n!=null && n.y>0 && n.y<800)
				n.hp -= 50;
		}
	}
	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		// time/4%16 loops the 16 bombBig frames, each shown 4 updates, stretched 6 by 9.
		g.drawImagef(t3.imgMgr.getImageset("bombBig").getImage(""+time/4%16), x, y, 0.5f, 0.5f, 6, 9, 0, color.d_argb);
		g.setBlend(1);
	}
	@Override
	public void upDate() {
		time++;
		tt.daZhaoPeiJianXianShiTime--;
		color.setAlpha(tt.daZhaoPeiJianXianShiTime/60f);
		if(tt.daZhaoPeiJianXianShiTime<=0)
			hp = 0;
	}
}
