/*
 * Shows an upgrade screen with six selectable slots, each holding a level from 0 to 5, plus an
 * upgrade button and a second button that calls the platform pay hook. A touch press picks the
 * slot under the finger and arms whichever button it hit. The release then acts only if it lands
 * on the same button. An upgrade subtracts the coin cost from tt.coinNum, bumps the slot level,
 * saves both through Main.date and shows a tip through the buySucessed layer. paint both draws and
 * advances every animation, so its state changes once per painted frame. The static fields let
 * other scenes set typeOfCome and read the selection and levels.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayer.buySucessed;

public class new_qiangHua extends Scene{
	
	/**
	 * Created hidden in init; every outcome in OnTouchReleased restarts it the same way: hide,
	 * show, zero time and status, then pick the message with typeOfTips.
	 */
	public static buySucessed buySucessed;
	
	public static int typeOfCome;  //0是从角色界面过来的，1是从关卡界面过来的，2是从翻牌界面过来的
	
	float[] YOfBg;
	float angle;
	/**
	 * Index 0..5 into xx, yy, lvOfXuanZhong and numOfCastCoin; only OnTouchPressed changes it, and
	 * init and enter reset it to 0.
	 */
	public static int xuanZhongNumNow;
	float[] xx,yy;
	/**
	 * Index 0 is the upgrade button, index 1 the other button; set on press, checked and cleared
	 * on release, so a tap counts only if it starts and ends on the same button.
	 */
	boolean[] btnDown;
	/**
	 * Level per slot, kept in 0..5 because upgrades need a level below 5; it also picks the column
	 * of numOfCastCoin and the number of bars drawn.
	 */
	public static int[] lvOfXuanZhong;
	/**
	 * Cost table [slot][level], the same for every slot: 500 * (level + 1), e.g. level 2 costs
	 * 1500; column 5 is only displayed, never charged.
	 */
	int[][] numOfCastCoin;
	float sizeOfGuangKuang;
	Colour colorOfGuangKuang,colorOfGuangKuang2;
	/**
	 * A first value of 0 means the glow ring is growing and fading; any other value counts frames
	 * until 20, then restarts the pulse.
	 */
	int statusOfSaoGuang,timeOfStatusOfSaoGuang;
	int statusOfSaoGuang2,timeOfStatusOfSaoGuang2;
	/**
	 * Vertical offset of the falling star, counted down from 80 to 0 and then reset.
	 */
	float yOfSaoGuang;
	Colour colorOfXuanZhongGuang;
	/**
	 * 0 fades the selection glow out, 1 fades it back in.
	 */
	int statusOfColorOfXuanZhongGuang;
	
	public new_qiangHua(String name) {
		super(name);
	}
	
	@Override
	public void init() {
		//加号按钮，进入商城
		addChild(new Button(450,58,t3.image("btn_jiaHao")){
			@Override
			public void down(int action) {
				t3.sceneMgr.getScene("new_qiangHua").showScene("new_shop",true);
				// Setting 6 makes new_shop.backTo return to this scene.
				new_shop.typeOfCome=6;
			}
		});
		//返回按钮
		addChild(new Button(40,58,t3.image("btn_fanHui")){
			@Override
			public void down(int action) {
				// Any other typeOfCome value leaves this button doing nothing.
				if(typeOfCome==0){
					new_qiangHua.this.gotoScene("new_choosePlayer", true);
				}else if(typeOfCome==1){
					new_qiangHua.this.gotoScene("new_chooseGuan", true);
				}else if(typeOfCome==2){
					new_qiangHua.this.gotoScene("new_fanPai",true);
				}
			}
		});
		
		//bg
		YOfBg=new float[3];
		for(int i=0;i<3;i++){
			// Three tiles stacked 798 apart at 0, -798 and -1596, 2394 in total.
			YOfBg[i]=0-i*798;
		}
		
		// Centres of the six slots; OnTouchPressed hit-tests a 134 by 104 box around each.
		xx=new float[6];
		yy=new float[6];
		xx[0]=125.5f;yy[0]=169.5f;
		xx[1]=75f;yy[1]=344.5f;
		xx[2]=125.5f;yy[2]=512.5f;
		xx[3]=348.5f;yy[3]=169.5f;
		xx[4]=403.5f;yy[4]=344.5f;
		xx[5]=350f;yy[5]=512.5f;
		
		xuanZhongNumNow=0;
		btnDown=new boolean[2];
		btnDown[1]=btnDown[0]=false;
		lvOfXuanZhong=new int[6];
		for(int i=0;i<6;i++){
			lvOfXuanZhong[i]=0;
		}
		
		sizeOfGuangKuang=1.0f;
		colorOfGuangKuang=new Colour();
		colorOfGuangKuang2=new Colour();
		
		colorOfXuanZhongGuang=new Colour();
		
		yOfSaoGuang=80;
		
		// Spans the full 480 by 800 area.
		buySucessed=new buySucessed(0,0,480,800,0,0);
		addChild(buySucessed);
		buySucessed.hide(false);
		
		numOfCastCoin=new int[6][6];
		for(int i=0;i<6;i++){
			numOfCastCoin[i][0]=500;
			numOfCastCoin[i][1]=1000;
			numOfCastCoin[i][2]=1500;
			numOfCastCoin[i][3]=2000;
			numOfCastCoin[i][4]=2500;
			numOfCastCoin[i][5]=3000;
		}
	}

	
	@Override
	public void enter() {
		xuanZhongNumNow=0;
		btnDown[1]=btnDown[0]=false;
		t3.gameAudio.playSound("menuMusic");
		// The guide scene is overlaid only when its counter is exactly 4.
		if(new_zhiYin.numOfZhiYin==4){
			t3.sceneMgr.getScene("new_qiangHua").showScene("new_zhiYin",false);
		}
	}
	
	@Override
	public void exit() {
		tt.showZiFei=true;
		btnDown[1]=btnDown[0]=false;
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
		//bg
		//背景
		for(int i=0;i<3;i++){
			YOfBg[i]+=1.5f;
			// When a tile scrolls down to 798, it moves up by three tile heights. For example 798
			// becomes -1596, so it re-enters above the others.
			if(YOfBg[i]>=798){
				YOfBg[i]-=2394;
			}
		}
		for(int i=0;i<3;i++){
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i]-1, 0, 0, 1, 1, 0, -1);
		}
		
		//顶框
		g.drawImagef(t3.image("scene_ding"), 480/2, 43/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		
		//vip标题
		if(!tt.vip){
			g.drawImagef(t3.image("vip_no"), 480/2, 44, 0.5f, 0.5f, 1, 1, 0, -1);
		}else{
			g.drawImagef(t3.image("VIP_biaoTi_"+tt.vipLv), 480/2, 44, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
		//介绍底
		g.drawImagef(t3.image("qiangHua_jieShaoDi"), 480/2, 1365/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		
		//天空转轮
		angle += 1f;
		// All three rings share one angle but turn at 0.7, -1.5 and 2 times it, so they spin at
		// different speeds and directions.
		g.drawImagef(t3.image("qiangHua_quan1"), 480/2, 654/2f, 0.5f, 0.5f, 1, 1, 0.7f*angle, -1);
		g.drawImagef(t3.image("qiangHua_quan2"), 480/2, 654/2f, 0.5f, 0.5f, 1, 1, -1.5f*angle, -1);
		g.drawImagef(t3.image("qiangHua_quan3"), 480/2, 654/2f, 0.5f, 0.5f, 1, 1, 2f*angle, -1);
		
		//天空底
		g.drawImagef(t3.image("qiangHua_di"), 480/2, 678/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		
		//六个按钮
		//绘制选中框发光
		g.setBlend(2);
		g.drawImagef(t3.image("qiangHua_xuanZhong"), xx[xuanZhongNumNow], yy[xuanZhongNumNow], 0.5f, 0.5f, 1, 1, 0, colorOfXuanZhongGuang.d_argb);
		g.drawImagef(t3.image("qiangHua_xuanZhong"), xx[xuanZhongNumNow], yy[xuanZhongNumNow], 0.5f, 0.5f, 1, 1, 0, colorOfXuanZhongGuang.d_argb);
		g.setBlend(1);
		//发光变色
		if (statusOfColorOfXuanZhongGuang == 0) {
			// The step is scaled by MainGame.lastTime(), so a full fade from 1 to 0 takes 200
			// units of it whatever the frame rate.
			float alpha = colorOfXuanZhongGuang.getAlpha()- MainGame.lastTime() * (0.005f);
			if (alpha <= 0) {
				statusOfColorOfXuanZhongGuang = 1;
				alpha = 0f;
			}
			colorOfXuanZhongGuang.setAlpha(alpha);
		} else if (statusOfColorOfXuanZhongGuang == 1) {
			float alpha = colorOfXuanZhongGuang.getAlpha() + MainGame.lastTime() * 0.005f;
			if (alpha >= 1) {
				statusOfColorOfXuanZhongGuang = 0;
				alpha = 1f;
			}
			colorOfXuanZhongGuang.setAlpha(alpha);
		}
		// 绘制星星
		g.setBlend(2);
		g.drawImagef(t3.image("qiangHua_saoGuang"), xx[xuanZhongNumNow], 40+yy[xuanZhongNumNow]-yOfSaoGuang, 0.5f, 0.5f, 1, 1, 0, colorOfGuangKuang2.d_argb);
		g.setBlend(1);
		//星星下落
		if (statusOfSaoGuang2 == 0) {
			// The star drops 2 per frame from 80 to 0, so it falls for 40 frames while fading. It
			// then waits 20 frames in state 1 before resetting to full alpha at 80.
			yOfSaoGuang-=2;
			float alpha = colorOfGuangKuang2.getAlpha()- MainGame.lastTime() * (0.004f);
			if(yOfSaoGuang<=0){
				statusOfSaoGuang2 = 1;
			}
			colorOfGuangKuang2.setAlpha(alpha);
		} else if (statusOfSaoGuang2 == 1) {
			timeOfStatusOfSaoGuang2++;
			if (timeOfStatusOfSaoGuang2 >= 20) {
				statusOfSaoGuang2 = 0;
				timeOfStatusOfSaoGuang2 = 0;
				colorOfGuangKuang2.setAlpha(1);
				yOfSaoGuang=80;
			}
		}
		//等级条
		for(int i=0;i<6;i++){
			for(int j=0;j<lvOfXuanZhong[i];j++){
				// One bar per level, stacked upward 12 apart from each slot's lower right.
				g.drawImagef(t3.image("dengJi_tiao"),80/2+xx[i], 29+yy[i]-j*12, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
		
		//介绍图片
		g.drawImagef(t3.image("qiangHua_jieShao_"+(xuanZhongNumNow+1)), 480/2, 1310/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		//强化按钮
		g.drawImagef(t3.image("btn_qiangHua1"), 292/2f, 1462/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		//一键满级按钮
		g.drawImagef(t3.image("btn_yiJianManJi1"), 670/2f, 1460/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		//一键满级按钮发光
		g.drawImagef(t3.image("guang_btn_yiJianManJi"), 670/2f, 1460/2f, 0.5f, 0.5f, 1,1, 0, -1);
		g.drawImagef(t3.image("guang_btn_yiJianManJi"), 670/2f, 1460/2f, 0.5f, 0.5f, sizeOfGuangKuang,sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		// This ring scales by the size squared, so it grows faster. For example, size 1.2 gives
		// 1.44.
		g.drawImagef(t3.image("guang_btn_yiJianManJi"), 670/2f, 1460/2f, 0.5f, 0.5f, sizeOfGuangKuang*sizeOfGuangKuang,sizeOfGuangKuang*sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		if(statusOfSaoGuang==0){
			sizeOfGuangKuang+=0.0003f*MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(alpha<=0){
				// State 2 is handled by the else branch as the 20-frame pause.
				statusOfSaoGuang=2;
				alpha=0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}else{
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=20){
				statusOfSaoGuang=0;
				timeOfStatusOfSaoGuang=0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang=1;
			}
		}
		
		//强化所需金币数量
		g.drawNumber(t3.image("num_huangN"), 260/2f, 1386/2f, 0, 0.5f, 0.9f, 0.9f, 0, numOfCastCoin[xuanZhongNumNow][lvOfXuanZhong[xuanZhongNumNow]], 0,-1);
		
		//金币图片
		new_chooseGuan.paintCoin(g, 360, 58, 0.8f);
		//金币数量
		g.drawNumber(t3.image("num_huangN"), 360+3, 58+2, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
		
		//资费
		if(tt.showZiFei){
			g.drawImagef(t3.image("ziFei6yuan"), 668/2f, 1372/2f, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		for(int i=0;i<6;i++){
			// Later slots override earlier ones if boxes overlap; a touch outside every box keeps
			// the previous selection.
			if(x>xx[i]-67&&x<xx[i]+67&&y>yy[i]-52&&y<yy[i]+52){
				xuanZhongNumNow=i;
			}
		}
		
		// Clearing both flags first means a press elsewhere disarms a button armed earlier.
		btnDown[1]=btnDown[0]=false;
		
		// The box is centred at (146, 731), the same point where paint draws this button (292/2,
		// 1462/2).
		if(x>146-t3.image("btn_qiangHua1").getWidth()/2f&&x<146+t3.image("btn_qiangHua1").getWidth()/2f
				&&y>731-t3.image("btn_qiangHua1").getHeight()/2f&&y<731+t3.image("btn_qiangHua1").getHeight()/2f){
			btnDown[0]=true;
		}
		else if(x>335-t3.image("btn_yiJianManJi1").getWidth()/2f&&x<335+t3.image("btn_yiJianManJi1").getWidth()/2f
				&&y>730-t3.image("btn_yiJianManJi1").getHeight()/2f&&y<730+t3.image("btn_yiJianManJi1").getHeight()/2f){
			btnDown[1]=true;
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if(x>146-t3.image("btn_qiangHua1").getWidth()/2f&&x<146+t3.image("btn_qiangHua1").getWidth()/2f
				&&y>731-t3.image("btn_qiangHua1").getHeight()/2f&&y<731+t3.image("btn_qiangHua1").getHeight()/2f){
			if(btnDown[0]){
				t3.gameAudio.playSfx("button");
				if(lvOfXuanZhong[xuanZhongNumNow]<5){
					// With 1200 coins at level 2, the 1500 cost fails this test and tip 35 is
					// shown instead.
					if(tt.coinNum>=numOfCastCoin[xuanZhongNumNow][lvOfXuanZhong[xuanZhongNumNow]]){
						tt.coinNum-=numOfCastCoin[xuanZhongNumNow][lvOfXuanZhong[xuanZhongNumNow]];
						// Coins are saved before the level changes; each slot's level has its own
						// key, written by the switch below.
						Main.date.fastPutInt("coinNum", tt.coinNum);
						lvOfXuanZhong[xuanZhongNumNow]++;
						switch(xuanZhongNumNow){
						case 0:Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[0]", lvOfXuanZhong[0]);break;
						case 1:Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[1]", lvOfXuanZhong[1]);break;
						case 2:Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[2]", lvOfXuanZhong[2]);break;
						case 3:Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[3]", lvOfXuanZhong[3]);break;
						case 4:Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[4]", lvOfXuanZhong[4]);break;
						case 5:Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[5]", lvOfXuanZhong[5]);break;
						}
						
						//强化成功
						buySucessed.hide(false);buySucessed.show(false);
						buySucessed.time=0;buySucessed.status=0;
						buySucessed.typeOfTips=9;
					}else{//金币不足
						buySucessed.hide(false);buySucessed.show(false);
						buySucessed.time=0;buySucessed.status=0;
						buySucessed.typeOfTips=35;
					}
				}else{//已经满级了
					buySucessed.hide(false);buySucessed.show(false);
					buySucessed.time=0;buySucessed.status=0;
					buySucessed.typeOfTips=10;
				}
			}
		}
		else if(x>335-t3.image("btn_yiJianManJi1").getWidth()/2f&&x<335+t3.image("btn_yiJianManJi1").getWidth()/2f
				&&y>730-t3.image("btn_yiJianManJi1").getHeight()/2f&&y<730+t3.image("btn_yiJianManJi1").getHeight()/2f){
			if(btnDown[1]){
				t3.gameAudio.playSfx("button");
				if(lvOfXuanZhong[xuanZhongNumNow]<5){
					// Only the platform pay hook is called here; this code changes no level or
					// coin count for this button.
					MainGame.d_activity.pay(5);
				}else{//已经满级了
					buySucessed.hide(false);buySucessed.show(false);
					buySucessed.time=0;buySucessed.status=0;
					buySucessed.typeOfTips=10;
				}
			}
		}
		// Disarms both buttons whether or not the release hit one.
		btnDown[1]=btnDown[0]=false;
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

}
