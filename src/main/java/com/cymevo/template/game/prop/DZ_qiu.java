/*
 * Shows a five-part formation that rises 1.5 units per update. While spreading, the inner pair
 * moves out 5 and the outer pair 10 per update. Once spread, it fires one volley of type 8 bullets
 * from all five positions.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class DZ_qiu extends propBase{
	float w,w2;
	int status,time,frame;
	public DZ_qiu(float _y) {
		x=240;y=_y;
		hp=1;
		w=0;
		frame=1;
	}

	@Override
	public void paint(Graphics g) {
		// The literal 240 matches x, which is set to 240 in the constructor and never changed, so
		// the drawn positions line up with the bullet spawns in upDate.
		g.drawImagef(t3.image("DZ"+frame), 240+0, y, 0.5f, 0.5f, 1f, 1f,0, -1);
		g.drawImagef(t3.image("DZ"+frame), w+240, y, 0.5f, 0.5f, 1f, 1f,0, -1);
		g.drawImagef(t3.image("DZ"+frame), 240-w, y, 0.5f, 0.5f, 1f, 1f,0, -1);	
		
		g.drawImagef(t3.image("DZ"+frame), w2+240, y, 0.5f, 0.5f, 1f, 1f,0, -1);
		g.drawImagef(t3.image("DZ"+frame), 240-w2, y, 0.5f, 0.5f, 1f, 1f,0, -1);	
	}

	@Override
	public void upDate() {
		time++;
		// frame advances at time 3, 7, 11 and so on, cycling through images DZ1 to DZ3 and
		// wrapping from 4 back to 1.
		if(time%4==3){
			frame++;
		}
		if(frame>=4)
			frame=1;
		
		y-=1.5f;	
		if(y<=0) hp=0;
		// w reaches 90 after 18 updates, with w2 at 180. The next update spawns the volley once,
		// and status 2 then only drifts until y reaches 0.
		if(status==0){
			w+=5;
			w2+=10f;
			if(w>=90)
				status=1;
		}else if(status==1){
			status=2;
			tt.newPlayerManager.createBt(8,null, x+0,y,0,0);
			tt.newPlayerManager.createBt(8,null, x+w,y,0,0);
			tt.newPlayerManager.createBt(8,null, x-w,y,0,0);
			
			tt.newPlayerManager.createBt(8, null,x+w2,y,0,0);
			tt.newPlayerManager.createBt(8, null,x-w2,y,0,0);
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
