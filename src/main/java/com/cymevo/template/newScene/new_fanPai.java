/*
 * Runs the after-level card-flip reward screen: six face-down cards, a scrolling background,
 * animated glows, and buttons for buying, the shop and upgrades. A tap on a card sets its value
 * and daiHao. paint then narrows that card's back and widens its front, and once the front is
 * fully open it credits num[daiHao] coins through the shared buySucessed layer and clears couldFan
 * so no further credit happens. While statusOfPai is 1, paintAll reveals the remaining cards one
 * at a time, with one card set so all six values total 150000. enter records level progress, exit
 * resets the flip state, and touch press/release pairs drive the image buttons.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_fanPai extends Scene {
	/**
	 * Press flags for the four areas in xx/yy/im. They are set on press, read and cleared on
	 * release, and also tell paint to draw the pressed images.
	 */
	boolean[] btn_down;
	/**
	 * Index of the last card tapped while couldFan was true. It chooses which value is credited
	 * and which cards paintAll sets aside.
	 */
	public int daiHao;
	/**
	 * Shared reward popup. It is created and added hidden in init, then shown from paint when a
	 * card's front finishes opening.
	 */
	public static buySucessed buySucessed;
	float vaOfLiBao;
	float hOfLiBao;
	float hOfLiBaoJump;
	int timeOfLiBao;
	int statusOfLiBao;
	float angleOfLiBao;
	float angleOfGuang;
	int timeOfGuangSmall;
	int statusOfAngleOfLiBao;
	float[] wOfPai2;
	float sizeOfSS;
	float xOfSaoGuang, yOfSaoGuang;
	int statusOfSaoGuang, timeOfStatusOfSaoGuang;
	float sizeOfGuang;
	int typeOfGuang;
	/**
	 * Stays true until a reward is credited. Both card taps and the crediting branch in paint
	 * check it, so one credit happens per visit.
	 */
	public boolean couldFan;
	/**
	 * Coin value per card, printed under the card once its front is fully open.
	 */
	public int[] num;
	public new_fanPai(String name) {
		super(name);
	}

	/**
	 * Images and centres of the press areas: 0 buys everything, 1 goes to the shop, 2 goes to
	 * new_qiangHua, and 3 is the VIP header.
	 */
	Image[] im;
	float[] xx, yy;
	public void init() {
		// Opens new_shop as an overlay on this scene and sets typeOfCome to 7.
		this.addChild(new Button(450, 58, t3.image("btn_jiaHao")) {
			public void down(int point) {
				t3.sceneMgr.getScene("new_fanPai").showScene("new_shop", true);
				new_shop.typeOfCome=7;
			}
		});

		 // Starts at 1 so paintBuyBtn's 1/s and 1/s² scales begin at full size.
		 sizeOfGuangKuang22=1;
		 colorOfGuangKuang22=new Colour();
		 sizeOfPai=1;
		this.addChild(new Button(40, 58, t3.image("btn_fanHui")) {
			public void down(int point) {
				// Levels 1 and 2 return to level selection; later levels go to new_chouJiang.
				if(tt.guankaNumNow<=2){
					new_fanPai.this.gotoScene("new_chooseGuan", true);
				}else{
					new_fanPai.this.gotoScene("new_chouJiang", true);
					new_chouJiang.typeOfCome=1;
				}
			}
		});
		btn_down = new boolean[4];
		for (int i = 0; i < btn_down.length; i++) {
			btn_down[i] = false;
		}
		xx = new float[4];
		yy = new float[4];
		xx[0] = 243;
		yy[0] = 666.5f;
		xx[1] = 83.5f;
		yy[1] = 758.5f;
		xx[2] = 397.5f;
		yy[2] = 758.5f;
		xx[3] = 240;
		yy[3] = 44;
		im = new Image[4];
		im[0] = t3.image("btn_gouMaiQuanBu1");
		im[1] = t3.image("btn_left1");
		im[2] = t3.image("btn_right1");
		im[3] = t3.image("VIP_tou_1");
		// Three background tiles stacked upward at 0, -798 and -1596; paint scrolls and wraps
		// them.
		YOfBg = new float[3];
		for (int i = 0; i < YOfBg.length; i++) {
			YOfBg[i] = 798 * 0 - 798 * i;
		}
		statusOfSaoGuang = 0;
		xOfSaoGuang = 352;
		yOfSaoGuang = 752;
		sizeOfGuang = 1;
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
		hOfLiBao = 1;
		vaOfLiBao = 1;

		xOfPai = new float[6];
		yOfPai = new float[6];
		xOfPai[0] = 104;
		xOfPai[3] = 104;
		xOfPai[1] = 240;
		xOfPai[4] = 240;
		xOfPai[2] = 376;
		xOfPai[5] = 376;
		yOfPai[0] = 410;
		yOfPai[1] = 410;
		yOfPai[2] = 410;
		yOfPai[3] = 532;
		yOfPai[4] = 532;
		yOfPai[5] = 532;
		
		// wOfPai scales the back's width from 1 down to 0 and wOfPai2 scales the front's from 0 up
		// to 1, so a flip looks like the card turning edge-on.
		hadFan = new boolean[6];
		wOfPai=new float[6];
		wOfPai2 = new float[6];
		for(int i=0;i<6;i++){
			hadFan[i]=false;
			wOfPai[i]=1;
			wOfPai2[i]=0;
		}
		couldFan=true;
		statusOfPai=0;
		time=0;
		
		num=new int[6];
		for(int i=0;i<6;i++){
			num[i]=0;
		}

		buySucessed = new buySucessed(0, 0, 480, 800, 0, 0);
		this.addChild(buySucessed);
		buySucessed.hide(false);

		sizeOfGuangSmall = 1;
	}
	
	/**
	 * Tick counter for paintAll's reveal timer. It is static and reset by both init and exit.
	 */
	public static int time;
	/**
	 * Reveals the first still-hidden card, in index order, each time time equals 50, then resets
	 * time. Each card gets 300 plus tt.R(20000). A non-picked card 0 (or card 2 when card 5 was
	 * picked) gets 200 plus tt.R(200) instead. Card 5 (or card 4 when card 5 was picked) takes
	 * 150000 minus the other five. Example: pick card 1 at 350, card 0 at 250 and cards 2-4 at
	 * 10000 each; then card 5 is 150000-30600=119400.
	 */
	public void paintAll(Graphics g){
		time++;
		if(time==50){
			for(int i=0;i<6;i++){
				if(!hadFan[i]){
					num[i]=300+tt.R(20000);
					if(daiHao==5){
						if(i==4){
							num[i]=150000-(num[0]+num[1]+num[2]+num[3]+num[5]);
						}
						if(i==2){
							num[i]=200+tt.R(200);
						}
					}else{
						if(daiHao!=0&&i==0){
							num[i]=200+tt.R(200);
						}
						if(i==5){
							num[i]=150000-(num[0]+num[1]+num[2]+num[3]+num[4]);
						}
					}
					hadFan[i]=true;
					time=0;
					break;
				}
			}
		}
	}

	/**
	 * Clears gameplay objects held by tt, restarts the stamp zoom, and saves that the current
	 * level was played.
	 */
	public void enter() {
		tt.clearBg();
		tt.clearEffect();
		tt.clearLJ();
		tt.clearNpc();
		tt.clearNpcBt();
		tt.clearPlayer();
		tt.clearPlayerBt();
		tt.clearProp();
		sizeOfSS=3;	
		
		if (tt.guankaNumNow == 1) {
			tt.hadPlayedGuan1 = true;
			Main.date.fastPutBoolean("hadPlayedGuan1",
					tt.hadPlayedGuan1);
		} else if (tt.guankaNumNow == 2) {
			tt.hadPlayedGuan2 = true;
			Main.date.fastPutBoolean("hadPlayedGuan2",
					tt.hadPlayedGuan2);
		} else if (tt.guankaNumNow == 3) {
			tt.hadPlayedGuan3 = true;
			Main.date.fastPutBoolean("hadPlayedGuan3",
					tt.hadPlayedGuan3);
		} else if (tt.guankaNumNow == 4) {
			tt.hadPlayedGuan4 = true;
			Main.date.fastPutBoolean("hadPlayedGuan4",
					tt.hadPlayedGuan4);
		} else if (tt.guankaNumNow == 5) {
			tt.hadPlayedGuan5 = true;
			Main.date.fastPutBoolean("hadPlayedGuan5",
					tt.hadPlayedGuan5);

		} else if (tt.guankaNumNow == 6) {
			tt.hadPlayedGuan6 = true;
			Main.date.fastPutBoolean("hadPlayedGuan6",
					tt.hadPlayedGuan6);
		} else if (tt.guankaNumNow == 7) {
			tt.hadPlayedGuan7 = true;
			Main.date.fastPutBoolean("hadPlayedGuan7",
					tt.hadPlayedGuan7);
		} else if (tt.guankaNumNow == 8) {
			tt.hadPlayedGuan8 = true;
			Main.date.fastPutBoolean("hadPlayedGuan8",
					tt.hadPlayedGuan8);
		} else if (tt.guankaNumNow == 9) {
			tt.hadPlayedGuan9 = true;
			Main.date.fastPutBoolean("hadPlayedGuan9",
					tt.hadPlayedGuan9);
		} else if (tt.guankaNumNow == 10) {
			tt.hadPlayedGuan10 = true;
			Main.date.fastPutBoolean("hadPlayedGuan10",
					tt.hadPlayedGuan10);
		} else if (tt.guankaNumNow == 11) {
			tt.hadPlayedGuan11 = true;
			Main.date.fastPutBoolean("hadPlayedGuan11",
					tt.hadPlayedGuan11);
		} else if (tt.guankaNumNow == 12) {
			tt.hadPlayedGuan12 = true;
			Main.date.fastPutBoolean("hadPlayedGuan12",
					tt.hadPlayedGuan12);
			// Level 12 also sets and saves tongGuan.
			tt.tongGuan = true;
			Main.date.fastPutBoolean("tongGuan", tt.tongGuan);
		} else if (tt.guankaNumNow == 13) {
			tt.hadPlayedGuan13 = true;
			Main.date.fastPutBoolean("hadPlayedGuan13",
					tt.hadPlayedGuan13);
		} else if (tt.guankaNumNow == 14) {
			tt.hadPlayedGuan14 = true;
			Main.date.fastPutBoolean("hadPlayedGuan14",
					tt.hadPlayedGuan14);
		} else if (tt.guankaNumNow == 15) {
			tt.hadPlayedGuan15 = true;
			Main.date.fastPutBoolean("hadPlayedGuan15",
					tt.hadPlayedGuan15);
		}

		// Unlocks the next level only when the level just played was the newest one unlocked,
		// capped at 15; the value is saved even at the cap. Example: jieSuoNum 4 after level 4
		// becomes 5, while replaying level 2 leaves it at 4.
		if (tt.jieSuoNum == tt.guankaNumNow) {
			if (tt.guankaNumNow < 15) {
				tt.jieSuoNum = tt.guankaNumNow + 1;
			}
			Main.date.fastPutInt("jieSuoNum", tt.jieSuoNum);
		}
		
		
		// Odd levels from 3 to 15 open new_liBaoHaoJin automatically unless showZiFei is already
		// true; exit sets it to true.
		if(tt.guankaNumNow>=3&&tt.guankaNumNow%2==1){
			if (!tt.showZiFei) {
				t3.sceneMgr
				.getScene("new_fanPai").showScene("new_liBaoHaoJin", true);
				new_liBaoHaoJin.typeOfCome = 2;
			}
		}
		t3.gameAudio.playSound("gameMusic5");
		// Opens the new_zhiYin overlay when its counter is exactly 10.
		if(new_zhiYin.numOfZhiYin==10){
			t3.sceneMgr
			.getScene("new_fanPai").showScene("new_zhiYin", false);
		}
	}

	public void exit() {
		// While this stays true, later enter calls skip the automatic new_liBaoHaoJin overlay, and
		// paint draws the ziFei20yuan image.
		tt.showZiFei = true;
		t3.gameAudio.stopSound("gameMusic5");	
		// Resets the flip state so the next visit starts with all cards face down, whichever
		// button left this one.
		for(int i=0;i<6;i++){
			hadFan[i]=false;
			wOfPai[i]=1;
			wOfPai2[i]=0;
		}
		couldFan=true;
		statusOfPai=0;
		time=0;

	}

	public void pause() {

	}

	public void resume() {

	}

	float[] YOfBg;
	float[] wOfPai;
	float[] xOfPai, yOfPai;
	boolean[] hadFan;
	int statusOfSizeOfPai;
	float sizeOfPai;
	public static int statusOfPai;
	
	public void paint(Graphics g) {
		// Each tile moves down 1.5 per frame. A tile reaching 798 jumps up by 2394 (three tile
		// heights) and lands just above the other two, so the column has no gap.
		for (int i = 0; i < YOfBg.length; i++) {
			YOfBg[i] += 1.5f;
			if (YOfBg[i] >= 798) {
				YOfBg[i] -= 798 * 3;
			}

		}
		for (int i = 0; i < YOfBg.length; i++) {
			g.drawImagef(
					t3.image("bg3"),
					0,YOfBg[i] - 1 ,
					0f, 0.0f, 1f, 1f, 0f,
					0xffffffff);
		}

		g.drawImagef(t3.image("fanPai_bg"), 0, 0, 0, 0,
				1, 1, 0, 0xffffffff);
		g
				.drawImagef(t3.image("scene_ding"), 240, 21.5f,
						0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(im[0], xx[0], yy[0], 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		if (btn_down[0]) {
			g.drawImagef(t3.image("btn_gouMaiQuanBu2"), xx[0],
					yy[0], 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		paintBuyBtn(g);
		g.drawImagef(im[1], xx[1], yy[1], 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("btn_zi_jinBiShangCheng1"), 90, 748,
				0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		if (btn_down[1]) {
			g.drawImagef(t3.image("btn_left2"), xx[1], yy[1],
					0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.drawImagef(t3.image("btn_zi_jinBiShangCheng2"), 90,
					748, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}

		g.drawImagef(im[2], xx[2], yy[2], 0.5f, 0.5f, 1, 1, 0,
				0xffffffff);
		g.drawImagef(t3.image("btn_zi_zhanJiQiangHua1"), 390, 748,
				0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		if (btn_down[2]) {
			g.drawImagef(t3.image("btn_right2"), xx[2], yy[2],
					0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.drawImagef(t3.image("btn_zi_zhanJiQiangHua2"), 390,
					748, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		if (!tt.vip) {
			g.drawImagef(t3.image("vip_no"), 480 / 2, 88 / 2, 0.5f,
					0.5f, 1, 1, 0, 0xffffffff);
		} else {
			g.drawImagef(t3.image("VIP_biaoTi_" + tt.vipLv),
					240, 44, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		g
				.drawImagef(t3.image("scene_di"), 240, 1487 / 2f,
						0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		// Sweep state machine. In state 0 two mirrored sweeps (the second at 481 minus x with a
		// negative x scale) move right and up; state 1 expands and fades rings over the side
		// buttons; state 2 waits.
		if (statusOfSaoGuang == 0) {
			g.drawImagef(t3.image("saoGuang"), xOfSaoGuang,
					yOfSaoGuang, 0.5f, 0.5f, sizeOfGuang, sizeOfGuang,
					0f, 0xffffffff);
			g.drawImagef(t3.image("saoGuang"), 481 - xOfSaoGuang,
					yOfSaoGuang, 0.5f, 0.5f, -sizeOfGuang, sizeOfGuang,
					0f, 0xffffffff);
		} else if (statusOfSaoGuang == 1) {
			g.drawImagef(t3.image("guangQuan_left"), 167 / 2f,
					747, 0.5f, 0.5f, sizeOfGuangKuang,
					sizeOfGuangKuang, 0f, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangQuan_right"), 397,
					747, 0.5f, 0.5f, sizeOfGuangKuang,
					sizeOfGuangKuang, 0f, colorOfGuangKuang.d_argb);
			// Ring growth and fade scale with MainGame.lastTime(), so they follow elapsed time; at
			// alpha 0 state 2 begins.
			sizeOfGuangKuang += 0.0007f * MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha()
					- 0.0022f * MainGame.lastTime();
			if (alpha <= 0) {
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}
		// State 0 lasts 20 frames and shrinks by 0.05 in each of its last ten, so the scale ends
		// at 0.5. State 2 waits 80 frames before the sweep restarts.
		if (statusOfSaoGuang == 0) {
			xOfSaoGuang += 5;
			if (timeOfStatusOfSaoGuang >= 10) {
				sizeOfGuang -= 0.05f;
			}
			yOfSaoGuang -= 1;
			timeOfStatusOfSaoGuang++;
			if (timeOfStatusOfSaoGuang >= 20) {
				statusOfSaoGuang = 1;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang = 1;
			}
		} else if (statusOfSaoGuang == 2) {
			timeOfStatusOfSaoGuang++;
			if (timeOfStatusOfSaoGuang >= 80) {
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				xOfSaoGuang = 352;
				yOfSaoGuang = 756;
				sizeOfGuang = 1;
			}
		}

		// Advances and draws a gift effect whose state lives in new_choosePlayer.
		new_choosePlayer.angleOfGuang += 2;
		new_choosePlayer.paintTuHaoLiBao(g);

		// Breathing pulse for the card backs between 0.95 and 1.05, moving 0.004 per frame; fronts
		// are drawn at height 1 without the pulse.
		if (statusOfSizeOfPai == 0) {
			sizeOfPai += 0.004f;
			if (sizeOfPai >= 1.05f) {
				statusOfSizeOfPai = 1;
			}
		} else if (statusOfSizeOfPai == 1) {
			sizeOfPai -= 0.004f;
			if (sizeOfPai <= 0.95f) {
				statusOfSizeOfPai = 0;
			}
		}
		for(int i=0;i<6;i++){
			g.drawImagef(t3.image("fanPai_fanMian"), xOfPai[i],
					yOfPai[i], 0.5f, 0.5f, sizeOfPai * wOfPai[i], sizeOfPai, 0f,
					0xffffffff);
			g.drawImagef(t3.image("fanPai_zhengMian"), xOfPai[i],
					yOfPai[i], 0.5f, 0.5f, wOfPai2[i], 1, 0f, 0xffffffff);
			
			// Once a back is edge-on, the front widens at the same rate. At full width, if
			// couldFan still holds, it credits num[daiHao] (the picked card's value), saves
			// coinNum and clears couldFan.
			if(wOfPai[i]<=0){
				if (wOfPai2[i] < 1) {
					wOfPai2[i] += 0.008f * MainGame.lastTime();
				} else {
					wOfPai2[i] = 1;
					if(couldFan){
						buySucessed.show(false);
						buySucessed.time = 0;
						buySucessed.status = 0;
						buySucessed.typeOfTips = 22;
						
						buySucessed.numOfCoin = num[daiHao];
						tt.coinNum += num[daiHao];
						Main.date.fastPutInt("coinNum", tt.coinNum);
						couldFan=false;
					}
				}
			}
			
			// A flagged card narrows its back by 0.008 per unit of MainGame.lastTime() and is
			// clamped at 0; a flip never reverses within a visit.
			if (hadFan[i]) {
					if (wOfPai[i] > 0) {
						wOfPai[i] -= 0.008f * MainGame.lastTime();
					} else {
						wOfPai[i] = 0;
					}
			}
			// Runs inside the per-card loop, so time advances six ticks per frame and a reveal
			// lands roughly every nine frames.
			if(statusOfPai==1){
				paintAll(g);
			}
			// A card's number shows only once its front is fully open.
			if(wOfPai2[i]>=1){
				g.drawNumber(
						t3.image("num_huangN"), xOfPai[i],
						yOfPai[i] + 40, 0.5f, 0.5f, 1, 1, -1, num[i], 0f,
						0xffffffff);
			}
		}
		paintXing(g);
		
		g.drawNumber(t3.image("num_fenShuN"), 152, 215, 0, 0.5f, 1, 1,
				0, tt.deFen, 0, 0xffffffff);
		
		g.drawNumber(t3.image("num_huangN"), 152, 248, 0, 0.5f, 1, 1,
				0, tt.coinNum, 0, 0xffffffff);
		
		// The passed stamp shrinks from scale 3 to 1 in steps of 0.4, about five frames after
		// enter.
		g.drawImagef(t3.image("chooseGuan_hadBePassed"), 300, 230, 0.5f,
					0.5f, sizeOfSS, sizeOfSS, 0f, 0xffffffff);
		if(sizeOfSS>1){
			sizeOfSS-=0.4f;
		}else{
			sizeOfSS=1;
		}
		
		
		new_chooseGuan.paintCoin(g, 360, 58, 0.8f);
		g.drawNumber(t3.image("num_huangN"), 363, 60, 0, .5f, 1,
				1, 0, tt.coinNum, 0, 0xffffffff);
		if(tt.showZiFei){
			g.drawImagef(t3.image("ziFei20yuan"), 240, 602, .5f,
					0.5f, 1, 1, 0, 0xffffffff);
		}
	}

	public void upDate() {
		log.e(tt.guankaNumNow+"");
	}

	public void action_end(int index) {

	}

	/**
	 * Marks which of the four areas the press lands in, using each image's size as a centred hit
	 * box.
	 */
	public boolean OnTouchPressed(int id, float x, float y) {
		log.e(x+"          "+y);
		for (int i = 0; i < 4; i++) {
			btn_down[i] = false;
			if (x > xx[i] - im[i].getWidth() / 2f
					&& x < xx[i] + im[i].getWidth() / 2f
					&& y > yy[i] - im[i].getHeight() / 2f
					&& y < yy[i] + im[i].getHeight() / 2f) {
				btn_down[i] = true;
				t3.gameAudio.playSfx("button");
			}
		}
		
		// While couldFan is true, a tap on a card flags it and gives it 300 plus tt.R(200).
		// Tapping another card before the reward moves daiHao to that card.
		for(int i=0;i<6;i++){
			if(x>xOfPai[i]-t3.image("fanPai_fanMian").getWidth()/2f&&x<xOfPai[i]+t3.image("fanPai_fanMian").getWidth()/2f&&
					y>yOfPai[i]-t3.image("fanPai_fanMian").getHeight()/2f&&y<yOfPai[i]+t3.image("fanPai_fanMian").getHeight()/2f){
				t3.gameAudio.playSfx("button");
				if(couldFan){
					hadFan[i]=true;
					num[i]=300+tt.R(200);
					daiHao=i;
				}
			}
		}
		
		// The box from 180 to 300 across and 710 to 810 down covers where paintXing draws its
		// sparkle; a tap there opens new_liBaoHaoJin with typeOfCome 2.
		if(x>90*2&&y>355*2&&x<150*2&&y<405*2){
			t3.gameAudio.playSfx("button");
			t3.sceneMgr
			.getScene("new_fanPai").showScene("new_liBaoHaoJin", true);
			new_liBaoHaoJin.typeOfCome=2;
		}
		return false;

	}

	public boolean OnTouchMoved(int id, float x, float y) {

		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		for (int i = 0; i < 4; i++) {
			if (x > xx[i] - im[i].getWidth() / 2f
					&& x < xx[i] + im[i].getWidth() / 2f
					&& y > yy[i] - im[i].getHeight() / 2f
					&& y < yy[i] + im[i].getHeight() / 2f) {
				// Acts only if this area was also pressed. Index 0 calls pay(12); index 1 switches
				// to new_choosePlayer, then opens new_shop over it; index 2 goes to new_qiangHua;
				// index 3 has no action.
				if (btn_down[i]) {
					if (i == 0) {
						MainGame.d_activity.pay(12);
					} else if (i == 1) {
						gotoScene("new_choosePlayer", true);
						t3.sceneMgr
								.getScene("new_choosePlayer").showScene("new_shop", true);
						new_shop.typeOfCome = 0;
					} else if (i == 2) {
						gotoScene("new_qiangHua", true);
						new_qiangHua.typeOfCome=0;
					}
				}
			}
		}
		// Every release clears all flags, so sliding off a button before release cancels it.
		for (int i = 0; i < 4; i++) {
			btn_down[i] = false;
		}
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent e) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent e) {
		return false;
	}

	float sizeOfGuangSmall;
	float angleOfGuangSmall;

	/**
	 * Draws one sparkle per frame under blend mode 2 and restores mode 1 after. Its image suffix
	 * comes from tt.R(4), and it is placed up to 40 px around (240,760) and lifted by
	 * new_choosePlayer.hOfLiBaoJump. Its size shrinks from 1 toward 0.3 with MainGame.lastTime(),
	 * then snaps back to 1.
	 */
	public void paintXing(Graphics g) {
		angleOfGuangSmall += 2;
		g.setBlend(2);
		g.drawImagef(t3.image("guangOfLiBao_Small"
				+ tt.R(4)), 240 - 20
				+ tt.R(40), 760 - 20
				+ tt.R(40) - new_choosePlayer.hOfLiBaoJump, 0.5f,
				0.5f, sizeOfGuangSmall, sizeOfGuangSmall,
				angleOfGuangSmall, 0xffffffff);
		g.setBlend(1);
		if (sizeOfGuangSmall > 0.3f) {
			sizeOfGuangSmall -= 0.0005f * MainGame.lastTime();
		} else {
			sizeOfGuangSmall = 1;
		}
	}

	float sizeOfGuangKuang;
	int statusOfSaoGuang22, timeOfStatusOfSaoGuang22;
	float sizeOfGuangKuang22;
	Colour colorOfGuangKuang;
	Colour colorOfGuangKuang22;

	/**
	 * Pulses three copies of guangHuangFang behind the buy-all button at scales 1/s, 1/s² and s,
	 * so one copy grows while two shrink; with s=1.1 they are about 0.91, 0.83 and 1.1. s rises
	 * and alpha falls with MainGame.lastTime(); at alpha 0 it waits 40 frames, then resets to s=1
	 * and alpha 255.
	 */
	public void paintBuyBtn(Graphics g) {
		g.drawImagef(t3.image("guangHuangFang"), xx[0], yy[0], 0.5f,
				0.5f, 1 / sizeOfGuangKuang22, 1 / sizeOfGuangKuang22, 0f,
				colorOfGuangKuang22.d_argb);
		g.drawImagef(t3.image("guangHuangFang"), xx[0], yy[0], 0.5f,
				0.5f, 1 / (sizeOfGuangKuang22 * sizeOfGuangKuang22), 1 / (sizeOfGuangKuang22 * sizeOfGuangKuang22),
				0f, colorOfGuangKuang22.d_argb);
		g.drawImagef(t3.image("guangHuangFang"), xx[0], yy[0], 0.5f,
				0.5f, sizeOfGuangKuang22, sizeOfGuangKuang22,
				0f, colorOfGuangKuang22.d_argb);
		if (statusOfSaoGuang22 == 0) {
			sizeOfGuangKuang22 += 0.0002f * MainGame.lastTime();
			float alpha = colorOfGuangKuang22.getAlpha()
					- 0.0022f * MainGame.lastTime();
			if (alpha <= 0) {
				statusOfSaoGuang22 = 2;
				alpha = 0;
			}
			colorOfGuangKuang22.setAlpha(alpha);
		} else {
			timeOfStatusOfSaoGuang22++;
			if (timeOfStatusOfSaoGuang22 >= 40) {
				statusOfSaoGuang22 = 0;
				timeOfStatusOfSaoGuang22 = 0;
				colorOfGuangKuang22.setAlpha(255);
				sizeOfGuangKuang22 = 1;
			}
		}
	}
}
