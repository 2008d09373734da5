/*
 * Runs the title menu: background, a light sweep, a pulsing title glow and a blinking "tap to
 * start" image, with buttons for more games (through EgamePay) and About. On entry, enter compares
 * the stored check-in day with today and shows new_meiRiDengLu when they differ. Any touch goes to
 * new_choosePlayer unless loadingNow is set. While it is set, paint draws a spinning loading
 * overlay that fades out and then clears the flag. upDate moves the sweep and the blink, and paint
 * drives the title glow and the overlay.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import cn.egame.terminal.paysdk.EgamePay;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class new_caiDan extends Scene {
	public new_caiDan(String name) {
		super(name);
	}
	Colour color;
	Colour colorOfLoading;
	float yy;
	float angle;
	/**
	 * Static, so it is shared by every instance; while true it blocks touch navigation, and paint
	 * sets it back to false once the overlay is fully faded.
	 */
	public static boolean loadingNow = false;
	
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
		// Each stored value is read with the current field as the default, so a missing key leaves
		// the field unchanged.
		tt.dayOfDengLu = Main.date.getInt("tt.dayOfDengLu", tt.dayOfDengLu);
		tt.dayOfJiLU =   Main.date.getInt("tt.dayOfJiLU", tt.dayOfJiLU);
		
		if ( tt.dayOfJiLU != formatTime.instance.day )		//检查上次记录签到的日期与现在的日期
		{
			showScene("new_meiRiDengLu",true);					//如果不同，则显示签到的场景
		}
		
		log.e( "tt.dayOfJiLU " + tt.dayOfJiLU +"            formatTime.instance.day"+ formatTime.instance.day );//输出日志
		
	}

	public void init() {
		yy = 480;
		colorOfLoading = new Colour();
		formatTimer = new formatTime();
		color = new Colour();
		// The light sweep starts 100 pixels off the left edge.
		x = -100;
		colorOfZi = new Colour();
		sizeOfZi = 1;
		addChild(new Button(427,760,t3.image("btn_more")){
			public void down(int handle)
			{
				EgamePay.moreGame(MainGame.d_activity);
			}
		});
		addChild(new Button(53,760,t3.image("btn_about")){
			public void down(int handle)
			{
				new_caiDan.this.showScene( "About" ,true );
			}
		});
	}
	int time,status;
	float x;
	Colour colorOfZi;
	public boolean OnTouchPressed(int id, float x, float y) {
		// A touch anywhere starts the game; the click sound plays even while loading blocks the
		// move.
		if ( !loadingNow )
			gotoScene( "new_choosePlayer" ,true);
		t3.gameAudio.playSfx("button");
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
	formatTime formatTimer;
	float sizeOfZi;
	int timeOfZi;
	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("caiDan_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("caiDan_guang"),x,135,0.5f,0.5f,1,1,0,-1);
		g.drawImagef(t3.image("caiDan_name"), 240, 0, 0.5f, 0, 1, 1, 0, -1);		

		// Counts paint calls; the title glow appears only after more than 150 frames.
		timeOfZi++;
		if(timeOfZi>150)
		{
			g.setBlend(2);
			g.drawImagef(t3.image("caiDan_name_zi"), 244, 131, 0.5f, 0.5f, sizeOfZi, sizeOfZi, 0, colorOfZi.d_argb);
			g.setBlend(1);
			sizeOfZi += 0.001f*MainGame.lastTime();
			// Once the glow fades to zero, the counter and size reset; on the following frames the
			// else branch restores full alpha for the next cycle.
			float alpha = colorOfZi.getAlpha()-0.002f*MainGame.lastTime();
			if(alpha<=0)
			{
				timeOfZi = 0;
				sizeOfZi = 1;
			}
			colorOfZi.setAlpha(alpha);
		}
		else
		{
			colorOfZi.setAlpha(255);
		}
		
		g.drawImagef(t3.image("zi_dianJiKaiShiYouXi"), 240, 650, 0.5f, 0f, 1, 1, 0, color.d_argb);

		if ( loadingNow )
		{
			// The three loading images turn at 1x, -2x and 2.5x of the shared angle, which grows
			// by 4 each frame.
			angle += 4;
			g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, colorOfLoading.d_argb);
			g.drawImagef(t3.image("loading2"), 240, yy, 0.5f, 0.5f, 1, 1, angle, colorOfLoading.d_argb);
			g.setBlend(2);
			g.drawImagef(t3.image("loading3"), 240, yy, 0.5f, 0.5f, 1, 1, -angle*2, colorOfLoading.d_argb);
			g.drawImagef(t3.image("loading4"), 240, yy, 0.5f, 0.5f, 1, 1, angle*2.5f, colorOfLoading.d_argb);
			g.setBlend(1);
			// The overlay fades with frame time; when alpha reaches zero, loading ends and touches
			// work again.
			float alpha = colorOfLoading.getAlpha()-0.0005f*MainGame.lastTime();
			if( alpha <= 0 )
			{
				loadingNow = false;
			}
			colorOfLoading.setAlpha(alpha);		
		}
	}
	public void upDate() {
		log.e( MainGame.aa+"" );
		// The sweep moves 15 pixels per update. From -100 it passes 480 after 39 updates (at 485),
		// then waits 100 updates before restarting at -100.
		x+= 15;
		if(x>480)
		{
			time++;
			if(time>=100)
			{
				time=0;
				x=-100;
			}
		}
		// Status 0 fades the start prompt out until alpha reaches 0, and status 1 fades it in
		// until alpha reaches 1, giving a steady blink.
		if(status==0)
		{
			float alpha = color.getAlpha()- MainGame.lastTime()*0.001f;
			if(alpha<=0)
			{
				status = 1;
			}
			color.setAlpha(alpha);
		}
		else if(status == 1)
		{
			float alpha = color.getAlpha()+MainGame.lastTime()*0.001f;
			if(alpha>=1)
			{
				status = 0;
			}
			color.setAlpha(alpha);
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

}
