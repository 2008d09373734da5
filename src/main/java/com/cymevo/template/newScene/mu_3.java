/*
 * Runs the third intro scene. Three images slide in one after another over a fixed background, and
 * the skip button leaves the intro for new_caiDan. Each stage in paint starts only after the
 * previous offset in h has reached 0. Leaving the scene clears mu_2.onMu_2.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.effectLayer;

public class mu_3 extends Scene{
	ComboAction showAct,hideAct;
	effectLayer effectLayer;
	int time;
	/**
	 * Remaining slide distance per image. It is set only in init and never reset, so on a later
	 * visit all three are already in place.
	 */
	float h[];
	
	public mu_3(String name) {
		super(name);
	}

	@Override
	public void init(){
		showAct=t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1500, 0));
	    set_show_action(showAct.getID());
	    
	    hideAct = t3.cactMgr.create(true);
	    hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
	    set_hide_action(hideAct.getID());
	    
	    effectLayer=new effectLayer(0,0,480,800,0,0);
	    addChild(effectLayer);
	    
	    
	    addChild(new Button(410,730,t3.image("btn_tiaoGuo")){
			@Override
			public void down(int handle){
				mu_3.this.gotoScene("new_caiDan", true);
				// The new_caiDan flag is cleared only after the scene change has been requested.
				new_caiDan.loadingNow=false;
			}
		});
	    
	    h=new float[3];
	    h[0]=400;
	    h[1]=h[2]=300;
	}
	@Override
	public void enter(){
		
	}
	@Override
	public void exit(){
		mu_2.onMu_2=false;
	}
	@Override
	public void pause(){
		
	}
	@Override
	public void resume(){
		
	}
	@Override
	public void paint(Graphics g){
		g.drawImagef(t3.image("mu_3"), 240, 300, 0.5f, 0.5f, 1f, 1f, 0, -1);
		
		// h[0] falls by 8 from 400 and reaches 0 on the 50th paint. The check below sees that same
		// value, so h[1] starts on that paint. Likewise h[2] starts on the paint where h[1] ends,
		// after 25 steps of 12.
		if(h[0]>0){
			h[0]-=8;
		}else{
			h[0]=0;
		}
		if(h[0]<=0){
			if(h[1]>0){
				h[1]-=12;
			}else{
				h[1]=0;
			}
		}
		if(h[1]<=0){
			if(h[2]>0){
				h[2]-=12;
			}else{
				h[2]=0;
			}
		}
		
		// The first image is offset by +h in x and -h in y; the other two move only along x.
		g.drawImagef(t3.image("mu_3_1"), 131+h[0], 303-h[0], 0.5f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("mu_3_2"), 365+h[1], 286, 0.5f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("mu_3_3"), 344+h[2], 356, 0.5f, 0.5f, 1f, 1f, 0, -1);
		
		time++;
		
	}
	@Override
	public void upDate(){
		
	}
	@Override
	public void action_end(int id){
		
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y){
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y){
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y){
		return false;
	}
	@Override
	public boolean KeyPressed(int keycode, KeyEvent e){
		return false;
	}
	@Override
	public boolean KeyReleased(int keycode, KeyEvent e){
		return false;
	}

}
