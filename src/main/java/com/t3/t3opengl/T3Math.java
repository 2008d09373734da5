package com.t3.t3opengl;

public class T3Math {
	public static float DegToRad(float deg){
		return (float)Math.toRadians(deg);
	}
	/**
	 * The direction from point 1 toward point 2 in degrees. y points down on screen, so 90 is up.
	 */
	public static float getAngle(float x1, float y1, float x2, float y2){
		return (float)Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
	}
	public static float getLength(float x1, float y1, float x2, float y2){
		return (float)Math.hypot(x2 - x1, y2 - y1);
	}
}
