/*
 * A beam anchored to the prop whose typeOfProp matches this one and stretched toward an npc. Each
 * update rebuilds its position, length and angle from the prop and npc managers.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class newPlayerBt_gengZongJiGuang extends newPlayerBtBase{
	float angle,beamLength,typeOfProp;
	public newPlayerBt_gengZongJiGuang(float _x,float _y,float _typeOfProp) {
		hp = 1;
		im = t3.image("jiGuang22");
		this.x = _x;
		this.y = _y;
		this.typeOfProp = _typeOfProp;
	}
	public void onHit(int dt) {
	
	}

	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void paint(Graphics g) {
		g.drawImagef(t3.image("jiGuang22"), x, y, 0.5f, 1.0f,1.0f,beamLength,angle , 0xFFFFFFFF);
	}

	public void upDate() {
		// With no matching prop or no npc, beamLength stays 0 and the beam is drawn with zero
		// vertical scale.
		beamLength=0;
		for (int i = 0; i < tt.propmng.length; i++) {
			if (tt.propmng.prop[i] != null) {
				if (tt.propmng.prop[i].typeOfProp == typeOfProp) {
					x =  tt.propmng.prop[i].x;
					y =  tt.propmng.prop[i].y;
					for(int k=0; k< tt.npcmng.length;k++) {
						if (tt.npcmng.npc[k] != null) {
							// Distance over image height is the vertical scale; distance 200 with
							// a 100-pixel image gives 2. The loop has no break, so the last live
							// npc in array order is the one aimed at.
							beamLength = T3Math.getLength(x, y, tt.npcmng.npc[k].x, tt.npcmng.npc[k].y)/im.getHeight();
							angle = T3Math.getAngle(x, y, tt.npcmng.npc[k].x, tt.npcmng.npc[k].y);
						}
					}
				}
			}
		}

	}

}
