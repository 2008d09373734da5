/*
 * Regular enemy driven by status: 0 flies in at 0.2 px per ms, 1 holds and fires, and 2 leaves.
 * Once past y 850 or outside x -60..540, it sets hp 0 with chuJie, so NpcManager gives no score or
 * drops.
 */
package com.cymevo.template.game.Npc;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

// 普通敌人：飞到 (tx,ty)，停下朝玩家开火（2*kind-1 颗成扇形），再从侧下方飞出
public class npc_puTong extends NpcBase {
	Image im;
	int kind, status, time, btTime;
	float tx, ty, vx, vy;
	public npc_puTong(int _kind, float _x, float _y, float _tx, float _ty) {
		kind = _kind;
		im = t3.image("npc" + kind);
		x = _x;
		y = _y;
		tx = _tx;
		ty = _ty;
		imWidth = im.width() * 0.8f;
		imHeight = im.height() * 0.8f;
		// 关越后越硬，开火越快
		hp = kind * 15 + tt.guankaNumNow * 3;
		score = 100 * kind;
		// Kind 2 on level 4 gets hp 30 + 12 = 42 and btTime 60 - 12 = 48; btTime floors at 30 from
		// level 10.
		btTime = Math.max(30, 60 - tt.guankaNumNow * 3);
		float a = T3Math.DegToRad(T3Math.getAngle(x, y, tx, ty));
		vx = (float)Math.cos(a) * 0.2f;
		vy = -(float)Math.sin(a) * 0.2f;
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}
	@Override
	public void upDate() {
		time++;
		if(status == 0) {	//飞入
			x += vx * MainGame.lastTime();
			y += vy * MainGame.lastTime();
			if(T3Math.getLength(x, y, tx, ty) <= 0.2f * MainGame.lastTime()) {
				x = tx;
				y = ty;
				status = 1;
				time = 0;
			}
		} else if(status == 1) {	//停留开火
			// With btTime 48, volleys come at updates 20, 68, 116 and 164 of the 200-update stay;
			// kind 3 fires five bullets at -30..30 degrees.
			if(time % btTime == 20) {
				float a = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
				for(int i = 1 - kind; i < kind; i++)
					tt.npcbtmng.create(kind, x, y, a + i * 15, 0.2f + tt.guankaNumNow * 0.01f);
			}
			if(time >= 200) {
				status = 2;
				vx = x < 240 ? -0.12f : 0.12f;
				vy = 0.2f;
			}
		} else {	//飞出
			x += vx * MainGame.lastTime();
			y += vy * MainGame.lastTime();
			if(y > 850 || x < -60 || x > 540) {
				hp = 0;
				chuJie = true;
			}
		}
	}
}
