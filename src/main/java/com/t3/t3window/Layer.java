package com.t3.t3window;

import android.view.KeyEvent;

/**
 * A window placed with its anchor given as a fraction of its size. By default it takes no touch,
 * so what lies under it still gets the touch.
 */
public abstract class Layer extends Window {
	public Layer(float x, float y, float w, float h, float anchorX, float anchorY){
		setSize(w, h);
		setAnchor(anchorX * w, anchorY * h);
		setPosition(x, y);
	}
	public void upDate(){
	}
	public void action_end(int id){
	}
	public boolean OnTouchPressed(int id, float x, float y){
		return false;
	}
	public boolean OnTouchMoved(int id, float x, float y){
		return false;
	}
	public boolean OnTouchReleased(int id, float x, float y){
		return false;
	}
	public boolean KeyPressed(int keyCode, KeyEvent event){
		return false;
	}
	public boolean KeyReleased(int keyCode, KeyEvent event){
		return false;
	}
}
