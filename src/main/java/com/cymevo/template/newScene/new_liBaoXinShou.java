/*
 * Shows another purchase pop-up built the same way: dimmed backdrop, panel, buy button at
 * (240,500) with a four-ring pulsing glow, optional price image, a close button and a hidden
 * buySucessed layer. A press and release both inside the button play a click. Then, while
 * tt.hadBuyXinShouLiBao is unset, the tap calls MainGame.d_activity.pay(1); once it is set, the
 * tap goes back through backTo and shows a message instead. The glow advances once per paint call.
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

public class new_liBaoXinShou extends Scene{
	
	ComboAction showAct;
	public static buySucessed buySucessed;
	public static int typeOfCome;// selects the scene that backTo() returns to
	Colour colorOfGuangKuang ;
	float sizeOfGuangKuang;
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;
	boolean btnDown;

	public new_liBaoXinShou(String name) {
		super(name);
	}

	@Override
	public void init() {
		
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(1f, 0f, 1f, 1f, 150, 0));
		set_show_action(showAct.getID());
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
		addChild(new Button(408,174,t3.image("btn_xx")){
			@Override
			public void down(int handle){
				new_liBaoXinShou.backTo();
			}
		});		
		buySucessed = new buySucessed(0,0,480,800,0,0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic");	
		// Drops any stale press, so a release right after entering cannot trigger the buy path.
		btnDown = false;
		
	}

	@Override
	public void exit() {
		// Leaving turns the price image back on for the next paint.
		tt.showZiFei = true;
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
		
		
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");	
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0,0xffffffff);
		g.drawImagef(t3.image("liBaoDi_xinShou"),  240, 310, 0.5f, 0.5f, 1, 1, 0,0xffffffff);
		// No pressed image here; btnDown only gates the purchase.
		g.drawImagef(t3.image("btn_dianJiGouMai"),  240,500, 0.5f, 0.5f, 1, 1, 0,0xffffffff);	
		paintBuyBtn(g);
		if(tt.showZiFei){
			g.drawImagef(t3.image("ziFei1mao"),  240, 450, 0.5f, 0.5f, 1, 1, 0,0xffffffff);
		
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
		log.e("x   "+x+"   y   "+y);
		btnDown = false;
		// Strict rectangle centred at (240,500), sized from the button image.
		if(x>240-t3.image("btn_dianJiGouMai").getWidth()/2
				&&x<240+t3.image("btn_dianJiGouMai").getWidth()/2
				&&y>500-t3.image("btn_dianJiGouMai").getHeight()/2
				&&y<500+t3.image("btn_dianJiGouMai").getHeight()/2){
			btnDown = true;
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if(x>240-t3.image("btn_dianJiGouMai").getWidth()/2
				&&x<240+t3.image("btn_dianJiGouMai").getWidth()/2
				&&y>500-t3.image("btn_dianJiGouMai").getHeight()/2
				&&y<500+t3.image("btn_dianJiGouMai").getHeight()/2
				&& btnDown){
			t3.gameAudio.playSfx("button");
			// Checked on each valid release, so the choice between paying and returning follows
			// the flag's current value.
			if(!tt.hadBuyXinShouLiBao){
				MainGame.d_activity.pay(1);		
				log.e("征战礼包");
			}else{
				// The return is requested before the message is shown.
				backTo();
				t3.message("已购买");
				
			}
			
		}
		// Cleared on every release, so each tap needs its own press.
		btnDown = false;
		
		return false;
	}
	/**
	 * Only typeOfCome 0 and 1 change scene; any other value just logs the value.
	 */
	public static void backTo(){
		if(typeOfCome == 0){
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_choosePlayer");
		}else if(typeOfCome == 1){
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_chooseGuan");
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
			// Grows 0.0003 per unit of lastTime, faster than the 0.0002 in the other glow; the
			// fade rate is the same 0.0022.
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
