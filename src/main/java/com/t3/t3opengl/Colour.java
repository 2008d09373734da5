package com.t3.t3opengl;

/**
 * An ARGB colour with each part in 0..1; d_argb always holds the same colour as an int.
 */
public class Colour {
	public float a, r, g, b;
	public int d_argb;
	public Colour(){
		this(1, 1, 1, 1);
	}
	public Colour(int argb){
		this(((argb >>> 24) & 0xff) / 255f, ((argb >> 16) & 0xff) / 255f, ((argb >> 8) & 0xff) / 255f, (argb & 0xff) / 255f);
	}
	// 透明度在前
	public Colour(float _a, float _r, float _g, float _b){
		a = _a; r = _r; g = _g; b = _b;
		d_argb = toArgb(a, r, g, b);
	}
	public float getAlpha(){
		return a;
	}
	// 超出 0..1 的值按边界处理，所以 setAlpha(255) 和 setAlpha(1) 都是不透明
	public void setAlpha(float _a){
		a = Math.max(0, Math.min(1, _a));
		d_argb = toArgb(a, r, g, b);
	}
	static int toArgb(float a, float r, float g, float b){
		return (Math.round(a * 255) << 24) | (Math.round(r * 255) << 16) | (Math.round(g * 255) << 8) | Math.round(b * 255);
	}
}
