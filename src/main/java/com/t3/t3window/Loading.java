/*
 * Shows a loading scene: each upDate tick advances a counter, triggers a numbered loading step
 * every 20 ticks, and hides the scene after twelve steps. paint draws spinning rings and a
 * percentage taken from the same tick count. The images come from the loading directory loaded in
 * the constructor and are deleted again in exit.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.cymevo.template.newScene.new_caiDan;

public class Loading extends Scene {
	float w;
	float h;
	int count;
	float yy;
	float yOfGuang;
	Image back;
	float angle;
	int time;

	public Loading() {
		super("loading");
		t3.imgMgr.loadImageForDir("loading");
		count = 0;
		// A two-step colour action set as the scene's show action; the first step goes from the
		// first colour to (1,1,1,1).
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0, 1, 1, 1), new Colour(1, 1, 1, 1),
				200, 0x00));
		show.addAction(Color.To(new Colour(1, 1, 1, 1),
				new Colour(1, 1, 1, 1), 200, 200));
		set_show_action(show.getID());
	}

	@Override
	public void enter() {
		w = 0;
	}

	@Override
	public void exit() {
		t3.imgMgr
				.deleteImageset("loading");
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
		{
			g.drawImagef(t3.image("loading"),0, 0, 0, 0, 1.0f, 1.0f, 0.0f, 0xffffffff);
			// The angle advances in paint, not upDate, so spin speed follows the draw rate; the
			// two overlay rings turn at -2x and 2.5x this rate.
			angle += 2;
			g.drawImagef(t3.image("loading1"),240, yy, 0.5f, 0.5f,
					1.0f, 1.0f, 0.0f, 0xffffffff);
			g.drawImagef(t3.image("loading2"),240, yy, 0.5f, 0.5f,
					1.0f, 1.0f, angle, 0xffffffff);
			
			// Blend mode switches to 2 for the two overlay rings and back to 1, so later draws use
			// the usual mode.
			g.setBlend(2);
			g.drawImagef(t3.image("loading3"),240, yy, 0.5f, 0.5f,
					1.0f, 1.0f, -angle*2, 0xffffffff);
			g.drawImagef(t3.image("loading4"),240, yy, 0.5f, 0.5f,
					1.0f, 1.0f, angle*2.5f, 0xffffffff);
			g.setBlend(1);
			
			g.drawImagef(t3.image("baiFenHao"), 375 ,610,0.5f,0.5f,1.0f,1.0f,0,0xffffffff);
			// The percentage is time/2, capped at 100 from time 201 on; time 90, for example,
			// shows 45.
			if(time<=200)
				g.drawNumber(t3.image("loading_numN"), 370, 610, 1f,0.5f,1f,1f, 0, time/2, -1, 0xffffffff);
			else
				g.drawNumber(t3.image("loading_numN"), 370, 610, 1f,0.5f,1f,1f, 0, 100, -1, 0xffffffff);
		}
	}

	@Override
	public void init() {
		yy = 480;
		yOfGuang = -80;
	}

	@Override
	public void upDate() {
		time++;
		// Steps fire at time 9, 29, 49 and so on, and Main.onLoading gets 0 through 11. At time
		// 229 count reaches 12, so new_caiDan.loadingNow is set and the scene hides; by then the
		// percentage already reads 100.
		if(time%20==9){
			w = count * 0.1f;
			Main.onLoading(count++);
			if (count > 11) {
				new_caiDan.loadingNow=true;
				hide(false);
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
