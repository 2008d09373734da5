/*
 * Shows a purchase panel that unlocks the second player for 15000 coins and draws pulsing rings
 * around its buy button. init builds the show scale action, a hidden buySucessed layer and a close
 * button. paint draws the panel and calls paintBuyBtn, which also advances the ring animation on
 * each call. A buy needs both the press and the release inside the button image centred at
 * (240,622). If there are enough coins, the scene returns to the caller picked by typeOfCome and
 * saves each changed value through Main.date; otherwise the buySucessed layer is shown.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_buyPlayer2 extends Scene {
	/**
	 * Set from outside this scene: 1 sends both the close button and a successful buy back to
	 * "game", and any other value sends them to "new_choosePlayer".
	 */
	public static int typeOfCome = 0;
	ComboAction showAct;
	buySucessed buySucessed;
	/**
	 * 0 while the rings grow and fade; any other value while paintBuyBtn waits out
	 * timeOfStatusOfSaoGuang paint calls before restarting them.
	 */
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;
	Colour colorOfGuangKuang;
	float sizeOfGuangKuang;
	/**
	 * True only between a press inside the buy button and the next release; paintBuyBtn also uses
	 * it to choose the pressed image.
	 */
	boolean btnDown;
	public new_buyPlayer2(String name) {
		super(name);
	}
	public void init() {
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(1, 0, 1, 1, 150, 0));
		set_show_action(showAct.getID());
		buySucessed = new buySucessed(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		// Added hidden so that it only appears after a buy fails for lack of coins.
		buySucessed.hide(false);
		addChild(new Button(440, 127, t3.image("btn_xx")) {
			public void down(int pointNo) {
				t3.sceneMgr.getScene("new_buyPlayer2").back2Scene(typeOfCome == 1 ? "game" : "new_choosePlayer");
			}
		});
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
	}
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
	}
	public void exit() { 
		
	}
	public void pause() { 
		t3.gameAudio.pauseSound("menuMusic");
	}
	public void resume() { 
		t3.gameAudio.playSound("menuMusic");
	}
	
	public void paint(Graphics g) { 
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("liBao_buyPlayer2"), 240, 350, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		paintBuyBtn(g);
	}
	public void upDate() {
		
	}
	public void action_end(int id) {
		
	}
	
	public boolean OnTouchPressed(int pointNo, float x, float y) {
		// Cleared first so that a press outside the button cancels any earlier press.
		btnDown = false;
		if(x>240-t3.image("btn_dianJiGouMaiBig1").getWidth()/2f&&
		   y>622-t3.image("btn_dianJiGouMaiBig1").getHeight()/2f&&
		   x<t3.image("btn_dianJiGouMaiBig1").getWidth()/2f+240&&
		   y<t3.image("btn_dianJiGouMaiBig1").getHeight()/2f+622){
			btnDown = true;
		}
		return false;
	}
	public boolean OnTouchMoved(int pointNo, float x, float y) {
		return false;
	}
	public boolean OnTouchReleased(int pointNo, float x, float y) {
		// Requires btnDown as well as a release inside the bounds, so dragging onto the button
		// from elsewhere does not buy.
		if(x>240-t3.image("btn_dianJiGouMaiBig1").getWidth()/2f&&
		   y>622-t3.image("btn_dianJiGouMaiBig1").getHeight()/2f&&
		   x<t3.image("btn_dianJiGouMaiBig1").getWidth()/2f+240&&
		   y<t3.image("btn_dianJiGouMaiBig1").getHeight()/2f+622&&btnDown){
			// With 16000 coins the buy goes ahead and leaves 1000; with 14999 the else branch runs
			// and nothing is saved.
			if(tt.coinNum>=15000){
				t3.sceneMgr.getScene("new_buyPlayer2").back2Scene(typeOfCome == 1 ? "game" : "new_choosePlayer");
				tt.coinNum -=15000;
				// Each changed value is written by its own fastPut call straight after it changes,
				// so the stored data follows tt.
				Main.date.fastPutInt("coinNum", tt.coinNum);
				//解锁第二人物
				tt.jieSuoPlayer2 = true;
				Main.date.fastPutBoolean("jieSuoPlayer2", tt.jieSuoPlayer2);
				//增加人物的生命
				tt.playerLifes+=1;
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
				tt.numOfDaZhaoLeft+=1;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				tt.numOfDaZhaoRight+=1;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			}else{
				// Hides then shows the layer and zeroes its time and status, so it starts from its
				// initial state each time, with tip type 30.
				buySucessed.hide(false);
				buySucessed.show(false);
				buySucessed.time =0;
				buySucessed.status =0;
				buySucessed.typeOfTips = 30;
			}
		}
		btnDown = false;
		return false;
	}
	public boolean KeyPressed(int keyCode, KeyEvent e) { 
		return false; 
	}
	public boolean KeyReleased(int keyCode, KeyEvent e) { 
		return false; 
	}
	/**
	 * 绘制购买的图标
	 */
	public void paintBuyBtn(Graphics g){
		if(btnDown==false){
			g.drawImagef(t3.image("btn_dianJiGouMaiBig1"), 240,622, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}else{
			g.drawImagef(t3.image("btn_dianJiGouMaiBig2"), 240,622, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
			// The four rings share one centre and one colour, drawn at scales 1/s, 1/s², s and s².
			// With s = 1.5 these are about 0.67, 0.44, 1.5 and 2.25, so two rings shrink inward
			// while two grow outward.
			g.drawImagef(t3.image("guangHuang"), 240,614, 0.5f, 0.5f, 1.0f/sizeOfGuangKuang, 1.0f/sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangHuang"), 240,614, 0.5f, 0.5f, 1.0f/(sizeOfGuangKuang*sizeOfGuangKuang), 1.0f/(sizeOfGuangKuang*sizeOfGuangKuang), 0, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangHuang"), 240,614, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangHuang"), 240,614, 0.5f, 0.5f, (sizeOfGuangKuang*sizeOfGuangKuang), (sizeOfGuangKuang*sizeOfGuangKuang), 0, colorOfGuangKuang.d_argb);
		
		if(statusOfSaoGuang==0){
			// Growth and fading scale with MainGame.lastTime(). For example, with lastTime 20, s
			// grows by 0.006 and alpha drops by 0.044 on each call.
			sizeOfGuangKuang +=0.0003f*MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(alpha<=0){
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}else{
			// Counts paint calls, not elapsed time, so this pause lasts 20 frames whatever the
			// frame rate.
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang >= 20){
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang = 1;
			}
		}
	}
}
