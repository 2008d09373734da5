/*
 * Launches Main once, then turns each scripted input into real MotionEvents or key events on the
 * game view and advances the main looper's clock, so frames run only inside wait. launch must come
 * first, because touch needs view and the scene queries need the loaded scene manager. tap, drag,
 * back and toMenu are all built from touch and wait, and each returns the driver for chaining.
 */
package com.miterix.xingyu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.t3.t3opengl.t3;
import com.t3.t3window.Scene;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Runs Main under Robolectric as a phone would and plays a player's input on it, in the game's
 * logical 480x800 coordinates. Used by the tests and by the start command (Play).
 */
public class Driver {
	/**
	 * Kept so a test can pause, stop and destroy the activity before launching a new one.
	 */
	public ActivityController<Main> controller;
	public Main main;
	View view;

	public Driver launch() {
		// 没有声音文件时的空播放器：像手机一样进入错误状态，而不是让 Robolectric 抛异常
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		// setup() takes the activity through create, start, resume and visible, so the view has
		// its size before any touch.
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		view = main.findViewById(android.R.id.content);
		// The content frame's first child is the game's view, so touches and drawing go straight
		// to it.
		view = ((android.view.ViewGroup)view).getChildAt(0);
		return this;
	}
	// 主线程的时钟前进 ms 毫秒，期间到期的帧都会运行
	public Driver wait(int ms) {
		// idleFor runs every message due within the span, so one wait runs as many frame callbacks
		// as fall inside it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return this;
	}
	// 一次点击：按下、两帧后松开，再等 Button 在下一帧触发
	public Driver tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		wait(50);
		touch(MotionEvent.ACTION_UP, x, y);
		return wait(50);
	}
	public Driver drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Ten moves 20 ms apart, each at i/10 of the way; dragging x from 240 to 100 moves through
		// 226, 212, and so on down to 100.
		for(int i = 1; i <= 10; i++){
			wait(20);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		return wait(50);
	}
	public void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Scales logical to view pixels: x 240 on a 960-pixel-wide view becomes 480. Down time and
		// event time are both now, with no meta state.
		MotionEvent e = MotionEvent.obtain(t, t, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}
	public Driver back() {
		// Down then up through the activity, as a phone sends it, then 50 ms for the game to
		// react.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return wait(50);
	}
	// 正在显示的场景，从下到上
	public String scenes() {
		StringBuilder s = new StringBuilder();
		// Joins bottom to top with commas, for example "new_caiDan,About"; nothing showing gives
		// "".
		for(Scene sc : t3.sceneMgr.showing)
			s.append(s.length() == 0 ? "" : ",").append(sc.name);
		return s.toString();
	}
	public String top() {
		// Throws when no scene is showing, because the index becomes -1.
		return t3.sceneMgr.showing.get(t3.sceneMgr.showing.size() - 1).name;
	}
	// 从启动一直走到菜单：等加载完，再点三次跳过
	public Driver toMenu() {
		// Six seconds covers loading; the three taps at the same spot pass the skip screens.
		wait(6000);
		tap(410, 730).tap(410, 730).tap(410, 730);
		return this;
	}
}
