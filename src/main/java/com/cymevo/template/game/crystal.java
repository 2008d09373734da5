/*
 * Crystal particle: type 2 ignores the given point and spawns anywhere in 480 by 800. Each update
 * moves it, damps speed by 5% and lowers alpha.
 */
package com.cymevo.template.game;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//水晶：向随机方向飞一小段，减速并淡出
public class crystal {
	public float x, y;
	public int hp;
	float vx, vy, size;
	Colour color = new Colour();
	public crystal(int type, float _x, float _y) {
		hp = 1;
		x = _x;
		y = _y;
		if(type==2){
			x = tt.R(480);
			y = tt.R(800);
		}
		// R(9)-4 is -4..4, so each velocity starts within -2..2 px per update.
		vx = (tt.R(9)-4)*0.5f;
		vy = (tt.R(9)-4)*0.5f;
		size = (tt.R(5)+8)*0.1f;
	}
	public void paint(Graphics g) {
		g.setBlend(2);
		g.drawImagef(t3.image("crystal"), x, y, 0.5f, 0.5f, size, size, 0, color.d_argb);
		g.setBlend(1);
	}
	// 约 70 帧后消失
	public void upDate() {
		x += vx;
		y += vy;
		vx *= 0.95f;
		vy *= 0.95f;
		color.setAlpha(color.getAlpha()-0.015f);
		if(color.getAlpha()<=0)
			hp = 0;
	}
}
