/*
 * Shows a pop-up tip layer that grows open, holds, then shrinks closed, and afterwards runs a
 * follow-up action chosen by typeOfTips. paint draws a shared backdrop plus the image or coin
 * number selected by typeOfTips, all scaled by size. upDate drives the animation through status:
 * status 0 grows size to 1 and plays a sound, then status 1 counts time and shrinks size after
 * 800. When size reaches 0 the layer hides itself and, for some types, changes scene or static
 * state in other screens.
 */
package com.cymevo.template.newLayer;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.newScene.new_fanPai;
import com.cymevo.template.newScene.new_liBaoHaoJin;
import com.cymevo.template.newScene.new_liBaoXinShou;
import com.cymevo.template.newScene.new_liBaoZhengZhan;
import com.cymevo.template.newScene.new_shop;

public class buySucessed extends Layer{

	/**
	 * Selects both the picture paint draws and the action upDate runs on close; a value with no
	 * branch draws only the backdrop.
	 */
	public int typeOfTips = 0;
	/**
	 * 0 means growing, 1 means holding then shrinking; other values make upDate do nothing.
	 */
	public int status;
	/**
	 * Accumulates MainGame.lastTime() while status is 1 and is not reset in this class.
	 */
	public int time;
	/**
	 * Passed as the same scale argument to every image drawn, so backdrop and tip animate
	 * together; growth caps it at 1.
	 */
	public float size;
	/**
	 * Only drawn for types 22 and 36.
	 */
	public int numOfCoin;
	public buySucessed(float x, float y, float w, float h, float anchorX,
			float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override // 绘制方法
	public void paint(Graphics g) {
		// Backdrop is drawn first so the tip image lands on top of it.
		g.drawImagef(t3.image("tips_di"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);//底图
		//提示的图片
		if( typeOfTips == -1){//土豪大礼包
			g.drawImagef(t3.image("tips_tuHaoJinLiBao"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 1){//150000金币
			g.drawImagef(t3.image("tips_jinBi150000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 2){//新手大礼包
			g.drawImagef(t3.image("tips_xinShouLiBao"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 3){//征战大礼包
			g.drawImagef(t3.image("tips_zhengZhanLiBao"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		
		}
		if( typeOfTips == 4){ //购买1000
			g.drawImagef(t3.image("chouJiang_jinBi1000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 5){ //购买3必杀
			g.drawImagef(t3.image("chouJiang_biSha3"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 6){ //购买1500
			g.drawImagef(t3.image("chouJiang_jinBi1500"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 7){ //购买3护盾
			g.drawImagef(t3.image("chouJiang_huDun3"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 8){ //购买3000
			g.drawImagef(t3.image("chouJiang_jinBi3000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 9){ //升级成功
			g.drawImagef(t3.image("tisp_lvUpSucess"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 10){ //已满级
			g.drawImagef(t3.image("tips_max"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 11){ //获得10000金币
			g.drawImagef(t3.image("tips_jinBi10000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 12){ //获得30000金币
			g.drawImagef(t3.image("tips_jinBi30000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 13){ //获得80000金币
			g.drawImagef(t3.image("tips_jinBi80000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 14){ //获得150000金币
			g.drawImagef(t3.image("tips_jinBi150000"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		// Types 15 to 21 map to image suffixes 1 to 7, e.g. 17 gives suffix 3.
		if( typeOfTips >= 15 && typeOfTips <= 21){ //每日登陆
			g.drawImagef(t3.image("tips_meiRiDengLu_"+(typeOfTips-14)), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		// Types 23 to 29 map to suffixes 1 to 7; 22 is excluded here and shows a coin count
		// instead.
		if( typeOfTips >= 23 && typeOfTips <= 29){ //每日登陆领取获得金币
			g.drawImagef(t3.image("tips_meiRiDengLu2_"+(typeOfTips-22)), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 22){//显示获得的金币数
				// Coin icon sits 47 left of centre; the number starts at x 246 with anchor 0, so
				// it extends rightwards.
				g.drawImagef(t3.image("tips_jinBi"),240-47, 350, 0.5f, 0.5f, 1f, size, 0, -1);
				g.drawNumber(t3.image("num_huangN"), 246,350, 0f, 0.5f, 1f, size, 0, numOfCoin,  0, -1);
		}
		if( typeOfTips == 36){//显示获得的金币数
				g.drawImagef(t3.image("tips_jinBi"),240-47, 350, 0.5f, 0.5f, 1f, size, 0, -1);
				g.drawNumber(t3.image("num_huangN"), 246,350, 0f, 0.5f, 1f, size, 0, numOfCoin,  0, -1);
		}
		// These types share one image but lead to different scenes when the tip closes.
		if( typeOfTips == 30 || typeOfTips == 31 || typeOfTips == 32 || typeOfTips == 33 || typeOfTips == 35){  //金币不足
			g.drawImagef(t3.image("tips_noCoin"), 240, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
		if( typeOfTips == 34){  //连抽十次
			g.drawImagef(t3.image("chouJiang_lianChouShiCi"), 240-47, 350, 0.5f, 0.5f, 1f, size, 0, -1);
		}
	}

	@Override // 游戏逻辑
	public void upDate() {
		if(status == 0){
			// At 0.006 per unit of lastTime, growing from 0 to 1 takes about 167 units.
			size+=0.006f*MainGame.lastTime();
			if(size >= 1){
				size =1;
				status = 1;
				// Plays once, because status leaves 0 on the same frame.
				t3.gameAudio.playSfx("getProp");
			}
		}else if(status ==1){
			time+= MainGame.lastTime();
			if(time >= 800){
				// Shrinks at the growth rate, so closing also takes about 167 units after the 800
				// hold.
				size-=0.006f*MainGame.lastTime();
				if(size <= 0){
					// Hides before running the follow-up so the tip is gone when another scene is
					// shown.
					this.hide(false);
					if(typeOfTips == 22){
						new_fanPai.statusOfPai = 1;
					}
					if(typeOfTips == 2){
						new_liBaoXinShou.backTo();
					}
					if(typeOfTips == 3){
						new_liBaoZhengZhan.backTo();
					}
					if(typeOfTips == -1){
						new_liBaoHaoJin.backTo();
					}
					if(typeOfTips >= 23 && typeOfTips <= 29){//每日登陆领取获得金币
						t3.sceneMgr.getScene("new_meiRiDengLu").back2Scene("new_caiDan");
					}
					if(typeOfTips == 30){
						// Types 30, 31, 32, 33 and 35 open the shop from their scene, recording
						// the origin as typeOfCome 3, 4, 5, 2 and 6 respectively.
						t3.sceneMgr.getScene("new_buyPlayer2").showScene("new_shop",true); 
						new_shop.typeOfCome = 3;
					}
					if(typeOfTips == 31){
						t3.sceneMgr.getScene("new_buyPlayer3").showScene("new_shop",true); 
						new_shop.typeOfCome = 4;
					}
					if(typeOfTips == 32){
						t3.sceneMgr.getScene("new_buyPlayer4").showScene("new_shop",true); 
						new_shop.typeOfCome = 5;
					}
					if(typeOfTips == 33){
						t3.sceneMgr.getScene("new_chouJiang").showScene("new_shop",true); 
						new_shop.typeOfCome = 2;
					}
					if(typeOfTips == 35){
						t3.sceneMgr.getScene("new_qiangHua").showScene("new_shop",true); 
						new_shop.typeOfCome = 6;
					}
				}
			}
		}
	}
	
}
