/*
 * Runs the victory screen shown after a level is won. init builds colour fades for showing and
 * hiding the scene, plus two buttons. Both buttons advance tt.guankaNumNow, switch from win music
 * to menu music, hide the game scene and this one, open the next scene and clear the shared entity
 * arrays. enter records the win: it sets per-level flags, unlock progress and player state, and
 * persists them through Main.date. upDate counts frames after entry and, when firstToWinScene is
 * false, opens a follow-up scene on the second frame. exit clears the entity arrays, including the
 * player array, and unhides the game scene.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.newScene.new_qiangHua;

public class Win extends Scene {
	/**
	 * Set true by enter and false by init and exit, so other code can tell when the win screen is
	 * active.
	 */
	public static boolean onWinScene = false;
	public static boolean onwin = false;
	/**
	 * When false, upDate opens a follow-up scene after entry; nothing in this class changes it.
	 */
	public static boolean firstToWinScene = true;
	StateButton GoOnBtn,qiangHuaZhanJi_Btn,handBtn;
	float xOfLeft, xOfRight;
	float h;
	/**
	 * Frame counter, reset to 0 by enter and raised once per upDate.
	 */
	int time;
	int timeForFirstToWin;
	ComboAction showAct, hideAct;
	boolean firstToThisScene;
	int status;
	int timeOfBling;
	public static boolean hadCreateBtnOfNextGuan = false;
	public static boolean hadWin = false;
	public Win(String name) {
		super(name);
	}

	@Override
	public void init() {
		// Exit sets these to -180 and 660 instead.
		xOfLeft = -150;
		xOfRight = 630;
		h = 0;
		hadCreateBtnOfNextGuan = false;
		firstToThisScene = true;
		timeForFirstToWin = 0;
		onwin = false;
		onWinScene = false;
	
		// Fades the scene colour from black to white over 1000; the hide action below runs the
		// reverse.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		this.set_show_action(showAct.getID());

		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		this.set_hide_action(hideAct.getID());
		
		GoOnBtn = new StateButton(240, 400, new Image[] {
				t3.image("New_jiXuGuanKa_btn1"),
				t3.image("New_jiXuGuanKa_btn2"),
			}) {	
				@Override
				public void state_change(int handle) {
					
					t3.gameAudio.playSound("menuMusic");
					t3.gameAudio.stopSound("winMusic");
					// father() is this Win scene, so both the game scene and the win screen are
					// hidden before new_choosePlayer is shown.
					t3.sceneMgr.getScene("game").hide(true);
					father().hide(false);
					tt.guankaNumNow ++;
					t3.sceneMgr.getScene("new_choosePlayer").show(true);
					
					tt.pause = 0;
					pass.createTime = 0;
					pass.ZL = 0;
					pass.check = true;
					tt.npcmng.num = 0;
					// Each loop runs to the manager's length and nulls every filled slot, for NPC
					// bullets, NPCs, player bullets, effects and props in turn. The player array
					// is left alone here; exit clears it.
					for(int i = 0; i < tt.npcbtmng.length ; i++) {
						if(tt.npcbtmng.npcbt[i] != null) {
							tt.npcbtmng.npcbt[i] = null;
						}
					}
					
					for(int i = 0; i < tt.npcmng.length ; i++) {
						if(tt.npcmng.npc[i] != null) {
							tt.npcmng.npc[i] = null;
						}
					}
					
					for(int i = 0; i < tt.playerbtmng.length ; i++) {
						if(tt.playerbtmng.playerbt[i] != null) {
							tt.playerbtmng.playerbt[i] = null;
						}
					}
					
					for(int i = 0; i < tt.effectmng.length ; i++) {
						if(tt.effectmng.effect[i] != null) {
							tt.effectmng.effect[i] = null;
						}
					}
					for(int i = 0; i< tt.propmng.length; i++) {
						if(tt.propmng.prop[i] != null) {
							tt.propmng.prop[i] = null;
						}
					}
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
				}
			};
			addChild(GoOnBtn);
			 
		// Repeats the GoOnBtn reset, but opens new_qiangHua with typeOfCome 0 and also zeroes
		// tt.sceneOfShuXingQian.
		qiangHuaZhanJi_Btn = new StateButton(240, 470, new Image[] {
				t3.image("New_qiangHuaZhanJi_btn1"),
				t3.image("New_qiangHuaZhanJi_btn2"),
			}) {
				@Override
				public void state_change(int handle) {
					tt.guankaNumNow ++;
					tt.sceneOfShuXingQian = 0;
					t3.gameAudio.playSound("menuMusic");
					t3.gameAudio.stopSound("winMusic");
					t3.sceneMgr.getScene("game").hide(true);
					father().hide(false);
					t3.sceneMgr.getScene("new_qiangHua").show(true);
					new_qiangHua.typeOfCome = 0;
					
					tt.pause = 0;
					pass.createTime = 0;
					pass.ZL = 0;
					pass.check = true;
					tt.npcmng.num = 0;
					for(int i = 0; i < tt.npcbtmng.length ; i++) {
						if(tt.npcbtmng.npcbt[i] != null) {
							tt.npcbtmng.npcbt[i] = null;
						}
					}
					
					for(int i = 0; i < tt.npcmng.length ; i++) {
						if(tt.npcmng.npc[i] != null) {
							tt.npcmng.npc[i] = null;
						}
					}
					
					for(int i = 0; i < tt.playerbtmng.length ; i++) {
						if(tt.playerbtmng.playerbt[i] != null) {
							tt.playerbtmng.playerbt[i] = null;
						}
					}
					
					for(int i = 0; i < tt.effectmng.length ; i++) {
						if(tt.effectmng.effect[i] != null) {
							tt.effectmng.effect[i] = null;
						}
					}
					for(int i = 0; i< tt.propmng.length; i++) {
						if(tt.propmng.prop[i] != null) {
							tt.propmng.prop[i] = null;
						}
					}
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
				}
			};
			addChild(qiangHuaZhanJi_Btn);
			 
					
	}
	@Override
	public void enter() {
		// Resetting the counter lets upDate's frame-1 and frame-2 steps run again on every entry.
		time = 0;
		
		t3.gameAudio.playSound("winMusic");
		
		if(tt.firstPlayGame) {
			tt.firstPlayGame = false;
		}
		// Saved on every win, so after the first win "firstPlayGame" stays false.
		Main.date.fastPutBoolean("firstPlayGame", tt.firstPlayGame);
		onwin = true;
		tt.pause = 33;
		tt.bossExist = false;
		tt.hadWin = true;
		
		// Marks the current level as played and persists its own key. Level 12 also sets and saves
		// tongGuan. Levels outside 1 to 15 record nothing.
		if(tt.guankaNumNow == 1) {
			tt.hadPlayedGuan1 = true;
			Main.date.fastPutBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
		}
		else if(tt.guankaNumNow == 2) {
			tt.hadPlayedGuan2 = true;
			Main.date.fastPutBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
		} else if(tt.guankaNumNow == 3) {
			tt.hadPlayedGuan3 = true;
			Main.date.fastPutBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
		} else if(tt.guankaNumNow == 4) {
			tt.hadPlayedGuan4 = true;
			Main.date.fastPutBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
		} else if(tt.guankaNumNow == 5) {
			tt.hadPlayedGuan5 = true;
			Main.date.fastPutBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
		}else if(tt.guankaNumNow == 6) {
			tt.hadPlayedGuan6 = true;
			Main.date.fastPutBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
		}else if(tt.guankaNumNow == 7) {
			tt.hadPlayedGuan7 = true;
			Main.date.fastPutBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
		}else if(tt.guankaNumNow == 8) {
			tt.hadPlayedGuan8 = true;
			Main.date.fastPutBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
		}else if(tt.guankaNumNow == 9) {
			tt.hadPlayedGuan9 = true;
			Main.date.fastPutBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
		}else if(tt.guankaNumNow == 10) {
			tt.hadPlayedGuan10 = true;
			Main.date.fastPutBoolean("hadPlayedGuan10", tt.hadPlayedGuan10);
		}else if(tt.guankaNumNow == 11) {
			tt.hadPlayedGuan11 = true;
			Main.date.fastPutBoolean("hadPlayedGuan11", tt.hadPlayedGuan11);
		}else if(tt.guankaNumNow == 12) {
			tt.hadPlayedGuan12 = true;
			Main.date.fastPutBoolean("hadPlayedGuan12", tt.hadPlayedGuan12);
			tt.tongGuan = true;
			Main.date.fastPutBoolean("tongGuan", tt.tongGuan);
		}else if(tt.guankaNumNow == 13) {
			tt.hadPlayedGuan13 = true;
			Main.date.fastPutBoolean("hadPlayedGuan13", tt.hadPlayedGuan13);
		}else if(tt.guankaNumNow == 14) {
			tt.hadPlayedGuan14 = true;
			Main.date.fastPutBoolean("hadPlayedGuan14", tt.hadPlayedGuan14);
		}else if(tt.guankaNumNow == 15) {
			tt.hadPlayedGuan15 = true;
			Main.date.fastPutBoolean("hadPlayedGuan15", tt.hadPlayedGuan15);
		}
		
		// Progress moves only when the highest unlocked level is won. With guanKaJieSuoNum 5,
		// winning level 5 unlocks 6, while winning level 3 leaves it at 5. At level 15 the value
		// stays 15 but is still saved.
		if(tt.guanKaJieSuoNum == tt.guankaNumNow) {
			if(tt.guankaNumNow < 15) {
				tt.guanKaJieSuoNum = tt.guankaNumNow+1;
			}
			
			Main.date.fastPutInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
		}
		
		if(!tt.hadShiWan) {
			tt.hadShiWan = true;
		}
		onWinScene = true;
		
		if(tt.timeOfWuDiForDZ1 > 0) {
			tt.timeOfWuDiForDZ1 = 0;
		}
		
		
		tt.winGame = false;
		tt.zhuFire = true;
		// Refills the player's HP to tt.hpZong.
		tt.playerHp = tt.hpZong;
		
		// Each of guankaDa 1 to 5 stops "gameMusic5"; any other value stops nothing.
		if(tt.guankaDa ==1) {
		
			t3.gameAudio.stopSound("gameMusic5");
		} else if(tt.guankaDa == 2) {
			
			t3.gameAudio.stopSound("gameMusic5");
		} else if(tt.guankaDa == 3) {
			
			t3.gameAudio.stopSound("gameMusic5");
		} else if(tt.guankaDa == 4) {
			
			t3.gameAudio.stopSound("gameMusic5");
		} else if(tt.guankaDa == 5) {
			
			t3.gameAudio.stopSound("gameMusic5");
		}
	}

	@Override
	public void exit() {
		hadWin = true;
		
			// removeChild runs only once handBtn has been set.
			if(handBtn != null) {
				removeChild(handBtn.getHandle());
			}
			
		
		
		xOfLeft = -180;
		xOfRight = 660;
		onWinScene = false;
		onwin = false;
		// Unhides the game scene that the buttons hid.
		t3.sceneMgr.getScene("game").hide(false);
		tt.pause = 0;
		for(int i = 0; i < tt.npcbtmng.length ; i++) {
			if(tt.npcbtmng.npcbt[i] != null) {
				tt.npcbtmng.npcbt[i] = null;
			}
		}
		
		for(int i = 0; i < tt.npcmng.length ; i++) {
			if(tt.npcmng.npc[i] != null) {
				tt.npcmng.npc[i] = null;
			}
		}
		
		for(int i = 0; i < tt.playerbtmng.length ; i++) {
			if(tt.playerbtmng.playerbt[i] != null) {
				tt.playerbtmng.playerbt[i] = null;
			}
		}
		
		// Unlike the button handlers, exit also nulls every player slot.
		for(int i = 0; i < tt.playermng.length ; i++) {
			if(tt.playermng.player[i] != null) {
				tt.playermng.player[i] = null;
			}
		}
		
		for(int i = 0; i < tt.effectmng.length ; i++) {
			if(tt.effectmng.effect[i] != null) {
				tt.effectmng.effect[i] = null;
			}
		}
		
	}

	@Override
	public void pause() {
		
		if(t3.gameAudio.get("winMusic").isPlaying()) {
			
		}
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_win"), 240f, 250f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		
		
	}

	@Override
	public void upDate() {
		// Logs on every frame.
		log.e("tt.hadPlayedGuan2  " +tt.hadPlayedGuan2);
		time++;
		
		
			// Each test uses ==, and time only counts up from 0 after entry, so each step runs
			// once per entry. Frame 1 sets liBao_zhuLi4.typeOfCome to 1. Frame 2 overlays
			// liBao_zhuLi4 below level 12, otherwise tongGuan.
			if (!firstToWinScene) {
				if(time == 1) {
					liBao_zhuLi4.typeOfCome = 1;
				} else if(time==2) {
					if(tt.guankaNumNow < 12) {
						t3.sceneMgr.getScene("win").showScene("liBao_zhuLi4", false);
						liBao_zhuLi4.typeOfCome = 1;
					} else {
						t3.sceneMgr.getScene("win").showScene("tongGuan", false);
					}
				}
				
			}
	
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
			
			
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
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
