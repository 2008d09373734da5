package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A whole bitmap, or one frame of an imageset: the part of the bitmap inside src.
 */
public class Image {
	public Bitmap bitmap;
	public Rect src;
	public Image(Bitmap _bitmap, Rect _src){
		bitmap = _bitmap;
		src = _src;
	}
	public float width(){
		return src.width();
	}
	public float height(){
		return src.height();
	}
	public float getWidth(){
		return width();
	}
	public float getHeight(){
		return height();
	}
}
