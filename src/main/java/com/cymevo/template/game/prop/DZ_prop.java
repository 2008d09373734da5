/*
 * A wandering pickup that bounces vertically and drifts sideways. It homes in once the player is
 * within 80 units, as long as the player is alive. On overlap it removes itself and triggers one
 * of three effects, chosen at random at construction. Movement scales with MainGame.lastTime(),
 * and paint also advances the blink counter.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.playerBullet.playerBulletBase;
import com.cymevo.template.newScene.Game;

public class DZ_prop extends propBase{
	float angle,vx,vy,v;
	boolean statusChange;
	// 拾取后触发的大招：0 大招球，1 彩色大招，2 冲击
	int status,typeOfDaZhao;
	float size;
	int time,frame;
	public DZ_prop(float _x, float _y) {
		hp=100;
		x=_x;y=_y;
		int side=tt.R(2);
		if(side==0){
			vx=( Math.abs(tt.r.nextInt()%10)-5)/40f;
		}else{
			vx=-( Math.abs(tt.r.nextInt()%10)-5)/40f;
		}
		statusChange=true;
		// status picks the initial vertical direction: 0 moves down and 1 moves up.
		status=tt.R(2);
		size=1f;
		typeOfDaZhao=tt.R(3);
	}

	@Override
	public void paint(Graphics g) {
		time++;
		// Alternates between the two images every 6 paints.
		if(time%12<6){
			g.drawImagef(t3.image("prop_DZ1"), x, y, 0.5f, 0.5f, size, size, 0, -1);
		}else{
			g.drawImagef(t3.image("prop_DZ2"), x, y, 0.5f, 0.5f, size, size, 0, -1);
		}
	}

	@Override
	public void upDate() {
		if(T3Math.getLength(tt.playerX, tt.playerY, x, y)>80){
			// statusChange makes a new horizontal speed get picked toward the centre. Right of
			// x=240 it is (0..2)-5 = -5..-3, divided by 60, so about -0.083..-0.05 per time unit.
			// Left of x=240 it is +0.05..+0.083. Touching x<20 or x>460 sets the flag again, so
			// the next update re-aims.
			if(statusChange){
				statusChange=false;
		    	if(x>240){
		    		vx=Math.abs((tt.r.nextInt()%3))-5;
		    	}else if(x<=240){
		    		vx=Math.abs((tt.r.nextInt()%3))+3;
		    	}
		    	vx/=60f;
		    }
			// The vertical bounce between y=20 and y=780 flips status and also requests a new
			// horizontal speed.
			if(status==0){
				if(y<780)
					y+=MainGame.lastTime()*0.1f;
				else{
					status=1;	statusChange=true;
				}
			}else if(status==1){
			    if(y>20)
			    	y-=MainGame.lastTime()*0.1f;
			    else{
			    	status=0;	statusChange=true;
			    }
			}
		    if(x<20||x>460){
		    	statusChange=true;
		    }
	        x+=vx*MainGame.lastTime();
	        // v is reset to 4, so each homing phase restarts from speed 4.
	        v=4f;
		}else if(tt.playerHp>0){
			// Homing speed grows by 0.008 per time unit from 4 and stops growing once it passes 5.
			if(v<=5){
				v+=0.008f*MainGame.lastTime();
			}
 	        angle=T3Math.getAngle(x, y, tt.playerX, tt.playerY);
 	        vx=(float) Math.cos(T3Math.DegToRad(angle))*v;
	        vy=-(float) Math.sin(T3Math.DegToRad(angle))*v;
	    	x+=vx;y+=vy;
		}else{
			// With the player dead the prop keeps wandering like the far branch, only slightly
			// slower (divided by 70).
			if(statusChange){
				statusChange=false;
		    	if(x>240){
		    		vx=Math.abs((tt.r.nextInt()%3))-5;
		    	}else if(x<=240){
		    		vx=Math.abs((tt.r.nextInt()%3))+3;
		    	}
		    	vx/=70f;
		    }
			if(status==0){
				if(y<780)
					y+=MainGame.lastTime()*0.1f;
				else{
					status=1;	statusChange=true;
				}
			}else if(status==1){
			    if(y>20)
			    	y-=MainGame.lastTime()*0.1f;
			    else{
			    	status=0;	statusChange=true;
			    }
			}
		    if(x<20||x>460){
		    	statusChange=true;
		    }
	        x+=vx*MainGame.lastTime();
	        v=vx*MainGame.lastTime();
		}
		for(int i=0;i<tt.playermng.length;i++){
        	if( tt.playermng.player[i]!=null&& tt.playerHp>0){
        		// The box test uses half of 90 plus the player image size. For example, with
        		// imWidth 50 the prop is picked up within 70 units horizontally. Setting hp to 0
        		// does not end the loop, so every overlapping player slot runs the effect once.
        		if(Math.abs(x-tt.playerX)<=(Math.abs(90f+tt.playermng.player[i].imWidth)/2)
        				&&Math.abs(y-tt.playerY)<=(Math.abs(90f+tt.playermng.player[i].imHeight)/2)){
        			hp=0;
        			if(typeOfDaZhao==0){
        				// DZ_qiu ignores the x argument and always starts at x=240, so only y is
        				// meaningful here.
        				tt.propmng.create(17, 0, y);
        			}else if(typeOfDaZhao==1){
        				Game.daZhaoColorful_Time=0;
        				tt.daZhaoColorful_brief=true;
        			}else if(typeOfDaZhao==2){
        				tt.propmng.create(19, x, y);
        			}
        		}
        	}
        }
	}

	@Override
	public void onHit(int result) {	

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {
		return false;
	}

}
