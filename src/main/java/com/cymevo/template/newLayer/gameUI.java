/*
 * Draws the in-game heads-up display and runs the per-frame handling of player death, respawn and
 * the revive prompt. The constructor resets the shared static flags and adds a pause button, two
 * buttons that spend tt.numOfDaZhaoLeft and tt.numOfDaZhaoRight (or open a refill scene when the
 * count is used up), and a gameUI_cover child. paint draws the score, coin count, lives and
 * crystals, plus a pulsing ring around the player while tt.timeOfWuDi is positive. upDate counts
 * down timers, grows the right-button effect and updates hpXianShi, and while playerHp is at or
 * below zero it steps the static time counter through a drop, then a respawn or a revive sequence.
 * Both paint and upDate use tt.crystalmng, which the constructor replaces, so a gameUI must be
 * built before either one runs.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;
import com.cymevo.template.game.CrystalManager;
import com.cymevo.template.newScene.Fail;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_qiangHua;

/**
 * Most of the state that other code can read is static, so every gameUI instance shares it, and
 * building a new instance resets it for all of them.
 */
public class gameUI extends Layer {
	/**
	 * Each upDate call lowers these by the frame time and clamps them back to 0 once they are no
	 * longer positive.
	 */
	int timeOfLeft, timeOfRight;
	/**
	 * hpXianShi holds the ratio playerHp / hpZong and keeps its last positive value while the
	 * player is dead. Within this class, jingYanXianShi is only ever set to 1, by the constructor.
	 */
	public static float hpXianShi, jingYanXianShi;
	/**
	 * Counts upDate calls during a death sequence. It is reset to 0 on construction, on respawn
	 * and when the revive scene opens.
	 */
	public static int time;
	public static boolean hadShowBuChong_huDui = false;
	/**
	 * frame selects the coin image from 0 to 5, and timeOfFrame counts paintCoin calls so that
	 * frame can advance on every sixth call.
	 */
	int frame, timeOfFrame;
	Colour color = new Colour();
	/**
	 * alpha and sizeOfProject drive the expanding, fading copy of the ring drawn in paint, and
	 * both restart at 1 on each pulse.
	 */
	float alpha = 1, sizeOfProject = 1;
	int timeOfBling = 0;
	/**
	 * Latches after the revive scene has been requested, so each gameUI shows that scene at most
	 * once.
	 */
	public static boolean hadToRevive = false;
	/**
	 * The right button sets this, paint draws the effect while it is true, and upDate clears it
	 * once the effect's scale reaches 10.
	 */
	public static boolean playDaZhaoRightEffect = false;
	float sizeOfDaZhaoRightEffect = 1;
	boolean firstToUseLeftDaZhao = true;
	int timeForFirstToUseLeftDaZhao = 0;
	boolean firstToUseRightDaZhao = true;
	int timeForFirstToUseRightDaZhao = 0;
	public Image im_daZhaoLeft, im_daZhaoRight;
	public boolean rightDown, leftDown;
	StateButton pauseBtn;
	gameUI_cover gameUI_cover;

	public gameUI(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
		// static state is reset for every new game UI
		hadShowBuChong_huDui = false;
		hadToRevive = false;
		playDaZhaoRightEffect = false;
		im_daZhaoLeft = t3.image("gameUIDaZhaoLeft");
		im_daZhaoRight = t3.image("gameUIDaZhaoRight");
		rightDown = false;
		leftDown = false;
		// While Fail.onFail is true, state changes on this button are ignored. Otherwise the
		// button shows Game.pause2 and sets tt.pause and tt.inPauseLayer.
		pauseBtn = new StateButton(55, 15, t3.image("New_Ui_PauseBtn")) {
			@Override
			public void state_change(int state) {
				if (!Fail.onFail) {
					Game.pause2.show(false);
					tt.pause = 1;
					tt.inPauseLayer = true;
				}
			}
		};
		addChild(pauseBtn);
		// The button is centred on its image with a 15-pixel margin from the left edge and from y
		// 800. For example, a 100-pixel-wide image puts the centre at x 65.
		addChild(new Button(im_daZhaoLeft.getWidth() / 2f + 15, 800 - im_daZhaoLeft.height() / 2f - 15, t3.image("gameUIDaZhaoLeft")) {
			@Override
			public void down(int id) {
				// A positive count creates effect 18 at (240, 400) and spends one use. Any count
				// of zero or less opens the buji_fire scene in its place.
				if (tt.numOfDaZhaoLeft > 0) {
					tt.effectmng.create(18, 240f, 400f, 0f);
					tt.numOfDaZhaoLeft--;
					t3.gameAudio.playSfx("sfxDaZhaoleft");
				} else if (tt.numOfDaZhaoLeft <= 0) {
					t3.sceneMgr.getScene("game").showScene("buji_fire", false);
				}
			}
		});
		// This mirrors the left button against the right edge at x 480, so a 100-pixel-wide image
		// puts the centre at x 415.
		addChild(new Button(480 - im_daZhaoRight.getWidth() / 2f - 15, 800 - im_daZhaoRight.height() / 2f - 15, t3.image("gameUIDaZhaoRight")) {
			@Override
			public void down(int id) {
				// Spending a use starts the expanding effect, sets tt.npcDied and turns tt.baoZou
				// on. With no uses left, the buji_protect scene opens.
				if (tt.numOfDaZhaoRight >= 1) {
					playDaZhaoRightEffect = true;
					tt.npcDied = true;
					tt.numOfDaZhaoRight--;
					if (!tt.baoZou) {
						tt.baoZou = true;
					}
					// The timer is assigned, not added to, so pressing again during an active
					// period restarts it rather than extending it. For example, a value of 3 in
					// lvOfXuanZhong[2] gives 3 * 500 + 2000 = 3500.
					tt.timeOfBaoZouNow = new_qiangHua.lvOfXuanZhong[2] * 500 + 2000;

					t3.gameAudio.playSfx("sfx_baoZou");
				} else if (tt.numOfDaZhaoRight <= 0) {
					t3.sceneMgr.getScene("game").showScene("buji_protect", false);
				}
			}
		});
		hpXianShi = 1;
		jingYanXianShi = 1;
		time = 0;
		// A new CrystalManager replaces any earlier one each time a gameUI is built, and paint and
		// upDate both rely on this instance.
		tt.crystalmng = new CrystalManager(500);
		gameUI_cover = new gameUI_cover(0, 0, 480, 0, 0, 0);
		addChild(gameUI_cover);
	}

	@Override
	public void paint(Graphics g) {
		// The background is drawn first so that every later draw call lands on top of it.
		g.drawImagef(t3.image("New_Ui_1"), 0f, 0f, 0f, 0f, 1f, 1f, 0f, -1);

		// Draws tt.deFen at (400, 16) at 0.7 scale. The coin count below it uses 0.8 scale at y
		// 65, next to the coin drawn by paintCoin.
		g.drawNumber(t3.image("New_Ui_NumberN"), 400f, 16f, 0f, 0.5f, 0.7f, 0.7f, 0f, tt.deFen, -3f, -1);
		paintCoin(g);
		g.drawNumber(t3.image("New_Ui_NumberN"), 400f, 65f, 0f, 0.5f, 0.8f, 0.8f, 0f, tt.coinNum, -3f, -1);
		g.drawImagef(t3.image("life_tips"), 0f, 38f, 0f, 0f, 1f, 1f, 0f, -1);
		// The lives number is drawn over the life_tips image, which is placed at y 38 just above
		// it.
		g.drawNumber(t3.image("New_Ui_NumberN"), 65f, 76f, 0f, 0.5f, 0.8f, 0.8f, 0f, tt.playerLifes, -3f, -1);

		tt.crystalmng.paint(g);

		timeOfBling++;
		// Each frame, the ring scale grows by 0.001 and the alpha drops by 0.002 per unit of
		// MainGame.lastTime(). With a frame time of 16, alpha falls 0.032 per frame, so one pulse
		// lasts about 31 frames and ends near scale 1.5 before both values restart at 1.
		if (tt.timeOfWuDi > 0) {
			sizeOfProject += 0.001f * MainGame.lastTime();
			// The new alpha comes from the colour's stored alpha, not from the alpha field, so the
			// value written by setAlpha carries over to the next frame.
			alpha = color.getAlpha() - 0.002f * MainGame.lastTime();
			if (alpha < 0) {
				alpha = 1;
				sizeOfProject = 1;
			}
			color.setAlpha(alpha);
			// Blend mode 2 is only used for the ring, and mode 1 is restored afterwards. A
			// playerType outside 1 to 4 draws nothing but still toggles the mode.
			g.setBlend(2);
			// The vertical offset of the ring depends on the player type: 0 for type 1, 10 for
			// types 2 and 3, and 20 for type 4. Each draw pairs the pulsing copy with a fixed copy
			// at scale 1.
			if (tt.playerType == 1) {
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY, 0.5f, 0.5f, sizeOfProject, sizeOfProject, 0f, color.d_argb);
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY, 0.5f, 0.5f, 1f, 1f, 0f, -1);
			} else if (tt.playerType == 2 || tt.playerType == 3) {
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY + 10, 0.5f, 0.5f, sizeOfProject, sizeOfProject, 0f, color.d_argb);
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY + 10, 0.5f, 0.5f, 1f, 1f, 0f, -1);
			} else if (tt.playerType == 4) {
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY + 20, 0.5f, 0.5f, sizeOfProject, sizeOfProject, 0f, color.d_argb);
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY + 20, 0.5f, 0.5f, 1f, 1f, 0f, -1);
			}
			g.setBlend(1);
		}
		if (playDaZhaoRightEffect) {
			g.drawImagef(t3.image("dazhao2Effect"), tt.playerX, tt.playerY, 0.5f, 0.5f, sizeOfDaZhaoRightEffect, sizeOfDaZhaoRightEffect, 0f, -1);
		}
	}

	@Override
	public void upDate() {
		if (timeOfLeft > 0) {
			timeOfLeft -= MainGame.lastTime();
		} else {
			timeOfLeft = 0;
		}

		if (timeOfRight > 0) {
			timeOfRight -= MainGame.lastTime();
		} else {
			timeOfRight = 0;
		}

		// While a boss exists, tt.bg_jiaSu ramps up by 0.01 per unit of frame time. The check runs
		// before the add, so the last step can take the value slightly past 6.
		if (tt.bossExist && tt.bg_jiaSu < 6) {
			tt.bg_jiaSu += 0.01f * MainGame.lastTime();
		}
		// Unlike the other timers, this counts upDate calls rather than frame time, so the 300 set
		// on respawn lasts 300 calls. At a value of 1 it also clears tt.timeOfWuDiForDZ1.
		if (tt.timeOfWuDi > 0) {
			tt.timeOfWuDi--;
			if (tt.timeOfWuDi == 1) {
				tt.timeOfWuDiForDZ1 = 0;
			}
		}
		if (playDaZhaoRightEffect) {
			// With a frame time of 16, the scale grows by 0.48 per call and goes from 1 to 10 in
			// about 19 calls.
			sizeOfDaZhaoRightEffect += 0.03f * MainGame.lastTime();
			if (sizeOfDaZhaoRightEffect >= 10) {
				playDaZhaoRightEffect = false;
				sizeOfDaZhaoRightEffect = 1;
			}
		}

		// The crystals are updated before the death check, so crystals created in this call first
		// update on the next call.
		tt.crystalmng.upDate();
		if (tt.playerHp > 0) {
			hpXianShi = tt.playerHp / tt.hpZong;
		} else if (tt.playerHp <= 0) {
			// On death, tt.timeOfWuDiForDZ1 is cleared straight away rather than left to run out.
			if (tt.timeOfWuDiForDZ1 > 0) {
				tt.timeOfWuDiForDZ1 = 0;
			}
			// The four player types run nearly the same death flow. Type 1 drops three type-3
			// props where the others drop four, and each sets showProp back to true on respawn. Any
			// other playerType takes no death action at all.
			if (tt.playerType == 1) {
				// With lives left, time counts up from 1. The drop happens at 1, and at 200 the
				// player respawns, so there are about 199 calls between death and the new player.
				if (tt.playerLifes >= 1) {
					tt.showProp = false;
					time++;
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time >= 200) {
						// Lives are lowered and saved with fastPutInt before the player is cleared
						// and recreated. tt.clearPlayer runs before playermng.create so that the
						// new player is the one left in place.
						tt.playerLifes--;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						// The respawn starts 300 upDate calls of tt.timeOfWuDi (which drives the
						// ring in paint) and 100 of tt.timeOfWuDiForDZ1, and resets the four
						// Game.numOfCreateLJ counters.
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
						if (tt.playerType == 1) {
							tt.showProp = true;
						}
					}
				} else if (tt.playerLifes <= 0) {
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(18, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time == 2) {
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					// The revive scene opens when time reaches 250, and time then goes back to 0.
					// If hp stays at or below zero after that, the drops at time 1 and 2 run
					// again, but hadToRevive keeps the scene from reopening.
					if (time >= 250 && !hadToRevive) {
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			} else if (tt.playerType == 2) {
				if (tt.playerLifes >= 1) {
					tt.showProp = false;
					time++;
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time >= 200) {
						tt.showProp = true;
						tt.playerLifes--;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
						if (tt.playerType == 1) {

						}
					}
				} else if (tt.playerLifes <= 0) {
					// The out-of-lives sequence is identical for every player type: props at time
					// 1, 49 crystals at time 2, and the revive scene at 250.
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(18, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time == 2) {
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					if (time >= 250 && !hadToRevive) {
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			} else if (tt.playerType == 3) {
				if (tt.playerLifes >= 1) {
					tt.showProp = false;
					time++;
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time >= 200) {
						tt.showProp = true;
						tt.playerLifes--;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
						if (tt.playerType == 1) {

						}
					}
				} else if (tt.playerLifes <= 0) {
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(18, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time == 2) {
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					if (time >= 250 && !hadToRevive) {
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			} else if (tt.playerType == 4) {
				if (tt.playerLifes >= 1) {
					tt.showProp = false;
					time++;
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time >= 200) {
						tt.showProp = true;
						tt.playerLifes--;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
						if (tt.playerType == 1) {

						}
					}
				} else if (tt.playerLifes <= 0) {
					if (time == 1) {
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(18, tt.playerX, tt.playerY);
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}
					if (time == 2) {
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					// As with the other types, this revive check is the only way out of the loop
					// for a dead player with no lives, apart from code elsewhere changing
					// playerHp.
					if (time >= 250 && !hadToRevive) {
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			}
		}
	}

	/**
	 * This only delegates to Layer, so touches reach the child buttons through the base class
	 * handling.
	 */
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

		return super.OnTouchPressed(id, x, y);
	}

	/**
	 * frame advances on each call where timeOfFrame % 6 == 5, which means on calls 5, 11, 17 and
	 * so on. Once it reaches 6 it wraps to 0, so the six images coin_1 to coin_6 cycle once every
	 * 36 paint calls.
	 */
	public void paintCoin(Graphics g) {
		timeOfFrame++;
		if (timeOfFrame % 6 == 5) {
			frame++;
		}
		if (frame >= 6) {
			frame = 0;
		}
		// The coin is drawn at x 398 with a horizontal anchor of 1, which places it just left of
		// the coin count drawn from x 400.
		g.drawImagef(t3.image("coin_" + (frame + 1)), 398f, 65f, 1f, 0.5f, 0.7f, 0.7f, 0f, -1);
	}
}
