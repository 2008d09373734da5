/*
 * Animated trail sprite at a fixed point with a random rotation: it loops four image frames from
 * one imageset and fades out, zeroing hp once alpha is gone.
 */
package com.cymevo.template.game.newEffect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.effect.effectBase;

public class chongJiDan_tuoWei extends effectBase
{
	int frame;
	int time;
	Colour color;
	float angle;
	public chongJiDan_tuoWei(float _x,float _y)
	{
		x=_x;
		y=_y;
		hp=1;
		color=new Colour();
		angle=tt.R(360);
	}

	@Override
	public void paint(Graphics g) 
	{
		g.drawImagef(t3.imgMgr.getImageset("LJ4_chongJiDanTuoWei").getImage(""+frame),x, y, 0.5f, 0.5f, 1f, 1f, angle, color.d_argb);
	}

	@Override
	public void upDate() 
	{
		log.e("frame:  "+frame);
		time++;
		// Advances one frame every 5 updates (time 4, 9, 14, ...), so frames 0-3 loop every 20
		// updates.
		if(time%5==4)frame++;
		if(frame>=4)
			frame=0;
		float a=color.getAlpha()-MainGame.lastTime()*0.002f;
		if(a<=0)
			hp=0;
		color.setAlpha(a);
	}


}
