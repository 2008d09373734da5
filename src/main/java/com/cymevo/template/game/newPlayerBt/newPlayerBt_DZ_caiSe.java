/*
 * Player bullet that leaves a trail: every update spawns effect 224 at its current position and
 * angle before moving it. Velocity comes from angle and speed, and leaving the 480 by 800 field
 * zeroes hp. A hit on an NPC zeroes the bullet's hp, removes 20 from the NPC's hp and spawns
 * effect 222 at the bullet's x and the NPC's y.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.Npc.NpcBase;

public class newPlayerBt_DZ_caiSe extends newPlayerBtBase
{
	float angle;
	float  vx;
	float vy;
	int time;
	public newPlayerBt_DZ_caiSe(Image _im,float _x,float _y,float _angle,float _v)
	{
		hp=1;
		x=_x;
		y=_y;
		im=_im;
		imWidth=im.getWidth()*0.8f;
		imHeight=im.getHeight()*0.6f;
		
		angle=_angle;
		
		vx=-(float) Math.sin(T3Math.DegToRad(_angle))*_v;
		vy=(float) Math.cos(T3Math.DegToRad(_angle))*_v;
	}
	@Override
	public void paint(Graphics g) 
	{
		g.setBlend(2);
		g.drawImagef(im, x, y, 0.5f, 0.5f,1, 1,angle, 0xFFFFFFFF);
		g.setBlend(1);
	}

	@Override
	public void upDate() 
	{
		time++;
		// This is spawned before the move, so each trail piece sits where the bullet was at the
		// start of the update.
		tt.effectmng.create(224, x, y, angle);
		x+=vx;
		y+=vy;
		if(y>=800||x<0||x>480||y<=0)
		{
			hp=0;
		}
		else if(hp<0)
			tt.effectmng.create(4, x, y, 0);
	}
	
	@Override
	public boolean hitCheck(HitObject obj) 
	{
		// Objects of any other type are ignored, and the method returns false either way.
		if(obj.type==tp.NPC)
		{
			NpcBase bz=(NpcBase) obj;
			if(hitNpc(bz))
			{
				hp=0;
				bz.hp-=20;
				tt.effectmng.create(222, x, bz.y, 0);
			}
		}
		return false;
	}

	@Override
	public void onHit(int result)
	{
		
	}
	public boolean hitNpc(NpcBase bz)
	{
		if(Math.abs(x-bz.x)<=Math.abs(imWidth+bz.imWidth)/2&&(Math.abs(y-bz.y)<=Math.abs(imHeight+bz.imHeight)/2f))
		{
			return true;
		}
		else
			return false;
	}

}
