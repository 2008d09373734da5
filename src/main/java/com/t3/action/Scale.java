/*
 * Sets scaleX and scaleY by linear interpolation at progress t, each axis on its own. For example,
 * going from 1 to 2 over 400 ms, 100 ms after the delay t is 0.25 and the scale is 1.25.
 */
package com.t3.action;

import com.t3.t3window.Window;

// 缩放：围绕窗口锚点从 (fromX,fromY) 变到 (toX,toY)
public class Scale extends Action {
	float fromX, fromY, toX, toY;
	Scale(float _fromX, float _fromY, float _toX, float _toY, int duration, int delay){
		super(duration, delay);
		fromX = _fromX;
		fromY = _fromY;
		toX = _toX;
		toY = _toY;
	}
	public static Action To(float fromX, float fromY, float toX, float toY, int duration, int delay){
		return new Scale(fromX, fromY, toX, toY, duration, delay);
	}
	@Override
	void apply(Window w, float t){
		w.scaleX = fromX + (toX - fromX) * t;
		w.scaleY = fromY + (toY - fromY) * t;
	}
}
