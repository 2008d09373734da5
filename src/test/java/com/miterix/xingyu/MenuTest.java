/*
 * Each test starts at the menu with the daily login closed, then checks the menu screens by taps:
 * about, the level list, a locked level, buying ship two, upgrades and the lottery.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.newScene.new_qiangHua;

import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	Driver d;

	@Before
	public void toMenu() {
		// Set before launch so only level 1 is open, unless a test raises it.
		tt.jieSuoNum = 1;
		d = new Driver().launch().toMenu().tap(440, 127);	// 关掉每日登录
	}

	@Test
	public void aboutOpensOverTheMenuAndCloses() {
		d.tap(53, 760);
		assertEquals("new_caiDan,About", d.scenes());
		d.tap(400, 270);
		assertEquals("new_caiDan", d.scenes());
	}

	@Test
	public void levelListFollowsTheButtonsAndSetsGroupAndStage() {
		// With 15 unlocked the list opens at 15; ten taps at 240,150 step down one each to 5,
		// shown as 2 and 2, and one tap at 240,550 moves up to 6, shown as 3.
		tt.jieSuoNum = 15;
		d.tap(240, 300).tap(243, 666.5f);
		assertEquals("new_chooseGuan", d.top());
		assertEquals(15, tt.guankaNumNow);
		for(int i = 0; i < 10; i++)
			d.tap(240, 150);
		assertEquals(5, tt.guankaNumNow);
		assertEquals(2, tt.guankaDa);
		assertEquals(2, tt.guankaXiao);
		d.tap(240, 550);
		assertEquals(6, tt.guankaNumNow);
		assertEquals(3, tt.guankaXiao);
	}

	@Test
	public void lockedLevelDoesNotStart() {
		// With one level open, moving to level 2 and starting shows the toast and stays on level
		// select.
		d.tap(240, 300).tap(243, 666.5f).tap(240, 550);
		assertEquals(2, tt.guankaNumNow);
		d.tap(243, 666.5f);
		assertEquals("关卡尚未开启!", ShadowToast.getTextOfLatestToast());
		assertEquals("new_chooseGuan", d.top());
	}

	@Test
	public void shipBoughtWithCoinsElseTipThenShop() {
		tt.jieSuoPlayer2 = false;
		tt.coinNum = 100;
		// The right-to-left drag selects ship 2; 500 ms lets the swipe settle.
		d.tap(240, 300).drag(400, 400, 100, 400).wait(500);
		assertEquals(2, tt.playerType);
		d.tap(243, 666.5f);
		assertEquals("new_choosePlayer,new_buyPlayer2", d.scenes());
		// 100 coins are not enough: the tip opens the shop after 2 s; 442,117 closes it, then
		// 15000 coins buy the ship and leave 0 saved.
		d.tap(240, 622).wait(2000);
		assertEquals("new_choosePlayer,new_buyPlayer2,new_shop", d.scenes());
		d.tap(442, 117);
		tt.coinNum = 15000;
		d.tap(240, 622);
		assertTrue(tt.jieSuoPlayer2);
		assertEquals(0, Main.date.getInt("coinNum", -1));
		assertEquals("new_choosePlayer", d.scenes());
	}

	@Test
	public void upgradeTakesItsCostAndSavesTheLevel() {
		tt.coinNum = 600;
		// The first upgrade costs 500 of 600 coins; its new level 1 is saved under its own key.
		d.tap(240, 300).tap(397.5f, 758.5f);
		assertEquals("new_qiangHua", d.top());
		d.tap(146, 731);
		assertEquals(100, tt.coinNum);
		assertEquals(1, new_qiangHua.lvOfXuanZhong[0]);
		assertEquals(1, Main.date.getInt("new_qiangHua.lvOfXuanZhong[0]", 0));
	}

	@Test
	public void freeDrawWaitsWhileTenDrawsSpin() {
		// nextInt(100) always gives 85, fixing every roll with that bound; other bounds stay
		// random.
		tt.r = new Random() {
			public int nextInt(int n) {
				return n == 100 ? 85 : super.nextInt(n);
			}
		};
		tt.vip = true;
		tt.chouJiangOfJiLU = -1;
		tt.coinNum = 12000;
		d.tap(240, 300).tap(430, 580).tap(397.5f, 758.5f).wait(1000);
		// Tapping the free draw while ten draws spin must not use it, so chouJiangOfJiLU stays -1.
		d.tap(240, 592);	//转动中点免费抽：不算用掉
		assertEquals(-1, tt.chouJiangOfJiLU);
		d.wait(12000);
		assertTrue(tt.coinNum >= 6000);	//十连抽没有被截成一次
	}

	@Test
	public void topLotteryPrizeAddsThe3000CoinsItsTipShows() {
		tt.r = new Random() {
			public int nextInt(int n) {
				return n == 100 ? 85 : super.nextInt(n);
			}
		};
		tt.coinNum = 1800;
		d.tap(240, 300).tap(430, 580);
		assertEquals("new_chouJiang", d.top());
		// Starting at 1800 coins, the draw and 8 s of spin leave exactly 3000.
		d.tap(83.5f, 758.5f).wait(8000);
		assertEquals(3000, tt.coinNum);
	}
}
