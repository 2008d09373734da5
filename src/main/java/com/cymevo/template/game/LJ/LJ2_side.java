/*
 * Runs a wingman that follows tt.playerX/playerY like the other LJ classes but ignores tt.baoZou
 * and tt.firePowerLv. Every 50 updates it spawns a pair of bullets through createBt, each with
 * first argument 3 and last argument 0, and its hp drops to 0 with the player's.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//僚机2 类型2 用于左右
public class LJ2_side extends LJbase{
	int time,btTime;
	float lengthX,lengthY;
	float angle;
	int frame;
	float xNow,yNow;
	float typee,h,yuanAngle;
	float angleChange;
	int status;
	public LJ2_side(float _type,float _angle,float _lengthX,float _lengthY){
		hp = 1;
		lengthX = _lengthX;
		lengthY = _lengthY;
		typee = _type;//僚机类型种类
		// Sets the pair's direction: left uses 90+angleChange and 80+angleChange, right uses
		// 90-angleChange and 100-angleChange, so with 20 the left fires at 110 and 100 and the
		// right at 70 and 80, mirrored about 90.
		angleChange = _angle;
		status = 1;
	}
	@Override
	public void paint( Graphics g) {
		if(time%5 < 3){
			g.setBlend(2);
			g.drawImagef(t3.image("LJ2_shan"), x, y-15, .5f,.5f, 0.8f, 0.8f, 0, 0xffffffff);//红   上下  0xffffffff 无颜色 
			g.setBlend(1);
		}
		time += 1;
		if(time%8 < 4){
			g.drawImagef(t3.image("LJ2_1"), x, y, .5f,.5f, 0.7f, 0.7f, 0, 0xffffffff);//上下  0xffffffff 无颜色 
		}else{
			g.drawImagef(t3.image("LJ2_2"), x, y, .5f,.5f, 0.7f, 0.7f, 0, 0xffffffff);//上下  0xffffffff 无颜色 
		}
	}
	
	
	
	@Override
	public void upDate() {
		x = xNow+lengthX;
		y = yNow+lengthY;
		xNow = xNow+(tt.playerX-xNow)/10;
		yNow = yNow+(tt.playerY-yNow)/10;
		
		btTime++;
		if(btTime%4==3){
			frame++;
		}
		if(frame>=4){
			frame=0;
		}
		//每50帧发射两枚跟踪弹
		if( typee==0 ){
			// Fires on remainder 1 of each 50-tick cycle, the two shots split by ±10 on y; typee
			// other than 0 or 1 never fires.
			if(btTime%50==1){
				log.e("btTime "+btTime);
				tt.newPlayerManager.createBt(3,t3.image("player2Bt_gengZong"), x, y+10, 0 + angleChange+90, 0);
				tt.newPlayerManager.createBt(3,t3.image("player2Bt_gengZong"), x, y-10, 0 + angleChange+90-10, 0);
			}
			
		}else if(typee==1){
			if(btTime%50==1){
				tt.newPlayerManager.createBt(3,t3.image("player2Bt_gengZong"), x, y+10, 90-angleChange, 0);
				tt.newPlayerManager.createBt(3,t3.image("player2Bt_gengZong"), x, y-10, 90-angleChange+10, 0);
			}
		}
		
		
		if(tt.playerHp<=0){
			hp=0;
		}
	}
	
}
