/*
 * Runs a timed effect that follows the player. Every second update it asks the third new-player
 * manager to create type 10 at the player with the current size. The size goes through four
 * states: grow, pulse, shrink, then a pause before removal. It clears tt.couldCreateBt on
 * construction and sets it again only when it finishes.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class DZ_chongJi extends propBase{

	int time,status,statusTime,status2;
	float size;
	public DZ_chongJi() {
		hp=1;
		size=0.5f;
		tt.couldCreateBt=false;
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
		time++;
		if(time%2==0){
			tt.newPlayerManager3.createBt(10,t3.image("DZ_chongJi"),tt.playerX, tt.playerY,size,35);
		}
		// Growth at 0.015 per update takes about 34 updates to go from 0.5 to 1. Pulsing runs for
		// 120 updates between 0.8 and 1. statusTime is then reset, so the final state counts a
		// fresh 20 updates.
		if(status==0){
			if(size<1){
				size+=1f*0.015f;
			}else{
				status=1;
				size=1;
			}
		}else if(status==1){
			if(status2==0){
				size+=1f*0.015f;
				if(size>=1){
					status2=1;
				}
			}else if(status2==1){
				size-=1f*0.02f;
				if(size<=0.8f){
					status2=0;
				}
			}
			statusTime++;
			if(statusTime>=120){
				status=2;statusTime=0;
			}
		}else if(status==2){
			if(size>0.2f){
				size-=1f*0.015f;
			}else{
				status=3;
				size=0.2f;
			}	
		}else if(status==3){
			statusTime++;
			if(statusTime>=20){
				tt.couldCreateBt=true;
				hp=0;
			}
		}
		
	}
	
	@Override
	public boolean hitCheck(HitObject obj) {
		
		return false;
	}
	@Override
	public void onHit(int result) {
		
	}

}
