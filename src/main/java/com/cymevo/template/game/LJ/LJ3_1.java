/*
 * Defines a helper unit that eases after the player and fires paired bullet streams through
 * tt.newPlayerManager. Each upDate places the unit at its anchor plus a fixed offset, moves the
 * anchor toward the player, then uses btTime to pick firing ticks. paint separately counts time to
 * flicker a flash image and swap body sprites. tt.firePowerLv picks the bullet image and typee
 * picks the angle formula; tt.baoZou drops the pause between bursts.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class LJ3_1 extends LJbase {

	int aaa;
	int btTime;
	int frame;
	int status;
	int time;
	float yuanAngle;

	float angle;
	float lengthX, lengthY;

	float xNow, yNow;
	/**
	 * xNow and yNow are not set here, so they begin at 0 and the unit eases in from the origin.
	 */
	public LJ3_1(float _type, float _angle, float _lengthX, float _lengthY) {
		hp = 1;
		lengthX = _lengthX;
		lengthY = _lengthY;
		angle = _angle;
		typee=_type;

	}

	@Override
	public void paint(Graphics g) {
		// time advances only in paint, so the flash shows on 3 of every 5 painted frames,
		// independent of upDate.
		if (time % 5 < 3) {
			g.setBlend(2);
			g.drawImagef(t3.image("LJ3_shan"), x, y - 20,
					0.5f, 0.5f, 0.8f, 0.8f,
					0, 0xffffffff);
			g.setBlend(1);

		}
		time++;

		if (time % 8 < 4) {
			g.drawImagef(t3.image("LJ3_1"), x, y, 0.5f, 0.5f, 0.7f, 0.7f,
					0, 0xffffffff);
		} else {
			g.drawImagef(t3.image("LJ3_2"), x, y, 0.5f, 0.5f, 0.7f, 0.7f,
					0, 0xffffffff);
		}
	}
	float typee;
	@Override
	public void upDate() {
		// Position is read from the anchor before it moves, so x and y lag the eased anchor by one
		// update.
		x = xNow + lengthX;
		y = yNow + lengthY;
		// Closes a tenth of the remaining gap each update: anchor 0 with the player at 100 gives
		// 10, then 19, then 27.1.
		xNow = xNow + (tt.playerX - xNow) / 10;
		yNow = yNow + (tt.playerY - yNow) / 10;
		btTime++;
		if (btTime % 4 == 3) {

			frame++;
		}
		if (frame >= 3) {
			frame = 0;
		}
		if (tt.baoZou == false) {
			// 普通
			if(typee==0){
			// Levels 1 to 4 differ only in bullet image; any other level fires nothing.
			if (tt.firePowerLv == 1) {
				// Fires only in the first 25 ticks of each 40-tick cycle, alternating +1 and -1
				// offsets: remainders 1, 5 … 21 and 3, 7 … 23 give 12 shots per cycle.
				if (btTime % 40 < 25) {
					if (btTime % 4 == 1) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt1"), x, y,
								180 - angle + 1, 35f);
					} else if (btTime % 4 == 3) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt1"), x, y,
								180 - angle - 1, 35f);

					}
				}
			} else if (tt.firePowerLv == 2) {
				// 2
				if (btTime % 40 < 25) {
					if (btTime % 4 == 1) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt2"), x, y,
								180 - angle + 1, 35f);
					} else if (btTime % 4 == 3) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt2"), x, y,
								180 - angle - 1, 35f);

					}
				}
			} else if (tt.firePowerLv == 3) {
				if (btTime % 40 < 25) {
					if (btTime % 4 == 1) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt3"), x, y,
								180 - angle + 1, 35f);
					} else if (btTime % 4 == 3) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt3"), x, y,
								180 - angle - 1, 35f);

					}
				}
			}  else if (tt.firePowerLv == 4) {
				if (btTime % 40 < 25) {
					if (btTime % 4== 1) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt4"), x, y,
								180 - angle + 1, 35f);
					} else if (btTime % 4 == 3) {
						tt.newPlayerManager.createBt(1, t3.image("LJ3_bt4"), x, y,
								180 - angle - 1, 35f);

					}
				}
			
			} 
			}else if(typee==1){
				//镜像
				
				if (tt.firePowerLv == 1) {
					if (btTime % 40 < 25) {
						if (btTime % 4 == 1) {
							// Mirrors the typee 0 formula about 180: angle 10 gives 190±1 here
							// against 170±1 there.
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt1"), x, y,
									+angle+180 + 1, 35f);
						} else if (btTime % 4 == 3) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt1"), x, y,
									+angle+180 - 1, 35f);

						}
					}
				} else if (tt.firePowerLv == 2) {
					// 2
					if (btTime % 40 < 25) {
						if (btTime % 4 == 1) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt2"), x, y,
									+angle+180 + 1, 35f);
						} else if (btTime % 4 == 3) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt2"), x, y,
									+angle+180 - 1, 35f);

						}
					}
				} else if (tt.firePowerLv == 3) {
					if (btTime % 40 < 25) {
						if (btTime % 4 == 1) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt3"), x, y,
									+angle+180 + 1, 35f);
						} else if (btTime % 4 == 3) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt3"), x, y,
									+angle+180 - 1, 35f);

						}
					}
				}  else if (tt.firePowerLv == 4) {
					if (btTime % 40 < 25) {
						if (btTime % 4== 1) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt4"), x, y,
									+angle+180 + 1, 35f);
						} else if (btTime % 4 == 3) {
							tt.newPlayerManager.createBt(1, t3.image("LJ3_bt4"), x, y,
									+angle+180 - 1, 35f);

						}
					}
				
				} 
				
			}

		} 
		else if (tt.baoZou == true) {
			//普通
			if(typee==0){
			// No pause window here, so every odd tick fires, 20 shots per 40 ticks, all with
			// LJ3_bt5.
			if (btTime % 4 == 1) {

				tt.newPlayerManager.createBt(1, t3.image("LJ3_bt5"), x,
						y, 180 - angle + 1, 35f);
			} else if (btTime % 4 == 3) {

				tt.newPlayerManager.createBt(1, t3.image("LJ3_bt5"), x,
						y, 180 - angle - 1, 35f);

			}
			}else if(typee==1){//镜像
				if (btTime % 4 == 1) {

					tt.newPlayerManager.createBt(1, t3.image("LJ3_bt5"), x,
							y, angle+180 + 1, 35f);
				} else if (btTime % 4 == 3) {

					tt.newPlayerManager.createBt(1, t3.image("LJ3_bt5"), x,
							y, angle+180 - 1, 35f);

				}
			}

		}
		// hp 0 lets LJManager.upDate clear this slot once tt.playerHp is 0 or less.
		if (tt.playerHp <= 0) {
			hp = 0;

		}

	}

}
