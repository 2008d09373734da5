/*
 * Level script, stepped once per update while tt.pause is even: check resets per-run flags,
 * createTime counts updates, and waves spawn on a schedule. The boss comes once the last wave is
 * dead, and 90 updates after tt.winGame the static state resets and new_fanPai opens.
 */
package com.cymevo.template.game.pass;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_zhiYin;

// 关卡脚本：按 tt.guankaNumNow 定时出一波波敌人，打完出 boss，boss 死后去翻牌
public class pass {
	public static boolean couldUpDate = true;
	public static int createTime;//关卡时钟（帧）
	public static int ZL;//下一波的序号
	public static boolean check = true;//等待（重新）开始一关
	int winTime;
	public void upDate() {
		if(tt.pause % 2 != 0)
			return;
		if(check) {
			check = false;
			winTime = 0;
			tt.bossExist = false;
			tt.winGame = false;
			tt.showProp = true;
		}
		createTime++;
		// 新手指引 0、1、2 步，各一次
		Game.firstToGameScene = zhiYin(Game.firstToGameScene, 0, 30, "firstToGameScene");
		Game.secondToGameScene = zhiYin(Game.secondToGameScene, 1, 400, "secondToGameScene");
		Game.thirdToGameScene = zhiYin(Game.thirdToGameScene, 2, 700, "thirdToGameScene");
		int n = tt.guankaNumNow;
		// Level 1 has 6 waves, at createTime 60, 210, 360, 510, 660 and 810; then ZL is 6 and the
		// boss waits for num 0.
		if(ZL < 5 + n) {
			if(createTime >= 60 + ZL * 150) {
				wave(ZL, n);
				ZL++;
			}
		} else if(ZL == 5 + n && tt.npcmng.num == 0) {	//出 boss
			tt.npcmng.create(10, 240, -80, 240, 160);
			// ZL becomes 6 + n, past both branches, so the boss spawns once.
			ZL++;
			tt.bossExist = true;
			tt.bossSoundIsPlaying = true;
			t3.gameAudio.stopSound("gameMusic5");
			if(!tt.stopMusic)
				t3.gameAudio.playSound("boss");
		}
		if(tt.winGame && ++winTime >= 90) {	//赢了，停一会去翻牌
			createTime = 0;
			ZL = 0;
			check = true;
			tt.npcmng.num = 0;
			t3.sceneMgr.getScene("game").gotoScene("new_fanPai", true);
		}
	}
	// 第 z 波：从上、左、右轮流飞入，关越后每波越多
	void wave(int z, int n) {
		int k = 3 + n / 4;
		for(int i = 0; i < k; i++) {
			// k = 3 + n/4; level 4 gives 4 enemies aimed at x 60, 180, 300, 420, y 120, 200, 120,
			// 200.
			float tx = 60 + i * 360f / (k - 1), ty = 120 + i % 2 * 80;
			if(z % 3 == 0)
				tt.npcmng.create((z + n) % 3 + 1, tx, -40 - i * 30, tx, ty);
			else if(z % 3 == 1)
				tt.npcmng.create((z + n) % 3 + 1, -40, 60 + i * 30, tx, ty);
			else
				tt.npcmng.create((z + n) % 3 + 1, 520, 60 + i * 30, 480 - tx, ty);
		}
	}
	boolean zhiYin(boolean show, int step, int time, String key) {
		if(show && new_zhiYin.numOfZhiYin == step && createTime == time) {
			Main.date.fastPutBoolean(key, false);
			t3.sceneMgr.getScene("game").showScene("new_zhiYin", false);
			return false;
		}
		return show;
	}
}
