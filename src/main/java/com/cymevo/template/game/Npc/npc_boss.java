/*
 * Boss: descends to ty at 0.1 px per ms, then sweeps between x 120 and 360, firing aimed fans and
 * rotating rings into tt.npcbtmng. Its die sets tt.winGame, which pass uses to end the level.
 */
package com.cymevo.template.game.Npc;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

// 关底 boss：每个大关一张图，进场后左右移动，朝玩家扇形弹幕并不时放一圈子弹
public class npc_boss extends NpcBase {
	Image im;
	int time;
	float ty, vx = 0.06f;
	public npc_boss(float _x, float _y, float _ty) {
		im = t3.image("boss" + tt.guankaDa);
		x = _x;
		y = _y;
		ty = _ty;
		imWidth = im.width() * 0.8f;
		imHeight = im.height() * 0.6f;
		// Level 5 gives 400 + 80*5 = 800 hp.
		hp = 400 + 80 * tt.guankaNumNow;
		score = 5000 * tt.guankaDa;
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}
	@Override
	public void upDate() {
		if(y < ty) {	//进场
			y += 0.1f * MainGame.lastTime();
			return;
		}
		time++;
		x += vx * MainGame.lastTime();
		// The direction check stops a second flip while x is still past the edge.
		if(x < 120 && vx < 0 || x > 360 && vx > 0)
			vx = -vx;
		float v = 0.2f + tt.guankaNumNow * 0.01f;
		// 扇形：关越后颗数越多、越密
		if(time % Math.max(40, 80 - 2 * tt.guankaNumNow) == 0) {
			// Level 6: every 68 updates, 7 bullets go out at the player angle plus -30..30 in
			// 10-degree steps. The interval floors at 40 from level 20.
			int n = 5 + tt.guankaNumNow / 3;
			float a = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
			for(int i = 0; i < n; i++)
				tt.npcbtmng.create(2, x, y + 50, a + (i - (n - 1) / 2f) * 10, v);
		}
		// 一圈
		if(time % 180 == 90) {
			int n = 12 + tt.guankaDa * 2;
			for(int i = 0; i < n; i++)
				tt.npcbtmng.create(3, x, y, i * 360f / n + time, v * 0.8f);
		}
	}
	// 打掉 boss 就赢了：子弹全变水晶，pass 稍后去翻牌
	@Override
	public void die() {
		super.die();
		tt.effectmng.create(3, x, y, 0);
		tt.numOfKilledBoss++;
		tt.killBossFirst = true;
		tt.bossExist = false;
		tt.bossSoundIsPlaying = false;
		tt.winGame = true;
		tt.npcDied = true;
		t3.gameAudio.stopSound("boss");
	}
}
