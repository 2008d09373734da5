/*
 * Moves in a straight line at 20 units per update along the given angle and periodically has the
 * player bullet manager spawn type 18 at its current position. It never reports a hit, and nothing
 * here lowers its hp of 1.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class playerBt_DaZhaoColorful extends playerBulletBase{
	Random r;
	Image im;
	float angle,vx,vy;
	int time;
	public playerBt_DaZhaoColorful(float _x, float _y,float _angle) {
		hp=1;
		x = _x;
		y = _y;
		im =t3.image("DZ2_Bt");
		angle =_angle;
		// Angle is in degrees: angle 0 gives vx=20, vy=0, and angle 90 gives vx≈0, vy=20.
		vx=(float) Math.cos(T3Math.DegToRad(angle))*20;
		vy=(float) Math.sin(T3Math.DegToRad(angle))*20;
		imHeight = im.getHeight();
		imWidth = im.getWidth();
	    log.e("XXX"+x+"YYYY"+y);
	    time=0;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im,x,y,0.5f,0.5f,1,1,0,-1);	
	}

	@Override
	public void upDate() {
		x+=vx;
		y+=vy;
		// time starts at 0 and increments after this check, so a spawn happens on the first update
		// and then every 200th.
		if(time%200==0){
			tt.playerbtmng.create(18,x,y,0);
		}	
		time++;
	}

	@Override
	public void onHit(int result) {	

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

}
