/*
 * Holds the game's global state as statics: saved progress, per-run counters and flags, the
 * managers that layers build, and helpers. The helpers run collision checks, empty each pool and
 * set the background type. Manager fields have no initial value and stay null until assigned, so
 * each helper needs the managers it touches built first.
 */
package com.miterix.xingyu;

import com.cymevo.template.Layer.backGround;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.game.CrystalManager;
import com.cymevo.template.game.LJ.LJManager;
import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.newPlayerBt.newPlayerManager;
import com.cymevo.template.game.npcBullet.npcBulletManager;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.playerManager;
import com.cymevo.template.game.playerBullet.playerBulletManager;
import com.cymevo.template.game.prop.propManager;
import com.cymevo.template.newLayer.gameUI;

import java.util.Random;

/**
 * The game's shared state: saved progress (loaded in Main.onLoading, saved in Main.KeyUp and where
 * it changes), the state of the current run, and the managers that the layers build.
 */
public class tt {
	// 存档与运行状态
	public static int addDropProbability, chouJiangOfJiLU, codeOfScene, coinNum, dayOfDengLu, dayOfJiLU, daZhaoPeiJianXianShiTime, daZhaoStarsType;
	public static int daZhaoTime, deFen, guankaXiao1Num, guankaXiao2Num, guankaXiao3Num, guankaXiao4Num, guankaXiao5Num, handpiece1;
	public static int handpiece2, handpiece3, hpNumLv, Lv, lvOfLiaoJi, motor1, motor2, motor3;
	/**
	 * pause is read by the layers and by pass: an odd value stops their updates.
	 */
	public static int numOfKilledBoss, numOfKilledNpc, numOfLJ, numOfLJ2, numOfLJ3, numOfLJ4, onLineTime, pause;
	/**
	 * sfxPlayTime above zero keeps new bombs silent; timeOfWuDi above zero lets enemy bullets
	 * vanish without damage.
	 */
	public static int sceneOfShuXingQian, sfxPlayTime, tail1, tail2, tail3, timeOfBaoZouNow, timeOfWuDi, timeOfWuDiForDZ1;
	public static int typeOfLJUsing, vipLv, wing1, wing2, wing3, zhiYin;
	/**
	 * Nonzero starting values. guankaDa and guankaXiao are the level group and stage, and
	 * guankaNumNow scales enemy hp, fire rate and wave size.
	 */
	public static int firePowerLv = 1;
	public static int guankaDa = 1;
	public static int guanKaJieSuoNum = 1;
	public static int guankaNumNow = 1;
	public static int guankaXiao = 1;
	public static int jieSuoNum = 1;
	public static int numOfDaZhaoLeft = 3;
	public static int numOfDaZhaoRight = 3;
	public static int playerLifes = 3;
	public static int playerType = 1;
	/**
	 * playerX and playerY are what enemies aim at and props chase.
	 */
	public static float currentX, currentY, jingYan, jinQianJiaBei, playerX, playerY;
	public static float bg_jiaSu = 1;
	public static float hpZong = 1;
	/**
	 * Subtracted from playerHp for each enemy bullet hit outside invincibility.
	 */
	public static float playerBtHurt_littleBullet = 0.25f;
	public static float playerHp = 1;
	public static boolean baoZou, bossExist, bossSoundIsPlaying, buyEngineFirst, canNOTMovePlayer, daZhaoColorful_brief, daZhaoFH_brief, daZhaoPeiJianXianShi;
	public static boolean daZhaoPeiJianXianShiRight, daZhaoStars, firstTimeToGame, firstTimeToJiKu, firstTimeToMap, firstTimeToMessage, firstTimeToShip, firstTimeToUseDaZhaoLeft;
	public static boolean firstTimeToUseDaZhaoRight, firstTimeToWin, firstWin, gothroughAllStar, hadBuyLJ, hadBuyTongGuan, hadBuyXinShouLiBao, hadPlayedGuan1;
	public static boolean hadPlayedGuan10, hadPlayedGuan11, hadPlayedGuan12, hadPlayedGuan13, hadPlayedGuan14, hadPlayedGuan15, hadPlayedGuan2, hadPlayedGuan3;
	public static boolean hadPlayedGuan4, hadPlayedGuan5, hadPlayedGuan6, hadPlayedGuan7, hadPlayedGuan8, hadPlayedGuan9, hadShiWan, hadWin;
	public static boolean inGameScene, inPauseLayer, inXinShouLiBaoScene, jieSuoFH, jieSuoLX, jieSuoMY, jieSuoPlayer2, jieSuoPlayer3;
	public static boolean jieSuoPlayer4, killBossFirst, leftMoving, npcDied, passAllStar, passJueJingFirst, playGuangDanSfx, rightMoving;
	public static boolean secondTimeToShip, Shake, Shakee, showZiFei, stopMusic, tongGuan, vip, winGame;
	public static boolean controlled = true;
	public static boolean couldCreateBt = true;
	public static boolean firstPlayGame = true;
	/**
	 * showProp gates every enemy drop in NpcBase.die, and pass sets it true at each run start.
	 */
	public static boolean showProp = true;
	public static boolean zhuFire = true;

	// 各层创建的管理器
	public static playerManager playermng;
	/**
	 * playermng and propmng come from playerLayer, and npcmng and playerbtmng from sprite;
	 * building a layer again replaces them.
	 */
	public static propManager propmng;
	public static newPlayerManager newPlayerManager, newPlayerManager2, newPlayerManager3;
	public static LJManager newLJ;
	public static effectManager effectmng;
	public static npcBulletManager npcbtmng;
	public static CrystalManager crystalmng;
	public static NpcManager npcmng;
	public static playerBulletManager playerbtmng;
	public static pass ps;
	public static backGround layer_bg;
	public static sprite layer_sprite;
	public static gameUI layer_gameUi;
	/**
	 * One shared Random behind R.
	 */
	public static Random r = new Random();

	// 0 到 n-1 的随机整数
	public static int R(int n){
		// n must be positive, because Random.nextInt throws IllegalArgumentException otherwise;
		// R(3) gives 0, 1 or 2.
		return r.nextInt(n);
	}
	// 玩家的子弹与每个敌人做碰撞检测
	public static void playerBtHitted(){
		// All four bullet managers must exist; each tests its bullets against every live enemy,
		// and die follows later from NpcManager.upDate.
		for(int i = 0; i < npcmng.length; i++){
			if(npcmng.npc[i] != null){
				newPlayerManager.hitCheck(npcmng.npc[i]);
				newPlayerManager2.hitCheck(npcmng.npc[i]);
				newPlayerManager3.hitCheck(npcmng.npc[i]);
				playerbtmng.hitCheck(npcmng.npc[i]);
			}
		}
	}
	/**
	 * Removes enemies without calling die, so there is no score, kill count or drop.
	 */
	public static void clearNpc(){
		for(int i = 0; i < npcmng.length; i++)
			npcmng.npc[i] = null;
		// num must drop with the array, or pass would keep waiting for zero before the boss.
		npcmng.num = 0;
	}
	public static void clearNpcBt(){
		for(int i = 0; i < npcbtmng.length; i++)
			npcbtmng.npcbt[i] = null;
	}
	public static void clearPlayer(){
		for(int i = 0; i < playermng.length; i++)
			playermng.player[i] = null;
	}
	public static void clearPlayerBt(){
		// Empties the three newPlayerManager pools and the special bullet pool.
		for(newPlayerManager m : new newPlayerManager[]{newPlayerManager, newPlayerManager2, newPlayerManager3})
			for(int i = 0; i < m.length; i++)
				m.playerbt[i] = null;
		for(int i = 0; i < playerbtmng.length; i++)
			playerbtmng.playerbt[i] = null;
	}
	public static void clearLJ(){
		for(int i = 0; i < newLJ.length; i++)
			newLJ.lj[i] = null;
	}
	public static void clearEffect(){
		for(int i = 0; i < effectmng.length; i++)
			effectmng.effect[i] = null;
	}
	public static void clearProp(){
		for(int i = 0; i < propmng.length; i++)
			propmng.prop[i] = null;
	}
	// 关卡背景 1..5，其他值没有背景
	public static void createBg(int n){
		// n must be 0..5 to index backGround's colour table; clearBg uses 0.
		layer_bg.type = n;
	}
	public static void clearBg(){
		layer_bg.type = 0;
	}
}
