/*
 * Star bullet: 5 damage, 12 px per update, gone once outside 480 by 800.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.t3.t3opengl.t3;

//星星大招的子弹：沿 angle 方向直飞；每一轮（daZhaoStarsType）整圈转 10 度
public class playerBt_stars extends playerBulletBase {
	Image im;
	float vx, vy;
	public playerBt_stars(float _x, float _y, float _angle) {
		hp = 1;
		damage = 5;
		x = _x;
		y = _y;
		im = t3.image("DZ2_Bt");
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		// Bullet 3 of round 2 heads at 3*20 + 2*10 = 80 degrees; the sine is negated because y
		// grows downward.
		float a = _angle+tt.daZhaoStarsType*10;
		vx = (float)Math.cos(T3Math.DegToRad(a))*12;
		vy = -(float)Math.sin(T3Math.DegToRad(a))*12;
	}
	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
		g.setBlend(1);
	}
	@Override
	public void upDate() {
		x += vx;
		y += vy;
		if(y<0||y>800||x<0||x>480)
			hp = 0;
	}
}
