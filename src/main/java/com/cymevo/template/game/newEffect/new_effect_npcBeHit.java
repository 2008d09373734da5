/*
 * One-shot hit flash: four images are shown in turn at a vertical offset fixed at construction,
 * and hp goes to 0 on the 15th update.
 */
package com.cymevo.template.game.newEffect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.effect.effectBase;

public class new_effect_npcBeHit extends effectBase
{
	int frame;
	int time;
	float randomH;
	public new_effect_npcBeHit(float _x,float _y)
	{
		hp=1;
		x=_x;
		y=_y;
		randomH=tt.R(60)-30;
	}

	@Override
	public void paint(Graphics g) 
	{
		g.drawImagef(t3.image("new_effect_npcBeHit" + frame), x, y+randomH, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	@Override
	public void upDate() 
	{
		time++;
		// The frame advances at time 3, 7, 11 and 15, and the last step ends the effect.
		if(time%4==3)frame++;
		if(frame>=4)hp=0;
	}


}
