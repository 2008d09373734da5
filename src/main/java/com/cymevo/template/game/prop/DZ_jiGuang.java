/*
 * Draws a beam from its position to an NPC while draining every live NPC by 1 hp per update. It
 * also rises 1.5 units per update until it leaves the top.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.newPlayerBt.newPlayerBtBase;

public class DZ_jiGuang  extends newPlayerBtBase{

	Image im;
	float angle,h,range;
	public DZ_jiGuang(float _x, float _y) {
		hp=1;
		x=_x;y=_y;
		im=t3.image("DZ_jiGuang");
	}

	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		// Anchored at bottom-centre with a negative vertical scale of h, so the image stretches
		// range pixels toward the target. Blend mode 2 is used only for this draw and is then set
		// back to 1.
		g.drawImagef(im,x,y,0.5f,1f,1,-h,-angle+90,-1);
		g.setBlend(1);
	}

	@Override
	public void upDate() {
		range=0;
		// Every non-null NPC is damaged, but angle and range are overwritten on each pass. The
		// beam therefore points at the last live slot, and with no NPCs range stays 0 and the beam
		// collapses.
		for(int i=0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i]!=null){			
				angle=T3Math.getAngle(tt.npcmng.npc[i].x, tt.npcmng.npc[i].y, x,y);
				range=T3Math.getLength(x, y,tt.npcmng.npc[i].x , tt.npcmng.npc[i].y);
				tt.npcmng.npc[i].hp-=1;
			}
		}
		h=range/im.getHeight()*1f;
		y-=1.5f;
		if(y<=0) hp=0;
	}
	
	@Override
	public boolean hitCheck(HitObject obj) {
		
		return false;
	}
	@Override
	public void onHit(int result) {
		
	}

}
