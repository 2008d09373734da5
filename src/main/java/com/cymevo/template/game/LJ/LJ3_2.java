/*
 * Trails the player and animates like LJ3_1, but fires through tt.newPlayerManager3 with kind 6,
 * no image and a last argument of 10. Firing happens once per 40-tick cycle, on remainder 10, at
 * every power level. Only typee 1 at level 1 adds a second, mirrored shot.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class LJ3_2  extends LJbase {

	int aaa;
	int btTime;
	int frame;
	int status;
	int time;
	float yuanAngle;

	float angle;
	float lengthX, lengthY;

	float xNow, yNow;
	public LJ3_2(float _type, float _angle, float _lengthX, float _lengthY) {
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
		x = xNow + lengthX;
		y = yNow + lengthY;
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
			if (tt.firePowerLv == 1) {
				// All four levels fire the same way: one shot at 90 - angle when btTime % 40 is
				// 10, so ticks 10, 50, 90 and so on.
				if (btTime % 40 == 10) {
					tt.newPlayerManager3.createBt(6, null, x, y,
							90 - angle, 10);
				}
			} else if (tt.firePowerLv == 2) {
				// 2
				if (btTime % 40 == 10) {
					tt.newPlayerManager3.createBt(6, null, x, y,
							90 - angle, 10);
				}
			} else if (tt.firePowerLv == 3) {
				if (btTime % 40 == 10) {
					tt.newPlayerManager3.createBt(6, null, x, y,
							90 - angle, 10);
				}
			}  else if (tt.firePowerLv == 4) {
				if (btTime % 40 == 10) {
					tt.newPlayerManager3.createBt(6, null, x, y,
							90 - angle, 10);
				}
			} 
			}else if(typee==1){
				//镜像
				
				if (tt.firePowerLv == 1) {
					// Level 1 fires a pair mirrored about 90: angle 15 gives 75 and 105.
					if (btTime % 40 == 10) {
						tt.newPlayerManager3.createBt(6, null, x, y,
								90 - angle, 10);
						tt.newPlayerManager3.createBt(6, null, x, y,
								angle+90, 10);
					}
				} else if (tt.firePowerLv == 2) {
					// 2
					if (btTime % 40 == 10) {
						tt.newPlayerManager3.createBt(6, null, x, y,
								90 - angle, 10);
					}
				} else if (tt.firePowerLv == 3) {
					if (btTime % 40 == 10) {
						tt.newPlayerManager3.createBt(6, null, x, y,
								90 - angle, 10);
					}
				}  else if (tt.firePowerLv == 4) {
					if (btTime % 40 == 10) {
						tt.newPlayerManager3.createBt(6, null, x, y,
								90 - angle, 10);
					}
				} 
				
			}

		} 
		else if (tt.baoZou == true) {
			//普通
			if(typee==0){
			// With tt.baoZou set, both typee values fire the same single 90 - angle shot on the
			// same 40-tick beat.
			if (btTime % 40 == 10) {
				tt.newPlayerManager3.createBt(6, null, x, y, 90
						- angle, 10);
			}
		}else if(typee==1){
			if (btTime % 40 == 10) {
				tt.newPlayerManager3.createBt(6, null, x, y, 90
						- angle, 10);
			}
		}

		}
		// hp 0 lets LJManager.upDate clear this slot after tt.playerHp reaches 0 or less.
		if (tt.playerHp <= 0) {
			hp = 0;

		}

	}

}
