/*
 * Controls a player ship: it flies in from the bottom of a 480 by 800 area, then follows touch
 * offsets and fires bullet patterns every Update. The constructor registers the object in the
 * static instance field, resets tt.playerHp, sets up six newLJ entries and derives the fire power
 * level. Update moves the ship while status is 0, then from status 1 writes the clamped position
 * to tt.playerX and tt.playerY, counts frames in btTime and spawns bullets on the frames that
 * btTime selects. Paint reads those shared coordinates, so it draws wherever the last Update
 * placed the ship.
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

public class new_player3 extends playerBase{
	Image im;//图片
	/**
	 * Extra displacement added to x each Update: setOffset replaces it, and setTmpOffset adds its
	 * own delta to x and sets it back to zero.
	 */
	float offsetX;
	float offsetY;
	boolean showFaSheEffect;
	/**
	 * Counts Update frames only while status is 1. The remainders of this count pick which bullets
	 * fire and which muzzle image is shown.
	 */
	int btTime;
	/**
	 * Points to the most recently constructed ship.
	 */
	public static new_player3 instance;
	Colour color;
	/**
	 * Phase of the baoZou wing display: 0 grows the side images, 1 grows the centre image, 2
	 * repeats a fading pulse.
	 */
	int statusOfBaoZou;
	float sizeOfBaoZou;
	float sizeOfBaoZou2;
	float alpha;
	float angleOfWing;
	float sizeOfWing;
	FrameAnimation fa_shan;//闪烁的动画
	FrameSequence fsShan;//闪烁的动画帧序列
	/**
	 * Starts the ship at (240, 780) in status 0, so it first rises from the bottom before it can
	 * fire.
	 */
	public new_player3(){
		super();
		this.type=tp.PLAYER1;
		im = t3.image("player3");
		imHeight=imWidth=10;
		instance=this;
		x=240;y=780;
		size = 0.1f;
		btTime=0;
		tt.playerHp = tt.hpZong;
		status=0;
		color = new Colour();
		alpha=1.0f;
		sizeOfWing=1;
		fa_shan=new FrameAnimation();
		fa_shan.setMode(3);
		fsShan=tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);
		// The list is cleared and then six entries are created. In each mirrored pair, second
		// argument 0 goes with the negative fourth value and 1 with the positive one, for example
		// -90 and 90.
		tt.clearLJ();
		tt.newLJ.create(3, 0, 45, -90, 10);
		tt.newLJ.create(3, 0, 25, -120, 50);
		
		tt.newLJ.create(3, 1, 45, 90, 10);
		tt.newLJ.create(3, 1, 25, 120, 50);
		
		tt.newLJ.create(4, 0, 45, -60, -30);
		tt.newLJ.create(4, 1, 25, 60, -30);
		
		// The stored selection plus one gives the level, capped at 4: a stored 0 gives level 1 and
		// a stored 5 gives 6, which becomes 4. Outside baoZou, Update fires only for levels 1 to
		// 4.
		tt.firePowerLv=new_qiangHua.lvOfXuanZhong[0]+1;
		if(tt.firePowerLv>4){
			tt.firePowerLv=4;
		}
	}
	
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	
	@Override
	public void onHit(int result) {
		
	}
	
	@Override
	public void Paint(Graphics gc) {
		// btTime stays 0 until status becomes 1, so no muzzle effect is drawn during the entry
		// flight.
		if(btTime>0){
			gc.setBlend(2);
			if(!tt.baoZou){
				// The two images swap every two frames: btTime 1 shows image 1, 2 and 3 show image
				// 2, and 4 and 5 show image 1 again.
				if(btTime%4<2){
					gc.drawImagef(t3.image("effect_faShe_lan1"), tt.playerX, tt.playerY-50, 
							0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
				}else{
					gc.drawImagef(t3.image("effect_faShe_lan2"), tt.playerX, tt.playerY-50, 
							0.5f, 0.5f, 1.3f, 1.3f, 0, -1);
				}
			}else{
				if(btTime%4<2){
					gc.drawImagef(t3.image("effect_faShe_hong1"), tt.playerX, tt.playerY-50, 
							0.5f, 0.5f, 1.5f, 1.2f, 0, -1);
				}else{
					gc.drawImagef(t3.image("effect_faShe_hong2"), tt.playerX, tt.playerY-50, 
							0.5f, 0.5f, 1.5f, 1.2f, 0, -1);
				}
			}
			gc.setBlend(1);
		}
		gc.drawImagef(im, tt.playerX, tt.playerY, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
		// Resetting every wing value while baoZou is off makes the next activation grow again from
		// zero.
		if(!tt.baoZou){
			sizeOfBaoZou=0;
			sizeOfBaoZou2=0;
			statusOfBaoZou=0;
			angleOfWing=0;
		}else{
			gc.drawImagef(t3.image("playerGuang3_2"), tt.playerX+50, tt.playerY-78, 
					0.5f, 0.0f, 0.7f, sizeOfBaoZou*0.7f, angleOfWing, -1);
			gc.drawImagef(t3.image("playerGuang3_2"), tt.playerX-50, tt.playerY-78, 
					0.5f, 0.0f, -0.7f, sizeOfBaoZou*0.7f, -angleOfWing, -1);
			gc.drawImagef(t3.image("playerGuang3_1"), tt.playerX, tt.playerY-13, 
					0.5f, 0.0f, 0.7f, sizeOfBaoZou2*0.7f, 0, -1);
			// Each growth phase adds 0.005 per unit of MainGame.lastTime(), so a size goes from 0
			// to 1 after 200 units in total before the next phase starts.
			if(statusOfBaoZou==0){
				sizeOfBaoZou +=0.005f*MainGame.lastTime();
				if(sizeOfBaoZou>=1.0f){
					sizeOfBaoZou=1.0f;
					statusOfBaoZou=1;
				}
			}else if(statusOfBaoZou==1){
				sizeOfBaoZou2 +=0.005f*MainGame.lastTime();
				if(sizeOfBaoZou2>=1.0f){
					sizeOfBaoZou2=1.0f;
					statusOfBaoZou=2;
				}
			}else if(statusOfBaoZou==2){
				// In phase 2, copies tinted with color are drawn over the base wings. They widen
				// by sizeOfWing, and the centre copy is scaled by its square: at 1.2 that is 1.2 ×
				// 0.84 ≈ 1.01.
				gc.drawImagef(t3.image("playerGuang3_2"), tt.playerX+50, tt.playerY-78, 
						0.5f, 0.0f, 0.7f*sizeOfWing, sizeOfWing*0.7f, 0, color.d_argb);
				gc.drawImagef(t3.image("playerGuang3_2"), tt.playerX-50, tt.playerY-78, 
						0.5f, 0.0f, -0.7f*sizeOfWing, sizeOfWing*0.7f, 0, color.d_argb);
				gc.drawImagef(t3.image("playerGuang3_1"), tt.playerX, tt.playerY-13, 
						0.5f, 0.0f, sizeOfWing*(0.7f*sizeOfWing), sizeOfWing*(0.7f*sizeOfWing), 0, color.d_argb);
				// angleOfWing also rotates the base side images drawn above, so they turn until
				// the pulse resets.
				angleOfWing+=0.02f*MainGame.lastTime();
				sizeOfWing+=0.002f*MainGame.lastTime();
				// Alpha falls by 0.005 per time unit. Once it reaches 0 it and the size and angle
				// go back to their start values, so after a reset each pulse lasts 200 units.
				alpha=color.getAlpha()-0.005f*MainGame.lastTime();
				if(alpha<=0){
					alpha=1.0f;
					sizeOfWing=1.0f;
					angleOfWing=0.0f;
				}
				color.setAlpha(alpha);
			}
		}
		// The blink animation is drawn last, so it appears over the ship and the wings.
		fa_shan.paintf(gc, tt.playerX, tt.playerY, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
	}

	@Override
	public void Update() {
		fa_shan.upDate();
		
		fa_shan.upDate();
		// Position is recomputed each frame from x plus the offset. The clamp below changes only
		// the shared coordinates, not x or the offset.
		if (status == 1) {
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			// Example: x 470 plus offset 20 gives 490, which is drawn at 479. A value below 0
			// becomes 1.
			if(tt.playerX<0){
				tt.playerX = 1;
			}else if(tt.playerX>480){
				tt.playerX = 479;
			}
			if(tt.playerY<0){
				tt.playerY = 1;
			}else if(tt.playerY>800){
				tt.playerY = 799;
			}
			
			btTime++;
			// All firing waits on tt.couldCreateBt, but btTime keeps counting while it is false,
			// so the phase of the pattern carries on.
			if (tt.couldCreateBt) {
				if(tt.baoZou){//暴走状态
					// In baoZou the six- and four-frame cycles overlap. At btTime 6, the %6==0
					// test fires daoDan3 at ±30 and the %4==2 test fires guangDan2 at ±43 in the
					// same frame.
					if(btTime%6==4){
						tt.newPlayerManager.createBt(2, 
								t3.image("player2Bt_daoDan3"), 
								tt.playerX-10,tt.playerY-0,180,40);
						tt.newPlayerManager.createBt(2, 
								t3.image("player2Bt_daoDan3"), 
								tt.playerX+10,tt.playerY-0,180,40);
					}
					if(btTime%6==0){
						tt.newPlayerManager.createBt(2, 
								t3.image("player2Bt_daoDan3"), 
								tt.playerX-30,tt.playerY-0,180,40);
						tt.newPlayerManager.createBt(2, 
								t3.image("player2Bt_daoDan3"), 
								tt.playerX+30,tt.playerY-0,180,40);
					}else if(btTime%6==2){
						tt.newPlayerManager.createBt(2, 
								t3.image("player2Bt_daoDan3"), 
								tt.playerX-30,tt.playerY-0,180,40);
						tt.newPlayerManager.createBt(2, 
								t3.image("player2Bt_daoDan3"), 
								tt.playerX+30,tt.playerY-0,180,40);
					}else if(btTime%6==3){
						tt.newPlayerManager2.createBt(1, 
								t3.image("player2Bt_guangDan1"), 
								tt.playerX,tt.playerY-0,180,40);
						tt.newPlayerManager2.createBt(1, 
								t3.image("player2Bt_guangDan1"), 
								tt.playerX,tt.playerY-0,180,40);
					}
					if(btTime%4==3){
						tt.newPlayerManager2.createBt(1, 
								t3.image("player2Bt_guangDan2"), 
								tt.playerX-20,tt.playerY-0,180,40);
						tt.newPlayerManager2.createBt(1, 
								t3.image("player2Bt_guangDan2"), 
								tt.playerX+20,tt.playerY-0,180,40);
					}else if(btTime%4==2){
						tt.newPlayerManager2.createBt(1, 
								t3.image("player2Bt_guangDan2"), 
								tt.playerX-43,tt.playerY-0,180,40);
						tt.newPlayerManager2.createBt(1, 
								t3.image("player2Bt_guangDan2"), 
								tt.playerX+43,tt.playerY-0,180,40);
					}
				}else{//非暴走状态
					// Level 1 example for btTime 1 to 18: the ±30 pair fires at 6, 12 and 18, and
					// the ±10 pair fires at 8 and 17.
					if(tt.firePowerLv==1){
						if(btTime%6==0){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX-30,tt.playerY-0,180,20);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX+30,tt.playerY-0,180,20);
						}
						if(btTime%9==8){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX-10,tt.playerY-0,180,20);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX+10,tt.playerY-0,180,20);
						}
					}else if(tt.firePowerLv==2){
						// Level 2 adds a second ±30 volley at remainder 3 of every eight frames,
						// plus guangDan1 pairs on a five-frame cycle.
						if(btTime%8==6){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX-10,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX+10,tt.playerY-0,180,23);
						}
						if(btTime%8==0){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX-30,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX+30,tt.playerY-0,180,23);
						}else if(btTime%8==3){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX-30,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan1"), 
									tt.playerX+30,tt.playerY-0,180,23);
						}
						if(btTime%5==4){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX-20,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX+20,tt.playerY-0,180,23);
						}else if(btTime%5==1){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX-38,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX+38,tt.playerY-0,180,23);
						}
					}else if(tt.firePowerLv==3){
						// Level 3 fires the ±10 pair only every twelve frames and adds a centre
						// guangDan1 shot at remainder 2.
						if(btTime%12==6){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX-10,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX+10,tt.playerY-0,180,23);
						}
						if(btTime%8==0){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX-30,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX+30,tt.playerY-0,180,23);
						}else if(btTime%8==3){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX-30,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX+30,tt.playerY-0,180,23);
						}else if(btTime%8==2){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX,tt.playerY-0,180,23);
						}
						if(btTime%5==4){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX-20,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX+20,tt.playerY-0,180,23);
						}else if(btTime%5==1){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX-43,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX+43,tt.playerY-0,180,23);
						}
					}else if(tt.firePowerLv==4){
						// Level 4 matches level 3 except that the ±10 pair fires every eight
						// frames and the five-frame pairs use guangDan2.
						if(btTime%8==6){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX-10,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX+10,tt.playerY-0,180,23);
						}
						if(btTime%8==0){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX-30,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX+30,tt.playerY-0,180,23);
						}else if(btTime%8==3){
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX-30,tt.playerY-0,180,23);
							tt.newPlayerManager.createBt(2, 
									t3.image("player2Bt_daoDan2"), 
									tt.playerX+30,tt.playerY-0,180,23);
						}else if(btTime%8==2){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan1"), 
									tt.playerX,tt.playerY-0,180,23);
						}
						if(btTime%5==4){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan2"), 
									tt.playerX-20,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan2"), 
									tt.playerX+20,tt.playerY-0,180,23);
						}else if(btTime%5==1){
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan2"), 
									tt.playerX-43,tt.playerY-0,180,23);
							tt.newPlayerManager2.createBt(1, 
									t3.image("player2Bt_guangDan2"), 
									tt.playerX+43,tt.playerY-0,180,23);
						}
					}
				}
			}
		} else if (status == 0) {
			// The entry flight moves up 0.2 per unit of MainGame.lastTime(): going from 780 to 550
			// takes 1150 units, and offsets still apply.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			y-=0.2f*MainGame.lastTime();
			if(y<=550){
				status=1;
				// On arrival, firing begins and Game.soundOfPlayerAttackTime is set back to 0.
				Game.soundOfPlayerAttackTime=0;
			}
		}
	}
	
	/**
	 * Replaces both offsets with the given values rather than adding to them, and only when
	 * tt.controlled is true. Each call therefore sets the full displacement from x and y.
	 */
	public void setOffset(float lenX,float lenY){
		if(tt.controlled){
			this.offsetX=lenX;
			this.offsetY=lenY;
		}
	}
	
	/**
	 * Moves the base position by the deltas only when tt.controlled is true, clamping x to 10..480
	 * and y to 10..780. For example, y 775 plus 10 becomes 780.
	 */
	public void setTmpOffset(float lenX,float lenY){
		if(tt.controlled){
			this.x+=lenX;
			if(x>=480){
				x=480;
			}else if(x<=10){
				x=10;
			}
			this.y+=lenY;
			if(y>=780){
				y=780;
			}else if(y<=10){
				y=10;
			}
			// Zeroing the offsets after moving the base means the next Update places the ship at x
			// and y alone, without adding an old offset again.
			this.offsetX=offsetY=0f;
		}
	}
}
