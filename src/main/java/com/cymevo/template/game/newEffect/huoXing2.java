/*
 * Spark that moves toward -y at a fixed speed while fading, drawn with blend mode 2, which is set
 * back to 1 afterwards, at a random scale and the caller's angle.
 */
package com.cymevo.template.game.newEffect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.effect.effectBase;

public class huoXing2 extends effectBase
{

	
	float size;
	Image im;
	float angle;
	Colour color;
	float v;

	
	public huoXing2(float _x,float _y,float _angle)
	{
		x=_x;
		y=_y;
		hp=1;
		size=(tt.R(50)+50)*0.01f;
		im=t3.image("effect_tail1");
		angle=_angle;
		color=new Colour();
		v=(tt.R(50)+50)*0.01f*3;
	}
	@Override
	public void paint(Graphics g) 
	{
		g.setBlend(2);
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, angle, color.d_argb);
		g.setBlend(1);
	}
	@Override
	public void upDate() 
	{
		y-=v;
		
		
		// Fades at 0.004 per lastTime unit: with lastTime 16, alpha drops 0.064 per update, so hp
		// reaches 0 after about 16 updates from alpha 1.
		float a=color.getAlpha()-MainGame.lastTime()*0.004f;
		if(a<=0)hp=0;
		color.setAlpha(a);
		
	}


}
