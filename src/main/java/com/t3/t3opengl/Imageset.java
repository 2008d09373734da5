package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashMap;

/**
 * One loaded image file. createImage cuts it into frames that getImage finds by name.
 */
public class Imageset {
	public Image image;
	HashMap<String, Image> frames = new HashMap<String, Image>();
	public Imageset(Bitmap bitmap){
		image = new Image(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
	}
	/**
	 * Cuts the sheet into cols x rows equal frames, named prefix+"0", prefix+"1", ... row by row,
	 * left to right.
	 */
	public void createImage(String prefix, int cols, int rows){
		int w = image.bitmap.getWidth() / cols;
		int h = image.bitmap.getHeight() / rows;
		for(int i = 0; i < cols * rows; i++){
			int x = i % cols * w, y = i / cols * h;
			frames.put(prefix + i, new Image(image.bitmap, new Rect(x, y, x + w, y + h)));
		}
	}
	public Image getImage(String name){
		return frames.get(name);
	}
}
