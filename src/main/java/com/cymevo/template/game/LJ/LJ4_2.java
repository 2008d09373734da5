/*
 * Trails the player like LJ4_1, but every shot passes a fixed 180 in the angle position and goes
 * through tt.newPlayerManager3 with kind 7 and no image. Normal mode fires one shot per cycle, and
 * tt.firePowerLv shortens the cycle: 120, 100, 90 and 80 ticks for levels 1 to 4. typee changes
 * only the last argument at level 4, which is 15f for typee 0 and 20f for typee 1.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class LJ4_2 extends LJbase {

	int aaa;
	int btTime;
	int status;
	int time;
	float yuanAngle;

	float angle;
	float lengthX, lengthY;

	float xNow, yNow;
	public LJ4_2(float _type, float _angle, float _lengthX, float _lengthY) {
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
			angle=angle+2;
			// 普通
			if(typee==0){
			if (tt.firePowerLv == 1) {
				
					// btTime is 1 after the first update, so the first level-1 shot comes on
					// update 120.
					if (btTime % 120 == 0) {

						tt.newPlayerManager3.createBt(7, null, x, y,
								180, 20f);
				}
			} else if (tt.firePowerLv == 2) {
				// 2
				  {

					if (btTime % 100 == 0) {

						tt.newPlayerManager3.createBt(7, null, x, y,
								180, 20f);
					}
				}
			} else if (tt.firePowerLv == 3) {
				 {

					if (btTime % 90 == 0) {

						tt.newPlayerManager3.createBt(7, null, x, y,
								180, 20f);
					}
				}
			}  else if (tt.firePowerLv == 4) {
				if (btTime % 80 == 0) {

					tt.newPlayerManager3.createBt(7, null, x, y,
							180, 15f);
				}
			} 
			}else if(typee==1){
				//镜像
				
				if (tt.firePowerLv == 1) {
					
						if (btTime % 120 == 0) {

							tt.newPlayerManager3.createBt(7, null, x, y,
									180, 20f);
						
					}
				} else if (tt.firePowerLv == 2) {
					// 2
					if (btTime % 100 == 0) {

						tt.newPlayerManager3.createBt(7, null, x, y,
								180, 20f);
					}
				} else if (tt.firePowerLv == 3) {
					 {

						if (btTime % 90 == 0) {

							tt.newPlayerManager3.createBt(7, null, x, y,
									180, 20f);
						}
					}
				}  else if (tt.firePowerLv == 4) {
					if (btTime % 80 == 0) {

						tt.newPlayerManager3.createBt(7, null, x, y,
								180, 20f);
					}
				
				}
			}

		} 
		else if (tt.baoZou == true) {
			//普通
			if(typee==0){
				// tt.baoZou gives a 30-tick cycle with two shots, at x+20 on remainder 0 and at
				// x-20 ten ticks later, for either typee.
				if (btTime % 30 == 0) {

					tt.newPlayerManager3.createBt(7, null, x+20, y,
							180, 20f);
				}else if  (btTime % 30 == 10) {

					tt.newPlayerManager3.createBt(7, null, x-20, y,
							180, 20f);
				}
		}else if(typee==1){
			
			if (btTime % 30 == 0) {

				tt.newPlayerManager3.createBt(7, null, x+20, y,
						180, 20f);
			}else if  (btTime % 30 == 10) {

				tt.newPlayerManager3.createBt(7, null, x-20, y,
						180, 20f);
			}
		}

		}
		// hp 0 marks the unit for removal once tt.playerHp is 0 or less.
		if (tt.playerHp <= 0) {
			hp = 0;

		}

	}

}
