package com.t3.t3window;

import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.t3.t3opengl.Image;

import java.util.ArrayList;

/**
 * Draws on a Canvas in the local space of the window being painted, tinted by the colours of
 * that window and its fathers.
 */
public class Graphics {
	Canvas canvas;
	Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	ArrayList<Integer> tints = new ArrayList<Integer>();
	RectF dst = new RectF();
	Rect cell = new Rect();
	static final PorterDuffXfermode ADD = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	public Graphics(Canvas _canvas){
		canvas = _canvas;
		tints.add(0xffffffff);
	}
	void push(float x, float y, float ax, float ay, float sx, float sy, int tint){
		canvas.save();
		canvas.translate(x, y);
		canvas.scale(sx, sy);
		canvas.translate(-ax, -ay);
		tints.add(multiply(tints.get(tints.size() - 1), tint));
	}
	void pop(){
		canvas.restore();
		tints.remove(tints.size() - 1);
	}
	static int multiply(int c1, int c2){
		int c = 0;
		for(int shift = 0; shift < 32; shift += 8)
			c |= (((c1 >>> shift) & 0xff) * ((c2 >>> shift) & 0xff) / 255) << shift;
		return c;
	}
	/**
	 * Draws img with its anchor point (ax, ay), a fraction of its size, at (x, y), scaled by
	 * (sx, sy) and turned by angle degrees about that point; argb multiplies its colour.
	 */
	public void drawImagef(Image img, float x, float y, float ax, float ay, float sx, float sy, float angle, int argb){
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(angle);
		canvas.scale(sx, sy);
		dst.set(-ax * img.width(), -ay * img.height(), (1 - ax) * img.width(), (1 - ay) * img.height());
		canvas.drawBitmap(img.bitmap, img.src, dst, tinted(argb));
		canvas.restore();
	}
	/**
	 * Draws value in decimal from digits, a strip of the ten glyphs 0 to 9. The anchor is a
	 * fraction of the whole number's size; spacing is added between glyphs.
	 */
	public void drawNumber(Image digits, float x, float y, float ax, float ay, float sx, float sy, float angle, int value, float spacing, int argb){
		String s = String.valueOf(value);
		float cw = digits.width() / 10, ch = digits.height();
		float total = s.length() * cw + (s.length() - 1) * spacing;
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(angle);
		canvas.scale(sx, sy);
		Paint p = tinted(argb);
		for(int i = 0; i < s.length(); i++){
			int d = s.charAt(i) - '0';
			if(d < 0 || d > 9)
				continue;
			float left = -ax * total + i * (cw + spacing);
			cell.set(digits.src.left + Math.round(d * cw), digits.src.top, digits.src.left + Math.round((d + 1) * cw), digits.src.bottom);
			dst.set(left, -ay * ch, left + cw, (1 - ay) * ch);
			canvas.drawBitmap(digits.bitmap, cell, dst, p);
		}
		canvas.restore();
	}
	// 1 普通混合，2 叠加发光；一直有效，直到再次设置
	public void setBlend(int mode){
		paint.setXfermode(mode == 2 ? ADD : null);
	}
	Paint tinted(int argb){
		int c = multiply(tints.get(tints.size() - 1), argb);
		paint.setAlpha(c >>> 24);
		paint.setColorFilter((c & 0xffffff) == 0xffffff ? null : new LightingColorFilter(c & 0xffffff, 0));
		return paint;
	}
}
