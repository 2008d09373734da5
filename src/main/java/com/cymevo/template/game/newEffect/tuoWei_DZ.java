/*
 * Trail sprite that falls with growing speed while fading, drawn with blend mode 2 at the caller's
 * angle and full scale.
 */
package com.cymevo.template.game.newEffect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.effect.effectBase;

public class tuoWei_DZ extends effectBase
{
	
	
	float size;
	Image im;
	float angle;
	Colour color;
	float v;

	
	public tuoWei_DZ(float _x,float _y,float _angle)
	{
		x=_x;
		y=_y;
		hp=1;
		size=1;
		int j=tt.R(4)+1;
		im=t3.image("DZ2_Bt_tail");
		angle=_angle;
		log.e("aaaaaaaaaaaaaaawwwwwwwwwwwwwwe");
		
		color=new Colour();
		v=0;;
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
		// y moves by the old speed before v grows by 0.1, so after n updates it has moved
		// 0.05*n*(n-1), which is 4.5 after 10 updates.
		y+=v;
		v+=0.1f;
		
		
		
		
		// Fades at 0.004 per lastTime unit, and hp becomes 0 when alpha runs out.
		float a=color.getAlpha()-MainGame.lastTime()*0.004f;
		if(a<=0)hp=0;
		color.setAlpha(a);
		
	}

}
