/*
 * Runs the second intro scene. After a 30-paint hold, three plane images slide in from a 40-pixel
 * offset. Once they arrive, three beam images repeatedly shrink and reappear while effect 227
 * spawns. All timing lives in paint: time[3] counts paints and h is the shared slide offset.
 * onMu_2 is raised on entry and lowered by mu_3 when it exits.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.effectLayer;

public class mu_2 extends Scene{
	public static boolean onMu_2=false;
	ComboAction showAct,hideAct;
	effectLayer effectLayer;
	/**
	 * size holds each beam's current vertical scale, and h holds the planes' offset from their
	 * resting spots.
	 */
	float size[],h;
	/**
	 * time[0..2] count idle paints for each hidden beam; time[3] counts paints and is not reset by
	 * enter or exit.
	 */
	int time[];
	
	public mu_2(String name) {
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
	    
	    size=new float[3];
	    size[0]=size[1]=size[2]=1;
	    time=new int[4];
	    for(int i=0;i<3;i++){
	    	time[i]=0;
	    }
	    time[3]=0;
	    h=40;
	    
	    
	    addChild(new Button(410,730,t3.image("btn_tiaoGuo")){
			@Override
			public void down(int handle){
				mu_2.this.gotoScene("mu_3", true);
			}
		});

	}
	@Override
	public void enter(){
		onMu_2=true;
		// Because time[3] keeps its count, a re-entry skips the 30-paint hold and the slide
		// restarts at once from 40.
		h=40;
	}
	@Override
	public void exit(){
		h=40;
	}
	@Override
	public void pause(){
		
	}
	@Override
	public void resume(){
		
	}
	@Override
	public void paint(Graphics g){
		g.drawImagef(t3.image("mu_2"), 240, 300, 0.5f, 0.5f, 1f, 1f, 0, -1);
		// From time[3]=30, h drops one per paint and reaches 0 at time[3]=69. Beams therefore
		// first appear on the following paint.
		if(h<=0){
			if(size[0]<=0){
				time[0]++;
				// A hidden beam waits until its counter reaches tt.R(40)+50, evaluated again on
				// every paint, then returns at full scale.
				if(time[0]>=tt.R(40)+50){	
					size[0]=1;
					time[0]=0;
				}
			}else{
				g.drawImagef(t3.image("mu_2_jiGuang1"), 260, 211, 0f, 0.5f, 1.1f, size[0]*0.8f, 140, -1);
				// Shrinking is scaled by MainGame.lastTime() rather than by the paint count.
				size[0]-=0.003f*MainGame.lastTime();
			}
			if(size[1]<=0){
				time[1]++;
				if(time[1]>=tt.R(40)+50){	
					size[1]=1;
					time[1]=0;
				}	
			}else{
				g.drawImagef(t3.image("mu_2_jiGuang1"), 374, 211, 0f, 0.5f, 1.3f, size[1]*0.7f, 140, -1);
				size[1]-=0.003f*MainGame.lastTime();
			}
			if(size[2]<=0){
				time[2]++;
				if(time[2]>=tt.R(40)+50){
					size[2]=1;
					time[2]=0;
				}
			}else{
				g.drawImagef(t3.image("mu_2_jiGuang1"), 370, 320, 0f, 0.5f, 0.8f, size[2]*0.65f, 140, -1);
				size[2]-=0.003f*MainGame.lastTime();
			}
		}
		if(time[3]>=30){
			if(h>0){
				h--;
			}else{
				h=0;
			}
			// Planes are drawn at x+h and y-h, so at h=0 they sit at (260,211), (374,211) and
			// (370,320), the same points the beams start from.
			g.drawImagef(t3.image("mu_2_plane1"), 260+h, 211-h, 0.5f, 0.5f, 1f, 1f, 0, -1);
			g.drawImagef(t3.image("mu_2_plane3"), 374+h, 211-h, 0.5f, 0.5f, 1f, 1f, 0, -1);
			g.drawImagef(t3.image("mu_2_plane2"), 370+h, 320-h, 0.5f, 0.5f, 1f, 1f, 0, -1);
		}else{
			// Until the hold ends, the offset stays pinned at 40 and no planes are drawn.
			h=40;
		}
		
		g.drawImagef(t3.image("mu_2_2"), 240, 300, 0.5f, 0.5f, 1f, 1f, 0, -1);
		time[3]++;
		if(h<=0){
			// Effect 227 spawns every tenth paint, but only once the planes have settled.
			if(time[3]%10==0){
				tt.effectmng.create(227, tt.R(160)+0, 458-tt.R(100), 0);
			}
		}
	}
	@Override
	public void upDate(){
		
	}
	@Override
	public void action_end(int id){
		
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y){
		log.e(x+"     y;  "+y);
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
