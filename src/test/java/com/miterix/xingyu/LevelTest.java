/*
 * Most tests reach level 1 through the real screens (menu, ship select, level select) and then
 * check kills, damage, invulnerability, the boss kill and the result scene, the guide, card picks,
 * the ship-two pickup and revive. toGame leaves "game" as the bottom scene, and killBoss makes a
 * boss and zeroes its hp so that the level's own update ends it. The last three tests skip the
 * screens and call managers and the script directly once loading is done.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.Npc.npc_boss;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.prop.propCoin;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_fanPai;
import com.cymevo.template.newScene.new_zhiYin;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	// 菜单 → 选飞机 → 选关（第 1 关）→ 开始，等飞机飞到位；guide 为是否弹新手指引
	Driver toGame(boolean guide) {
		Driver d = new Driver().launch();
		d.toMenu();
		// Only level 1 unlocked; the taps close the daily login, open ship select, then open level
		// select.
		tt.jieSuoNum = 1;
		d.tap(440, 127).tap(240, 300).tap(243, 666.5f);
		tt.playerLifes = 3;
		tt.showProp = true;
		// Set just before the start tap, so the guide flags are read when the level begins.
		Game.firstToGameScene = Game.secondToGameScene = Game.thirdToGameScene = guide;
		// 1500 ms lets the ship fly in before tests touch it.
		d.tap(243, 666.5f).wait(1500);
		assertEquals("game", d.scenes().split(",")[0]);
		return d;
	}

	void killBoss(Driver d) {
		// Makes enemy type 10, then sets hp 0 on every npc_boss found; the 100 ms wait lets the
		// level update handle the death.
		tt.npcmng.create(10, 240, 160, 240, 160);
		for(int i = 0; i < tt.npcmng.length; i++)
			if(tt.npcmng.npc[i] instanceof npc_boss)
				tt.npcmng.npc[i].hp = 0;
		d.wait(100);
	}

	int coins() {
		// Counts only coin props, not other drops.
		int n = 0;
		for(int i = 0; i < tt.propmng.length; i++)
			if(tt.propmng.prop[i] instanceof propCoin)
				n++;
		return n;
	}

	@Test
	public void mainGunKillsEnemyDraggedUnder() {
		Driver d = toGame(false);
		int kills = tt.numOfKilledNpc, score = tt.deFen, coins = coins();
		tt.npcmng.create(3, 100, 300, 100, 300);
		// Drags the ship from x 240 to x 100, under the enemy, then waits up to 200 frames of 16
		// ms (3.2 s) for a kill.
		d.drag(240, 650, 100, 650);
		for(int i = 0; i < 200 && tt.numOfKilledNpc == kills; i++)
			d.wait(16);
		assertTrue(tt.numOfKilledNpc > kills);
		assertTrue(tt.deFen > score);
		assertTrue(coins() > coins);
	}

	@Test
	public void enemyBulletHurtsShipNotWhileInvulnerable() {
		Driver d = toGame(false);
		// With timeOfWuDi 0 the bullet at the ship costs one playerBtHurt_littleBullet; with 100
		// the second bullet leaves hp unchanged.
		tt.timeOfWuDi = 0;
		tt.playerHp = 1;
		tt.npcbtmng.create(1, tt.playerX, tt.playerY, 0, 0);
		d.wait(32);
		assertEquals(1 - tt.playerBtHurt_littleBullet, tt.playerHp, 0.001f);
		tt.timeOfWuDi = 100;
		tt.npcbtmng.create(1, tt.playerX, tt.playerY, 0, 0);
		d.wait(32);
		assertEquals(1 - tt.playerBtHurt_littleBullet, tt.playerHp, 0.001f);
	}

	@Test
	public void bossKillEndsOnFanPaiWithUnlockSaved() {
		Driver d = toGame(false);
		int bosses = tt.numOfKilledBoss;
		killBoss(d);
		assertTrue(tt.winGame);
		// Two seconds for the result scene to replace the level.
		d.wait(2000);
		assertEquals("new_fanPai", d.scenes());
		assertEquals(bosses + 1, tt.numOfKilledBoss);
		// Unlock count goes from 1 to 2 and is saved under the key "jieSuoNum".
		assertEquals(2, tt.jieSuoNum);
		assertEquals(2, Main.date.getInt("jieSuoNum", 0));
		assertEquals(0, pass.createTime);
	}

	@Test
	public void guideRunsFromFirstLevelToUpgrade() {
		new_zhiYin.numOfZhiYin = 0;
		Driver d = toGame(true);
		// Each script time opens one guide step, and the matching tap closes it; numOfZhiYin
		// equals the step index while it shows.
		int[] times = {29, 399, 699};
		float[][] taps = {{240, 400}, {71.5f, 749}, {408.5f, 749}};
		for(int step = 0; step < 3; step++){
			pass.createTime = times[step];
			d.wait(50);
			assertEquals("game,new_zhiYin", d.scenes());
			assertEquals(step, new_zhiYin.numOfZhiYin);
			d.tap(taps[step][0], taps[step][1]);
			assertEquals("game", d.scenes());
		}
		killBoss(d);
		d.wait(2000);
		// After the boss the guide shows over the card scene at step 10; tapping 243,666 adds 578
		// coins and sets the step to 3.
		assertEquals("new_fanPai,new_zhiYin", d.scenes());
		assertEquals(10, new_zhiYin.numOfZhiYin);
		int coins = tt.coinNum;
		d.tap(243, 666);
		assertEquals(coins + 578, tt.coinNum);
		assertEquals(3, new_zhiYin.numOfZhiYin);
		d.tap(240, 400);
		assertEquals("new_qiangHua,new_zhiYin", d.scenes());	//到强化界面时就显示第 4 步
		assertEquals(4, Main.date.getInt("new_zhiYin.numOfZhiYin", 0));
	}

	@Test
	public void cardPickAddsItsCoinsAndSaves() {
		// A value of 5 skips the guide, so no guide scene covers the cards.
		new_zhiYin.numOfZhiYin = 5;	//新手指引已走完
		Driver d = toGame(false);
		killBoss(d);
		d.wait(2000);
		new_fanPai f = (new_fanPai)t3.sceneMgr.getScene("new_fanPai");
		int coins = tt.coinNum;
		// Card at 240,410 is card 1; its value lies in 300..499, goes onto the coins and is saved.
		d.tap(240, 410).wait(600);
		assertEquals(1, f.daiHao);
		assertTrue(f.num[1] >= 300 && f.num[1] < 500);
		assertEquals(coins + f.num[1], tt.coinNum);
		assertEquals(tt.coinNum, Main.date.getInt("coinNum", 0));
		// A second card in the same visit adds nothing.
		d.tap(104, 410).wait(600);	//只能翻一次
		assertEquals(coins + f.num[1], tt.coinNum);
		d.tap(397.5f, 758.5f);	//从强化离开，再打一关回来，又能翻一张
		assertEquals("new_qiangHua", d.top());
		// 40,58 leaves the upgrade screen; the two taps at 243,666.5 pass level select and start
		// level 1 again.
		d.tap(40, 58).tap(243, 666.5f).tap(243, 666.5f).wait(1500);
		killBoss(d);
		d.wait(2000);
		assertEquals("new_fanPai", d.scenes());
		coins = tt.coinNum;
		// Card at 376,532 is card 5, so picking works again after a new level.
		d.tap(376, 532).wait(600);
		assertEquals(5, f.daiHao);
		assertEquals(coins + f.num[5], tt.coinNum);
	}

	@Test
	public void shipTwoPickupOffersTheShipAndReturnsToTheLevel() {
		Driver d = toGame(false);
		tt.jieSuoPlayer2 = false;
		// Prop 20 at the ship opens the buy scene while ship two is locked; closing it at 440,127
		// must let the script run again.
		tt.propmng.create(20, tt.playerX, tt.playerY);
		d.wait(50);
		assertEquals("game,new_buyPlayer2", d.scenes());
		d.tap(440, 127);
		assertEquals("game", d.scenes());
		int t = pass.createTime;
		d.wait(100);
		assertTrue(pass.createTime > t);
		tt.propmng.create(20, tt.playerX, tt.playerY);
		d.wait(50);
		tt.clearProp();
		// 15000 coins buy ship two exactly, leaving 0, and the level resumes.
		tt.coinNum = 15000;
		d.tap(240, 622);
		assertTrue(tt.jieSuoPlayer2);
		assertEquals(0, tt.coinNum);
		assertEquals("game", d.scenes());
	}

	@Test
	public void lastLifeLostLeadsToReviveThenFail() {
		Driver d = toGame(false);
		// No lives left and 0.1 hp, so one bullet ends the ship; 5 s later revive is on top, and
		// declining at 408,135 leads to fail.
		tt.playerLifes = 0;
		tt.timeOfWuDi = 0;
		tt.playerHp = 0.1f;
		tt.npcbtmng.create(1, tt.playerX, tt.playerY, 0, 0);
		d.wait(5000);
		assertEquals("revive", d.top());
		d.tap(408, 135);
		assertEquals("fail", d.top());
	}

	// 以下直接调管理器和脚本
	@Test
	public void deadEnemyFreesItsSlotAndNum() {
		// Only loading, no menu taps: managers exist but no level is running.
		new Driver().launch().wait(6000);
		tt.clearNpc();
		tt.npcmng.create(1, 100, 100, 100, 100);
		tt.npcmng.create(2, 200, 100, 200, 100);
		// Dead enemy in slot 0 is freed and num drops to 1; the next create reuses slot 0 and num
		// returns to 2.
		tt.npcmng.npc[0].hp = 0;
		tt.npcmng.upDate();
		assertNull(tt.npcmng.npc[0]);
		assertNotNull(tt.npcmng.npc[1]);
		assertEquals(1, tt.npcmng.num);
		tt.npcmng.create(1, 100, 100, 100, 100);
		assertNotNull(tt.npcmng.npc[0]);
		assertEquals(2, tt.npcmng.num);
	}

	@Test
	public void noDropsWhileShowPropFalse() {
		new Driver().launch().wait(6000);
		tt.clearProp();
		tt.showProp = false;
		int kills = tt.numOfKilledNpc;
		tt.npcmng.create(1, 100, 100, 100, 100);
		// The kill still counts, but with showProp false no slot of the prop array gets filled.
		tt.npcmng.npc[0].hp = 0;
		tt.npcmng.upDate();
		assertEquals(kills + 1, tt.numOfKilledNpc);
		for(int i = 0; i < tt.propmng.length; i++)
			assertNull(tt.propmng.prop[i]);
	}

	@Test
	public void scriptPausedWhilePauseOdd() {
		new Driver().launch().wait(6000);
		// With pause odd an update leaves createTime at 10; with pause even it advances one per
		// update, to 11.
		pass.createTime = 10;
		tt.pause = 1;
		tt.ps.upDate();
		assertEquals(10, pass.createTime);
		tt.pause = 0;
		tt.ps.upDate();
		assertEquals(11, pass.createTime);
	}
}
