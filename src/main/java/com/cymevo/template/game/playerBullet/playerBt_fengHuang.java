/*
 * Phoenix bullet: it moves 16 px per update regardless of frame time and adds a type 220 trail
 * effect every second update. It dies off the top or sides and deals 10 damage.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//凤凰大招的子弹：从飞机向上略散开飞出，带火星尾迹
public class playerBt_fengHuang extends playerBulletBase {
	Image im;
	float angle, vx, vy;
	int time;
	public playerBt_fengHuang(float _x, float _y) {
		hp = 1;
		damage = 10;
		x = _x;
		y = _y;
		im = t3.image("DZ1");
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		angle = 80+tt.R(21);	//80..100 度，向上
		vx = (float)Math.cos(T3Math.DegToRad(angle))*16;
		vy = -(float)Math.sin(T3Math.DegToRad(angle))*16;
	}
	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		// Rotation 90-angle is 0 straight up and ±10 at the spread's edges.
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1.5f, 90-angle, -1);
		g.setBlend(1);
	}
	@Override
	public void upDate() {
		x += vx;
		y += vy;
		time++;
		if(time%2==0)
			tt.effectmng.create(220, x, y, 0);
		if(y<0||x<0||x>480)
			hp = 0;
	}
}
