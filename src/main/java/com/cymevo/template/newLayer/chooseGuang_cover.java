/*
 * Runs a menu layer: three bottom buttons and a top-right image button, each hit-tested as a
 * rectangle centred on xx/yy and sized by its image in im, plus fixed screen rectangles that open
 * other scenes through the "new_chooseGuan" scene. paint draws the layer, steps a three-state
 * light animation once per call and hands the remaining decorations to static painters in
 * new_choosePlayer. A press flags the button under the touch in btn_down, and index 3 acts at
 * once. A release acts only if the same button is still flagged, then clears every flag. Releasing
 * on index 0 resets game entities, builds the background with createBg and switches to the game
 * when the level is unlocked.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.newScene.new_VIP;
import com.cymevo.template.newScene.new_choosePlayer;
import com.cymevo.template.newScene.new_chouJiang;
import com.cymevo.template.newScene.new_liBaoHaoJin;
import com.cymevo.template.newScene.new_liBaoXinShou;
import com.cymevo.template.newScene.new_liBaoZhengZhan;
import com.cymevo.template.newScene.new_qiangHua;
import com.cymevo.template.newScene.new_shop;

public class chooseGuang_cover extends Layer {

	/**
	 * Pressed flag per button index 0..3. OnTouchPressed sets it, paint reads it to draw the
	 * pressed overlay, and OnTouchReleased requires it before acting.
	 */
	public boolean[] btn_down = new boolean[4];
	/**
	 * Centre x per button; yy holds the matching centre y. Together with the image sizes they
	 * define the hit boxes used on press and release.
	 */
	public float [] xx;
	public float [] yy;
	/**
	 * Button images whose getWidth/getHeight give the hit-box size, so swapping an image changes
	 * its touch area.
	 */
	public Image [] im;
	
	/**
	 * Light animation state: 0 moves the saoGuang sweep, 1 grows and fades the guangQuan rings, 2
	 * waits before returning to 0.
	 */
	int statusOfSaoGuang;
	float xOfSaoGuang;
	float yOfSaoGuang;
	float sizeOfGuang;
	
	/**
	 * Paint-call counter inside states 0 and 2, reset to 0 on each of their transitions.
	 */
	int timeOfStatusOfSaoGuang;
	
	float sizeOfGuangKuang;
	Colour colorOfGuangKuang;
	
	float hOfLiBao;
	float vaOfLiBao;
	public int statusOfLiBao;
	int timeOfLiBao;
	float hOfLiBaoJump;
	
	float angleOfGuang;
	
	float angleOfLiBao;
	int statusOfAngleOfLiBao;

	/**
	 * Index 0 is the button whose release enters the game, 1 and 2 are the bottom-left and
	 * bottom-right buttons, and 3 is the top-right image that opens new_VIP on press.
	 */
	public chooseGuang_cover(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);

		
		for(int i = 0;i < 4;i ++){
			btn_down[i] = false;
		}
		
		xx = new float[4];
		yy = new float[4];
		xx[0] = 243f;
		yy[0] = 666.5f;
		
		xx[1] = 83.5f;
		yy[1] = 758.5f;
		
		xx[2] = 397.5f;
		yy[2] = 758.5f;
		
		xx[3] = 410f;
		yy[3] = 130f;
		
		im = new Image[4];
		im[0] = t3.image("btn_kaiShiYouXi1");
		im[1] = t3.image("btn_left1");
		im[2] = t3.image("btn_right1");
		im[3] = t3.image("VIP_tou_1");
		
		statusOfSaoGuang = 0;
		xOfSaoGuang = 352f;
		yOfSaoGuang = 752f;
		sizeOfGuang = 1f;
		
		sizeOfGuangKuang = 1f;
		colorOfGuangKuang = new Colour();
		
		hOfLiBao = 1f;
		vaOfLiBao = 1f;
	}

	@Override
	public void paint(Graphics g) {

		g.drawImagef(t3.image("scene_ding"), 240f, 21.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		g.drawImagef(t3.image("choosePlayer_banYuan"), 240f, 606.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		
		// Each pressed overlay is drawn over the normal image at the same centre, so the normal
		// image is always drawn first.
		g.drawImagef(im[0], xx[0], yy[0], 0.5f, 0.5f, 1f, 1f, 0f, -1);
		if(btn_down[0]){
			g.drawImagef(t3.image("btn_kaiShiYouXi2"), xx[0], yy[0], 0.5f, 0.5f, 1f, 1f, 0f, -1);
		}
		
		g.drawImagef(im[1], xx[1], yy[1], 0.5f, 0.5f, 1f, 1f, 0f, -1);
		g.drawImagef(t3.image("btn_zi_jinBiShangCheng1"), 90f, 748, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		if(btn_down[1]){
			g.drawImagef(t3.image("btn_left2"), xx[1], yy[1], 0.5f, 0.5f, 1f, 1f, 0f, -1);
			g.drawImagef(t3.image("btn_zi_jinBiShangCheng2"), 90f, 748, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		}
		
		g.drawImagef(im[2], xx[2], yy[2], 0.5f, 0.5f, 1f, 1f, 0f, -1);
		g.drawImagef(t3.image("btn_zi_zhanJiQiangHua1"), 390, 748, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		if(btn_down[2]){
			g.drawImagef(t3.image("btn_right2"), xx[2], yy[2], 0.5f, 0.5f, 1f, 1f, 0f, -1);
			g.drawImagef(t3.image("btn_zi_zhanJiQiangHua2"), 390, 748, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		}
		
		if(tt.vip == false){
			g.drawImagef(t3.image("vip_no"), 240f, 44f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		}else{
			// The title image name is built from the level, e.g. vipLv 3 gives "VIP_biaoTi_3".
			g.drawImagef(t3.image("VIP_biaoTi_" + tt.vipLv), 240f, 44f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		}
		
		g.drawImagef(t3.image("btn_di_kaiShiYouXi"), 241f,671.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		g.drawImagef(t3.image("scene_di"), 240f,743.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		
		if(statusOfSaoGuang == 0){
			// The second copy is mirrored: x becomes 481 - x with a negative x scale. At the start
			// x of 352 the mirror sits at 129, flipped horizontally.
			g.drawImagef(t3.image("saoGuang"), xOfSaoGuang, yOfSaoGuang, 0.5f, 0.5f, sizeOfGuang, sizeOfGuang, 0f, -1);
			g.drawImagef(t3.image("saoGuang"), 481 - xOfSaoGuang, yOfSaoGuang, 0.5f, 0.5f, -sizeOfGuang, sizeOfGuang, 0f, -1);
		}else if(statusOfSaoGuang == 1){
			g.drawImagef(t3.image("guangQuan_left"), 83.5f, 747f, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0f, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangQuan_right"), 397f, 747f, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0f, colorOfGuangKuang.d_argb);
			sizeOfGuangKuang += 0.0007f * MainGame.lastTime();
			// The rings scale up and fade by amounts proportional to MainGame.lastTime(). When
			// alpha reaches zero it is clamped to 0 and the state moves to 2.
			float alpha = colorOfGuangKuang.getAlpha() - 0.0022f * MainGame.lastTime();
			if(alpha <= 0){
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}
		
		// The state is stepped after drawing, so each paint call is one animation frame. In state
		// 0 the sweep moves 5 right and 1 up per frame and shrinks 0.05 per frame from frame 10
		// on. After 20 frames it has gone from (352, 752) to (452, 732) at scale 1 - 10 * 0.05 =
		// 0.5, and the rings restart at full alpha and scale 1.
		if(statusOfSaoGuang == 0){
			xOfSaoGuang += 5f;
			if(timeOfStatusOfSaoGuang >= 10){
				sizeOfGuang -= 0.05f;
			}
			yOfSaoGuang -= 1f;
			timeOfStatusOfSaoGuang ++;
			
			if(timeOfStatusOfSaoGuang >= 20){
				statusOfSaoGuang = 1;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang = 1;
			}
		}else if(statusOfSaoGuang == 2){
			// State 2 waits 80 paint calls, then restarts the sweep at (352, 756) with scale 1.
			timeOfStatusOfSaoGuang ++;
			if(timeOfStatusOfSaoGuang >= 80){
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				xOfSaoGuang = 352f;
				yOfSaoGuang = 756f;
				sizeOfGuang = 1f;
			}
		}
		
		// The shared static angle in new_choosePlayer advances by 1 each time this layer paints.
		new_choosePlayer.angleOfGuang += 1f;
		new_choosePlayer.paintZhengZhanLiBao(g);
		// The VIP gift is drawn only below vipLv 6, and the new-player gift only until
		// hadBuyXinShouLiBao is set.
		if(tt.vipLv < 6){
			new_choosePlayer.paintVipLiBao(g);
		}
		if(tt.hadBuyXinShouLiBao == false){
			new_choosePlayer.paintXinShouLiBao(g);
		}
		new_choosePlayer.paintChouJiang(g);
		new_choosePlayer.paintTuHaoLiBao(g);
		
		new_choosePlayer.paintXing(g, 0);
		new_choosePlayer.paintXing(g, 1);
		new_choosePlayer.paintXing(g, 2);
		new_choosePlayer.paintXing(g, 3);
		new_choosePlayer.paintXing(g, 4);
	}

	@Override
	public void upDate() {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

		log.e("111111111111111");
		// Every press first clears all four flags, so only the button under the latest press stays
		// flagged. Index 3 acts on press: it shows new_VIP over new_chooseGuan and sets
		// new_VIP.typeOfCome to 1.
		for(int i = 0;i < 4;i ++){
			btn_down[i] = false;
			if(x > xx[i] - im[i].getWidth() / 2 && x < xx[i] + im[i].getWidth() / 2 &&
			   y > yy[i] - im[i].getHeight() / 2 && y < yy[i] + im[i].getHeight() / 2){
				btn_down[i] = true;
				t3.gameAudio.playSfx("button");
				if(i == 3){
					log.e("eeeeeeeeeeeeeeee");
					t3.sceneMgr.getScene("new_chooseGuan").showScene("new_VIP", true);
					new_VIP.typeOfCome = 1;
				}
			}
		}
		
		//抽奖
		if(x > 387 && y > 537 && x < 387 + 86f && y < 537 + 86f){
			// The four fixed rectangles form an else-if chain, so at most one of them fires per
			// press. They are tested separately from the button loop above, so a single press can
			// both flag a button and open one of these scenes.
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_chooseGuan").gotoScene("new_chouJiang", true);
			new_chouJiang.typeOfCome = 1;
		}
		//豪金礼包
		else if(x > 180 && y > 710 && x < 180 + 120f && y < 710 + 100f){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_chooseGuan").showScene("new_liBaoHaoJin", true);
			new_liBaoHaoJin.typeOfCome = 1;
		}
		//征战礼包
		else if(x > 0 && y > 540 && x < 0 + 100f && y < 540 + 80f){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_chooseGuan").showScene("new_liBaoZhengZhan", true);
			new_liBaoZhengZhan.typeOfCome = 1;
		}
		//新手礼包
		else if(x > 20 && y > 110 && x < 20 + 60f && y < 110 + 60f){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr.getScene("new_chooseGuan").showScene("new_liBaoXinShou", true);
			new_liBaoXinShou.typeOfCome = 1;
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
	
		// Only indices 0..2 act on release, and the release must land inside the same box that was
		// flagged on press.
		for(int i = 0;i < 3;i ++){
			if(x > xx[i] - im[i].getWidth() / 2 && x < xx[i] + im[i].getWidth() / 2 &&
			   y > yy[i] - im[i].getHeight() / 2 && y < yy[i] + im[i].getHeight() / 2 && 
			   btn_down[i] == true){
				if(i == 0){
					new_choosePlayer.onYanShi = false;
					// The background is rebuilt, the entity lists are cleared and a fresh player
					// is created before the scene switch.
					createBg();
					tt.clearPlayer();
					tt.clearPlayerBt();
					tt.clearNpc();
					tt.clearNpcBt();
					tt.clearLJ();
					
					tt.playermng.create(tt.playerType, 0f, 0f);
					
					// Level guankaNumNow is playable when jieSuoNum is at least that number, e.g.
					// jieSuoNum 4 allows levels 1 to 4. Otherwise a message is shown and the scene
					// stays.
					if(tt.jieSuoNum >= tt.guankaNumNow){
						t3.sceneMgr.getScene("new_chooseGuan").gotoScene("game", true);
						
						// jinQianJiaBei becomes 0.3 for a level whose hadPlayedGuanN flag is false
						// and 0 once it is true. Levels 13 and 14 set their own flag here and
						// always use 0. Levels outside 1..15 leave jinQianJiaBei unchanged.
						if(tt.guankaNumNow == 1){
							if(tt.hadPlayedGuan1){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 2){
							if(tt.hadPlayedGuan2){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 3){
							if(tt.hadPlayedGuan3){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 4){
							if(tt.hadPlayedGuan4){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 5){
							if(tt.hadPlayedGuan5){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 6){
							if(tt.hadPlayedGuan6){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 7){
							if(tt.hadPlayedGuan7){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 8){
							if(tt.hadPlayedGuan8){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 9){
							if(tt.hadPlayedGuan9){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 10){
							if(tt.hadPlayedGuan10){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 11){
							if(tt.hadPlayedGuan11){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 12){
							if(tt.hadPlayedGuan12){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}else if(tt.guankaNumNow == 13){
							tt.hadPlayedGuan13 = true;
							tt.jinQianJiaBei = 0f;
						}else if(tt.guankaNumNow == 14){
							tt.hadPlayedGuan14 = true;
							tt.jinQianJiaBei = 0f;
						}else if(tt.guankaNumNow == 15){
							if(tt.hadPlayedGuan15){
								tt.jinQianJiaBei = 0;
							}else{
								tt.jinQianJiaBei = 0.3f;
							}
						}
					}else{
						t3.message("管卡尚未开启"); 
					}
				}else if(i == 1){
					t3.sceneMgr.getScene("new_chooseGuan").showScene("new_shop", true);
					new_shop.typeOfCome = 1;
				}else if(i == 2){
					t3.sceneMgr.getScene("new_chooseGuan").gotoScene("new_qiangHua", true);
					new_qiangHua.typeOfCome = 1;
				}
			}
		}
		
		// Flags are cleared on every release whether or not a button fired, so sliding off a
		// button before lifting cancels it.
		for(int i = 0;i < 4;i ++){
				btn_down[i] = false;
		}
		return false;
	}

	/**
	 * Maps guankaDa 1..5 and guankaXiao 1..3 to backgrounds 1..5 in a repeating cycle: ((guankaDa
	 * - 1) * 3 + guankaXiao - 1) mod 5 + 1. For example, guankaDa 2 with guankaXiao 3 gives 5 mod
	 * 5 + 1 = 1. Any other pair leaves the backgrounds cleared with none created.
	 */
	public static void createBg(){
		
		tt.clearBg();
		
		if(tt.guankaDa == 1){
			if(tt.guankaXiao == 1){
				tt.createBg(1);
			}else if(tt.guankaXiao == 2){
				tt.createBg(2);
			}else if(tt.guankaXiao == 3){
				tt.createBg(3);
			}
		}else if(tt.guankaDa == 2){
			if(tt.guankaXiao == 1){
				tt.createBg(4);
			}else if(tt.guankaXiao == 2){
				tt.createBg(5);
			}else if(tt.guankaXiao == 3){
				tt.createBg(1);
			}
		}else if(tt.guankaDa == 3){
			if(tt.guankaXiao == 1){
				tt.createBg(2);
			}else if(tt.guankaXiao == 2){
				tt.createBg(3);
			}else if(tt.guankaXiao == 3){
				tt.createBg(4);
			}
		}else if(tt.guankaDa == 4){
			if(tt.guankaXiao == 1){
				tt.createBg(5);
			}else if(tt.guankaXiao == 2){
				tt.createBg(1);
			}else if(tt.guankaXiao == 3){
				tt.createBg(2);
			}
		}else if(tt.guankaDa == 5){
			if(tt.guankaXiao == 1){
				tt.createBg(3);
			}else if(tt.guankaXiao == 2){
				tt.createBg(4);
			}else if(tt.guankaXiao == 3){
				tt.createBg(5);
			}
		}
	}
}
