/*
 * Runs a guided tutorial overlay that walks the player through steps held in the static counter
 * numOfZhiYin. The counter drives both what paint draws and how OnTouchPressed reacts to a press.
 * Each accepted press runs that step's game action, leaves this scene for another one, advances
 * the counter and saves it with Main.date.fastPutInt under "new_zhiYin.numOfZhiYin". The steps run
 * 0, 1, 2, 10, 3, 4, 5. Step 10 shows the buySucessed layer that init builds hidden.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;
import com.cymevo.template.newLayer.gameUI;

public class new_zhiYin extends Scene {
	/**
	 * Centres of the two highlighted buttons for steps 1 and 2; the press hit boxes are built
	 * around these points.
	 */
	float yOfBiSha,xOfBiSha,xOfHuDun,yOfHuDun;
	/**
	 * Static, so one step value is shared by every instance of the scene and keeps its value
	 * across scene changes.
	 */
	public static int numOfZhiYin = 0;
	buySucessed buySucessed;
	public new_zhiYin(String name) {
		super(name);
	}

	@Override
	public void init() {
		xOfBiSha=71.5f;
		yOfBiSha=749;
		
		xOfHuDun=408.5f;
		yOfHuDun=749;
		// The layer covers the whole 480x800 area and is hidden straight away; only step 10 shows
		// it.
		buySucessed = new buySucessed(0,0,480,800,0,0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	@Override
	public void enter() {
		
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		// Backdrop image drawn at ten times scale, centred on (240,400), under the step image.
		g.drawImagef(t3.image("huiSe"), 240f, 400f, 0.5f, 0.5f, 10, 10, 0, 0xffffffff);
		
		// The image index is one more than the step, so step 0 draws "zhiYin1" and step 10 draws
		// "zhiYin11", with "zhiYin10" drawn over it below.
		g.drawImagef(t3.image("zhiYin" + (numOfZhiYin + 1)), 240f, 400f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		
		if(numOfZhiYin == 1) {
			
			g.drawImagef(t3.image("gameUIDaZhaoLeft"), 71f, 749f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		} else if(numOfZhiYin == 2) {
			g.drawImagef(t3.image("gameUIDaZhaoRight"), xOfHuDun, yOfHuDun, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}else if( numOfZhiYin == 3) {
			g.drawImagef(t3.image("btn_right1"), 397.5f, 758.5f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.drawImagef(t3.image("btn_zi_zhanJiQiangHua1"), 390, 748, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		} else if(numOfZhiYin == 4) {
			g.drawImagef(t3.image("zhiYin_qiangHua"), 126, 167, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.drawImagef(t3.image("qiangHua_xuanZhong"), 125, 166, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.drawImagef(t3.image("btn_qiangHua1"), 146.0f, 731.0f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		} else if(numOfZhiYin==10) {
			g.drawImagef(t3.image("zhiYin10"), 240f, 400f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.drawImagef(t3.image("btn_jiXuLingQu1"), 243, 666, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			
		}
		
		
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		// Step 0 accepts a press anywhere on the screen.
		if(numOfZhiYin == 0) {
			t3.sceneMgr.getScene("new_zhiYin").back2Scene("game");
			numOfZhiYin =1;
			Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			
		} else if(numOfZhiYin == 1) {
			// The hit box is the image's rectangle centred on (xOfBiSha, yOfBiSha). For an image w
			// wide, x must lie in [71.5 - w/2, 71.5 + w/2]. A press outside the box changes
			// nothing and keeps the step.
			if(x>=xOfBiSha - t3.image("gameUIDaZhaoLeft").getWidth()/2 && y >= yOfBiSha - t3.image("gameUIDaZhaoLeft").getHeight()/2
					&& x<= xOfBiSha + t3.image("gameUIDaZhaoLeft").getWidth()/2 && y <= yOfBiSha + t3.image("gameUIDaZhaoLeft").getHeight()/2) {
				
				tt.effectmng.create(18,  240f, 400f, 0);//必杀发动特效
				t3.gameAudio.playSfx("sfxDaZhaoleft");
				t3.sceneMgr.getScene("new_zhiYin").back2Scene("game");
				numOfZhiYin = 2;
				Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			}
		} else if(numOfZhiYin == 2) {
			// This box is centred on (xOfHuDun, yOfHuDun) but sized from the gameUIDaZhaoLeft
			// image.
			if(x>=xOfHuDun - t3.image("gameUIDaZhaoLeft").getWidth()/2 && y >= yOfHuDun - t3.image("gameUIDaZhaoLeft").getHeight()/2
					&& x<= xOfHuDun + t3.image("gameUIDaZhaoLeft").getWidth()/2 && y <= yOfHuDun + t3.image("gameUIDaZhaoLeft").getHeight()/2) {
				gameUI.playDaZhaoRightEffect = true;
				tt.npcDied = true;
				if(!tt.baoZou) {
					tt.baoZou = true;
				}
				// Duration grows by 500 per level in slot 2, so level 2 gives 2000 + 1000 = 3000.
				tt.timeOfBaoZouNow = 2000 +500*new_qiangHua.lvOfXuanZhong[2];
				t3.gameAudio.playSfx("sfx_baoZou");
				t3.sceneMgr.getScene("new_zhiYin").back2Scene("game");
				// Jumps to step 10, the reward screen, before step 3.
				numOfZhiYin = 10;
				Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			}
			
		} else if(numOfZhiYin==10) {
			if(x >= 243 - t3.image("btn_jiXuLingQu1").getWidth()/2 && y>=666 - t3.image("btn_jiXuLingQu1").getHeight()/2
					&& x<=243 + t3.image("btn_jiXuLingQu1").getWidth()/2 && y<= 666 + t3.image("btn_jiXuLingQu1").getHeight()/2) {
				// Shows the layer with its time and status reset, tip type 36 and a coin count of
				// 578, matching the 578 added to tt.coinNum below.
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 36;
				buySucessed.numOfCoin=578;
				tt.coinNum += 578;
				Main.date.fastPutInt("coinNum", tt.coinNum);
				numOfZhiYin = 3;
				Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			}
			
		}
		else if(numOfZhiYin == 3) {
			// Step 3 accepts any press. It returns to new_fanPai, saves step 4, then opens
			// new_qiangHua from new_fanPai.
			t3.sceneMgr.getScene("new_zhiYin").back2Scene("new_fanPai");
			numOfZhiYin = 4;
			Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			
			t3.sceneMgr.getScene("new_fanPai").gotoScene("new_qiangHua", true);
		} else if(numOfZhiYin == 4) {
			// The box is centred on (146,731), where paint draws btn_qiangHua1 in step 4.
			if(x >= 146 - t3.image("btn_qiangHua1").getWidth()/2 && y >= 731 - t3.image("btn_qiangHua1").getHeight()/2
					&& x <= t3.image("btn_qiangHua1").getWidth()/2 + 146 && y <= 731 + t3.image("btn_qiangHua1").getHeight()/2) {
				t3.sceneMgr.getScene("new_zhiYin").back2Scene("new_qiangHua");
				new_qiangHua.typeOfCome = 0;
				t3.sceneMgr.getScene("new_qiangHua").gotoScene("new_choosePlayer", false);
				// No branch handles step 5 or later, so further presses do nothing. Paint then
				// draws only the backdrop and the next step image.
				numOfZhiYin = 5;
				Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			}
		}
		// Always returns false, whether or not the press was handled.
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
