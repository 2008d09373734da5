/*
 * Popup scene over the menu: init adds a close button at (400, 270) that returns to the new_caiDan
 * scene. Paint draws the grey cover and the about picture, both centred at (240, 400), and the
 * remaining lifecycle hooks do nothing.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

//关于界面：菜单上的弹窗，只有一张说明图和关闭按钮
public class About extends Scene {
	public About(String name) {
		super(name);
	}
	@Override
	public void init() {
		addChild(new Button(400, 270, t3.image("btn_xx")){
			@Override
			public void down(int handle) {
				back2Scene("new_caiDan");
			}
		});
	}
	@Override
	public void paint(Graphics g) {
		// 灰色图放大 10 倍，盖住后面的菜单
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("about"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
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
	public void upDate() {
	}
	@Override
	public void action_end(int id) {
	}
	/**
	 * The touch and key handlers all return false and do nothing, so the button's down is the only
	 * input this class acts on.
	 */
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
