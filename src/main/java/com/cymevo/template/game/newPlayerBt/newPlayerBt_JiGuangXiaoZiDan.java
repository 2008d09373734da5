/*
 * Laser pellet tied to the player: x is reset to tt.playerX plus a fixed offset on every paint. y
 * rises by 20 per update, or by 30 when tt.baoZou is set, and hp goes to 0 at y -20 or above, or
 * on overlap with any NPC in tt.npcmng.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class newPlayerBt_JiGuangXiaoZiDan extends newPlayerBtBase
{
	float w;
	public newPlayerBt_JiGuangXiaoZiDan(float _w)
	{
		hp=1;
		x=tt.playerX+_w;
		y=tt.playerY;
		w=_w;
		// im is used only for the overlap size, while paint picks its image from tt.baoZou each
		// frame.
		im=t3.image("playerBt_jiGuang_xiaoZiDan1");
	}

	@Override
	public void paint(Graphics g) 
	{
		x=tt.playerX+w;
		g.setBlend(2);
			if(!tt.baoZou)
				g.drawImagef(t3.image("playerBt_jiGuang_xiaoZiDan1") , x, y , 0.5f, 0.5f, 1, 1, 180, 0xffffffff);
			else
				g.drawImagef(t3.image("playerBt_jiGuang_xiaoZiDan2") , x, y , 0.5f, 0.5f, 1, 1, 180, 0xffffffff);
			g.setBlend(1);
	}

	@Override
	public void upDate() 
	{
		if(!tt.baoZou)y-=20;
			else y-=30;
		if(y<=-20)
		{
			hp=0;
		}
		for(int i=0;i<tt.npcmng.length;i++)
		{
			// Overlap uses the NPC's half size plus a quarter of this image's size, and a hit only
			// zeroes this pellet's hp.
			if(tt.npcmng.npc[i]!=null&&
					Math.abs(tt.npcmng.npc[i].x-x)<(tt.npcmng.npc[i].imWidth/2+im.getWidth()/2*0.5f)&&
					Math.abs(tt.npcmng.npc[i].y-y)<(tt.npcmng.npc[i].imHeight/2+im.getHeight()/2*0.5f))
			{
				hp=0;
			}
		}
		
	}

	@Override
	public boolean hitCheck(HitObject obj) 
	{
		// Always false, because collisions are checked in upDate instead.
		return false;
	}

	@Override
	public void onHit(int result) 
	{
		
	}

}
