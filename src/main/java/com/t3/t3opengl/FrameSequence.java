package com.t3.t3opengl;

import java.util.ArrayList;

/**
 * A named run of frames in a box of w x h; each frame shows for its time in ms.
 */
public class FrameSequence {
	String name;
	float w, h;
	ArrayList<Image> images = new ArrayList<Image>();
	ArrayList<float[]> places = new ArrayList<float[]>();	// 每帧在框内的偏移和时长
	public FrameSequence(String _name, float _w, float _h){
		name = _name;
		w = _w;
		h = _h;
	}
	public void addFrame(Image img, float offX, float offY, float time){
		images.add(img);
		places.add(new float[]{offX, offY, time});
	}
}
