/*
 * Checks start-up: loading leads through mu_1 and mu_2 to the menu with the daily login, progress
 * saved by the back key is read on the next launch, and the daily reward pays only once a day.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchReachesMenuThroughLoadingAndSkips() {
		// dayOfJiLU 0 makes the daily login open over the menu.
		tt.dayOfJiLU = 0;
		Driver d = new Driver().launch();
		d.wait(6000);
		assertEquals("mu_1", d.scenes());
		d.tap(410, 730);
		assertEquals("mu_2", d.scenes());
		d.tap(410, 730).tap(410, 730);
		assertEquals("new_caiDan,new_meiRiDengLu", d.scenes());
	}

	@Test
	public void progressSavedOnBackIsReadOnTheNextLaunch() {
		Driver d = new Driver().launch().toMenu();
		tt.coinNum = 1234;
		tt.jieSuoNum = 5;
		tt.playerLifes = 7;
		// The back key saves coins and unlock count but not lives, so after relaunch lives stay at
		// the reset 3.
		d.back();
		d.controller.pause().stop().destroy();
		// 新进程里的初始值
		tt.coinNum = 0;
		tt.jieSuoNum = 1;
		tt.playerLifes = 3;
		new Driver().launch().wait(6000);
		assertEquals(1234, tt.coinNum);
		assertEquals(5, tt.jieSuoNum);
		assertEquals(3, tt.playerLifes);	// 返回键不保存生命数
	}

	@Test
	public void dailyRewardPaysOnceADay() {
		tt.coinNum = 0;
		tt.dayOfJiLU = 0;
		tt.dayOfDengLu = 0;
		Driver d = new Driver().launch().toMenu();
		// First claim adds 500; a second tap the same day adds nothing.
		d.tap(147, 517);
		assertEquals(500, tt.coinNum);
		d.tap(147, 517);
		assertEquals(500, tt.coinNum);
		d.tap(440, 127);
		assertEquals("new_caiDan", d.scenes());
		d.tap(240, 300).tap(40, 58);	// 到选飞机再回菜单：同一天不再弹出
		assertEquals("new_caiDan", d.scenes());
	}
}
