/*
 * Trails the player like the LJ3 units, but its shots sweep. angle climbs by 2 every update and
 * snaps back to -20 outside each firing window, so successive shots fan across an arc. The cycle
 * shortens with tt.firePowerLv (100, 80, 60, 50 ticks) while the window stays 30 ticks. Level 4
 * fires every third tick instead of every fourth. typee 0 passes 180 - angle and typee 1 passes
 * angle + 180, so the two sweep in opposite directions. tt.baoZou uses a 35-tick cycle that fires
 * on odd ticks.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class LJ4_1  extends LJbase {

	int aaa;
	int btTime;
	int status;
	int time;
	float yuanAngle;

	float angle;
	float lengthX, lengthY;

	float xNow, yNow;
	public LJ4_1(float _type, float _angle, float _lengthX, float _lengthY) {
		hp = 1;
		lengthX = _lengthX;
		lengthY = _lengthY;
		angle = _angle;
		typee=_type;

	}

	@Override
	public void paint(Graphics g) {
		if (time % 5 < 3) {
			g.setBlend(2);
			g.drawImagef(t3.image("LJ4_shan"), x, y,
					0.5f, 0.5f, 0.8f, 0.8f,
					0, 0xffffffff);
			g.setBlend(1);

		}
		time++;

		if (time % 8 < 4) {
			g.drawImagef(t3.image("LJ4_111"), x, y, 0.5f, 0.5f, 0.7f, 0.7f,
					0, 0xffffffff);
		} else {
			g.drawImagef(t3.image("LJ4_222"), x, y, 0.5f, 0.5f, 0.7f, 0.7f,
					0, 0xffffffff);
		}
	}
	float typee;
	@Override
	public void upDate() {
		x = xNow + lengthX;
		y = yNow + lengthY;
		xNow = xNow + (tt.playerX - xNow) / 10;
		yNow = yNow + (tt.playerY - yNow) / 10;
		btTime++;
		if (tt.baoZou == false) {
			// The increment runs before the window test, so the first tick of a window sees -18,
			// and by its 30th tick angle reaches 40.
			angle=angle+2;
			// 普通
			if(typee==0){
			if (tt.firePowerLv == 1) {
				// Level 1 fires on remainders 3, 7 … 27 of each 100 ticks, seven shots per cycle;
				// for the other 70 ticks angle is held at -20.
				if (btTime % 100 < 30) {

					if (btTime % 4 == 3) {

						tt.newPlayerManager3.createBt(1, t3.image("LJ4_1"), x, y,
								180-angle, 20f);
					}
				} else {
					angle = -20;
				}
			} else if (tt.firePowerLv == 2) {
				// 2
				if (btTime % 80 < 30) {

					if (btTime % 4 == 3) {

						tt.newPlayerManager3.createBt(1, t3.image("LJ4_2"), x, y,
								180-angle, 20f);
					}
				} else {
					angle = -20;
				}
			} else if (tt.firePowerLv == 3) {
				if (btTime % 60 < 30) {

					if (btTime % 4 == 3) {

						tt.newPlayerManager3.createBt(1, t3.image("LJ4_3"), x, y,
								180-angle, 20f);
					}
				} else {
					angle = -20;
				}
			}  else if (tt.firePowerLv == 4) {
				if (btTime % 50 < 30) {

					if (btTime % 3 == 1) {

						tt.newPlayerManager3.createBt(1, t3.image("LJ4_4"), x, y,
								180-angle, 20f);
					}
				} else {
					angle = -20;
				}
			} 
			}else if(typee==1){
				//镜像
				
				if (tt.firePowerLv == 1) {
					if (btTime % 100 < 30) {
						if (btTime % 4 == 3) {

							// Angle 20 gives 200 here against 160 for typee 0.
							tt.newPlayerManager3.createBt(1, t3.image("LJ4_12"), x, y,
									+angle+180, 20f);
						}
					} else {
						angle = -20;
					}
				} else if (tt.firePowerLv == 2) {
					// 2
					if (btTime % 80 < 30) {

						if (btTime % 4 == 3) {

							tt.newPlayerManager3.createBt(1, t3.image("LJ4_22"), x, y,
									+angle+180, 20f);
						}
					} else {
						angle = -20;
					}
				} else if (tt.firePowerLv == 3) {
					if (btTime % 60 < 30) {

						if (btTime % 4 == 3) {

							tt.newPlayerManager3.createBt(1, t3.image("LJ4_32"), x, y,
									+angle+180, 20f);
						}
					} else {
						angle = -20;
					}
				}  else if (tt.firePowerLv == 4) {
					if (btTime % 50 < 30) {

						if (btTime % 3 == 1) {

							tt.newPlayerManager3.createBt(1, t3.image("LJ4_42"), x, y,
									+angle+180, 20f);
						}
					} else {
						angle = -20;
					}
				} 
				
			}

		} 
		else if (tt.baoZou == true) {
			//普通
			angle=angle+2;
			if(typee==0){
			if (btTime % 35 < 30) {

				if (btTime % 2 == 1) {

					tt.newPlayerManager3.createBt(1, t3.image("LJ4_5"), x, y,
							180-angle, 20f);
				}
			} else {
				angle = -20;
			}
		}else if(typee==1){
			if (btTime % 35 < 30) {

				if (btTime % 2 == 1) {

					tt.newPlayerManager3.createBt(1, t3.image("LJ4_52"), x, y,
							+angle+180, 20f);
				}
			} else {
				angle = -20;
			}
		}

		}
		// hp 0 after the player's hp reaches 0 lets LJManager remove the unit.
		if (tt.playerHp <= 0) {
			hp = 0;

		}

	}

}
