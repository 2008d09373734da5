/*
 * Layer that owns tt.newPlayerManager3 and, while new_choosePlayer.onYanShi is set, also draws a
 * preview of player image tt.playerType, a top banner and a VIP title. When tt.baoZou is on, each
 * player type gets its own effect. The effect animations advance inside paint by
 * MainGame.lastTime(), not in upDate, so they keep moving even while tt.pause is odd. Their state
 * lives in the fields below and carries over between paints. Type 3 runs a staged sequence tracked
 * by statusOfBaoZou. Turning tt.baoZou off resets that sequence.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.newPlayerBt.newPlayerManager;
import com.cymevo.template.newScene.new_choosePlayer;

public class newPlayerBtLayer3 extends Layer{
	/**
	 * Vertical scale of the type-3 side images, grown from 0 to 1 during stage 0.
	 */
	float sizeOfBaoZou;
	/**
	 * Vertical scale of the type-3 tail image, grown from 0 to 1 during stage 1.
	 */
	float sizeOfBaoZou2;
	/**
	 * Type-3 stage: 0, then 1, then 2, where it stays while tt.baoZou holds.
	 */
	int statusOfBaoZou;
	float angle ; 
	float angleOfWing; 
	/**
	 * Next alpha written into color. It falls each paint and is reset to 1 once it reaches 0.
	 */
	float alpha; 
	/**
	 * Scale multiplier of the fading overlay copy, restarting at 1 on each fade cycle.
	 */
	float sizeOfWing;
	Colour color;
	public newPlayerBtLayer3(float x, float y, float w, float h,
			float anchorx, float anchory) {
		super(x, y, w, h, anchorx, anchory);
		tt.newPlayerManager3 = new newPlayerManager(200);
		alpha = 1;
		sizeOfWing = 1;
		color=new Colour();
	}

	public void paint(Graphics g) {
		tt.newPlayerManager3.paint(g);
		if(new_choosePlayer.onYanShi){
			g.drawImagef(t3.image("player"+tt.playerType), 240, 440, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
			if (tt.baoZou) {
				if (tt.playerType == 1) {
					g.drawImagef(t3.image("playerGuang1"), tt.playerX,tt.playerY+25, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
					g.drawImagef(t3.image("playerGuang1"), tt.playerX,tt.playerY+25, 0.5f, 0.5f, 0.7f*sizeOfWing, 0.7f*sizeOfWing, 0, color.d_argb);
					sizeOfWing += 0.002f * MainGame.lastTime();
					// Alpha drops 0.005 and scale rises 0.002 per unit of lastTime. Starting from
					// alpha 1, the fade ends after 200 units with the scale at 1.4, then both
					// reset and the pulse repeats.
					alpha = color.getAlpha() - 0.005f * MainGame.lastTime();
					if (alpha <= 0) {
						alpha = 1;
						sizeOfWing = 1;
					}
					color.setAlpha(alpha);
				} else if (tt.playerType == 2) {
					g.drawImagef(t3.image("playerGuang2"), tt.playerX, tt.playerY-2, 0.5f, 0.5f, 0.7f,0.7f, 0, -1);
					g.setBlend(2);
					// The two halves mirror each other through a negative x scale and opposite
					// angles.
					g.drawImagef(t3.image("playerGuang2_1"),tt.playerX-5,tt.playerY-2+3, 0, 0.5f, 0.7f*sizeOfWing, 0.7f*sizeOfWing,-angle, color.d_argb);
					g.drawImagef(t3.image("playerGuang2_1"),tt.playerX+5,tt.playerY-2+3, 0, 0.5f, -0.7f*sizeOfWing, 0.7f*sizeOfWing,angle, color.d_argb);
					g.setBlend(1);
					
					// Fading waits until angle is positive. The angle grows by 8 per paint
					// regardless of time, so after a reset to -30 the values run -30, -22, -14, -6
					// and fading resumes on the fifth paint.
					if (angle > 0)
						alpha = color.getAlpha() - 0.004f * MainGame.lastTime();
					angle += 8f;
					if (alpha <= 0) {
						alpha = 1;
						sizeOfWing = 1;
						angle = -30;
					}
					color.setAlpha(alpha);
				} else if(tt.playerType==3)
				{
					g.drawImagef(t3.image("playerGuang3_2"), tt.playerX+50, tt.playerY-78, 0.5f, 0f, 0.7f, 0.7f*sizeOfBaoZou, angleOfWing, -1);
					g.drawImagef(t3.image("playerGuang3_2"), tt.playerX-50, tt.playerY-78, 0.5f, 0f, -0.7f, 0.7f*sizeOfBaoZou,-angleOfWing, -1);
					g.drawImagef(t3.image("playerGuang3_1"), tt.playerX,tt.playerY-13, 0.5f, 0f, 0.7f,0.7f*sizeOfBaoZou2, 0, -1);
					// Stages run in sequence: the wings grow, then the tail grows, then stage 2
					// adds the pulsing overlay.
					if(statusOfBaoZou==0){
						sizeOfBaoZou += 0.005f * MainGame.lastTime();
						if(sizeOfBaoZou>=1){//第一阶段，两翼变大
							sizeOfBaoZou=1;
							statusOfBaoZou=1;
						}
					}else if(statusOfBaoZou==1){
						sizeOfBaoZou2 += 0.005f * MainGame.lastTime();
						if(sizeOfBaoZou2>=1){//第二阶段，尾部变大
							sizeOfBaoZou2=1;
							statusOfBaoZou=2;
						}
					}else if(statusOfBaoZou==2)//第三阶段，光效扩大并淡出
					{
						g.drawImagef(t3.image("playerGuang3_2"), tt.playerX+50, tt.playerY-78, 0.5f, 0.0f, 0.7f*sizeOfWing, 0.7f*sizeOfWing, 0, color.d_argb);
						g.drawImagef(t3.image("playerGuang3_2"), tt.playerX-50, tt.playerY-78,0.5f, 0.0f,-0.7f*sizeOfWing, 0.7f*sizeOfWing, 0, color.d_argb);
						// The tail overlay scales by sizeOfWing squared, so a wing scale of 1.2
						// gives 1.44.
						g.drawImagef(t3.image("playerGuang3_1"), tt.playerX,tt.playerY-13, 0.5f, 0.0f, 0.7f*sizeOfWing*sizeOfWing,0.7f*sizeOfWing*sizeOfWing, 0, color.d_argb);
						
						angleOfWing += 0.02f * MainGame.lastTime();
						sizeOfWing += 0.002f * MainGame.lastTime();
						alpha = color.getAlpha() - 0.005f * MainGame.lastTime();
						if (alpha <= 0) {
							alpha = 1;
							sizeOfWing = 1;
							angleOfWing = 0;
						}
						color.setAlpha(alpha);
					}
				} else if(tt.playerType==4)
				{
					g.drawImagef(t3.image("playerGuang4"), tt.playerX, tt.playerY-17, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
					g.drawImagef(t3.image("playerGuang4"), tt.playerX, tt.playerY-17, 0.5f, 0.5f, 0.7f*sizeOfWing, 0.7f*sizeOfWing, 0, color.d_argb);
					sizeOfWing += 0.002f * MainGame.lastTime();
					alpha = color.getAlpha() - 0.005f * MainGame.lastTime();
					if (alpha <= 0) {
						alpha = 1;
						sizeOfWing = 1;
					}
					color.setAlpha(alpha);
				}
			} else {
				// Resetting here makes the next activation of type 3 grow again from zero.
				// sizeOfWing and alpha are not reset here.
				sizeOfBaoZou=0;
				sizeOfBaoZou2=0;
				statusOfBaoZou=0;
				angleOfWing=0;
			}
			
			g.drawImagef(t3.image("scene_ding"), 240, 21.5f, 0.5f, 0.5f, 1, 1, 0, -1);
			// The VIP title image is chosen by tt.vipLv, for example VIP_biaoTi_2 at level 2.
			if(!tt.vip){
				g.drawImagef(t3.image("vip_no"), 240, 44, 0.5f, 0.5f, 1, 1, 0, -1);
			}else{
				g.drawImagef(t3.image("VIP_biaoTi_"+tt.vipLv), 240, 44, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
		
	}

	public void upDate() {
		if (tt.pause % 2 == 0) {
			tt.newPlayerManager3.upDate();
		}
	}
}
