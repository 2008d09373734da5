/*
 * Runs a wingman that follows tt.playerX/playerY like the LJ1 classes and fires sweeping fans. In
 * normal mode each 50-tick cycle sweeps one way from 180 in 2-degree steps and snaps back. While
 * tt.baoZou is set the angle swings between -10 and 15 and is mirrored for the right type. Both
 * modes share the angle field, so a sweep starts from whatever value the other mode left until a
 * reset point is reached.
 */
package com.cymevo.template.game.LJ;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//僚机2 类型1 用于左右
public class LJ2_mid extends LJbase{
	int time,btTime;
	float lengthX,lengthY;
	float angle;
	int frame;
	float xNow,yNow;
	float yuanAngle,typee;
	int status,aaa;
	public LJ2_mid(float _type,float _angle,float _lengthX,float _lengthY){
		hp = 1;
		lengthX = _lengthX;
		lengthY = _lengthY;
		typee = _type;//僚机类型种类
	}
	@Override
	public void paint( Graphics g) {
		// Glow, drawn with y offset by -15, shows on 3 of every 5 paint calls.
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
		// frame steps every fourth update and wraps from 4 to 0, so it cycles through 0 to 3.
		if(btTime%4==3){
			frame++;
		}
		if(frame>=4){
			frame=0;
		}
		
		//常规射击
		log.e(""+tt.firePowerLv);
		if(!tt.baoZou ){
			if(typee==0){
				// Angle is raised before each shot. Level 1 fires on remainders 1, 5, ..., 29,
				// eight shots from 178 down to 164. Levels 2 to 4 fire on 1, 4, ..., 28, ten shots
				// from 178 down to 160, with last argument 28. Remainders 31 to 49 reset angle to
				// 0.
				if(tt.firePowerLv==1){//一级攻击
					if(btTime%50<=30){
						if(btTime%4==1){
							angle+=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_1"), x, y, 180-angle, 25);
						}
					}else{
						angle=0;
					}
				}else if(tt.firePowerLv==2){//二级攻击一级的发攻速变快 攻击力稍微变强
					if(btTime%50<=30){
						if(btTime%3==1){
							angle+=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_2"), x, y, 180-angle, 28);
						}
					}else{
						angle=0;
					}
				}else if(tt.firePowerLv==3){//三级攻击
					if(btTime%50<=30){
						if(btTime%3==1){
							angle+=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_3"), x, y, 180-angle, 28);
						}
					}else{
						angle=0;
					}
				}else if(tt.firePowerLv==4){
					if(btTime%50<=30){
						if(btTime%3==1){
							angle+=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_4"), x, y, 180-angle, 28);
						}
					}else{
						angle=0;
					}
				}
			}else if(typee==1){
				if(tt.firePowerLv==1){//一级攻击
					// Right type lowers angle, so 180-angle climbs; level 1 has a shorter window
					// here, giving seven shots from 182 to 194.
					if(btTime%50<=25){
						if(btTime%4==1){
							angle-=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_1"), x, y, 180-angle,25);
						}
					}else{
						angle=0;
					}
					
				}else if(tt.firePowerLv==2){//二级攻击一级的发攻速变快 攻击力稍微变强
					if(btTime%50<=30){
						if(btTime%3==1){
							angle-=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_2"), x, y, 180-angle, 28);
						}
					}else{
						angle=0;
					}
				}else if(tt.firePowerLv==3){//三级攻击
					if(btTime%50<=30){
						if(btTime%3==1){
							angle-=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_3"), x, y, 180-angle, 28);
						}
					}else{
						angle=0;
					}
				}else if(tt.firePowerLv==4){
					if(btTime%50<=30){
						if(btTime%3==1){
							angle-=2;
							tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_4"), x, y, 180-angle, 28);
						}
					}else{
						angle=0;
					}
				}
			}
		}
		
		//爆走子弹
		if( tt.baoZou ){
			// Angle is zeroed only on the one tick where tt.timeOfBaoZouNow equals
			// tt.hpNumLv*500+2000 (2500 when hpNumLv is 1); otherwise the previous angle carries
			// over.
			if(tt.timeOfBaoZouNow==tt.hpNumLv*500+2000){//爆走开始时影响角度
				angle=0;
			}
			// status starts at 0, so angle climbs 1 per update to 15, falls to -10, then climbs
			// again, a 50-update round trip.
			if(status==0){//角度变大
				//初始角度是 0 有效角度是 负10度 到 正15度
				angle+=1;
				if(angle>=15){
					status=1;
				}
			}else if(status==1){//角度变小
				angle-=1;
				if(angle<=-10){
					status=0;
				}
			}
			
			
			// One shot every third tick; left subtracts and right adds, so the two sides swing as
			// mirror images.
			if(typee==0){
				if(btTime%3==1){
					tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_4"), x, y, 180-angle, 28);
				}
			}else if(typee==1){
				if(btTime%3==1){
					tt.newPlayerManager.createBt(1,t3.image("LJ2Bt_4"), x, y, 180+angle, 28);
				}
			}
		}
		
		
		if(tt.playerHp<=0){
			hp=0;
		}
	}
	
}
