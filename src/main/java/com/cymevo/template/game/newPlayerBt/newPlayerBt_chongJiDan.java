/*
 * A player shot that flies in a straight line at a fixed velocity and leaves a trail effect each
 * tick. It dies when it leaves the 480 by 800 play area or touches an npc, which loses 50 hp.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class newPlayerBt_chongJiDan extends newPlayerBtBase{
	float vx,vy,angle;
	public newPlayerBt_chongJiDan(float _x,float _y,float _angle,float _v) {
		this.hp = 1;
		this.x = _x;
		this.y = _y;
		this.im =t3.image("LJ4_chongJiDan");
		this.imWidth = im.getWidth()*0.8f;
		this.imHeight = im.getHeight()*0.6f;
		this.angle = _angle;
		// Angle 0 points along +y. For example, _angle 90 and _v 10 give vx -10 and vy about 0.
		this.vx = -(float)Math.sin(T3Math.DegToRad(_angle))*_v;
		this.vy = (float)Math.cos(T3Math.DegToRad(_angle))*_v;
	}
	public void onHit(int dt) {
		
	}

	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f,1.0f,1.0f,angle , 0xFFFFFFFF);
		g.drawImagef(im, x, y, 0.5f, 0.5f,1.0f,1.0f,angle , 0xFFFFFFFF);
	}

	public void upDate() {
		tt.effectmng.create(221, x, y,0 );
		x+=vx;
		y+=vy;
		// The bounds are checked after the move, and hp 0 lets the manager drop the shot at the
		// end of this update.
		if(y>=800||x<0||x>480||y<=0){
			hp = 0;
		}
		if(hp<0){
			tt.effectmng.create(4, x, y, 0);
		}
		for (int i = 0; i < tt.npcmng.length; i++) {
			if (tt.npcmng.npc[i] != null) {
				// Overlap uses the npc's half size plus a quarter of this image. The loop does not
				// stop at a hit, so several npcs can each lose 50 in one tick.
				if (Math.abs(tt.npcmng.npc[i].x - x) < Math.abs(tt.npcmng.npc[i].imWidth / 2f + im.getWidth() / 4f)
						&& Math.abs(tt.npcmng.npc[i].y - y) < Math.abs(tt.npcmng.npc[i].imHeight / 2f + im.getHeight() / 4f)) {
					tt.effectmng.create(15,x,tt.npcmng.npc[i].y,0);
					hp=0;
					tt.npcmng.npc[i].hp -= 50f;
				}
			}
		}
	}
}
