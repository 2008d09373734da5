/*
 * Scrolling level background: two tinted bg3 copies 800 apart slide down by tt.bg_jiaSu on each
 * update while tt.pause is even, and tt.createBg picks type.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

// 关卡背景：两张 bg3 接着往下滚，速度 tt.bg_jiaSu；type 1..5 各一种颜色，0 不画
public class backGround extends Layer {
	public int type;
	float bgY;
	int[] color = {-1, -1, 0xffff9090, 0xff90ff90, 0xffffff80, 0xff9090ff};
	public backGround(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
	}
	@Override
	public void paint(Graphics g) {
		if(type==0)
			return;
		g.drawImagef(t3.image("bg3"), 0, bgY-800, 0, 0, 1, 1, 0, color[type]);
		g.drawImagef(t3.image("bg3"), 0, bgY, 0, 0, 1, 1, 0, color[type]);
	}
	@Override
	public void upDate() {
		if(tt.pause%2==0){
			bgY+=tt.bg_jiaSu;
			// Wrapping keeps bgY within 0..800 so the pair always covers the screen: 799.5 plus 1
			// becomes 800.5, then 0.5.
			if(bgY>=800)
				bgY-=800;
		}
	}
}
