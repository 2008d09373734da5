/*
 * Runs the first intro scene. Each paint draws two fixed images and spawns two kinds of effects
 * around the upper picture. The skip button moves on to mu_2. The paint frame counter decides when
 * effects spawn; the other callbacks are empty and touches and keys are not consumed.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.effectLayer;

public class mu_1 extends Scene{
	ComboAction showAct,hideAct;
	effectLayer effectLayer;
	/**
	 * Counts paints. It is never reset, so spawn timing carries on across visits.
	 */
	int time;
	
	public mu_1(String name) {
		super(name);
	}

	@Override
	public void init(){
		// Show transition runs colour from black to white over 1500; the hide action below runs
		// the reverse over 1000.
		showAct=t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1500, 0));
	    set_show_action(showAct.getID());
	    
	    hideAct = t3.cactMgr.create(true);
	    hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
	    set_hide_action(hideAct.getID());
	    
	    effectLayer=new effectLayer(0,0,480,800,0,0);
	    addChild(effectLayer);
	    
		// Skip button at (410,730) goes straight to mu_2.
		addChild(new Button(410,730,t3.image("btn_tiaoGuo")){
			@Override
			public void down(int handle){
				mu_1.this.gotoScene("mu_2", true);
			}
		});	
	    
	}
	@Override
	public void enter(){
		
	}
	@Override
	public void exit(){
		
	}
	@Override
	public void pause(){
		
	}
	@Override
	public void resume(){
		
	}
	@Override
	public void paint(Graphics g){
		g.drawImagef(t3.image("mu_1"), 240, 300, 0.5f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("mu_1_zi"), 240, 480, 0.5f, 0, 1f, 1f, 0, -1);
		time++;
		// Effect 226 spawns on every even paint and effect 225 on every tenth, so at time 10 both
		// are created in the same paint.
		if(time%2==0){
			tt.effectmng.create(226, tt.R(160)+240-80, tt.R(160)+300-80, 0);
		}
		if(time%10==0){
			// The same pattern with a narrower vertical range: 300-50 goes with 100.
			tt.effectmng.create(225, tt.R(160)+240-80, tt.R(100)+300-50, 0);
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
