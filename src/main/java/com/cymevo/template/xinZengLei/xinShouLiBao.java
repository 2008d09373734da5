/*
 * Runs a one-screen gift popup with two buttons that both return to "chooseguan". Claiming the
 * gift records today's day in "dayOfJiLU" and adds one life and one of each daZhao counter, saving
 * all of them through Main.date. The close button leaves without any reward. enter and exit keep
 * tt.inXinShouLiBaoScene true only while the popup is showing.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class xinShouLiBao extends Scene {

	public xinShouLiBao(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new Button(241, 545, t3.image("New_lingQuLiBao_btn")) {
			@Override
			public void down(int handle) {
				// Saves the claim day from formatTime.day under "dayOfJiLU".
				tt.dayOfJiLU = formatTime.day;
				Main.date.fastPutInt("dayOfJiLU", tt.dayOfJiLU);
				
				// Navigation is requested first, but the increments that follow still run in this
				// same handler.
				t3.sceneMgr.getScene("xinshoulibao").back2Scene("chooseguan");
				tt.playerLifes++;
				tt.numOfDaZhaoLeft++;
				tt.numOfDaZhaoRight++;
				
				// Each counter is persisted under a key matching its field name.
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
			}
		});
		
		addChild(new Button(444, 280, t3.image("New_X")) {
			@Override
			public void down(int handle) {
				// Closes the popup with no reward and no day recorded.
				t3.sceneMgr.getScene("xinshoulibao").back2Scene("chooseguan");
				
			}
		});
	}

	@Override
	public void enter() {
		tt.inXinShouLiBaoScene = true;
	}

	@Override
	public void exit() {
		tt.inXinShouLiBaoScene = false;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
		// Same ten-times backdrop as the tutorial overlay, with the gift art drawn over it at
		// (240,400).
		g.drawImagef(t3.image("huiSe"), 240f, 400f, 0.5f, 0.5f, 10, 10, 0, 0xffffffff);
		g.drawImagef(t3.image("New_liBao_xinShou"), 240f, 400f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	@Override
	public void upDate() {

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
