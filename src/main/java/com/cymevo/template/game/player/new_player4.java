/*
 * Runs the fourth player ship: the constructor resets hit points, picks a fire-power level, starts
 * a flash animation and spawns six lasers, and the ship then climbs from y 780 until y reaches 550
 * before it can move or fire. Each Update adds the drag offset to the base position x, y, clamps
 * the result into tt.playerX and tt.playerY, and fires bullet volleys on a btTime schedule chosen
 * by tt.baoZou and tt.firePowerLv. Paint reads those values, plus showFaSheEffect set by Update,
 * to draw its layers. setOffset and setTmpOffset change position only while tt.controlled is true.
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

/**
 * 飞船4，弹幕型飞机
 *
 */
public class new_player4 extends playerBase {
	/**
	 * Overwritten by each constructor call, so it refers to the latest ship built.
	 */
	public static new_player4 instance;
	Image image;

	float angle;

	/**
	 * Drag distance added to x and y in Update; set by setOffset and zeroed by setTmpOffset once
	 * folded into x and y.
	 */
	float offsetX;
	float offsetY;

	/**
	 * Grows by one per Update only in status 1; the modulo tests on it time the volleys and pick
	 * which of two effect frames is shown.
	 */
	int btTime;

	FrameAnimation fa_shan;
	FrameSequence fsShan;


	/**
	 * Starts below the y of 550 where the climb ends, and sets status to 0 so the climb runs
	 * first. status is static in playerBase, so this also resets it for any other ship object.
	 */
	public new_player4() {
		type = tp.PLAYER1;
		image = t3.image("player4");
		imHeight = 10;
		imWidth = 10;

		instance = this;
		x = 240;
		y = 780;
		size = 0.1f;
		btTime = 0;
		tt.playerHp = tt.hpZong;//满血
		status = 0;
        //翅膀光效的相关信息
		color = new Colour();
		alpha = 1;
		sizeOfWing = 1.0f;


		// The stored level is raised by one and capped at 4: a stored 2 gives 3, a stored 5 gives
		// 6 and then 4. There is no lower cap, and a level below 1 matches no branch of the normal
		// firing in Update.
		tt.firePowerLv = new_qiangHua.lvOfXuanZhong[0] + 1;
		if (tt.firePowerLv > 4) {
			tt.firePowerLv = 4;
		}
 //飞机闪烁动画
		fa_shan = new FrameAnimation();
		fa_shan.setMode(3);
		// Read from tt.playermng, which must already exist when this constructor runs, or the
		// access throws a NullPointerException.
		fsShan = tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);
//创建雷射
		tt.clearLJ(); //摧毁之前的所有雷射
		// Three mirrored pairs: the second argument alternates 0 and 1 while the x offset flips
		// sign at 50, 90 and 110.
		tt.newLJ.create(7, 0, 0, -50, -10);   //型号7的雷射
		tt.newLJ.create(7, 1, 0, 50, -10);
		tt.newLJ.create(7, 0, 0, -90, 30);   //型号7的雷射
		tt.newLJ.create(7, 1, 0, 90, 30);
		tt.newLJ.create(8, 0, 0, -110, 70);   //型号8的雷射
		tt.newLJ.create(8, 1, 0, 110, 70);

	}

	/**
	 * Levels 1 and 2 clear it between bursts; level 3, level 4 and baoZou set it and leave it
	 * true.
	 */
	boolean showFaSheEffect;
	/**
	 * Draw order sets the layering: firing effect, ship image, baoZou glow, then the flash
	 * animation on top.
	 */
	@Override
	public void Paint(Graphics g) {
		//绘制发射子弹的特效
		if (showFaSheEffect) {
			// The blend mode changes only around the effect images and is set back to 1 before the
			// ship is drawn.
			g.setBlend(2);
			if(!tt.baoZou) {
				if (tt.firePowerLv <= 2) {
					// btTime % 4 < 2 swaps frames every two ticks: ticks 0 and 1 show the first
					// image, 2 and 3 the second. Levels up to 2 share one pair.
					if (btTime % 4 < 2) {
						g.drawImagef(t3.image("effect_faShe_lan1"), tt.playerX, tt.playerY - 50,
								0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					} else {
						g.drawImagef(t3.image("effect_faShe_lan2"), tt.playerX, tt.playerY - 50,
								0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					}
				} else if (tt.firePowerLv == 3) {
					if (btTime % 4 < 2) {
						g.drawImagef(t3.image("effect_faShe_hong1"), tt.playerX, tt.playerY - 50,
								0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					} else {
						g.drawImagef(t3.image("effect_faShe_hong2"), tt.playerX, tt.playerY - 50,
								0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					}
				} else if (tt.firePowerLv == 4) {
					if (btTime % 4 < 2) {
						g.drawImagef(t3.image("effect_faShe_huang1"), tt.playerX, tt.playerY - 50,
								0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					} else {
						g.drawImagef(t3.image("effect_faShe_huang2"), tt.playerX, tt.playerY - 50,
								0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
					}
				}
			}else{
				//暴走的时候仅仅是按照黄色的炮弹去画相关的效果
				if (btTime % 4 < 2) {
					g.drawImagef(t3.image("effect_faShe_huang1"), tt.playerX, tt.playerY - 50,
							0.5f, 0.5f, 1.5f, 1.3f, 0, -1);
				} else {
					g.drawImagef(t3.image("effect_faShe_huang2"), tt.playerX, tt.playerY - 50,
							0.5f, 0.5f, 1.5f, 1.3f, 0, -1);
				}
			}

			g.setBlend(1);
		}

		g.drawImagef(image, tt.playerX, tt.playerY, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
		if(tt.baoZou) {
			// Drawn twice: once at a fixed 0.7 scale and once scaled by sizeOfWing and tinted with
			// color, which pulses.
			g.drawImagef(t3.image("playerGuang4"), tt.playerX, tt.playerY-17,
					0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
			g.drawImagef(t3.image("playerGuang4"), tt.playerX, tt.playerY-17,
					0.5f, 0.5f, 0.7f * sizeOfWing, 0.7f * sizeOfWing, 0, color.d_argb);
			// Alpha falls 0.005 per unit of MainGame.lastTime() while the scale rises 0.002, so
			// alpha reaches zero after 200 units, with the scale at 1.4; both then reset and the
			// pulse restarts.
			sizeOfWing = sizeOfWing+0.002f*MainGame.lastTime();
			//透明度改变
			alpha = color.getAlpha()-0.005f*MainGame.lastTime();
			if(alpha <= 0){
				alpha = 1;
				sizeOfWing = 1.0f;
			}
			color.setAlpha(alpha);
		}
		fa_shan.paintf(g, tt.playerX, tt.playerY, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	/**
	 * Pulse state for the baoZou glow: color carries alpha from frame to frame, and alpha is
	 * re-read from it on each Paint.
	 */
	float alpha;
	Colour color;
	float sizeOfWing;

	@Override
	public void Update() {
		fa_shan.upDate();
		fa_shan.upDate();

		if (status == 1) { //正常状态
			// Rebuilt from base position plus offset on every tick, then clamped: x 470 with
			// offsetX 20 gives 490, which is stored as 479. Values of exactly 0 or 480 pass
			// unchanged.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			if (tt.playerX < 0) {
				tt.playerX = 1;
			} else if (tt.playerX > 480) {
				tt.playerX = 479;
			}
			if (tt.playerY < 0) {
				tt.playerY = 1;
			} else if (tt.playerY > 800) {
				tt.playerY = 800 - 1;
			}
			btTime++;
			//我方机体发射子弹相关的处理
			if (tt.couldCreateBt) {
				if(tt.baoZou){ // 暴走状态
					showFaSheEffect = true;
					// baoZou ignores the level and fires a seven-bullet arrow every third tick,
					// with 40 as the last argument instead of 30.
					if(btTime % 3   == 0){
						//中间直射炮弹
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
								tt.playerX, tt.playerY + 15, 180, 40);
						//上面的点
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),
								tt.playerX-20, tt.playerY -15, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),
								tt.playerX+20, tt.playerY -15, 180, 40);
						//中间的点
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
								tt.playerX-35, tt.playerY -45, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
								tt.playerX+35, tt.playerY -45, 180, 40);
						//最下面的点
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
								tt.playerX-50, tt.playerY -75, 180, 40);
						tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
								tt.playerX+50, tt.playerY -75, 180, 40);
					}
				}else {
					//没有进入暴走，就分成一些等级去射出不同密度的子弹
					if (tt.firePowerLv == 1) {
						// On ticks where btTime % 20 is 0 to 10, only multiples of 4 fire, so six
						// bullets leave at ticks 0, 4 and 8 of each 20.
						if (btTime % 20 <= 10) { //发射
							showFaSheEffect = true;
							if (btTime % 4 == 0) {

								//正中间的点

								tt.newPlayerManager.createBt(1, t3.image("player4Bt_1"),
										tt.playerX - 5, tt.playerY + 15, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_1"),
										tt.playerX + 5, tt.playerY + 15, 180, 30);
								//上面的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),
										tt.playerX - 20, tt.playerY - 15, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),
										tt.playerX + 20, tt.playerY - 15, 180, 30);
								//中间的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),
										tt.playerX - 35, tt.playerY - 45, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),
										tt.playerX + 35, tt.playerY - 45, 180, 30);
							}
						} else {
							showFaSheEffect = false;
						}
					}else if(tt.firePowerLv == 2){
						//二级武器
						if (btTime % 20 <= 10) { //发射
							showFaSheEffect = true;
							if (btTime % 4 == 0) {

								//正中间的点

								tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
										tt.playerX, tt.playerY + 25, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
										tt.playerX - 10, tt.playerY + 15, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
										tt.playerX + 10, tt.playerY + 15, 180, 30);
								//上面的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),
										tt.playerX - 25, tt.playerY - 15, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_2"),
										tt.playerX + 25, tt.playerY - 15, 180, 30);
								//中间的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),
										tt.playerX - 40, tt.playerY - 45, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_3"),
										tt.playerX + 40, tt.playerY - 45, 180, 30);
							}
						} else {
							showFaSheEffect = false;
						}
					}else if(tt.firePowerLv == 3){
						showFaSheEffect = true;
						if (btTime % 10 == 0) {
							//子弹射出的频率更高了
							//正中间的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),
									tt.playerX, tt.playerY + 15, 180, 30);
							//上面的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),
									tt.playerX-15, tt.playerY -15, 180, 30);
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),
									tt.playerX+15, tt.playerY -15, 180, 30);
							//中间的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),
									tt.playerX-30, tt.playerY -45, 180, 30);
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),
									tt.playerX+30, tt.playerY -45, 180, 30);
							//最下面的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),
									tt.playerX-40, tt.playerY -75, 180, 30);
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),
									tt.playerX+40, tt.playerY -75, 180, 30);
						}
						// Extra volley five ticks after the main one, only while btTime % 30 is at
						// most 15: it fires at 5 and 15 of each 30, so there are five volleys per
						// 30 ticks instead of three.
						if (btTime % 30 <= 15) {
							if (btTime % 10 == 5) {
								//错开5帧
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),
										tt.playerX, tt.playerY + 15, 180, 30);
								//上面的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),
										tt.playerX-15, tt.playerY -15, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_4"),
										tt.playerX+15, tt.playerY -15, 180, 30);
								//中间的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),
										tt.playerX-30, tt.playerY -45, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_5"),
										tt.playerX+30, tt.playerY -45, 180, 30);
								//最下面的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),
										tt.playerX-40, tt.playerY -75, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_6"),
										tt.playerX+40, tt.playerY -75, 180, 30);
							}
						}
					}else if(tt.firePowerLv == 4){
						showFaSheEffect = true;
						if (btTime % 8 == 0) {
							//子弹射出的频率更高了
							//正中间的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
									tt.playerX, tt.playerY + 15, 180, 30);
							//上面的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),
									tt.playerX-15, tt.playerY -15, 180, 30);
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),
									tt.playerX+15, tt.playerY -15, 180, 30);
							//中间的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
									tt.playerX-30, tt.playerY -45, 180, 30);
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
									tt.playerX+30, tt.playerY -45, 180, 30);
							//最下面的点
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
									tt.playerX-40, tt.playerY -75, 180, 30);
							tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
									tt.playerX+40, tt.playerY -75, 180, 30);
						}
						// Because 35 is not a multiple of 8, the extra volley drifts: ticks 4, 12
						// and 20 fire, 28 does not, and 36 (36 % 35 = 1) fires again.
						if (btTime % 35 <= 20) {
							if (btTime % 8 == 4) {
								//错开4帧
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
										tt.playerX, tt.playerY + 15, 180, 30);
								//上面的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),
										tt.playerX-15, tt.playerY -15, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_7"),
										tt.playerX+15, tt.playerY -15, 180, 30);
								//中间的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
										tt.playerX-30, tt.playerY -45, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_8"),
										tt.playerX+30, tt.playerY -45, 180, 30);
								//最下面的点
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
										tt.playerX-40, tt.playerY -75, 180, 30);
								tt.newPlayerManager.createBt(1, t3.image("player4Bt_9"),
										tt.playerX+40, tt.playerY -75, 180, 30);
							}
						}
					}
				}
			}
		} else if (status == 0) {  //起飞到指定的位置
			// The position is copied before y moves, so the drawn position trails by one step; y
			// falls 0.2 per unit of MainGame.lastTime().
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			y-=0.2f*MainGame.lastTime();
			// y is not snapped to 550 and may stop just below it; the switch to status 1 starts
			// the tick count and firing.
			if(y<= 550){ //到达指定位置
				status = 1;
				Game.soundOfPlayerAttackTime = 0;
			}
		}
	}

	/**
	 * Only stores the drag distance; Update adds it to x and y.
	 */
	public void setOffset(float lenX, float lenY) {
		if (tt.controlled) {
			offsetX = lenX;
			offsetY = lenY;
		}
	}

	/**
	 * Folds the drag into x and y, clamped to 10..480 and 10..780 (x 470 plus 20 becomes 480), and
	 * clears the offsets so the next Update uses only the new base position.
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
			if (y >= 800 -20) {
				y = 800 -20;
			} else if (y <= 10) {
				y = 10;
			}
			offsetY = 0;  //清空偏移量
			offsetX = 0;
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {

	}
}
