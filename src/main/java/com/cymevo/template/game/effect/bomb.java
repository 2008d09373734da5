/*
 * Explosion effect: it draws frame time/2 of the named image set, so num frames last 2*num updates
 * (16 frames give 32) before hp becomes 0.
 */
package com.cymevo.template.game.effect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//爆炸：逐帧播放 bombBig / bombSmall 图集，每帧停 2 次更新
public class bomb extends effectBase {
	String name;
	int num, time;
	public bomb(float _x, float _y, String _name, int _num) {
		x = _x;
		y = _y;
		hp = 1;
		name = _name;
		num = _num;
		// sfxPlayTime 限制爆炸声的频率
		if(tt.sfxPlayTime<=0 && !tt.stopMusic){
			t3.gameAudio.playSfx("sfx_explosion_small_04");
			// While sfxPlayTime is above zero, new explosions stay silent.
			tt.sfxPlayTime = 5;
		}
	}
	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		g.drawImagef(t3.imgMgr.getImageset(name).getImage(""+time/2), x, y, 0.5f, 0.5f, 1, 1, 0, -1);
		g.setBlend(1);
	}
	@Override
	public void upDate() {
		time++;
		if(time/2>=num)
			hp = 0;
	}
}
