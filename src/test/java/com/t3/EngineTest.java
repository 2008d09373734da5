/*
 * Robolectric tests that start the game through Driver before each test and then check it from
 * outside. The tests register Probe scenes with t3.sceneMgr, feed taps and touches, and use d.wait
 * to let the engine run. They then check the recorded callbacks, tints, image sizes, stored
 * values, the latest toast and the EgamePay log. Only the Driver field carries state between the
 * setup method and each test.
 */
package com.t3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.miterix.xingyu.Driver;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


/**
 * The Robolectric runner supplies the Android classes, so ShadowToast and ShadowLog can read what
 * the game produced.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	Driver d;

	// 记录引擎回调的场景
	static class Probe extends Scene {
		/**
		 * Each hook appends "name.hook ", so one string comparison checks both which hooks ran and
		 * their order, for example "a.enter a.pause ".
		 */
		String calls = "";
		/**
		 * ended starts at -1 so a test can tell that action_end never ran. downs counts how often
		 * the button fired.
		 */
		int downs, ended = -1;
		Probe(String name) {
			super(name);
		}
		public void init() {
			// The button sits at (240, 400), the same point the first test taps.
			addChild(new Button(240, 400, t3.image("btn_xx")) {
				public void down(int handle) {
					downs++;
				}
			});
		}
		public void enter() { calls += name + ".enter "; }
		public void exit() { calls += name + ".exit "; }
		public void pause() { calls += name + ".pause "; }
		public void resume() { calls += name + ".resume "; }
		public void paint(Graphics g) {}
		public void upDate() {}
		public void action_end(int id) { ended = id; }
		public boolean OnTouchPressed(int id, float x, float y) { return false; }
		public boolean OnTouchMoved(int id, float x, float y) { return false; }
		public boolean OnTouchReleased(int id, float x, float y) { return false; }
		public boolean KeyPressed(int keyCode, KeyEvent event) { return false; }
		public boolean KeyReleased(int keyCode, KeyEvent event) { return false; }
	}

	@Before
	public void launch() {
		// Launch is followed by a 6000 ms wait before any test body runs.
		d = new Driver().launch().wait(6000);
	}

	@Test
	public void buttonFiresOnceForAClickInsideAndNotForAReleaseOutside() {
		Probe a = new Probe("a");
		t3.sceneMgr.addScene(a, true);
		a.show(false);
		d.tap(240, 400);
		assertEquals(1, a.downs);
		// The press lands inside the button but the release at (100, 100) falls outside it, and
		// downs must still be 1 afterwards.
		d.touch(MotionEvent.ACTION_DOWN, 240, 400);
		d.wait(50);
		d.touch(MotionEvent.ACTION_UP, 100, 100);
		d.wait(50);
		assertEquals(1, a.downs);
	}

	@Test
	public void sceneSwitchesCallEnterExitPauseAndResumeInOrder() {
		Probe a = new Probe("a"), b = new Probe("b"), c = new Probe("c");
		for(Probe p : new Probe[]{a, b, c})
			t3.sceneMgr.addScene(p, true);
		a.show(false);
		// showScene only pauses a, back2Scene exits b and resumes a, and gotoScene exits a for
		// good.
		a.showScene("b", false);
		assertEquals("a.enter a.pause ", a.calls);
		assertEquals("b.enter ", b.calls);
		b.back2Scene("a");
		assertEquals("b.enter b.exit ", b.calls);
		assertEquals("a.enter a.pause a.resume ", a.calls);
		a.gotoScene("c", false);
		assertEquals("a.enter a.pause a.resume a.exit ", a.calls);
		// d.scenes() is checked only for ending with ",c", so c must be the last entry.
		assertTrue(d.scenes().endsWith(",c"));
		assertEquals("c.enter ", c.calls);
	}

	@Test
	public void showAndHideActionsReachTheirEndColourAndCallActionEnd() {
		Probe a = new Probe("a");
		t3.sceneMgr.addScene(a, true);
		ComboAction act = t3.cactMgr.create(true);
		// This is a 1000 ms fade from black to white: black at show, still playing at 500 ms, and
		// white with action_end called by 1100 ms.
		act.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		a.set_show_action(act.getID());
		a.show(true);
		assertEquals(0xff000000, a.tint);
		d.wait(500);
		assertTrue(a.isPlayActoin());
		d.wait(600);
		assertEquals(0xffffffff, a.tint);
		assertEquals(act.getID(), a.ended);
		ComboAction out = t3.cactMgr.create(true);
		out.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		a.set_hide_action(out.getID());
		a.hide(true);
		// The 1100 ms wait is longer than the 1000 ms fade, so the hide action has finished.
		d.wait(1100);
		assertEquals(0xff000000, a.tint);
		assertEquals(out.getID(), a.ended);
	}

	@Test
	public void imagesLoadByBaseNameAtRealSizeAndSheetsCutIntoFrames() {
		Image bg = t3.image("bg3");
		assertEquals(480f, bg.width(), 0);
		assertEquals(800f, bg.height(), 0);
		Image frame = t3.imgMgr.getImageset("bombBig").getImage("15");
		assertEquals(96f, frame.width(), 0);
		// 288 is 3 × 96, so frame "15" sits fourth across and fourth down on the sheet.
		assertEquals(288, frame.src.left);
		assertEquals(288, frame.src.top);
	}

	@Test
	public void storeReadsBackWhatWasWrittenAndDefaultsForMissingKeys() {
		Main.date.fastPutInt("k", 7);
		Main.date.fastPutBoolean("b", true);
		Main.date.fastPutFloat("f", 0.5f);
		assertEquals(7, Main.date.getInt("k", 0));
		assertTrue(Main.date.getBoolean("b", false));
		assertEquals(0.5f, Main.date.getFloat("f", 0), 0);
		// A key that was never written returns the default passed in, here 3.
		assertEquals(3, Main.date.getInt("missing", 3));
	}

	@Test
	public void lockedLevelMessageShowsItsToast() {
		t3.message("管卡尚未开启");
		d.wait(50);
		// The expected text differs from the argument, so this checks what message displays, not
		// an echo of its input.
		assertEquals("关卡尚未开启!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payReachesTheBillingStandInWithItsAliasAndGrantsNothing() {
		int coins = tt.coinNum;
		// EgamePay logs the toolsAlias and then calls payFailed, so the test expects BUTTONS[6] in
		// the log and an unchanged coin count.
		MainGame.d_activity.pay(7);
		d.wait(50);
		assertTrue(ShadowLog.getLogsForTag("EgamePay").get(0).msg.contains(MainGame.BUTTONS[6]));
		assertEquals(coins, tt.coinNum);
	}
}
