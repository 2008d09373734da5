/*
 * Popup scene over the game that draws a dimmed backdrop, an offer panel and, while tt.showZiFei
 * is set, a price label, with the panel parts moved down by h. The buy button calls
 * MainGame.d_activity.pay(3) and then restarts music. The close button returns to the "game" scene
 * and clears the pause state. Music follows one rule: boss music while tt.bossSoundIsPlaying,
 * otherwise gameMusic5, and Fail.onFail suppresses either. On leaving, tt.codeOfScene is set to 0
 * and tt.showZiFei back to true.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.xinZengLei.Win;

public class BuJi_Fire extends Scene {
	float h;// 游戏界面Y轴坐标差
	ComboAction showAct;
	public BuJi_Fire(String name) {
		super(name);
	}

	public void init() {
		// h is set here, not in the constructor, so button and paint positions assume init has
		// run.
		h = 50;
		addChild(new Button(238, 455+h, t3.image("btn_dianJiGouMai")) {
			public void down(int handle) {
				MainGame.d_activity.pay(3);
				
				if(!tt.bossSoundIsPlaying){
					if(!Fail.onFail)
					{
						t3.gameAudio.playSound("gameMusic5");
					}
				}else{
					// Only the close button also checks Win.onWinScene before playing boss music.
					if(tt.bossSoundIsPlaying&&!Fail.onFail){
						t3.gameAudio.playSound("boss");
					}
				}
				

			}
		});// 点击购买
		addChild(new Button(407, 130+h, t3.image("btn_xx")) {
			public void down(int handle) {
				BuJi_Fire.this.back2Scene("game");
				// Zero is even, so the layers that skip upDate on odd tt.pause resume updating.
				tt.pause=0;
				Game.ShowPauseScene=false;
						
				if(!tt.bossSoundIsPlaying){
					if(!Fail.onFail)
					{
						t3.gameAudio.playSound("gameMusic5");
					}
				}else{
					if(tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail){
						t3.gameAudio.playSound("boss");
					}
				}
				
				
			}
		});// 关闭
		// The entry animation is a Scale action registered through its ID as this scene's show
		// action.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(1, 0, 1, 1, 150, 0));
		this.set_show_action(showAct.getID());
	}

	public void enter() {
		t3.gameAudio.playSound("gameMusic5");
	}

	public void exit() {
		tt.codeOfScene=0;
		tt.showZiFei=true;
	}

	public void pause() {
		
	}

	public void resume() {
		
	}

	public void paint(Graphics g) {
		// The backdrop image is centred at (240, 400) and scaled tenfold so that it covers the
		// view.
		g.drawImagef(t3.image("huiSe"),240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("liBaoDi_biSha"),240, 300+h, 0.5f, 0.5f, 1, 1, 0, -1);
		if(tt.showZiFei){
			g.drawImagef(t3.image("ziFei5yuan"),240, 405+h, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
		log.e("eeeeeeeeeeeeeee");
	}

	public void upDate() {

	}

	public void action_end(int id) {

	}

	public boolean OnTouchPressed(int id, float x, float y) {
		log.e(x+"         "+y);
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
