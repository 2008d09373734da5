package com.cymevo.template.game.playerBullet;

import com.cymevo.template.game.Npc.NpcBase;
import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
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
		x = _x;
		y = _y;
		im = t3.image("DZ2_Bt");
		imWidth = im.getWidth();
		imHeight = im.getHeight();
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
	@Override
	public boolean hitCheck(HitObject obj) {
		if(obj.type==tp.NPC){
			NpcBase n = (NpcBase)obj;
			if(Math.abs(x-n.x)<=(imWidth+n.imWidth)/2 && Math.abs(y-n.y)<=(imHeight+n.imHeight)/2){
				hp = 0;
				n.hp -= 5;
				tt.effectmng.create(222, x, n.y, 0);
			}
		}
		return false;
	}
	@Override
	public void onHit(int result) {
	}
}
