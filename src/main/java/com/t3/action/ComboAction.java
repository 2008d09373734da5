package com.t3.action;

import com.t3.t3window.Window;

import java.util.ArrayList;

/**
 * Actions on one timeline. It stays registered, so it can be played again each time.
 */
public class ComboAction {
	int id;
	ArrayList<Action> actions = new ArrayList<Action>();
	ComboAction(int _id){
		id = _id;
	}
	public int getID(){
		return id;
	}
	public void addAction(Action a){
		actions.add(a);
	}
	/**
	 * Sets the window as it stands time ms after the start: an action not yet started is left
	 * out, a finished one stays at its end. Returns false once every action has finished.
	 */
	public boolean apply(Window w, float time){
		boolean running = false;
		for(Action a : actions){
			if(time < a.delay)
				running = true;
			else if(time < a.delay + a.duration){
				a.apply(w, (time - a.delay) / a.duration);
				running = true;
			}else
				a.apply(w, 1);
		}
		return running;
	}
}
