/*
 * Each test starts on ship select with VIP and the starter pack cleared. Buy buttons go through
 * the billing path, which logs each result under the "EgamePay" tag, and paid() reports success by
 * calling Main.paySuccess. The tests check that unpaid buys grant nothing and that paid ones
 * grant, save and close their scenes.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_qiangHua;
import com.cymevo.template.newScene.new_shop;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	Driver d;

	@Before
	public void toShipSelect() {
		tt.vip = false;
		tt.vipLv = 0;
		tt.hadBuyXinShouLiBao = false;
		d = new Driver().launch().toMenu().tap(440, 127).tap(240, 300);
	}

	// 计费 SDK 的"已付款"结果，由测试代替它给出
	void paid() {
		// An empty result map is enough; the 50 ms wait lets the grant run on the game frames.
		d.main.paySuccess(new HashMap<String, String>());
		d.wait(50);
	}

	String lastPay() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EgamePay");
		// Last billing message, or "" when nothing has been logged.
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void everyBuyButtonReachesTheStandInAndGrantsNothingUnpaid() {
		// Each row: scene, tap x, tap y, and a 1-based button number into MainGame.BUTTONS.
		Object[][] buys = {{"new_liBaoXinShou", 240, 500, 1}, {"new_liBaoHaoJin", 240, 560, 2}, {"buji_fire", 238, 505, 3},
				{"buji_protect", 238, 505, 4}, {"new_qiangHua", 335, 730, 5}, {"revive", 240, 455, 6}, {"new_shop", 240, 200, 7},
				{"new_shop", 240, 340, 8}, {"new_shop", 240, 480, 9}, {"new_shop", 240, 610, 10},
				{"new_liBaoZhengZhan", 240, 500, 11}, {"new_fanPai", 243, 666.5f, 12}, {"new_VIP", 240, 530, 13},
				{"new_buyPlayer33", 240, 432, 14}};
		int coins = tt.coinNum, lifes = tt.playerLifes, left = tt.numOfDaZhaoLeft, right = tt.numOfDaZhaoRight;
		for(Object[] b : buys){
			// Opened over ship select and sent back after the tap, so every row starts from the
			// same base.
			t3.sceneMgr.getScene("new_choosePlayer").showScene((String)b[0], false);
			d.tap(((Number)b[1]).floatValue(), ((Number)b[2]).floatValue());
			assertEquals("pay " + MainGame.BUTTONS[(Integer)b[3] - 1] + ": not paid", lastPay());
			t3.sceneMgr.getScene((String)b[0]).back2Scene("new_choosePlayer");
		}
		// After all fourteen unpaid buys, coins, lives, specials, VIP, the packs and ship three
		// are unchanged.
		assertEquals(coins, tt.coinNum);
		assertEquals(lifes, tt.playerLifes);
		assertEquals(left, tt.numOfDaZhaoLeft);
		assertEquals(right, tt.numOfDaZhaoRight);
		assertFalse(tt.vip || tt.hadBuyXinShouLiBao || tt.jieSuoPlayer3);
		assertTrue(new_qiangHua.lvOfXuanZhong[0] < 5);
	}

	@Test
	public void paidCoinPackAddsItsCoinsAndShowsItsTip() {
		int coins = tt.coinNum;
		// Shop, then the first pack: a paid buy adds 10000, shows tip 11 and saves the coins.
		d.tap(83.5f, 758.5f).tap(240, 200);
		paid();
		assertEquals(coins + 10000, tt.coinNum);
		assertEquals(11, new_shop.buySucessed.typeOfTips);
		assertEquals(coins + 10000, Main.date.getInt("coinNum", 0));
	}

	@Test
	public void paidVipSurvivesARelaunch() {
		d.tap(410, 130);
		assertEquals("new_VIP", d.top());
		d.tap(240, 530);
		paid();
		assertTrue(tt.vip);
		assertEquals("new_choosePlayer", d.top());
		// Activity destroyed and fields reset as a new process would have them; the new launch
		// must read the VIP back from storage at level 1.
		d.controller.pause().stop().destroy();
		tt.vip = false;
		tt.vipLv = 0;
		new Driver().launch().wait(6000);
		assertTrue(tt.vip);
		assertEquals(1, tt.vipLv);
	}

	@Test
	public void paidReviveBringsTheShipBackIntoTheGame() {
		tt.jieSuoNum = 1;
		Game.firstToGameScene = Game.secondToGameScene = Game.thirdToGameScene = false;
		// Two taps pass level select and start level 1; with no lives and hp -1 the revive scene
		// appears within 5 s.
		d.tap(243, 666.5f).tap(243, 666.5f);
		assertEquals("game", d.top());
		tt.playerLifes = 0;
		tt.playerHp = -1;
		d.wait(5000);
		// Cut from "game" onward, so any scenes below it do not matter.
		assertEquals("game,revive", d.scenes().substring(d.scenes().indexOf("game")));
		d.tap(240, 455);
		paid();
		assertEquals("game", d.top());
		assertNotNull(tt.playermng.player[0]);
		// After a paid revive the ship is back, at full hpZong, with pause even so the level runs.
		assertEquals(tt.hpZong, tt.playerHp, 0);
		assertEquals(0, tt.pause % 2);
	}

	@Test
	public void starterPackCannotBeBoughtTwice() {
		// The first paid buy sets the flag; three seconds later its scene has closed, and a second
		// try only shows the toast.
		d.tap(50, 140).tap(240, 500);
		paid();
		assertTrue(tt.hadBuyXinShouLiBao);
		d.wait(3000);
		assertEquals("new_choosePlayer", d.top());
		d.tap(50, 140).tap(240, 500);
		assertTrue(ShadowToast.showedToast("您已经购买此礼包"));
	}
}
