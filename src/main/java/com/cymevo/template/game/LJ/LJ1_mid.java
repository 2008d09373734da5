/*
 * Drives a wingman that moves with a follow point easing toward tt.playerX/playerY, draws a
 * blinking glow and a two-frame sprite, and spawns bullets through tt.newPlayerManager.createBt.
 * upDate runs the firing clock and the movement, while paint runs a separate animation clock, so
 * animation speed follows draw calls and fire rate follows update calls. Firing reads tt.baoZou
 * and tt.firePowerLv on every update, so a change to either takes effect on the next tick. Once
 * tt.playerHp reaches zero or below, hp is set to 0 and nothing here raises it again.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//僚机1
public class LJ1_mid extends LJbase{
	/**
	 * time counts paint calls and drives the blinking; btTime counts upDate calls and schedules
	 * every shot through its remainders.
	 */
	int time,btTime;
	float lengthX,lengthY;
	float angle;
	/**
	 * Smoothed follow point; x and y are this point plus the lengthX/lengthY offset given to the
	 * constructor.
	 */
	float xNow,yNow;
	float yuanAngle,h,typee;
	int status;
	/**
	 * typee 0 fans shots to one side of 180 and 1 to the other; any other value still moves and
	 * draws but never fires.
	 */
	public LJ1_mid(float _type,float _angle,float _lengthX,float _lengthY){
		hp = 1;
		lengthX = _lengthX;
		lengthY = _lengthY;
		// xNow and yNow are still 0 here, so the first position is just the offset until upDate
		// runs.
		x = xNow+lengthX;
		y = yNow+lengthY;
		typee = _type;//僚机类型种类 0 左  1 右
		status=1;
	}
	@Override
	public void paint( Graphics g) {
		// Glow shows on 3 of every 4 paint calls (time%4 of 0, 1, 2), and blend mode is set back
		// to 1 afterwards so the sprite drawn next uses it.
		if(time%4 < 3){
			g.setBlend(2);
			g.drawImagef(t3.image("LJ1_shan"), x, y, .5f,.5f, 0.8f, 0.8f, 0, 0xffffffff);//红   上下  0xffffffff 无颜色 
			g.setBlend(1);
		}
		time += 1;
		// Sprite alternates between LJ1_1 and LJ1_2 every 4 paint calls.
		if(time%8 < 4){
			g.drawImagef(t3.image("LJ1_1"), x, y, .5f,.5f, 0.7f, 0.7f, 0, 0xffffffff);//上下  0xffffffff 无颜色 
		}else{
			g.drawImagef(t3.image("LJ1_2"), x, y, .5f,.5f, 0.7f, 0.7f, 0, 0xffffffff);//上下  0xffffffff 无颜色 
		}
		
	}
	
	@Override
	public void upDate() {
		// Position is taken from the follow point before it moves, so the drawn spot lags the
		// easing by one update.
		x = xNow+lengthX;
		y = yNow+lengthY;
		// Each update closes a tenth of the remaining gap: with xNow 0 and playerX 100, xNow goes
		// 10, 19, 27.1 and approaches 100 without a fixed arrival tick.
		xNow = xNow+(tt.playerX-xNow)/10;
		yNow = yNow+(tt.playerY-yNow)/10;
		
		//子弹常规
		btTime += 1;
		// The normal branch and the tt.baoZou branch exclude each other, so only one pattern fires
		// per tick.
		if(!tt.baoZou){
			//常规射击
			if(typee==0){//左类型
				// Each 40-tick cycle fires a burst on remainders 1 through firePowerLv+3, one
				// bullet per tick, each 4 degrees further from 180: level 1 gives 180, 176, 172,
				// 168 and level 4 runs down to 156, with the rest of the cycle silent. Only the
				// bullet image and burst length change with level; levels outside 1 to 4 fire
				// nothing.
				if(tt.firePowerLv==1){//一级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180-4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180-4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180-4*3,22);
					}
				}else if(tt.firePowerLv==2){//二级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180-4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180-4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180-4*3,22);
					}else if(btTime%40==5){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180-4*4,22);
					}
				}else if(tt.firePowerLv==3){//三级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180-4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180-4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180-4*3,22);
					}else if(btTime%40==5){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180-4*4,22);
					}else if(btTime%40==6){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180-4*5,22);
					}
				}else if(tt.firePowerLv==4){//四级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180-4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180-4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180-4*3,22);					
					}else if(btTime%40==5){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180-4*4,22);
					}else if(btTime%40==6){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180-4*5,22);
					}else if(btTime%40==7){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180-4*6,22);
					}
				}
			}else if(typee==1){//右类型
				// Mirror of the left type: offsets are added, so level 1 ends at 192 and level 4
				// fans from 180 up to 204.
				if(tt.firePowerLv==1){//一级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180+4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180+4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_1"), x, y, 180+4*3,22);
					}
				}else if(tt.firePowerLv==2){//二级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180+4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180+4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180+4*3,22);
					}else if(btTime%40==5){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_2"), x, y, 180+4*4,22);
					}
				}else if(tt.firePowerLv==3){//三级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180+4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180+4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180+4*3,22);
					}else if(btTime%40==5){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180+4*4,22);
					}else if(btTime%40==6){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_3"), x, y, 180+4*5,22);
					}
				}else if(tt.firePowerLv==4){//四级射击
					if(btTime%40==1){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180,22);
					}else if(btTime%40==2){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180+4,22);
					}else if(btTime%40==3){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180+4*2,22);
					}else if(btTime%40==4){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180+4*3,22);					
					}else if(btTime%40==5){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180+4*4,22);
					}else if(btTime%40==6){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180+4*5,22);
					}else if(btTime%40==7){
						tt.newPlayerManager.createBt(1,t3.image("LJBt1_4"), x, y, 180+4*6,22);
					}
				}
			}		
			
		}
		
		//爆走子弹
		if( tt.baoZou ){
			// Each 20-tick cycle fires on remainders 0 to 7, eight shots with angle growing by 4
			// (180 down to 152), and remainders 8 to 19 reset angle to 0 so the next sweep starts
			// at 180; a sweep entered part-way keeps whatever angle was left from before.
			if(typee==0){//左类型
				if(btTime%20<=7){
					tt.newPlayerManager.createBt(1,t3.image("LJBt1_5"), x, y, 180-angle, 22);
					angle+=4;
				}else{
					angle=0;
				}
			}else if(typee==1){//右类型
				// Right type adds the angle instead, sweeping from 180 up to 208.
				if(btTime%20<=7){
					tt.newPlayerManager.createBt(1,t3.image("LJBt1_5"), x, y, 180+angle, 22);
					angle+=4;
				}else{
					angle=0;
				}
			}
			
		}	
		
		// Checked after firing, so the tick on which player hp drops still spawns its bullets.
		if(tt.playerHp<=0){
			hp=0;
		}
	}
	
}
