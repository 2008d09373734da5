package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchReachesMenuThroughLoadingAndSkips() {
		Driver d = new Driver().launch();
		d.wait(6000);
		assertEquals("mu_1", d.scenes());
		d.tap(410, 730);
		assertEquals("mu_2", d.scenes());
		d.tap(410, 730).tap(410, 730);
		assertEquals("new_caiDan,new_meiRiDengLu", d.scenes());
	}
}
