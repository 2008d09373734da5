/*
 * A continuous laser that follows the player at a fixed offset while tt.couldCreateBt is set. Its
 * sprites depend on tt.firePowerLv and tt.baoZou. Each update it animates its frames and shortens
 * the beam to stop at the nearest npc above the player. Only that npc takes damage. It dies when
 * the player's hp reaches 0.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class newPlayerBt_jiGuang extends newPlayerBtBase {

	/**
	 * The offsets from the player, kept so the beam can re-anchor to the moving player every
	 * paint.
	 */
	float offsetX,offsetY;
	int time;
	int frame=0;
	int frameOfEffect;
	float beamScale;
	float hitY;


	public newPlayerBt_jiGuang(float _w, float _h) {
		hp = 1;
		offsetX = _w;
		offsetY = _h;
		x=tt.playerX+_w;
		y=tt.playerY+_h;
		// The beam runs from the player to the top of the screen. For example, playerY 640 gives
		// scale 2.
		beamScale=(tt.playerY/320.f)*1.f;
	}

	public void onHit(int dt) {
		
	}

	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void paint(Graphics g) {
		log.e("fuck1");
		if(tt.couldCreateBt){
			log.e("fuck1"+tt.firePowerLv);
			// Blend mode 2 is used only for the beam and its effects. Mode 1 is set again
			// afterwards, so later draws are unaffected.
			g.setBlend(2);
			if(tt.firePowerLv==1){
				// Level 1 draws two half-width beams 15 pixels either side of x. The anchor (0.5,
				// 1.0) puts each beam's bottom centre at the player, so it grows upward with
				// beamScale. The launch effects sit at y and the hit effects at hitY.
				g.drawImagef(t3.image("playerJiGuang_lvUp"+frame), x+15, y, 0.5f, 1.0f,0.5f,beamScale,0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp"+frame), x-15, y, 0.5f, 1.0f,0.5f,beamScale,0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp"+frame), x+15, y, 0.5f, 1.0f,0.5f,beamScale,0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp"+frame), x-15, y, 0.5f, 1.0f,0.5f,beamScale,0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp1_effect_faShe"+frameOfEffect), x+15, y, 0.5f, 0.9f,0.5f,1.f, 0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp1_effect_faShe"+frameOfEffect), x-15, y, 0.5f, 0.9f,0.5f,1.f, 0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp1_effect_hit"+frameOfEffect), x+15, hitY, 0.5f, 0.5f,0.5f,1.0f, 0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp1_effect_hit"+frameOfEffect), x-15, hitY, 0.5f, 0.5f,0.5f,1.0f, 0 , 0xFFFFFFFF);
			}else if(tt.firePowerLv==2){
				g.drawImagef(t3.image("playerJiGuang_lvUp"+frame), x, y, 0.5f, 1.0f,1.f,beamScale,0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp"+frame), x, y, 0.5f, 1.0f,1.f,beamScale,0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp1_effect_faShe"+frameOfEffect), x, y, 0.5f, 0.9f,1.f,1.f, 0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp1_effect_hit"+frameOfEffect), x, hitY, 0.5f, 0.5f,1.f,1.f,0 , 0xFFFFFFFF);
			}else if(tt.firePowerLv==3){
				g.drawImagef(t3.image("playerJiGuang_lvUpUP"+frame), x, y, 0.5f, 1.0f, 1.f, beamScale, 0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp3_effect_faShe"+frameOfEffect), x, y, 0.5f, 0.9f,1.f,1.f, 0 , 0xFFFFFFFF);
				g.drawImagef(t3.image("playerJiGuang_lvUp3_effect_hit"+frameOfEffect), x, hitY, 0.5f, 0.5f,1.f,1.f, 0 , 0xFFFFFFFF);
			}else if(tt.firePowerLv==4){
				if(!tt.baoZou){
					g.drawImagef(t3.image("playerJiGuang_"+frame), x, y, 0.5f, 1.0f, 1.f, beamScale, 0 , 0xFFFFFFFF);
					g.drawImagef(t3.image("playerJiGuang_lvUp2_effect_faShe"+frameOfEffect), x, y, 0.5f, 0.9f,1.f,1.f, 0 , 0xFFFFFFFF);
					g.drawImagef(t3.image("playerJiGuang_lvUp2_effect_hit"+frameOfEffect), x, hitY, 0.5f, 0.5f,1.f,1.f, 0 , 0xFFFFFFFF);
				}else{
					// Under baoZou the launch and hit effects are drawn larger, at 1.2 and 1.5.
					g.drawImagef(t3.image("playerJiGuang_BaoZou"+frame), x, y, 0.5f, 1.0f, 1.f, beamScale, 0 , 0xFFFFFFFF);
					g.drawImagef(t3.image("playerJiGuang_lvUp4_effect_faShe"+frameOfEffect), x, y, 0.5f, 0.7f,1.2f,1.2f, 0 , 0xFFFFFFFF);
					g.drawImagef(t3.image("playerJiGuang_lvUp2_effect_hit"+frameOfEffect), x, hitY, 0.5f, 0.5f,1.5f,1.5f, 0 , 0xFFFFFFFF);
				}
			}
			g.setBlend(1);
		}
		// x and y follow the player only here, so upDate tests npcs against the position set at
		// the last paint.
		x=tt.playerX+offsetX;
		y=tt.playerY+offsetY;
	}
	public void upDate() {
		if(tt.couldCreateBt){
			time++;
			// frame advances on ticks 1, 4, 7 and so on, and cycles 0 to 7. frameOfEffect advances
			// every other tick and cycles 0 to 2.
			if(time%3==1){
				frame++;
				if(frame>=8){
					frame=0;
				}
			}
			if(time%2==1){
				frameOfEffect++;
			}
			if(frameOfEffect>=3){
				frameOfEffect=0;
			}
			// The beam ends with the player.
			if(tt.playerHp<=0){
				hp = 0;
			}
			// Each tick starts with the full beam and hitY at -100, above the screen, so no hit
			// effect shows when nothing blocks.
			beamScale=(tt.playerY/320.f)*1.f;
			hitY=-100;
			// Any npc above the player within half its width plus 30 can shorten the beam. The
			// nearest one, the lowest on screen, stops it.
			int nearest = -1;
			for (int i = 0; i < tt.npcmng.length; i++) {
				if (tt.npcmng.npc[i] != null) {
					if (Math.abs(tt.npcmng.npc[i].x - x) < Math.abs(tt.npcmng.npc[i].imWidth / 2f + 30)&&tt.playerY > tt.npcmng.npc[i].y&&(nearest < 0 || tt.npcmng.npc[i].y > tt.npcmng.npc[nearest].y)) {
						// For example, playerY 600 and an npc at y 280 give scale 1.
						beamScale=((tt.playerY-tt.npcmng.npc[i].y)/320.f)*1.f;
						hitY=tt.npcmng.npc[i].y;
						nearest = i;
					}
				}
			}
			// Only the npc that stops the beam takes damage each tick.
			for (int i = 0; i < tt.npcmng.length; i++) {
				if (tt.npcmng.npc[i] != null){
					if (Math.abs(tt.npcmng.npc[i].x - x) < (Math.abs(tt.npcmng.npc[i].imWidth / 2f+ 30))&&tt.playerY > tt.npcmng.npc[i].y&&i == nearest) {
						if(!tt.baoZou){
							// Damage per tick scales with power level: level 3 takes 0.6. Under
							// baoZou it is a flat 1.2.
							tt.npcmng.npc[i].hp -= 0.2f*tt.firePowerLv;
						}else{
							tt.npcmng.npc[i].hp -= 1.2f;
						}
						return;
					}
				}
			}
		}

	}

}
