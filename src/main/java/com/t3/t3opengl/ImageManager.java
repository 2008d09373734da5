/*
 * Decodes the files of one assets folder into Imagesets stored under each file name without its
 * extension. getImage returns a set's whole bitmap, and getImageset gives access to its frames.
 * deleteImageset recycles the shared bitmap, so Images taken from that set earlier must not be
 * drawn afterwards.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Loads the images of an assets folder, one imageset per file, keyed by the file's base name.
 */
public class ImageManager {
	HashMap<String, Imageset> sets = new HashMap<String, Imageset>();
	// 只加载这一层文件夹，子文件夹要另外加载；已加载的名字不再重复加载
	public void loadImageForDir(String dir){
		try {
			for(String file : MainGame.d_activity.getAssets().list(dir)){
				int dot = file.lastIndexOf('.');
				// dot <= 0 skips names with no dot or a leading dot, and "bg.png" becomes "bg"; of
				// a.png and a.jpg, only the first one listed is loaded.
				if(dot <= 0 || sets.containsKey(file.substring(0, dot)))
					continue;
				InputStream in = MainGame.d_activity.getAssets().open(dir + "/" + file);
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				// decodeStream returns null for files it cannot decode, and those are left out.
				if(bitmap != null)
					sets.put(file.substring(0, dot), new Imageset(bitmap));
			}
		} catch (IOException e) {
			// An IOException ends the loop; sets already loaded stay.
			log.e("loadImageForDir " + dir + ": " + e);
		}
	}
	public Imageset getImageset(String name){
		return sets.get(name);
	}
	public void deleteImageset(String name){
		Imageset set = sets.remove(name);
		if(set != null)
			set.image.bitmap.recycle();
	}
	public Image getImage(String name){
		Imageset set = sets.get(name);
		if(set == null){
			log.e("no image: " + name);
			return null;
		}
		return set.image;
	}
}
