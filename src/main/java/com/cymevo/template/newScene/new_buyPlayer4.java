/*
 * Shows the purchase screen for unlocking player 4: a dimmed backdrop, a gift image, a buy button
 * with a pulsing halo, and a close button that returns to new_choosePlayer. A purchase needs the
 * touch to both start and end inside the buy button, with btnDown carrying that state from press
 * to release and also choosing the button sprite in paintBuyBtn. With at least 60000 coins, the
 * purchase deducts the price, unlocks player 4 and adds 4 lives and 4 of each DaZhao count. Each
 * change is written to Main.date, and the screen returns to new_choosePlayer. Otherwise the
 * buySucessed layer is reopened as a tip.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_buyPlayer4 extends Scene {
	public new_buyPlayer4(String name) {
		super(name);
	}
	/**
	 * Tip layer, added hidden in init and shown only when a purchase fails for lack of coins.
	 */
	buySucessed buySucessed;
	/**
	 * True only after a press inside the buy button, so a touch that starts outside and is
	 * released inside buys nothing.
	 */
	boolean btnDown;
	Colour colorOfGuangKuang;
	float sizeOfGuangKuang;
	/**
	 * 0 means the halo is growing and fading; any other value means it is paused until
	 * timeOfStatusOfSaoGuang reaches 20.
	 */
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
	}

	public void init() {
		buySucessed = new buySucessed(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);

		addChild(new Button(440,127,t3.image("btn_xx")){
			public void down(int handle)
			{
				t3.sceneMgr.getScene( "new_buyPlayer4" ).back2Scene("new_choosePlayer");
			}
		});
		sizeOfGuangKuang = 1.0f;
		colorOfGuangKuang = new Colour();
	}
	public boolean OnTouchPressed(int id, float x, float y) {
		btnDown = false;
		// Hit test against a rectangle centred on (240,622) with half the button image's size on
		// each side; edges are excluded. For a 200-pixel-wide image, x must lie strictly between
		// 140 and 340.
		if(x>240-t3.image("btn_dianJiGouMaiBig1").getWidth()/2.0f && y>622-t3.image("btn_dianJiGouMaiBig1").getHeight()/2.0f && x<t3.image("btn_dianJiGouMaiBig1").getWidth()/2.0f+240 && y<t3.image("btn_dianJiGouMaiBig1").getHeight()/2.0f+622)
		{
			btnDown = true;
		}
		return false;
	}
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}
	public boolean OnTouchReleased(int id, float x, float y) {
		if(x>240-t3.image("btn_dianJiGouMaiBig1").getWidth()/2.0f && y>622-t3.image("btn_dianJiGouMaiBig1").getHeight()/2.0f && x<t3.image("btn_dianJiGouMaiBig1").getWidth()/2.0f+240 && y<t3.image("btn_dianJiGouMaiBig1").getHeight()/2.0f+622&&btnDown)
		{

			// The price is 60000, and a balance of exactly 60000 is enough.
			if ( tt.coinNum >= 60000)
			{
				tt.coinNum -= 60000;
				// Every changed value is written to Main.date right after it changes, so the
				// unlock, lives and DaZhao counts are kept across restarts.
				Main.date.fastPutInt("coinNum", tt.coinNum );
				t3.sceneMgr.getScene( "new_buyPlayer4" ).back2Scene("new_choosePlayer");
				tt.jieSuoPlayer4 = true;
				Main.date.fastPutBoolean("jieSuoPlayer4", tt.jieSuoPlayer4);
				tt.playerLifes += 4;
				Main.date.fastPutInt("playerLifes",tt.playerLifes);
				tt.numOfDaZhaoLeft += 4;
				Main.date.fastPutInt("numOfDaZhaoLeft",tt.numOfDaZhaoLeft);
				tt.numOfDaZhaoRight += 4;
				Main.date.fastPutInt("numOfDaZhaoRight",tt.numOfDaZhaoRight);
			}
			//金币不足，弹出提示
			else
			{
				// Hiding and then showing, and zeroing time and status, restarts the tip's
				// animation from the start even if it is already visible.
				buySucessed.hide(false);
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 32;

			}
		}
		// Cleared on every release, wherever it lands, so the next purchase needs a fresh press.
		btnDown = false;
		return false;
	}
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	public void paint(Graphics g)
	{
		// The grey image, scaled ten times around the screen centre, covers the whole 480x800
		// screen as a backdrop.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("liBao_buyPlayer4"), 240, 350, 0.5f, 0.5f, 1, 1, 0, -1);
		paintBuyBtn(g);
	}
	public void upDate() {
	}
	public void exit() {
	}

	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	public void action_end(int id) {
	}

	public void paintBuyBtn(Graphics g)
	{
		// Shows the pressed sprite while a press inside the button is still held.
		if ( !btnDown)
			g.drawImagef( t3.image("btn_dianJiGouMaiBig1"), 240, 622, 0.5f, 0.5f, 1, 1, 0, -1 );

		else
			g.drawImagef( t3.image("btn_dianJiGouMaiBig2"), 240, 622, 0.5f, 0.5f, 1, 1, 0, -1 );


		// Four halo copies are scaled 1/s, 1/s², s and s². With s = 1.2 the scales are about 0.83,
		// 0.69, 1.2 and 1.44, so two rings shrink while two grow.
		g.drawImagef(t3.image("guangHuang"), 240, 614, 0.5f, 0.5f, 1/sizeOfGuangKuang, 1/sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangHuang"), 240, 614, 0.5f, 0.5f, 1/(sizeOfGuangKuang * sizeOfGuangKuang), 1/(sizeOfGuangKuang * sizeOfGuangKuang), 0, colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangHuang"), 240, 614, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangHuang"), 240, 614, 0.5f, 0.5f, sizeOfGuangKuang * sizeOfGuangKuang, sizeOfGuangKuang * sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		if(statusOfSaoGuang==0)
		{
			// Growth and fading are scaled by the last frame time, so the effect runs at the same
			// pace at any frame rate; with a 16 ms frame, the size grows by 0.0048.
			sizeOfGuangKuang += 0.0003f*MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(alpha<=0)
			{
				// Alpha is clamped at zero, and the halo switches to its pause state.
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}
		else
		{
			// The pause counts paint calls, not time: after 20 frames alpha goes back to 255 and
			// size to 1, and the halo begins again.
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=20)
			{
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang=0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang = 1.0f;
			}
		}
	}
}
