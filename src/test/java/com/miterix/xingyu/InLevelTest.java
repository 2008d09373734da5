/*
 * Checks in-level mechanics on a loaded game by placing test enemies straight into npc slots, then
 * driving the managers directly or tapping the on-screen special buttons. start has to run first
 * in each test, because the managers and images exist only after the six-second load. count and
 * bullets give each test a quick way to fill and measure the slot arrays.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.Npc.NpcBase;
import com.cymevo.template.game.effect.bomb;
import com.cymevo.template.game.effect.daZhaoLeft;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.newEffect.*;
import com.cymevo.template.game.newPlayerBt.newPlayerManager;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import com.cymevo.template.newScene.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InLevelTest {
	// 测试用的敌人：血 100，40x40
	static class npc extends NpcBase {
		/**
		 * paint and upDate do nothing, so the enemy never moves and every hit depends only on its
		 * position and 40x40 size.
		 */
		npc(float _x, float _y) { x = _x; y = _y; hp = 100; imWidth = 40; imHeight = 40; }
		public void paint(Graphics g) {}
		public void upDate() {}
	}
	Driver d;
	// 加载完图片与场景（游戏的层建好了各个管理器）
	void start(boolean inLevel) {
		d = new Driver().launch();
		d.wait(6000);
		// Ship placed at (240, 600), so props created there touch it on their first update.
		tt.playerX = 240; tt.playerY = 600;
		if(inLevel){
			// Cleared so no guide scene opens over the level, as LevelTest's toGame does when
			// guide is false.
			Game.firstToGameScene = Game.secondToGameScene = Game.thirdToGameScene = false;
			t3.sceneMgr.getScene("mu_1").gotoScene("game", false);
			d.wait(100);
		}
	}
	int count(Object[] a) {
		int n = 0;
		// Counts filled slots; a slot freed by a manager is null.
		for(Object o : a) if(o != null) n++;
		return n;
	}
	void bullets(int n) {
		// Enemy bullets of type 1 in a row at y 300, 40 apart: five of them sit at x 50, 90, 130,
		// 170, 210.
		for(int i = 0; i < n; i++)
			tt.npcbtmng.create(1, 50 + i * 40, 300, 0, 0);
	}

	@Test
	public void effectTypesCreateTheirClassesAndUnknownCreatesNothing() {
		start(false);
		effectManager m = new effectManager(20);
		// Parallel to cls: the i-th create is expected in slot i, so every known type must take
		// the next free slot in order.
		int[] types = {3, 15, 105, 18, 220, 221, 222, 223, 224, 225, 226, 227};
		Class<?>[] cls = {bomb.class, bomb.class, bomb.class, daZhaoLeft.class, huoXing2.class, chongJiDan_tuoWei.class,
				new_effect_npcBeHit.class, lvUp_sucessed.class, tuoWei_DZ.class, huoXing.class, huoXing.class, huoXing.class};
		for(int i = 0; i < types.length; i++){
			m.create(types[i], 100, 100, 0);
			assertEquals(cls[i], m.effect[i].getClass());
		}
		// Types 4 and 999 add nothing, so the filled count stays at the twelve above.
		m.create(4, 100, 100, 0);
		m.create(999, 100, 100, 0);
		assertEquals(types.length, count(m.effect));
		// 300 updates give the bomb in slot 0 time to finish and be removed.
		for(int i = 0; i < 300; i++) m.upDate();
		assertNull(m.effect[0]);	//爆炸放完后移除
	}

	@Test
	public void leftSpecialClearsEnemyBulletsAndDamagesEveryEnemy() {
		start(true);
		// off sits at y -100, above the screen, so it must be left untouched.
		NpcBase a = new npc(100, 200), b = new npc(400, 700), off = new npc(240, -100);
		tt.npcmng.npc[0] = a; tt.npcmng.npc[1] = b; tt.npcmng.npc[2] = off;
		bullets(5);
		tt.numOfDaZhaoLeft = 3;
		Image im = t3.image("gameUIDaZhaoLeft");
		// Centre of the button image, 15 in from the bottom-left corner: x = w/2 + 15, y = 800 -
		// h/2 - 15.
		d.tap(im.getWidth() / 2 + 15, 800 - im.getHeight() / 2 - 15);
		assertEquals(2, tt.numOfDaZhaoLeft);
		assertEquals(50, a.hp, 0.01);
		assertEquals(50, b.hp, 0.01);
		assertEquals(100, off.hp, 0.01);
		assertEquals(0, count(tt.npcbtmng.npcbt));
		// Bullets made while the special is still running are cleared on the next frames too.
		bullets(3);	//持续期间新的敌弹也被清除
		d.wait(100);
		assertEquals(0, count(tt.npcbtmng.npcbt));
		assertTrue(tt.daZhaoPeiJianXianShiTime > 0);
	}

	@Test
	public void eachSpecialBulletTypeDamagesAnEnemyItTouches() {
		start(false);
		NpcBase n = new npc(240, 300);
		tt.npcmng.npc[0] = n;
		// One type-15 shot takes 10, leaving 90; then 18 type-8 shots at 5 each take 90 more, so
		// hp ends at 0.
		tt.playerbtmng.create(15, 240, 300, 0);
		tt.playerBtHitted();
		assertEquals(90, n.hp, 0.01);
		for(int i = 0; i < 18; i++)
			tt.playerbtmng.create(8, 240, 300, i);
		tt.playerBtHitted();
		assertEquals(90 - 18 * 5, n.hp, 0.01);
		tt.playerbtmng.upDate();
		assertEquals(0, count(tt.playerbtmng.playerbt));	//打中的子弹消失
	}

	@Test
	public void homingShotsTakeTenFromTheirTargetOnce() {
		start(false);
		// Types 3 and 6, each against a fresh 10x10 enemy; updates run until the shot frees its
		// slot or 200 passes, and hp 90 proves it hit only once.
		for(int type : new int[]{3, 6}){
			NpcBase n = new npc(240, 300);
			n.imWidth = n.imHeight = 10;
			tt.clearNpc();
			tt.npcmng.npc[0] = n;
			newPlayerManager m = new newPlayerManager(1);
			m.createBt(type, t3.image("player2Bt_gengZong"), 240, 600, 90, 0);
			for(int i = 0; i < 200 && m.playerbt[0] != null; i++)
				m.upDate();
			assertEquals(90, n.hp, 0.01);	//贴上目标那一下只算一次
		}
	}

	@Test
	public void laserHitsOnlyTheNearestEnemyInItsColumn() {
		start(false);
		tt.couldCreateBt = true;
		tt.baoZou = false;
		tt.firePowerLv = 1;
		NpcBase far = new npc(240, 200), near = new npc(240, 400);
		tt.clearNpc();
		tt.npcmng.npc[0] = far;
		tt.npcmng.npc[1] = near;
		newPlayerManager m = new newPlayerManager(1);
		// Laser of type 4 with no image; after one update only the enemy at y 400, nearer the ship
		// at y 600, loses 0.2 and the one behind it at y 200 keeps 100.
		m.createBt(4, null, 0, 0, 0, 0);
		m.upDate();
		assertEquals(100, far.hp, 0.01);
		assertEquals(100 - 0.2f, near.hp, 0.01);
	}

	@Test
	public void wingmanPickupStartsItsSpecial() {
		start(true);
		// Prop 11 at the ship is taken on the first update, which empties slot 0.
		tt.propmng.create(11, 240, 600);
		tt.propmng.upDate();	//碰到飞机
		assertNull(tt.propmng.prop[0]);
		assertTrue(tt.daZhaoFH_brief);
		d.wait(200);
		assertTrue(count(tt.playerbtmng.playerbt) > 0);	//凤凰子弹
		d.wait(2000);
		// Phoenix bullets cleared so that the later count holds only the ring of stars.
		tt.clearPlayerBt();
		tt.propmng.create(12, 240, 600);
		tt.propmng.upDate();
		assertTrue(tt.daZhaoStars);
		d.wait(20);
		assertEquals(18, count(tt.playerbtmng.playerbt));	//一圈 18 颗星星
	}

	@Test
	public void crystalsAppearForEachEnemyBulletWhenNpcDied() {
		start(true);
		bullets(6);
		int coins = tt.coinNum;
		// Six enemy bullets and a tap on the right special: the bullets become six crystals and
		// coins rise by 12, which is 2 a bullet.
		tt.numOfDaZhaoRight = 3;
		Image im = t3.image("gameUIDaZhaoRight");
		d.tap(480 - im.getWidth() / 2 - 15, 800 - im.getHeight() / 2 - 15);	//右大招
		assertEquals(0, count(tt.npcbtmng.npcbt));
		assertEquals(6, count(tt.crystalmng.crystal));
		assertEquals(coins + 12, tt.coinNum);
		d.wait(2000);
		assertEquals(0, count(tt.crystalmng.crystal));	//飞一小段后淡出
	}
}
