/*
 * Enemy bullet: moves v px per ms along angle, scaled by frame time. w, 60% of the image width, is
 * its hit size in npcBulletManager, and hp drops to 0 beyond 20 px outside 480 by 800.
 */
package com.cymevo.template.game.npcBullet;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

// 敌人子弹：沿 angle 直线飞，v 为每毫秒像素，出屏 hp=0
public class npcBullet {
	public float x, y;
	public float vx, vy, w;
	public int hp = 1;
	Image im;
	public npcBullet(int type, float _x, float _y, float angle, float v) {
		x = _x;
		y = _y;
		im = t3.image("npcBt" + type);
		w = im.width() * 0.6f;
		vx = (float)Math.cos(T3Math.DegToRad(angle)) * v;
		// The sine is negated because screen y grows downward, so 90 degrees points up.
		vy = -(float)Math.sin(T3Math.DegToRad(angle)) * v;
	}
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}
	public void upDate() {
		x += vx * MainGame.lastTime();
		y += vy * MainGame.lastTime();
		if(x < -20 || x > 500 || y < -20 || y > 820)
			hp = 0;
	}
}
