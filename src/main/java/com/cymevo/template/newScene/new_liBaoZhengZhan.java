/*
 * Shows a third purchase pop-up whose music and return target depend on the static typeOfCome: 0
 * and 1 use menuMusic, 2 uses gameMusic5. enter, pause and resume repeat the same typeOfCome test,
 * so they act on one track as long as the value does not change while the scene is open. A press
 * and release inside the buy button at (240,500) play a click and call
 * MainGame.d_activity.pay(11). The close button calls backTo. The four-ring glow advances once per
 * paint call.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_liBaoZhengZhan extends Scene{
	
	
	
	ComboAction showAct;
	public static int typeOfCome;// selects the music played and the scene that backTo() returns to
	public static buySucessed buySucessed;
	/**
	 * Glow state is set here at construction rather than in init.
	 */
	float sizeOfGuangKuang = 1;
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;
	Colour colorOfGuangKuang = new Colour();
	/**
	 * True only while a press that began inside the buy button is held.
	 */
	boolean btnDown2;

	public new_liBaoZhengZhan(String name) {
		super(name);
	}

	@Override
	public void init() {
		
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(1f, 0f, 1f, 1f, 150, 0));
		set_show_action(showAct.getID());
		addChild(new Button(408,173,t3.image("btn_xx")){
			@Override
			public void down(int handle){
				new_liBaoZhengZhan.backTo();
			}
		});		
		buySucessed = new buySucessed(0,0,480,800,0,0);
		addChild(buySucessed);
		buySucessed.hide(false);
		
	}

	@Override
	public void enter() {
		log.e("typeOfCome  "+typeOfCome);
		// Any other typeOfCome starts no music.
		if(typeOfCome == 0 || typeOfCome == 1){
			t3.gameAudio.playSound("menuMusic");	
		}else if(typeOfCome == 2){
			t3.gameAudio.playSound("gameMusic5");	
		}
		
		
		// Clears a stale press so the first release after entering cannot buy.
		btnDown2 = false;
	}

	@Override
	public void exit() {
		// Leaving turns the price image back on for the next paint.
		tt.showZiFei = true;
	}

	@Override
	public void pause() {
		if(typeOfCome == 0 || typeOfCome == 1){
			t3.gameAudio.pauseSound("menuMusic");
		}else if(typeOfCome == 2){
			t3.gameAudio.pauseSound("gameMusic5");	
		}
		
		
		
	}

	@Override
	public void resume() {
		if(typeOfCome == 0 || typeOfCome == 1){
			t3.gameAudio.playSound("menuMusic");	
		}else if(typeOfCome == 2){
			t3.gameAudio.playSound("gameMusic5");	
		}
		
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0,0xffffffff);
		g.drawImagef(t3.image("liBaoDi_zhengZhan"),  240, 310, 0.5f, 0.5f, 1, 1, 0,0xffffffff);
		g.drawImagef(t3.image("btn_dianJiGouMai"),  240,500, 0.5f, 0.5f, 1, 1, 0,0xffffffff);
		paintBuyBtn(g);
		if(tt.showZiFei){
			g.drawImagef(t3.image("ziFei8yuan"),  240, 452, 0.5f, 0.5f, 1, 1, 0,0xffffffff);
		
		}	
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		btnDown2 = false;
		// Strict rectangle centred at (240,500), sized from the button image; edges are excluded.
		if(x>240-t3.image("btn_dianJiGouMai").getWidth()/2
				&&x<240+t3.image("btn_dianJiGouMai").getWidth()/2
				&&y>500-t3.image("btn_dianJiGouMai").getHeight()/2
				&&y<500+t3.image("btn_dianJiGouMai").getHeight()/2){
			btnDown2 = true;
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		// Pays only if the release is inside and the press also started inside.
		if(x>240-t3.image("btn_dianJiGouMai").getWidth()/2
				&&x<240+t3.image("btn_dianJiGouMai").getWidth()/2
				&&y>500-t3.image("btn_dianJiGouMai").getHeight()/2
				&&y<500+t3.image("btn_dianJiGouMai").getHeight()/2
				&& btnDown2){				
			t3.gameAudio.playSfx("button");
			log.e("征战礼包");
			MainGame.d_activity.pay(11);
		}
		
		// Cleared on every release, so each purchase needs a new press.
		btnDown2 = false;
		return false;
	}
	/**
	 * 0 and 1 return to new_choosePlayer or new_chooseGuan; 2 returns to the game scene; other
	 * values only log.
	 */
	public static void backTo(){
		if(typeOfCome == 0){
			t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("new_choosePlayer");
		}else if(typeOfCome == 1){
			t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("new_chooseGuan");
		}else if(typeOfCome == 2){
			t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("game");
			// Stops menuMusic after the return to the game scene is requested.
			t3.gameAudio.stopSound("menuMusic");
		}
			
		log.e("typeOfCome"+typeOfCome);
	}
	// pulsing glow around the buy button: grows and fades out, pauses, then restarts
	public void paintBuyBtn(Graphics g){
		// Four rings at 1/s, 1/s², s and s²: at s = 1.5 they draw at about 0.67, 0.44, 1.5 and
		// 2.25.
		g.drawImagef(t3.image("guangLanSmall"), 240, 492, 0.5f, 0.5f, 1/sizeOfGuangKuang, 1/sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangLanSmall"), 240, 492, 0.5f, 0.5f, 1/(sizeOfGuangKuang*sizeOfGuangKuang), 1/(sizeOfGuangKuang*sizeOfGuangKuang), 0, colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangLanSmall"), 240, 492, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangLanSmall"), 240, 492, 0.5f, 0.5f, sizeOfGuangKuang*sizeOfGuangKuang, sizeOfGuangKuang*sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		
		if(statusOfSaoGuang==0){
			// With lastTime 20 the size gains 0.006 and alpha drops 0.044 that frame.
			sizeOfGuangKuang +=0.0003f*MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(alpha<=0){
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}else{
			timeOfStatusOfSaoGuang++;
			// Pause lasts 20 paint calls before the reset to alpha 255 and size 1.
			if(timeOfStatusOfSaoGuang>=20){
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang = 1;
			}
		}
		
	}

}
