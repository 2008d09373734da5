/*
 * Interpolates each ARGB part linearly at progress t and stores the packed int in the window's
 * tint. For example, alpha 0 to 1 at t = 0.5 gives 0.5, which rounds to 128 in the int.
 */
package com.t3.action;

import com.t3.t3opengl.Colour;
import com.t3.t3window.Window;

// 颜色渐变：窗口及其子窗口的颜色从 from 变到 to
public class Color extends Action {
	Colour from, to;
	Color(Colour _from, Colour _to, int duration, int delay){
		super(duration, delay);
		from = _from;
		to = _to;
	}
	public static Action To(Colour from, Colour to, int duration, int delay){
		return new Color(from, to, duration, delay);
	}
	@Override
	void apply(Window w, float t){
		w.tint = new Colour(from.a + (to.a - from.a) * t, from.r + (to.r - from.r) * t,
				from.g + (to.g - from.g) * t, from.b + (to.b - from.b) * t).d_argb;
	}
}
