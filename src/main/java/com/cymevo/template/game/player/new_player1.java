/*
 * Controls the player ship: it glides in from the bottom, then follows position offsets and fires
 * volleys. The constructor stores itself in the static instance, refills hp, sets the fire level
 * from new_qiangHua.lvOfXuanZhong[0] and recreates six newLJ entries. Update writes the position
 * into tt.playerX and tt.playerY, and Paint reads it from there, so drawing shows the position
 * from the latest Update. Status 0 is the entry glide and status 1 is normal play, with a clamped
 * position and firing. setOffset and setTmpOffset supply the movement.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_qiangHua;

public class new_player1 extends playerBase {
	/**
	 * Set to the newest instance by the constructor.
	 */
	public static new_player1 instance;

	Image image;
	float offsetX;
	float offsetY;
	/**
	 * Counts status-1 updates and drives both the fire cadence and the two-frame muzzle flash.
	 */
	int btTime;
	float sizeOfWing;
	Colour color;
	float alpha;
	FrameAnimation fa_shan;
	FrameSequence fsShan;
	/**
	 * Set while a volley burst is active; Paint draws the flash only then.
	 */
	boolean showFaSheEffect;

	public new_player1() {
		type = tp.PLAYER1;
		image = t3.image("player1");
		imHeight = 10;
		imWidth = 10;
		instance = this;
		x = 240;
		y = 780;
		size = 0.1f;
		btTime = 0;

		tt.playerHp = tt.hpZong;
		status = 0;

		color = new Colour();
		alpha = 1;
		sizeOfWing = 1;

		fa_shan = new FrameAnimation();
		fa_shan.setMode(0x03);
		fsShan = tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);

		// The level is the stored index plus one, capped at 4. For example, index 5 gives 6, which
		// is stored as 4.
		tt.firePowerLv = new_qiangHua.lvOfXuanZhong[0] + 1;
		
		if(tt.firePowerLv>4)
		{
			tt.firePowerLv=4;
		}
		
		tt.clearLJ();
		
		// The six entries come in mirrored pairs: x offsets -60/60, -95/95 and -130/130, with y
		// values 60, 35 and 10.
		tt.newLJ.create(1, 0, 0,-60, 60);
		tt.newLJ.create(1, 1, 0,60, 60);
		
		tt.newLJ.create(2, 0, 0,-95, 35);
		tt.newLJ.create(2, 1, 1,95, 35);
		tt.newLJ.create(2, 0, 1,-130, 10);
		tt.newLJ.create(2, 1, 0,130, 10);
	}

	@Override
	public void Paint(Graphics g) {

		if (showFaSheEffect) {
			g.setBlend(2);

			// 绘制发射特效
			if (tt.baoZou) {
				// btTime % 4 < 2 alternates the two flash images every two updates.
				if (btTime % 4 < 2) {
					g.drawImagef(t3.image("effect_faShe_huang1"),
							tt.playerX, tt.playerY - 25, 0.5f,
							0.5f, 1.5f, 1.5f, 0, -1);
				} else {

					g.drawImagef(t3.image("effect_faShe_huang2"),
							tt.playerX, tt.playerY - 25, 0.5f,
							0.5f, 1.5f, 1.5f, 0, -1);
				}

			} else {
				if (tt.firePowerLv == 1 || tt.firePowerLv == 2) {
					if (btTime % 4 < 2) {
						g.drawImagef(t3.image("effect_faShe_lan1"),
								tt.playerX, tt.playerY - 25, 0.5f,
								0.5f, 1, 1, 0, -1);
					} else {

						g.drawImagef(t3.image("effect_faShe_lan2"),
								tt.playerX, tt.playerY - 25, 0.5f,
								0.5f, 1, 1, 0, -1);
					}
				} else {
					if (btTime % 4 < 2) {
						g.drawImagef(t3.image("effect_faShe_hong1"),
								tt.playerX, tt.playerY - 25, 0.5f,
								0.5f, 1.3f, 1.3f, 0, -1);
					} else {

						g.drawImagef(t3.image("effect_faShe_hong2"),
								tt.playerX, tt.playerY - 25, 0.5f,
								0.5f, 1.3f, 1.3f, 0, -1);
					}
				}
			}
			g.setBlend(1);
		}
		g.drawImagef(image, tt.playerX, tt.playerY, 0.5f, 0.5f,
				0.7f, 0.7f, 0, -1); // 绘制角色图片
		// Pulsing glow: one fixed copy plus one copy that grows by 0.002 and fades by 0.005 per
		// lastTime unit. When alpha runs out, the copy restarts at size 1 and alpha 1. At lastTime
		// 16 that is about 13 paints per cycle, ending near 1.4 times size. The drawn alpha is the
		// one set on the previous paint.
		if (tt.baoZou) {
			g.drawImagef(t3.image("playerGuang1"), tt.playerX,
					tt.playerY + 25, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
			g.drawImagef(t3.image("playerGuang1"), tt.playerX,
					tt.playerY + 25, 0.5f, 0.5f, 0.7f * sizeOfWing,
					0.7f * sizeOfWing, 0, color.d_argb);
			sizeOfWing += 0.002f * MainGame.lastTime();
			alpha = color.getAlpha() - 0.005f * MainGame.lastTime();
			if (alpha <= 0) {
				alpha = 1;
				sizeOfWing = 1;
			}
			color.setAlpha(alpha);
		}
		// Drawn last, so the fa_shan animation appears on top of the ship.
		fa_shan.paintf(g, tt.playerX, tt.playerY, 0.5f, 0.5f,
				1.0f, 1.0f, 0, -1);

	}

	@Override
	public void Update() {

		// Called twice, so the animation advances two steps per Update.
		fa_shan.upDate();
		fa_shan.upDate();
		if (status == 1) {
			// Offsets shift only the published position; x and y are unchanged. Values below 0 or
			// above 480 become 1 or 479, and values below 0 or above 800 become 1 or 799.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			if (tt.playerX < 0) {
				tt.playerX = 1;
			} else if (tt.playerX > 480) {
				tt.playerX = 480 - 1;
			}
			if (tt.playerY < 0) {
				tt.playerY = 1;
			} else if (tt.playerY > 800) {
				tt.playerY = 800 - 1;
			}
			
			
			btTime++;
			
			//创建子弹
			if(tt.couldCreateBt)
			{
				// In baoZou, nine shots fire every 4th update (btTime % 4 == 1) with no pause,
				// spread from 174 to 186 degrees.
				if(tt.baoZou)
				{
					showFaSheEffect=true;
					if (btTime % 4 == 1) // 发射子弹 射击间隔
					{
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX-36, tt.playerY-0, 178-4, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX-27, tt.playerY-15, 178-2.5f, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX-18, tt.playerY-30, 178-1, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX-9, tt.playerY-45, 178+0.5f, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu5"), tt.playerX, tt.playerY-70, 180, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX+9, tt.playerY-45, 181.5f, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX+18, tt.playerY-30, 183, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX+27, tt.playerY-15, 184.5f, 40);
						tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu6"), tt.playerX+36, tt.playerY-0, 186, 40);
					}
				}
				else
					if(tt.firePowerLv==1)
					{
						// The burst window is 16 of every 40 updates. Combined with btTime % 5 ==
						// 1, volleys fall on residues 1, 6 and 11, giving three volleys of four
						// shots.
						if(btTime%40<=15)
						{
							showFaSheEffect=true;
							if (btTime % 5 == 1) // 发射子弹
							{
								tt.newPlayerManager.createBt(2,t3.image("newPlayer1Bt_zhu1"), tt.playerX-30, tt.playerY, 180, 40);
								tt.newPlayerManager.createBt(2,t3.image("newPlayer1Bt_zhu1"), tt.playerX-10, tt.playerY-15, 180, 40);
								tt.newPlayerManager.createBt(2,t3.image("newPlayer1Bt_zhu1"), tt.playerX+10, tt.playerY-15, 180, 40);
								tt.newPlayerManager.createBt(2,t3.image("newPlayer1Bt_zhu1"), tt.playerX+30, tt.playerY, 180, 40);
							}
						}
						else
						{
							showFaSheEffect=false;
						}
					}
					else if(tt.firePowerLv==2)
					{
						// Any 16 consecutive updates hold exactly four with btTime % 4 == 1. So
						// each 35-update cycle fires four volleys of five shots, spread from 178
						// to 182 degrees.
						if(btTime%35<=15)
						{
							showFaSheEffect=true;
							if (btTime % 4 == 1) // 发射子弹
							{
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu2"), tt.playerX-18, tt.playerY, 180-2, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu2"), tt.playerX-20, tt.playerY-30, 180, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu2"), tt.playerX, tt.playerY-60, 180, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu2"), tt.playerX+20, tt.playerY-30, 180, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu2"), tt.playerX+18, tt.playerY, 180+2, 40);
							}
						}
						else
						{
							showFaSheEffect=false;
						}
					}
					
					else if(tt.firePowerLv==3)
					{
						// Same cadence as level 2, with seven shots spread from 175 to 185
						// degrees.
						if(btTime%35<=15)
						{
							showFaSheEffect=true;
							if (btTime % 4 == 1) // 发射子弹
							{
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-24, tt.playerY-15, 180-5, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-16, tt.playerY-30, 180-4, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-8, tt.playerY-45, 180-2, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu3"), tt.playerX, tt.playerY-70, 180, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+8, tt.playerY-45, 180+2, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+16, tt.playerY-30, 180+4, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+24, tt.playerY-15, 180+5, 40);
							}
						}
						else
						{
							showFaSheEffect=false;
						}
					}
					
					
					else if(tt.firePowerLv==4)
					{
						// Same nine-shot fan as baoZou, but only inside the burst window and with
						// different images.
						if(btTime%35<=15)
						{
							showFaSheEffect=true;
							if (btTime % 4 == 1) // 发射子弹
							{
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-36, tt.playerY-0, 178-4, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-27, tt.playerY-15, 178-2.5f, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-18, tt.playerY-30, 178-1, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX-9, tt.playerY-45, 178+0.5f, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu3"), tt.playerX, tt.playerY-70, 180, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+9, tt.playerY-45, 181.5f, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+18, tt.playerY-30, 183, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+27, tt.playerY-15, 184.5f, 40);
								tt.newPlayerManager.createBt(1,t3.image("newPlayer1Bt_zhu4"), tt.playerX+36, tt.playerY-0, 186, 40);
							}
						}
						else
						{
							showFaSheEffect=false;
						}
					}
			}
			
		} else if (status == 0) {
			// Entry glide: y falls by 0.2 per lastTime unit from 780 until it reaches 550, about
			// 72 updates at lastTime 16. Play then starts and Game.soundOfPlayerAttackTime is
			// reset.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			y = y - 0.2f * MainGame.lastTime();
			if (y <= 550) {
				status = 1;
				Game.soundOfPlayerAttackTime = 0;
			}
		}

	}

	@Override
	public boolean hitCheck(HitObject hobj) {

		return false;
	}

	@Override
	public void onHit(int srctype) {

	}

	/**
	 * Ignored unless tt.controlled. The new offsets replace the previous ones rather than adding
	 * to them, and take effect at the next Update.
	 */
	public void setOffset(float lenX, float lenY) {
		if (tt.controlled) {
			offsetX = lenX;
			offsetY = lenY;
		}
	}

	/**
	 * Ignored unless tt.controlled. Commits the move into x and y, clamped to 10..480 and 10..780,
	 * and zeroes the pending offsets. For example, x 475 with lenX 10 ends at 480.
	 */
	public void setTmpOffset(float lenX, float lenY) {
		if (tt.controlled) {
			x = x + lenX;
			if (x >= 480) {
				x = 480;
			} else if (x <= 10) {
				x = 10;
			}
			y = y + lenY;
			if (y >= 780) {
				y = 780;
			} else if (y <= 10) {
				y = 10;
			}
			offsetY = offsetX = 0;
		}
	}

}
