/*
 * Runs the daily-login reward screen: seven day slots, a close button and two claim buttons, each
 * of which advances a saved login streak at most once per calendar day. Both claim handlers follow
 * the same flow. They compare the stored claim day with formatTime.day, bump tt.dayOfDengLu
 * (wrapping past 7 to 1) and save the counter and claim day through Main.date. Then they add that
 * day's reward and set up the shared buySucessed popup. paint reads the same tt fields to mark
 * claimed slots and highlight the next one.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_meiRiDengLu extends Scene {

	/**
	 * Screen centres of the seven day slots, indexed 0 to 6 for days 1 to 7; set in init and read
	 * by paint for the icons, the claimed marks and the highlight.
	 */
	float xx[];
	float yy[];
	/**
	 * Reward popup; before each reward it is hidden, shown again and has time and status zeroed so
	 * it starts fresh, and typeOfTips picks its message.
	 */
	buySucessed buySucessed;
	public new_meiRiDengLu(String sceneName) {
		super(sceneName);
	}

	public void init() {
		// Close returns to the new_caiDan scene.
		addChild(new Button(440, 127, t3.image("btn_xx")){
			public void down(int eventID) {
				t3.sceneMgr.getScene("new_meiRiDengLu").back2Scene("new_caiDan");
			}
		});
		addChild(new Button(324, 515, t3.image("btn_shuangBeiLingQu1"), t3.image("btn_shuangBeiLingQu2")){
			public void down(int eventID) {
				if(tt.vip){
					// Same once-per-day gate as the normal button, so only one of the two buttons
					// can pay out each day; a repeat press does nothing.
					if(tt.dayOfJiLU != formatTime.day){
						tt.dayOfDengLu += 1;
						// After day 7 a new week starts at day 1, so the claim pays day 1's reward
						// and paint's slot index stays inside the 7-entry xx/yy arrays.
						if(tt.dayOfDengLu > 7){
							tt.dayOfDengLu = 1;
						}
						// The count and the claim day are saved before the reward.
						Main.date.fastPutInt("tt.dayOfDengLu", tt.dayOfDengLu);
						tt.dayOfJiLU = formatTime.day;
						Main.date.fastPutInt("tt.dayOfJiLU", tt.dayOfJiLU);
						// Each payout is double the normal button's: day 1 gives 1000 coins
						// against 500, and tip types 23 to 29 go with days 1 to 7.
						if(tt.dayOfDengLu == 1){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 23;
							tt.coinNum += 1000;
							Main.date.fastPutInt("coinNum", tt.coinNum);
						}
						else if(tt.dayOfDengLu == 2){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 24;
							tt.numOfDaZhaoRight += 4;
							Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
						}
						else if(tt.dayOfDengLu == 3){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 25;
							tt.coinNum += 2000;
							Main.date.fastPutInt("coinNum", tt.coinNum);
						}
						else if(tt.dayOfDengLu == 4){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 26;
							tt.numOfDaZhaoLeft += 4;
							Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
						}
						else if(tt.dayOfDengLu == 5){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 27;
							tt.coinNum += 5000;
							Main.date.fastPutInt("coinNum", tt.coinNum);
						}
						else if(tt.dayOfDengLu == 6){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 28;
							tt.playerLifes += 4;
							Main.date.fastPutInt("playerLifes", tt.playerLifes);
						}
						else if(tt.dayOfDengLu == 7){
							buySucessed.hide(false);
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 29;
							tt.numOfDaZhaoRight += 4;
							Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
							tt.numOfDaZhaoLeft += 4;
							Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
						}
					}
				}
				else{
					t3.sceneMgr.getScene("new_meiRiDengLu").showScene("new_VIP", true);
					new_VIP.typeOfCome = 2;
				}
			}
		});
		addChild(new Button(147, 517, t3.image("btn_lingQu1"), t3.image("btn_lingQu2")){
			public void down(int eventID) {
				if(tt.dayOfJiLU != formatTime.day){
					buySucessed.hide(false);
					buySucessed.show(false);
					buySucessed.time = 0;
					buySucessed.status = 0;
					// Example: a streak of 7 claimed yesterday becomes 8, wraps to 1 and pays 500
					// coins with tip 15; the grid then shows only day 1 as claimed.
					tt.dayOfDengLu += 1;
					if(tt.dayOfDengLu > 7){
						tt.dayOfDengLu = 1;
					}
					Main.date.fastPutInt("tt.dayOfDengLu", tt.dayOfDengLu);
					tt.dayOfJiLU = formatTime.day;
					Main.date.fastPutInt("tt.dayOfJiLU", tt.dayOfJiLU);
					if(tt.dayOfDengLu == 1){
						buySucessed.typeOfTips = 15;
						tt.coinNum += 500;
						Main.date.fastPutInt("coinNum", tt.coinNum);
					}
					else if(tt.dayOfDengLu == 2){
						buySucessed.typeOfTips = 16;
						tt.numOfDaZhaoRight += 2;
						Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
					}
					else if(tt.dayOfDengLu == 3){
						buySucessed.typeOfTips = 17;
						tt.coinNum += 1000;
						Main.date.fastPutInt("coinNum", tt.coinNum);
					}
					else if(tt.dayOfDengLu == 4){
						buySucessed.typeOfTips = 18;
						tt.numOfDaZhaoLeft += 2;
						Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
					}
					else if(tt.dayOfDengLu == 5){
						buySucessed.typeOfTips = 19;
						tt.coinNum += 2500;
						Main.date.fastPutInt("coinNum", tt.coinNum);
					}
					else if(tt.dayOfDengLu == 6){
						buySucessed.typeOfTips = 20;
						tt.playerLifes += 2;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
					}
					else if(tt.dayOfDengLu == 7){
						buySucessed.typeOfTips = 21;
						tt.numOfDaZhaoRight += 2;
						Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
						tt.numOfDaZhaoLeft += 2;
						Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
					}
				}
			}
		});
		
		// The top row holds days 1 to 4 at y 238, spaced 96 apart; the bottom row holds days 5 to
		// 7 at y 377.
		xx = new float[7];
		yy = new float[7];
		xx[0] = 95;
		yy[0] = 238;
		xx[1] = 191;
		yy[1] = 238;
		xx[2] = 287;
		yy[2] = 238;
		xx[3] = 383;
		yy[3] = 238;
		xx[4] = 128;
		yy[4] = 377;
		xx[5] = 240;
		yy[5] = 377;
		xx[6] = 351;
		yy[6] = 377;
		
		// Full-screen 480 by 800 popup, added after the buttons and kept hidden until a claim
		// shows it.
		buySucessed = new buySucessed(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	/**
	 * Menu music plays on enter and resume and is paused on pause; exit leaves it as it is.
	 */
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

	public void upDate() {
	}

	public void paint(Graphics g){
		// The grey image scaled 10 times around the screen centre dims everything behind the
		// panel.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, 0xffffffff);
		g.drawImagef(t3.image("new_meiRiDengLu_bg"), 240, 350, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		for(int i = 0;i < 7;i++){
			g.drawImagef(t3.image("new_meiRiDengLu_day" + (i + 1)), xx[i], yy[i], 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		if(tt.dayOfDengLu > 0){
			// dayOfDengLu doubles as the count of claimed slots, so slots 0 to dayOfDengLu-1 get
			// the claimed mark.
			for(int i = 0;i < tt.dayOfDengLu;i++){
				g.drawImagef(t3.image("new_meiRiDengLu_yiLingQu"), xx[i], yy[i], 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			}
		}
		// after all seven days are claimed there is no next slot to highlight
		if(tt.dayOfJiLU != formatTime.day && tt.dayOfDengLu < xx.length){
			// The highlight index equals the claimed count, so it marks the next day: with 3 days
			// claimed and none today, slot 3 (day 4) is lit.
			g.drawImagef(t3.image("new_meiRiDengLu_xuanZhong"), xx[tt.dayOfDengLu], yy[tt.dayOfDengLu], 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
	}

	/**
	 * Every touch and key hook returns false and leaves the input unconsumed; the buttons react
	 * through their down callbacks.
	 */
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent msg) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent msg) {
		return false;
	}

	public void action_end(int eventID) {
	}

}
