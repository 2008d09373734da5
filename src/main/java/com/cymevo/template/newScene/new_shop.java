/*
 * Draws a full-screen shop over a grey backdrop with four buy buttons, each tied to one platform
 * pay code. The press handler starts a purchase: a touch inside one of four row regions plays a
 * sound and calls MainGame.d_activity.pay. The close button runs backTo, which uses the static
 * typeOfCome, set by the calling scene, to pick the scene to return to. A tip layer is created
 * hidden, and nothing in this class shows it.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

//商城界面
public class new_shop extends Scene {

	public static buySucessed buySucessed;
	
	/**
	 * backTo maps 0..7 to scenes; new_qiangHua sets 6 before opening this scene.
	 */
	public static int typeOfCome;
	
	//5yuan,10yuan,20yuan,30yuan
	float[] xx,yy;
	
	public new_shop(String name) {
		super(name);
	}

	@Override
	public void init() {
		//btn
		xx=new float[8];
		yy=new float[8];
		xx[0]=55;yy[0]=155;xx[1]=425;yy[1]=270;
		xx[2]=55;yy[2]=286;xx[3]=425;yy[3]=401;
		xx[4]=55;yy[4]=425;xx[5]=425;yy[5]=540;
		xx[6]=55;yy[6]=560;xx[7]=425;yy[7]=675;
		
		addChild(new Button(442,117,t3.image("btn_xx")){
			@Override
			public void down(int action) {
				backTo();
			}
		});
		
		//tips
		buySucessed=new buySucessed(0,0,480,800,0,0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}
	
	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void exit() {
		tt.showZiFei=true;
	}
	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void paint(Graphics g) {
		// The grey image is scaled tenfold to cover the screen behind the shop panel.
		g.drawImagef(t3.image("huiSe"), 480/2, 800/2f, 0.5f, 0.5f, 10, 10, 0, -1);
		//bg
		g.drawImagef(t3.image("shop_bg"), 480/2, 800/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		//购买按钮
		g.drawImagef(t3.image("shop_btn_gouMai"), 355f, 251f, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("shop_btn_gouMai"), 355f, 385f, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("shop_btn_gouMai"), 355f, 521f, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("shop_btn_gouMai"), 355f, 655f, 0.5f, 0.5f, 1, 1, 0, -1);
		//ziFei
		if(tt.showZiFei){
			g.drawImagef(t3.image("shop_5yuan"), 392f, 183f, 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawImagef(t3.image("shop_10yuan"), 392f, 317f, 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawImagef(t3.image("shop_20yuan"), 392f, 455f, 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawImagef(t3.image("shop_30yuan"), 392f, 587f, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// The purchase fires on press, not release. The four y ranges (155–270, 286–401, 425–540,
		// 560–675) do not overlap, so at most one pay code is sent per touch.
		if(x>xx[0]&&x<xx[1]&&y>yy[0]&&y<yy[1]){
			t3.gameAudio.playSfx("button");
			//购买5yuan
			MainGame.d_activity.pay(7);
		}
		else if(x>xx[2]&&x<xx[3]&&y>yy[2]&&y<yy[3]){
			t3.gameAudio.playSfx("button");
			//购买10yuan
			MainGame.d_activity.pay(8);
		}
		else if(x>xx[4]&&x<xx[5]&&y>yy[4]&&y<yy[5]){
			t3.gameAudio.playSfx("button");
			//购买20yuan
			MainGame.d_activity.pay(9);
		}
		else if(x>xx[6]&&x<xx[7]&&y>yy[6]&&y<yy[7]){
			t3.gameAudio.playSfx("button");
			//购买30yuan
			MainGame.d_activity.pay(10);
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int id, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int id, KeyEvent event) {
		return false;
	}

	/**
	 * It returns with back2Scene on the source scene's name, and a typeOfCome outside 0..7 leaves
	 * the shop open.
	 */
	public void backTo() {
		if(typeOfCome==0){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_choosePlayer");
		}else if(typeOfCome==1){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_chooseGuan");
		}else if(typeOfCome==2){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_chouJiang");
		}else if(typeOfCome==3){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_buyPlayer2");
		}else if(typeOfCome==4){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_buyPlayer3");
		}else if(typeOfCome==5){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_buyPlayer4");
		}else if(typeOfCome==6){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_qiangHua");
		}else if(typeOfCome==7){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_fanPai");
		}
	}
}
