package com.t3.action;

import com.t3.t3window.Window;

/**
 * A timed change to a window, starting delay ms after its combo starts and lasting duration ms.
 */
public abstract class Action {
	int duration, delay;
	Action(int _duration, int _delay){
		duration = _duration;
		delay = _delay;
	}
	// t 是从 0 到 1 的进度
	abstract void apply(Window w, float t);
}
