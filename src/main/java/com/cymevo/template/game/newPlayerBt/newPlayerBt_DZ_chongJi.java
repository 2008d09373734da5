/*
 * Player bullet that always flies toward -y, with its width scaled by a per-shot factor. The hit
 * box still comes from the unscaled image (80% by 60%), so size changes only the drawing. Leaving
 * the 480 by 800 field zeroes hp. Touching an NPC zeroes the bullet's hp, removes 10 hp from the
 * NPC and spawns effect 222 at the bullet's x and the NPC's y.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.Npc.NpcBase;

public class newPlayerBt_DZ_chongJi extends newPlayerBtBase
{
	public newPlayerBt_DZ_chongJi(Image _im,float _x,float _y,float _size,float _v)
	{
		hp=1;
		x=_x;
		y=_y;
		im=_im;
		imWidth=im.getWidth()*0.8f;
		imHeight=im.getHeight()*0.6f;
		
		// The direction is fixed at 180, so vx is about 0 and vy=-_v. createBt's angle argument
		// arrives here as _size, the horizontal scale.
		angle=180;
		size=_size;
		vx=-(float) Math.sin(T3Math.DegToRad(angle))*_v;
		vy=(float) Math.cos(T3Math.DegToRad(angle))*_v;
	}
	float angle;
	float  vx;
	float vy;
	float size;

	@Override
	public void paint(Graphics g) 
	{
		g.setBlend(2);
		g.drawImagef(im, x, y, 0.5f, 0.5f,size, 1,angle, 0xFFFFFFFF);
		g.setBlend(1);
	}

	@Override
	public void upDate() 
	{
		x+=vx;
		y+=vy;
		// With vy=-_v the bullet leaves through the y<=0 check: from y 700 at speed 20, that
		// happens after 35 updates.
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
		if(obj.type==tp.NPC)
		{
			NpcBase bz=(NpcBase) obj;
			if(hitNpc(bz))
			{
				hp=0;
				bz.hp-=10;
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
		// Overlap needs both axes to be within half the summed box sizes.
		if(Math.abs(x-bz.x)<=Math.abs(imWidth+bz.imWidth)/2&&(Math.abs(y-bz.y)<=Math.abs(imHeight+bz.imHeight)/2f))
		{
			return true;
		}
		else
			return false;
	}

}
