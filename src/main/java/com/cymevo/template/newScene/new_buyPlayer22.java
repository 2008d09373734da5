/*
 * Shows a panel whose buy button passes 13 to the activity's pay method, and whose close area
 * returns to "new_choosePlayer". paint uses tt.showZiFei to decide whether the extra price image
 * is drawn and which close image appears. The close hit box is not taken from either image: it is
 * a fixed 40×40 square centred on (400,274), where both close images are drawn.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class new_buyPlayer22 extends Scene {
	public new_buyPlayer22(String name) {
		super(name);
	}
	public void init() {
		addChild(new Button(240, 432, t3.image("shop_btn_gouMai")) {
			public void down(int pointNo) {
				// No coins or unlock flags change here; this scene only hands 13 on to pay.
				MainGame.d_activity.pay(13);
			}
		});
	}
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
	}
	public void exit() { 
		
	}
	public void pause() { 
		
	}
	public void resume() { 
		
	}
	
	public void paint(Graphics g) { 
		g.drawImagef(t3.image("erJiKuang_bg"), 240, 350, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		if(tt.showZiFei){
			g.drawImagef(t3.image("ziFei16yuan"), 240, 387, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		g.drawImagef(t3.image("erJiKuang_jiGuang"), 240, 362, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		if(!tt.showZiFei){
			g.drawImagef(t3.image("erJiKuang_x"), 400, 274, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}else{
			g.drawImagef(t3.image("btn_xx"), 400, 274, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);			
		}
	}
	public void upDate() {
		
	}
	public void action_end(int id) {
		
	}
	public boolean OnTouchPressed(int pointNo, float x, float y) {
		// Acts on the press itself rather than the release, unlike the buy button in the coin
		// scenes.
		if(x>380f&&x<420f&&y>254f&&y<294f){
			t3.sceneMgr.getScene("new_buyPlayer22").back2Scene("new_choosePlayer");
		}
		return false;
	}
	public boolean OnTouchMoved(int pointNo, float x, float y) {
		return false;
	}
	public boolean OnTouchReleased(int pointNo, float x, float y) {
		return false;
	}
	public boolean KeyPressed(int keyCode, KeyEvent e) { 
		return false; 
	}
	public boolean KeyReleased(int keyCode, KeyEvent e) { 
		return false; 
	}
}
