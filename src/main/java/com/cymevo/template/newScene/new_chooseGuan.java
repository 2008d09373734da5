/*
 * Runs the level-select screen: a vertically scrolling background built from three tiles, a level
 * list layer with a cover layer, a coin counter, and buttons to go back, step the level and open
 * the shop. init builds the children once. Each enter removes the layers and the three state
 * buttons and builds them again, so every visit starts fresh, and then sets the selected level to
 * tt.jieSuoNum. The up and down buttons change tt.guankaNumNow and tell the list layer's ts which
 * entry is marked. paintCoin is static, and its animation counters are shared by every caller.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayer.chooseGuanLayer;
import com.cymevo.template.newLayer.chooseGuang_cover;

public class new_chooseGuan extends Scene {
	public new_chooseGuan(String name) {
		super(name);
	}
	chooseGuanLayer chooseGuanLayer;
	chooseGuang_cover chooseGuang_cover;
	public void enter() {
		// enter relies on init having created these children already; the plus button made in init
		// is not removed and stays across visits.
		removeChild( fanHuiBtn.getHandle() );
		removeChild( upBtn.getHandle() );
		removeChild( downBtn.getHandle() );
		removeChild( chooseGuang_cover.getHandle() );
		removeChild( chooseGuanLayer.getHandle() );
		
		chooseGuanLayer = new chooseGuanLayer(240, 450, 480, 800, 0.5f, 0.5f);
		addChild(chooseGuanLayer);
		chooseGuang_cover = new chooseGuang_cover(240, 400, 480, 800, 0.5f, 0.5f);
		addChild(chooseGuang_cover);
		fanHuiBtn = new StateButton(40,58,t3.image("btn_fanHui")){
			public void state_change(int handle)
			{
				new_chooseGuan.this.gotoScene("new_choosePlayer",true);
			}
		};		
		addChild(fanHuiBtn);
		upBtn = new StateButton(240,150,t3.image("chooseGuan_btnUp")){
			public void state_change(int handle)
			{
				// The level number is kept within 0 to 15, and the marked entry index is the level
				// number minus one.
				if(tt.guankaNumNow>0)
					tt.guankaNumNow--;
				new_chooseGuan.this.chooseGuanLayer.ts.setTag(tt.guankaNumNow-1, 0);
			}
		};
		addChild(upBtn);
		downBtn = new StateButton(240,550,t3.image("chooseGuan_btnDown")){
			public void state_change(int handle)
			{
				if(tt.guankaNumNow<15)
					tt.guankaNumNow++;
				new_chooseGuan.this.chooseGuanLayer.ts.setTag(tt.guankaNumNow-1, 0);
			}
		};
		addChild(downBtn);
		
		chooseGuang_cover.statusOfLiBao = 0;		//重置礼包状态
		// The selection starts at the highest unlocked level; for example, jieSuoNum 3 marks entry
		// 2.
		tt.guankaNumNow = tt.jieSuoNum;		
		chooseGuanLayer.ts.setTag(tt.guankaNumNow-1, 0);
	}

	public void init() {
		chooseGuanLayer = new chooseGuanLayer(240, 450, 480, 800, 0.5f, 0.5f);
		addChild(chooseGuanLayer);
		chooseGuang_cover = new chooseGuang_cover(240, 400, 480, 800, 0.5f, 0.5f);
		addChild(chooseGuang_cover);
		fanHuiBtn = new StateButton(40,58,t3.image("btn_fanHui")){
			public void state_change(int handle)
			{
				new_chooseGuan.this.gotoScene("new_choosePlayer",true);
			}
		};
		addChild(fanHuiBtn);
		upBtn = new StateButton(240,150,t3.image("chooseGuan_btnUp")){
			public void state_change(int handle)
			{
				if(tt.guankaNumNow>0)
					tt.guankaNumNow--;
				new_chooseGuan.this.chooseGuanLayer.ts.setTag(tt.guankaNumNow-1, 0);
			}
		};
		addChild(upBtn);
		downBtn = new StateButton(240,550,t3.image("chooseGuan_btnDown")){
			public void state_change(int handle)
			{
				if(tt.guankaNumNow<15)
					tt.guankaNumNow++;
				new_chooseGuan.this.chooseGuanLayer.ts.setTag(tt.guankaNumNow-1, 0);
			}
		};
		addChild(downBtn);
		addChild(new Button(450,58,t3.image("btn_jiaHao")){
			public void down(int handle)
			{
				t3.sceneMgr.getScene( "new_chooseGuan" ).showScene("new_shop", true );
				// Records 1 in the shop's static typeOfCome as the way the shop was reached.
				new_shop.typeOfCome = 1;
			}
		});
		YOfBg = new float[3];
		for ( int i = 0; i < 3; i ++ )
		{
			// The three tiles are stacked at 0, -798 and -1596, so together they span three
			// screens above the top edge.
			YOfBg[i] = 0 - i*798;
		}
	}
	
	//滚动背景中三张背景图的纵坐标
	float[] YOfBg;
	StateButton fanHuiBtn;
	StateButton upBtn;
	StateButton downBtn;
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	public void paint(Graphics g)
	{
		for ( int i = 0; i < 3; i ++ )
		{
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i]-1, 0, 0, 1, 1, 0, -1);
		}
		// The coin icon is anchored by its right edge at x = 360, and the coin count is drawn just
		// to its right.
		paintCoin(g,360,58,1);
		g.drawNumber(t3.image("num_huangN"), 363, 60, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
	}
	public void upDate() {
		for ( int i = 0; i < 3; i ++ )
		{
			// Tiles scroll down 1.5 pixels per update. A tile reaching 798 jumps up by 2394 to the
			// top of the stack; for example, 798 becomes -1596.
			YOfBg[i] += 1.5f;
			if ( YOfBg[i] >= 798  )
			{
				YOfBg[i] -= 798*3;
			}
		}
	}

	

	public void exit() {
	}

	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	public void action_end(int id) {
	}

	public static int frame;
	public static int timeOfFrame;
	public static void paintCoin(Graphics g,float _x,float _y,float _size)
	{
		// The frame advances every sixth call and wraps after coin_6. Because the counters are
		// static, every extra call in the same frame speeds up the spin.
		timeOfFrame++;
		if(timeOfFrame%6==5)
			frame++;
		if(frame>=6)
			frame=0;
		g.drawImagef(t3.image("coin_"+(frame+1)), _x, _y, 1, 0.5f, _size, _size, 0, -1);
	}
}
