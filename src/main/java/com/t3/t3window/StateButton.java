/*
 * Implements a single-touch button that cycles through images, one per state. A release inside its
 * bounds sets a pending flag. The next upDate advances the state with wrap-around, then calls the
 * state_change(handle) hook and, if set, the IStateButton listener. paint draws the current
 * state's image, or the matching pressed image while held once setDownImage supplied one.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.ButtonSfx;
import com.t3.ControlAction;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

//可以切换多种图片的按钮
public class StateButton extends Window {
	/**
	 * The first constructor sizes and anchors the button from im[0], so it needs at least one
	 * image.
	 */
	Image[] im;
	/**
	 * Indexed by the same state as im, so once set it needs at least im.length entries to draw
	 * every state while held.
	 */
	Image[] downIm;
	boolean move;
	/**
	 * Current index into im, which upDate and setState wrap to 0 once it reaches im.length.
	 */
	int state;
	float x, y;
	boolean down;
	boolean found;
	IStateButton isb;
	int action_down, action_move, action_up;
	String downSfx,upSfx;

	public StateButton(float _x, float _y, Image... _im) {
		setSize(_im[0].width(), _im[0].height());
		setMaxTouchCount(1);
		setAnchor(_im[0].width() / 2.0f, _im[0].height() / 2.0f);
		setPosition(_x, _y);
		im = _im;
		downIm = null;
		state = 0;
		action_down = ControlAction.button_down_action;
		action_move = ControlAction.button_move_action;
		action_up = ControlAction.button_up_action;
		down = false;
		found = false;
		isb = null;
		downSfx=ButtonSfx.downSfx;
		upSfx=ButtonSfx.upSfx;
	}
	/**
	 * The touch area is width x height, independent of the image sizes.
	 */
	public StateButton(float _x,float _y,float width,float height,Image... _im){
		im = _im;
		downIm = null;
		state = 0;
		setAnchor(width / 2, height / 2);
		setPosition(_x, _y);
		setMaxTouchCount(1);
		setSize(width, height);
		action_down = ControlAction.button_down_action;
		action_move = ControlAction.button_move_action;
		action_up = ControlAction.button_up_action;
		down = false;
		found = false;
		isb = null;
		downSfx=ButtonSfx.downSfx;
		upSfx=ButtonSfx.upSfx;
	}

	@Override
	public void paint(Graphics g) {
		if (im != null) {
			if (down && downIm != null)
				g.drawImagef(downIm[state], width() / 2.0f, height() / 2.0f, 0.5f,
						0.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
			else
				g.drawImagef(im[state], width() / 2.0f, height() / 2.0f, 0.5f, 0.5f,
						1.0f, 1.0f, 0.0f, 0xffffffff);
		}
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void upDate() {
		if (found) {
			state++;
			// Wraps to 0 after the last state: with three images the state runs 0, 1, 2, 0.
			if (state >= im.length)
				state = 0;
			// The subclass hook runs before the listener, so the listener sees any changes the
			// hook made.
			state_change(d_handle);
			if (isb != null)
				isb.state_change(this);
			found = false;
		}
	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void father_event(int event) {

	}

	@Override
	public boolean OnTouchPressed(int ID, float fX, float fY) {
		x = fX;
		y = fY;
		down = true;
		if (action_down != -1) {
			play_action(action_down, 1.0f);
		}
		if(downSfx!=""&&!tt.stopMusic)
			t3.gameAudio.playSfx(downSfx);
		return true;
	}

	@Override
	public boolean OnTouchMoved(int ID, float fX, float fY) {
		boolean dealt = true;
		isPlayActoin();
		// Unlike Button there is no intercept flag: a move outside the bounds always returns
		// false.
		if (down && fX > 0 && fX < width() && fY > 0 && fY < height()) {
			move = true;
		} else {
			dealt = false;
		}
		return dealt;
	}

	@Override
	public boolean OnTouchReleased(int ID, float fX, float fY) {
		boolean dealt = false;
		if (down) {
			if (down) {
				// Only a release inside the bounds schedules a state change, but the up action
				// plays either way.
				if (fX > 0 && fX < width() && fY > 0 && fY < height()) {
					found = true;
					if(upSfx!=""&&!tt.stopMusic)
						t3.gameAudio.playSfx(upSfx);
				}
				if (action_up != -1)
					play_action(action_up, 1.0f);
			}
			down = false;
			move = false;
			dealt = true;
		}
		return dealt;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void child_event(int event, int handle) {

	}

	public void state_change(int handle) {

	}

	@Override
	public int state() {
		return state;
	}

	/**
	 * Only values at or past im.length wrap to 0: with 4 images, setState(5) gives 0, not 1.
	 */
	public void setState(int _state) {
		state = _state;
		if (state >= im.length)
			state = 0;
	}

	public void setDownAction(int id) {
		action_down = id;
	}

	public void setUpAction(int id) {
		action_up = id;
	}

	public void setMoveAction(int id) {
		action_move = id;
	}

	/**
	 * Only one listener is kept; a later call replaces it, and null turns notification off.
	 */
	public void setListeners(IStateButton _isb) {
		isb = _isb;
	}

	public void setDownImage(Image... _downIm) {
		downIm = _downIm;
	}
	public void setDownSfx(String name){
		downSfx=name;
	}
	public void setUpSfx(String name){
		upSfx=name;
	}
}
