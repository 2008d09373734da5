/*
 * Runs the same follow-and-draw wingman as the other LJ1 class, but fires a steady stream at a
 * fixed slight tilt in normal mode and a stream that swings back and forth while tt.baoZou is set.
 * The swing lives in angleOfChange and statusOfAngleChange. They are not reset when tt.baoZou
 * ends, so a later burst resumes the swing where it stopped.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//僚机1
public class LJ1_side extends LJbase{
	int time,btTime;
	float lengthX,lengthY;
	float angle;
	float xNow,yNow;
	float yuanAngle,h,typee;
	int status;
	
	/**
	 * Comes from the constructor's _angle; only whether it equals 0 matters, choosing the sign
	 * with which the swing is applied.
	 */
	float directionOfAngleChange;
	//爆走子弹特效部分变量
	float statusOfAngleChange;
	float angleOfChange;
	public LJ1_side(float _type,float _angle,float _lengthX,float _lengthY){
		hp = 1;
		lengthX = _lengthX;
		lengthY = _lengthY;
		x = xNow+lengthX;
		y = yNow+lengthY;
		typee = _type;//僚机类型种类   0 左类型  1 右类型
		status=1;
		
		directionOfAngleChange = _angle;
	}
	@Override
	public void paint( Graphics g) {
		if(time%4 < 3){
			g.setBlend(2);
			g.drawImagef(t3.image("LJ1_shan"), x, y, .5f,.5f, 0.8f, 0.8f, 0, 0xffffffff);//红   上下  0xffffffff 无颜色 
			g.setBlend(1);
		}
		time += 1;
		if(time%8 < 4){
			g.drawImagef(t3.image("LJ1_1"), x, y, .5f,.5f, 0.7f, 0.7f, 0, 0xffffffff);//上下  0xffffffff 无颜色 
		}else{
			g.drawImagef(t3.image("LJ1_2"), x, y, .5f,.5f, 0.7f, 0.7f, 0, 0xffffffff);//上下  0xffffffff 无颜色 
		}	
	}
	@Override
	public void upDate() {
		// Position is read before the follow point eases a tenth of the way toward the player, so
		// it lags one update.
		x = xNow+lengthX;
		y = yNow+lengthY;
		xNow = xNow+(tt.playerX-xNow)/10;
		yNow = yNow+(tt.playerY-yNow)/10;
		
		//子弹常规
		btTime += 1;
		if(!tt.baoZou){
			//常规射击
			if(typee==0){//左类型
				if(tt.firePowerLv==1){//一级射击
					// Fires on remainders 1, 4, 7, 10, 13 of each 30-tick cycle, five shots then
					// 15 silent ticks. Left aims at 177 and right at 183, and level only picks the
					// image; other levels fire nothing.
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_1"), x, y, 180-3, 35);
						}
					}
				}else if(tt.firePowerLv==2){//二级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_2"), x, y, 180-3, 35);
						}
					}
				}else if(tt.firePowerLv==3){//三级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_3"), x, y, 180-3, 35);
						}
					}
				}else if(tt.firePowerLv==4){//四级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_4"), x, y, 180-3, 35);
						}
					}
				}
			}else if(typee==1){//右类型
				if(tt.firePowerLv==1){//一级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_1"), x, y, 180+3, 35);
						}
					}
				}else if(tt.firePowerLv==2){//二级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_2"), x, y, 180+3, 35);
						}
					}
				}else if(tt.firePowerLv==3){//三级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_3"), x, y, 180+3, 35);
						}
					}
				}else if(tt.firePowerLv==4){//四级射击
					if(btTime%30<=14){
						if(btTime%3==1){
							tt.newPlayerManager.createBt(1,t3.image("LJBt2_4"), x, y, 180+3, 35);
						}
					}
				}
			}		
			
		}
		
		//爆走子弹
		if( tt.baoZou ){
			// One shot every third tick; a directionOfAngleChange of 0 adds the swing to 180, any
			// other value subtracts it.
			if(btTime%3==1){
				if(directionOfAngleChange==0){
					tt.newPlayerManager.createBt(1,t3.image("LJBt2_5"), x, y, 180+angleOfChange, 35);
				}else{
					tt.newPlayerManager.createBt(1,t3.image("LJBt2_5"), x, y, 180-angleOfChange, 35);
				}
			}
			
			// The swing moves by 0.01 times MainGame.lastTime() per update, so a return of 16
			// gives 0.16 per update. The bound is checked after the step, so it can pass ±6
			// slightly before turning. statusOfAngleChange starts at 0, so the first swing rises.
			if(statusOfAngleChange==0){//持续变大
				angleOfChange+=0.01f*MainGame.lastTime();
				if(angleOfChange>=6){
					statusOfAngleChange=1;
				}
			}else if(statusOfAngleChange==1){//持续变小
				angleOfChange-=0.01f*MainGame.lastTime();
				if(angleOfChange<=-6){
					statusOfAngleChange=0;
				}
			}
			
		}	
		
		if(tt.playerHp<=0){
			hp=0;
		}
	}
	
}
