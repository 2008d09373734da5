/*
 * Implements a single-touch push button window. A press records the point, shows the pressed image
 * if one was given, and plays the down action and sound. A release inside the bounds sets a
 * pending flag, and the next upDate turns that flag into a call to the down(handle) hook.
 * Subclasses override down and init to react, and each constructor calls init last, after every
 * field is set. While held, a move keeps the touch claimed only while the finger stays inside the
 * bounds or interception is on.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.ButtonSfx;
import com.t3.ControlAction;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

public class Button extends Window{
	public boolean move;
	float x,y;
	public Image im;
	public Image downIm;
	public boolean down;
	/**
	 * Set by a release inside the bounds and cleared by upDate, so the click hook runs from the
	 * frame loop rather than inside the touch callback.
	 */
	boolean found;
	/**
	 * When true, OnTouchMoved keeps claiming the drag even after the finger leaves the bounds.
	 */
	boolean intercept;
	/**
	 * An action id of -1 turns off playback of that action.
	 */
	int action_down,action_move,action_up;
	String downSfx,upSfx;// 按下和弹起时的声音
	/**
	 * The anchor is the image centre, so (_x,_y) places the button's middle; a 120x60 image, for
	 * example, anchors at (60,30) and gets a 120x60 touch area.
	 */
	public Button(float _x,float _y,Image _im){
		setAnchor(_im.width()/2.0f, _im.height()/2.0f);
		setPosition(_x,_y);
		setMaxTouchCount(1);
		setSize(_im.width(),_im.height());
		im=_im;
		downIm=null;
		action_down=ControlAction.button_down_action;
		action_move=ControlAction.button_move_action;
		action_up=ControlAction.button_up_action;
		down=false;
		found=false;
		downSfx=ButtonSfx.downSfx;
		upSfx=ButtonSfx.upSfx;
		intercept=false;
		init();
	}
	public Button(float _x,float _y,Image _up,Image _down){
		setAnchor(_up.width()/2.0f, _up.height()/2.0f);
		setPosition(_x,_y);
		setMaxTouchCount(1);
		setSize(_up.width(),_up.height());
		im=_up;
		downIm=_down;
		action_down=ControlAction.button_down_action;
		action_move=ControlAction.button_move_action;
		action_up=ControlAction.button_up_action;
		down=false;
		found=false;
		downSfx=ButtonSfx.downSfx;
		upSfx=ButtonSfx.upSfx;
		intercept=false;
		init();
	}
	/**
	 * The touch area is width x height whatever the image size, and the image is still drawn
	 * centred in that area.
	 */
	public Button(float _x,float _y,float width,float height,Image _im){
		setAnchor(width/2, height/2);
		setPosition(_x,_y);
		setMaxTouchCount(1);
		setSize(width,height);
		im=_im;
		downIm=null;
		action_down=ControlAction.button_down_action;
		action_move=ControlAction.button_move_action;
		action_up=ControlAction.button_up_action;
		down=false;
		found=false;
		downSfx=ButtonSfx.downSfx;
		upSfx=ButtonSfx.upSfx;
		intercept=false;
		init();
	}
	@Override
	public void paint(Graphics g) {
		// While held with no pressed image, the normal image is drawn.
		if(downIm!=null&&down)
			g.drawImagef(downIm, width()/2.0f, height()/2.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
		else
			g.drawImagef(im, width()/2.0f, height()/2.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, 0xffffffff);
	}
	public void action_end(int id) {
		
	}
	public void upDate() {
		if(found){
			down(d_handle);
			found=false;
		}
	}

	public void this_event(int event) {

	}

	public void father_event(int event) {

	}
	@Override
	public boolean OnTouchPressed(int ID, float fX, float fY) {
		x=fX;
		y=fY;
		down=true;
		if(action_down!=-1){
			play_action(action_down,1.0f);
		}
		if(downSfx!=""&&!tt.stopMusic)
			t3.gameAudio.playSfx(downSfx);
		return true;
	}
	@Override
	public boolean OnTouchMoved(int ID, float fX, float fY) {
		boolean dealt=true;
		isPlayActoin();
		// Bounds are local and exclusive: 0 < fX < width and 0 < fY < height, so a point exactly
		// on an edge counts as outside.
		if(down&&((fX>0&&fX<width()&&fY>0&&fY<height())||intercept)){
			move=true;
		}else{
			dealt=false;
		}
		return dealt;
	}
	@Override
	public boolean OnTouchReleased(int ID, float fX, float fY) {
		boolean dealt=false;
		if(down){
			if(down){
				// Only a release inside the bounds counts as a click, but the up action plays
				// either way.
				if(fX>0&&fX<width()&&fY>0&&fY<height()){
					found=true;
					if(upSfx!=""&&!tt.stopMusic)
						t3.gameAudio.playSfx(upSfx);
				}
				if(action_up!=-1)
					play_action(action_up,1.0f);
			}
			// Clearing down here makes a second release without a new press return false.
			down=false;
			move=false;
			dealt=true;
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
	public void down(int handle){
		
	}
	public void setDownAction(int id){
		action_down=id;
	}
	public void setUpAction(int id){
		action_up=id;
	}
	public void setMoveAction(int id){
		action_move=id;
	}
	public void init(){
		
	}
	public void setDownSfx(String name){
		downSfx=name;
	}
	public void setUpSfx(String name){
		upSfx=name;
	}
	public void intercept(boolean bool){
		intercept=bool;
	}
}
