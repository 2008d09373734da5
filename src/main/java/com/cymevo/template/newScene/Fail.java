/*
 * Shows the lost-run screen. Entering it sets tt.pause to 33, charges one use of the item counter
 * chosen by tt.typeOfLJUsing and saves it, stops level music and starts failMusic. Either button
 * leaves the screen: it clears the npc, npc bullet, prop, player bullet and player arrays, resets
 * the pass counters and the win flag, hides the "game" scene, and switches to "new_choosePlayer"
 * or "new_qiangHua". The static onFail flag is set true in enter() and cleared by init() and by
 * either button.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.newLayer.gameUI;

public class Fail extends Scene {

	/**
	 * Being static, one value is shared by every instance and can be read without a reference to
	 * this scene.
	 */
	public static boolean onFail = false;
	// 出现时的动作
	ComboAction showAct;
	
	/**
	 * Reset to 0 in enter() and raised by one per upDate() call, so it counts updates since the
	 * screen opened.
	 */
	int time;
	float xOfLeft;
	float xOfRight;
	int timeOfBling;
	public Fail(String name) {
		super(name);
	}
	
	@Override
	public void init() {
		// Both offsets start 20 units beyond -180 and 660, the values exit() puts back.
		xOfLeft = -180 - 20;
		xOfRight = 660 + 20;
		// Fades the colour from opaque black to opaque white over 600. The scene registers the
		// action by its id as its show action.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff),600, 0));
		set_show_action(showAct.getID());

		// Return button at x = 140. It leads to player choice after resetting the run state.
		this.addChild(new Button( 480 - 340, 400,t3.image("newBtn_fanHui1"),t3.image("newBtn_fanHui2")) {
			@Override
			public void down(int handle) {
				onFail = false;

				t3.gameAudio.playSound("menuMusic");
				t3.gameAudio.stopSound("failMusic");
				tt.pause = 0;
				// The scene switch is requested before the reset, and every statement after it in
				// this handler still runs.
				t3.sceneMgr.getScene("fail").gotoScene("new_choosePlayer", true);
				tt.playerHp = tt.hpZong;
				t3.sceneMgr.getScene("game").hide(true);
				pass.createTime = 0;
				pass.ZL = 0;
				pass.check = true;
				tt.npcmng.num = 0;
				tt.winGame = false;
				// The null checks do not change the outcome: every slot ends up null.
				for (int i = 0; i < tt.npcbtmng.length; i++) {
					if (tt.npcbtmng.npcbt[i] != null) {
						tt.npcbtmng.npcbt[i] = null;
					}
				}
				for (int i = 0; i < tt.npcmng.length; i++) {
					if (tt.npcmng.npc[i] != null) {
						tt.npcmng.npc[i] = null;
					}
				}
				for (int i = 0; i < tt.propmng.length; i++) {
					if (tt.propmng.prop[i] != null) {
						tt.propmng.prop[i] = null;
					}
				}
				for (int i = 0; i < tt.playerbtmng.length; i++) {
					if (tt.playerbtmng.playerbt[i] != null) {
						tt.playerbtmng.playerbt[i] = null;
					}
				}
				// Only this button recreates players. Each occupied player slot is cleared and
				// create(tt.playerType, 0, 0) is called, so one new player is made per slot that
				// was filled.
				for (int i = 0; i < tt.playermng.length; i++) {
					if (tt.playermng.player[i] != null) {
						tt.playermng.player[i] = null;
						tt.playermng.create(tt.playerType, 0,
								0);
					}
				}
				tt.daZhaoPeiJianXianShiTime = 0;
				tt.daZhaoPeiJianXianShi = false;
				tt.daZhaoPeiJianXianShiRight = false;
				tt.zhuFire = true;
			}
		});
		// Strengthen button at x = 340. It runs the same reset, but players are only cleared, and
		// tt.sceneOfShuXingQian and new_qiangHua.typeOfCome are both set to 0.
		this.addChild(new Button( 340, 400,t3.image("newBtn_qiangHua1"),t3.image("newBtn_qiangHua2")) {
			@Override
			public void down(int handle) {
				onFail = false;
				tt.sceneOfShuXingQian = 0;
				t3.gameAudio.stopSound("failMusic");
				t3.gameAudio.playSound("menuMusic");
				tt.pause = 0;
				t3.sceneMgr.getScene("fail").gotoScene("new_qiangHua", true);
				new_qiangHua.typeOfCome = 0;
				tt.playerHp = tt.hpZong;
				t3.sceneMgr.getScene("game").hide(true);
				pass.createTime = 0;
				pass.ZL = 0;
				pass.check = true;
				tt.npcmng.num = 0;
				tt.winGame = false;
				for (int i = 0; i < tt.npcbtmng.length; i++) {
					if (tt.npcbtmng.npcbt[i] != null) {
						tt.npcbtmng.npcbt[i] = null;
					}
				}
				for (int i = 0; i < tt.npcmng.length; i++) {
					if (tt.npcmng.npc[i] != null) {
						tt.npcmng.npc[i] = null;
					}
				}
				for (int i = 0; i < tt.propmng.length; i++) {
					if (tt.propmng.prop[i] != null) {
						tt.propmng.prop[i] = null;
					}
				}
				for (int i = 0; i < tt.playerbtmng.length; i++) {
					if (tt.playerbtmng.playerbt[i] != null) {
						tt.playerbtmng.playerbt[i] = null;
					}
				}
				for (int i = 0; i < tt.playermng.length; i++) {
					if (tt.playermng.player[i] != null) {
						tt.playermng.player[i] = null;
					}
				}
				tt.daZhaoPeiJianXianShiTime = 0;
				tt.daZhaoPeiJianXianShi = false;
				tt.daZhaoPeiJianXianShiRight = false;
				tt.zhuFire = true;
			}
		});

		
		onFail = false;
	}
																
	@Override
	public void enter() {
		time=0;
		// Both buttons put tt.pause back to 0.
		tt.pause = 33;
		onFail = true;
		tt.bossExist = false;
		//处理带入关的数量
		if (tt.typeOfLJUsing == 1) {
			tt.numOfLJ--;
			if (tt.numOfLJ <= 0) {
				tt.numOfLJ = 0;
			}
			Main.date.fastPutInt("numOfLJ", tt.numOfLJ);
		} else if (tt.typeOfLJUsing == 2) {
			tt.numOfLJ2--;
			if (tt.numOfLJ2 <= 0) {
				tt.numOfLJ2 = 0;
			}
			Main.date.fastPutInt("numOfLJ2", tt.numOfLJ2);
		} else if (tt.typeOfLJUsing == 3) {
			tt.numOfLJ3--;
			if (tt.numOfLJ3 <= 0) {
				tt.numOfLJ3 = 0;
			}
			Main.date.fastPutInt("numOfLJ3", tt.numOfLJ3);
		} else if (tt.typeOfLJUsing == 4) {
			tt.numOfLJ4--;
			if (tt.numOfLJ4 <= 0) {
				tt.numOfLJ4 = 0;
			}
			Main.date.fastPutInt("numOfLJ4", tt.numOfLJ4);
		}
		// When hadBuyLJ is set, the flag is cleared, all four counters and the flag are saved, and
		// every prop slot is emptied.
		if (tt.hadBuyLJ) {
			tt.hadBuyLJ = false;
			Main.date.fastPutInt("numOfLJ", tt.numOfLJ);
			Main.date.fastPutInt("numOfLJ2", tt.numOfLJ2);
			Main.date.fastPutInt("numOfLJ3", tt.numOfLJ3);
			Main.date.fastPutInt("numOfLJ4", tt.numOfLJ4);
			Main.date.fastPutBoolean("hadBuyLJ", tt.hadBuyLJ);
			for (int jj = 0; jj < tt.propmng.length; jj++) {
				if (tt.propmng.prop[jj] != null) {
					tt.propmng.prop[jj] = null;
				}
			}
		}
		t3.gameAudio.stopSound("boss");
		//停掉背景音乐
		if (tt.guankaDa == 1) {
			if (t3.gameAudio.get("gameMusic5").isPlaying()) {
				t3.gameAudio.stopSound("gameMusic5");
			}
		}else if (tt.guankaDa == 2) {
			if (t3.gameAudio.get("gameMusic5").isPlaying()) {
				t3.gameAudio.stopSound("gameMusic5");
			}
		}else if (tt.guankaDa == 3) {
			if (t3.gameAudio.get("gameMusic5").isPlaying()) {
				t3.gameAudio.stopSound("gameMusic5");
			}
		}else if (tt.guankaDa == 4) {
			if (t3.gameAudio.get("gameMusic5").isPlaying()) {
				t3.gameAudio.stopSound("gameMusic5");
			}
		}else if (tt.guankaDa == 5) {
			if (t3.gameAudio.get("gameMusic5").isPlaying()) {
				t3.gameAudio.stopSound("gameMusic5");
			}
		}
		
		
		t3.gameAudio.playSound("failMusic");
	}

	@Override
	public void exit() {
		// Clears the revive flag in gameUI and returns the offsets to -180 and 660.
		gameUI.hadToRevive = false;
		xOfLeft = -180;
		xOfRight = 660;
	}

	@Override
	public void upDate() {
		time++;
	}
	@Override
	public void pause() {
		// pause() pauses failMusic only if it is playing, while resume() starts it with no such
		// check.
		if (t3.gameAudio.get("failMusic").isPlaying())
			t3.gameAudio.pauseSound("failMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("failMusic");
	}
	
	@Override
	public void paint(Graphics g) {
		// The huiSe image is drawn centred at 240,400 and scaled 10 times in both axes. The fail
		// panel is then drawn over it at 240,350 at its own size.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, 0xffffffff);
		
		g.drawImagef(t3.image("newFail_bg"), 240, 350, 0.5f, 0.5f, 1,1, 0, 0xffffffff);	
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
