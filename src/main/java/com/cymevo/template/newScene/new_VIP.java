/*
 * Runs an overlay that offers one purchase. It draws panel images chosen by tt.vipLv, a two-state
 * buy button with a pulsing ring, and a close button that returns to the scene recorded in
 * typeOfCome. Buying spans both touch handlers: a press inside the button arms btnDown, and a
 * release inside while armed calls MainGame.d_activity.pay(13). Music is chosen by
 * Game.onGameScene, and exit sets tt.showZiFei so ziFei16yuan is drawn on later paints.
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

public class new_VIP extends Scene {

	/**
	 * backTo also handles 2 and 3.
	 */
	public static int typeOfCome = 0;// 0为从ChoosePlayer来,1为从chooseGuan来
	ComboAction showAct;
	/**
	 * Scale of the outer pulse ring; the two inner rings use its reciprocal and its squared
	 * reciprocal.
	 */
	float sizeOfGuangKuang;
	/**
	 * Status 0 means the ring is growing and fading; any other value means it is waiting, and the
	 * counter measures that wait in paints.
	 */
	int statusOfSaoGuang, timeOfStatusOfSaoGuang;
	Colour colorOfGuangKuang;
	boolean btnDown;

	public new_VIP(String name) {
		super(name);
	}

	@Override
	public void init() {
		showAct = t3.cactMgr.create(true);
		// Scale action with a duration of 150 used as the entry transition.
		showAct.addAction(Scale.To(1.0f, 0.0f, 1.0f, 1.0f, 150, 0));
		set_show_action(showAct.getID());
		addChild(new Button(440, 175, t3.image("btn_xx")) {
			@Override
			public void down(int handle) {
				backTo();
			}
		});
		this.sizeOfGuangKuang = 1f;
		this.colorOfGuangKuang = new Colour();
	}

	@Override
	public void enter() {
		if (!Game.onGameScene) {
			t3.gameAudio.playSound("menuMusic");
		} else {
			t3.gameAudio.playSound("gameMusic5");
		}
	}

	@Override
	public void exit() {
		tt.showZiFei = true;
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound(Game.onGameScene ? "gameMusic5" : "menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound(Game.onGameScene ? "gameMusic5" : "menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f, 10f, 0, -1);
		g.drawImagef(t3.image("VIP_bg"), 240, 374, 0.5f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("VIP_zi_" + tt.vipLv), 225, 380, 0.5f,
				0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("VIP_biaoTi_" + tt.vipLv), 240, 170, 0.5f,
				0.5f, 1f, 1f, 0, -1);
		// The pressed image shows only between a press inside the button and its release.
		if (!btnDown) {
			g.drawImagef(t3.image("btn_gouMaiQuanBu1"), 240, 530, 0.5f, 0.5f,
					1f, 1f, 0, -1);
		} else {
			g.drawImagef(t3.image("btn_gouMaiQuanBu2"), 240, 530, 0.5f, 0.5f,
					1f, 1f, 0, -1);
		}
		this.paintBuyBtn(g);
		if (tt.showZiFei) {
			g.drawImagef(t3.image("ziFei16yuan"), 240, 472, 0.5f, 0.5f, 1f, 1f,
					0, -1);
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
		log.e("x   " + x + "   y   " + y);
		btnDown = false;
		// The hit box is the size of btn_jiXuLingQu1, centred on the buy button at (240,530). For
		// example, a 200-wide image accepts x strictly between 140 and 340.
		if (x > 240 - t3.image("btn_jiXuLingQu1").getWidth() / 2f
				&& x < t3.image("btn_jiXuLingQu1").getWidth() / 2f + 240
				&& y > 530 - t3.image("btn_jiXuLingQu1").getHeight() / 2f
				&& y < t3.image("btn_jiXuLingQu1").getHeight() / 2f + 530) {
			btnDown = true;
			t3.gameAudio.playSfx("button");
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (x > 240 - t3.image("btn_jiXuLingQu1").getWidth() / 2f
				&& x < t3.image("btn_jiXuLingQu1").getWidth() / 2f + 240
				&& y > 530 - t3.image("btn_jiXuLingQu1").getHeight() / 2f
				&& y < t3.image("btn_jiXuLingQu1").getHeight() / 2f + 530) {
			// The press must also have started inside, so sliding onto the button and releasing
			// does not pay.
			if (btnDown) {
				MainGame.d_activity.pay(13);
			}
		}
		// btnDown is cleared on every release, so a press that ends outside cancels.
		btnDown = false;
		return false;
	}

	@Override
	public boolean KeyPressed(int keycode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keycode, KeyEvent e) {
		return false;
	}

	/**
	 * Each typeOfCome value from 0 to 3 maps to one scene to return to; any other value does
	 * nothing.
	 */
	public static void backTo() {
		if (new_VIP.typeOfCome == 0) {
			t3.sceneMgr.getScene("new_VIP").back2Scene("new_choosePlayer");
		} else if (new_VIP.typeOfCome == 1) {
			t3.sceneMgr.getScene("new_VIP").back2Scene("new_chooseGuan");
		} else if (new_VIP.typeOfCome == 2) {
			t3.sceneMgr.getScene("new_VIP").back2Scene("new_meiRiDengLu");
		} else if (new_VIP.typeOfCome == 3) {
			t3.sceneMgr.getScene("new_VIP").back2Scene("game");
		}
	}

	public void paintBuyBtn(Graphics g) {
		// With a size of 1.2 the three rings draw at scales 0.833, 0.694 and 1.2, all in the same
		// fading colour.
		g.drawImagef(t3.image("guangHuangFang"), 240, 530, 0.5f, 0.5f,
				1f / sizeOfGuangKuang, 1f / sizeOfGuangKuang, 0,
				colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangHuangFang"), 240, 530, 0.5f, 0.5f,
				(1f) / (sizeOfGuangKuang * sizeOfGuangKuang),
				(1f) / (sizeOfGuangKuang * sizeOfGuangKuang), 0,
				colorOfGuangKuang.d_argb);
		g.drawImagef(t3.image("guangHuangFang"), 240, 530, 0.5f, 0.5f,
				sizeOfGuangKuang, sizeOfGuangKuang, 0,
				colorOfGuangKuang.d_argb);

		if (statusOfSaoGuang == 0) {
			// Growth and fade are scaled by MainGame.lastTime(). Once alpha would reach 0 or
			// below, it is clamped and the wait begins.
			sizeOfGuangKuang += 0.0002f * MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha() - 0.0022f
					* MainGame.lastTime();
			if (alpha <= 0) {
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		} else {
			timeOfStatusOfSaoGuang++;
			// After 40 waiting paints, alpha goes back to 255 and size to 1, which restarts the
			// pulse.
			if (timeOfStatusOfSaoGuang >= 40) {
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang = 1;
			}
		}
	}
}
