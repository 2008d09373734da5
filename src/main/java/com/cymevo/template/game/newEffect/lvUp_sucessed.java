/*
 * Level-up banner whose behaviour depends on tt.baoZou, which is read again in both paint and
 * upDate. Normally it stretches the text image vertically from scale 1 to 1.8, then switches to
 * the effect image and stretches that while fading to hp 0. When baoZou is set it draws three
 * layered images at (240, 400) with colour -1, cycles frames 0-2, and after 60 updates shrinks h
 * until it reaches 0.
 */
package com.cymevo.template.game.newEffect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.effect.effectBase;

public class lvUp_sucessed extends effectBase
{
	int frame;
	int time;
	Colour color;
	float h;
	float h2;
	public lvUp_sucessed(float _x,float _y)
	{
		hp=1;
		color=new Colour();
		x=_x;
		y=_y;
		h=1;
		h2=1;
	}

	@Override
	public void paint(Graphics g) 
	{
		
		if(!tt.baoZou)
		{

			if(h<1.8f)
				g.drawImagef(t3.image("lvUp_sucessedZi"),x, y, 0.5f, 1f, 1f, h, 0f, color.d_argb);
			else
				g.drawImagef(t3.image("lvUp_sucessedEffect"),x, y, 0.5f, 1f, 1f, h2, 0f, color.d_argb);
		}
		else
		{
			g.drawImagef(t3.image("baoZou_di"),240, 400, 0.5f, 0.5f, 1f, h, 0f, -1);
			g.drawImagef(t3.image("baoZou_effect"+frame),240, 400, 0.5f, 0.5f, 1f, h, 0f, -1);
			g.drawImagef(t3.image("baoZou_zi"),240, 400, 0.5f, 0.5f, 1f, h, 0f, -1);
		}
	}

	@Override
	public void upDate() 
	{
		if(!tt.baoZou)
		{

			if(h<1.8f)h+=0.004f*MainGame.lastTime();
				else h2+=0.004f*MainGame.lastTime();
			float a=color.getAlpha()-MainGame.lastTime()*0.002f;
			if(a<=0)hp=0;
			color.setAlpha(a);
		}
		else
		{
			time++;
			// The frame steps every 3 updates (time 2, 5, 8) and wraps to 0 after frame 2.
			if(time%3==2)frame++;
			if(frame>=3)frame=0;
			if(time>=60)
			{
				h-=0.004f*MainGame.lastTime();
				if(h<=0)hp=0;
			}
		}
	}


}
