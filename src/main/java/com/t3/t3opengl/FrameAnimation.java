package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/**
 * Plays a FrameSequence by frame time. With bit 2 of the mode set it loops, otherwise it stops on
 * the last frame.
 */
public class FrameAnimation {
	FrameSequence fs;
	int mode;
	int frame;
	float time;
	public void setMode(int _mode){
		mode = _mode;
	}
	public void playFrameSequence(FrameSequence _fs){
		fs = _fs;
		frame = 0;
		time = 0;
	}
	public void upDate(){
		time += MainGame.lastTime();
		while(time >= fs.places.get(frame)[2]){
			time -= fs.places.get(frame)[2];
			if(frame < fs.images.size() - 1)
				frame++;
			else if((mode & 2) != 0)
				frame = 0;
			else
				break;
		}
	}
	// 锚点按序列的框计算
	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy, float angle, int argb){
		Image im = fs.images.get(frame);
		float[] p = fs.places.get(frame);
		g.drawImagef(im, x, y, (ax * fs.w - p[0]) / im.width(), (ay * fs.h - p[1]) / im.height(), sx, sy, angle, argb);
	}
}
