/*
 * Runs a prize wheel scene with eight prize slots around a board, a highlight that steps from slot
 * to slot, paid single or ten-draw spins, and a once-a-day free spin for VIP players. Every frame,
 * paint scrolls the background, animates a sweep light, and drives the spin state machine
 * typeOfXuanZhong. The stages 0–4 change the step interval, stage 5 picks and grants a prize, and
 * stage 6 lets the highlight walk to the chosen slot and hold. The touch handlers mark a button on
 * press and start a spin on release over the same button. Coins and counters are saved through
 * Main.date, and results are shown on the buySucessed layer.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayer.buySucessed;

public class new_chouJiang extends Scene {
	/**
	 * The back button reads this static value to choose the scene to return to; any value other
	 * than 0 or 1 leaves that button doing nothing.
	 */
	public static int typeOfCome=0;//0:从选主角打开 1:从选关卡打开
	/**
	 * Y positions of three stacked background tiles, each 798 px tall, which paint scrolls
	 * downward and wraps.
	 */
	float YOfBg[];
	Colour colorOfGuangKuang;
	public boolean btn_down[];
	public float xx[];
	public float yy[];
	public Image im[];
	/**
	 * Index 0–7 of the slot the highlight is on; it indexes xOfJiang and yOfJiang.
	 */
	int type;
	/**
	 * Frame counter within the current spin stage; it also drives the highlight step test.
	 */
	int timeOfChouJiang;
	int typeOfXuanZhong;//0-4:转动各阶段 5:发放奖励 6:停止
	int frame;
	float sizeOfGuangKuang;
	int numOfXuanZhongNow;//将要选中的点
	int statusOfSaoGuang;//0:开始扫光 1:开始溢出光圈 2:等待下一次扫光
	float xOfSaoGuang,yOfSaoGuang;
	float sizeOfGuang;
	int timeOfStatusOfSaoGuang;
	/**
	 * Frames between highlight steps: the highlight moves when timeOfChouJiang % timeOfJianGe
	 * equals timeOfJianGe - 1, so it must never be zero.
	 */
	int timeOfJianGe;
	StateButton btn_mianFei;
	/**
	 * Spins left in the current batch: 1 for a single or free draw, 10 for a ten-draw.
	 */
	int times;
	/**
	 * Slot centres run clockwise: 0–2 along the top row, 3 on the right, 4–6 along the bottom from
	 * right to left, and 7 on the left.
	 */
	float xOfJiang[],yOfJiang[];
	buySucessed buySucessed;
	boolean hadMianFeiChouQu;//是否已经免费抽取
	boolean chouShiCi;
	/**
	 * Counts paint calls to pace the board glow animation.
	 */
	int timeOfFrame;
	public new_chouJiang(String str_name){
		super(str_name);
	}
	@Override
    public void init() {
		
		addChild(new Button(40, 58, t3.image("btn_fanHui")){
			public void down(int id){
				if(typeOfCome==0){
					new_chouJiang.this.gotoScene("new_choosePlayer", true);
				}else if(typeOfCome==1){
					new_chouJiang.this.gotoScene("new_chooseGuan", true);
				}
					
			}
		});
		// Opens the shop over this scene and tells the shop it was opened from here.
		addChild(new Button(450,58,t3.image("btn_jiaHao")){
			public void down(int id){
				t3.sceneMgr.getScene("new_chouJiang").showScene("new_shop", true);
				new_shop.typeOfCome=2;
			}
		});
		
		btn_mianFei = new StateButton(240, 592, t3.image("btn_mianFeiChou1ciYes")){
			public void state_change(int id){
				// A free draw only starts the wheel, and is used up, if the wheel is idle.
				if(typeOfXuanZhong==6){
					typeOfXuanZhong=0;
					timeOfChouJiang=0;
					times=1;
					// Saving today's day here makes enter hide the free button until
					// formatTime.day changes.
					tt.chouJiangOfJiLU=formatTime.day;
					Main.date.fastPutInt("tt.chouJiangOfJiLU", tt.chouJiangOfJiLU);
					hide(false);
				}
			}
		};
		addChild(btn_mianFei);	
		//相关变量初始化
		YOfBg=new float[3];
		// Tiles start at 0, -798 and -1596, so together they cover three screen heights.
		for(int i=0;i<3;i++){
			YOfBg[i]=0-i*798;
		}
		btn_down=new boolean[4];
		for(int i=0;i<4;i++){
			btn_down[i]=false;
		}
		xx=new float[4];
		yy=new float[4];
		// The centres in xx/yy and the images in im share their index with btn_down; only indexes
		// 1 and 2 do anything on release.
		xx[0]=243;yy[0]=666.5f;
		xx[1]=83.5f;yy[1]=758.5f;
		xx[2]=397.5f;yy[2]=758.5f;
		xx[3]=410;yy[3]=180;
		im=new Image[4];
		im[0]=t3.image("btn_kaiShiYouXi1");
		im[1]=t3.image("btn_left1");
		im[2]=t3.image("btn_right1");
		im[3]=t3.image("btn_right1");
		
		
		statusOfSaoGuang=0;
		xOfSaoGuang=352;yOfSaoGuang=752;
		sizeOfGuang=1;
		sizeOfGuangKuang=1;
		colorOfGuangKuang=new Colour();
		xOfJiang=new float[8];
		yOfJiang=new float[8];
		xOfJiang[0]=121;yOfJiang[0]=251;
		xOfJiang[1]=241;yOfJiang[1]=251;
		xOfJiang[2]=360;yOfJiang[2]=251;
		xOfJiang[3]=360;yOfJiang[3]=369;
		xOfJiang[4]=360;yOfJiang[4]=490;
		xOfJiang[5]=241;yOfJiang[5]=490;
		xOfJiang[6]=121;yOfJiang[6]=490;
		xOfJiang[7]=121;yOfJiang[7]=369;
		// A full-screen 480x800 result layer that stays hidden until a prize or a coin tip is
		// shown.
		buySucessed=new buySucessed(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
    }
	/**
	 * Each entry resets the wheel to idle (state 6) with the highlight resting on slot 0, which is
	 * also the target, so it holds still. The free button shows only for a VIP player whose last
	 * free draw was on a different day.
	 */
	public void enter() {
		chouShiCi=false;
		if(tt.vip){
			if(tt.chouJiangOfJiLU!=formatTime.day){
				btn_mianFei.show(false);
			}else{
				btn_mianFei.hide(false);
			}
		}else{
			btn_mianFei.hide(false);
		}
		
		numOfXuanZhongNow=0;
		typeOfXuanZhong=6;
		type=0;
		timeOfJianGe=40;
	}

	@Override
    public void exit() {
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
    public void paint(Graphics g) {
		log.e("formatTime "+formatTime.day+"       chouJiangOfJiLU"+tt.chouJiangOfJiLU);
		// Each tile moves down 1.5 px per frame; once a tile reaches 798 it jumps up by 2394, so
		// 798 becomes -1596 and the three tiles keep cycling.
		for(int i=0;i<3;i++){
			YOfBg[i]=YOfBg[i]+1.5f;
			if(YOfBg[i]>=798){
				YOfBg[i]=YOfBg[i]-798*3;
			}
		}
		for(int i=0;i<3;i++){
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i]-1, 0, 0, 1, 1, 0, -1);
		}
		g.drawImagef(t3.image("scene_ding"), 240, 21.5f, 0.5f, 0.5f, 1, 1, 0, -1);
		if(!tt.vip){
			g.drawImagef(t3.image("vip_no"), 240, 44, 0.5f, 0.5f, 1, 1, 0, -1);
		}else{
			g.drawImagef(t3.image("VIP_biaoTi_"+tt.vipLv), 240, 44, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		g.drawImagef(im[1], xx[1], yy[1], 0.5f, 0.5f,1, 1, 0, -1);
		g.drawImagef(t3.image("btn_zi_chouYiCi1"), 90, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		// The pressed image and label are drawn over the normal ones while the finger is down on
		// that button.
		if(btn_down[1]){
			g.drawImagef(t3.image("btn_left2"), xx[1], yy[1], 0.5f, 0.5f,1, 1, 0, -1);
			g.drawImagef(t3.image("btn_zi_chouYiCi2"), 90, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		g.drawImagef(im[2], xx[2], yy[2], 0.5f, 0.5f,1, 1, 0, -1);
		g.drawImagef(t3.image("btn_zi_chouShiCi1"), 390, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		if(btn_down[2]){
			g.drawImagef(t3.image("btn_right2"), xx[2], yy[2], 0.5f, 0.5f,1, 1, 0, -1);
			g.drawImagef(t3.image("btn_zi_chouShiCi2"), 390, 748, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
		g.drawImagef(t3.image("scene_di"), 240, 743.5f, 0.5f, 0.5f, 1, 1, 0, -1);
		// In state 0 the sweep is drawn twice, mirrored about x 240.5 by 481 - x and a negated x
		// scale.
		if(statusOfSaoGuang==0){
			g.drawImagef(t3.image("saoGuang"), xOfSaoGuang, yOfSaoGuang, 0.5f, 0.5f, sizeOfGuang, sizeOfGuang, 0, -1);
			g.drawImagef(t3.image("saoGuang"), 481-xOfSaoGuang, yOfSaoGuang, 0.5f, 0.5f, -sizeOfGuang, sizeOfGuang, 0, -1);
		}else if(statusOfSaoGuang==1){
			g.drawImagef(t3.image("guangQuan_left"), 83.5f, 747, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
			g.drawImagef(t3.image("guangQuan_right"), 397, 747, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang,  0, colorOfGuangKuang.d_argb);
			// The ring grows and its alpha falls in proportion to MainGame.lastTime(); alpha is
			// clamped at 0, which ends state 1.
			sizeOfGuangKuang+=0.0007f*MainGame.lastTime();
			float a=colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(a<=0){
				statusOfSaoGuang=2;
				a=0;
			}
			colorOfGuangKuang.setAlpha(a);
			log.e(colorOfGuangKuang.getAlpha()+"");
		}
		// State 0 lasts 20 frames, moving the sweep 5 px right and 1 px up per frame; in the last
		// 10 frames its scale drops by 0.05 each, from 1 to 0.5. It then resets the ring to full
		// alpha and scale 1.
		if(statusOfSaoGuang==0){
			xOfSaoGuang+=5;
			if(timeOfStatusOfSaoGuang>=10){
				sizeOfGuang-=0.05f;
			}
			yOfSaoGuang-=1;
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=20){
				statusOfSaoGuang=1;
				timeOfStatusOfSaoGuang=0;
				colorOfGuangKuang.setAlpha(255);
				sizeOfGuangKuang=1;
			}
		}else if(statusOfSaoGuang==2){
			// State 2 waits 80 frames and then restarts the sweep from its start position.
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=80){
				statusOfSaoGuang=0;
				timeOfStatusOfSaoGuang=0;
				xOfSaoGuang=352;
				yOfSaoGuang=756;
				sizeOfGuang=1;
			}
		}
		
		
		g.drawImagef(t3.image("chouJiang_di"), 240, 380, 0.5f, 0.5f, 1, 1, 0, -1);
		// The glow cycles through frames 0, 1 and 2, advancing when timeOfFrame % 20 == 19, so
		// once every 20 paint calls.
		timeOfFrame++;
		if(timeOfFrame%20==19){
			frame++;
			if(frame>=3){
				frame=0;
			}
		}
		g.drawImagef(t3.image("chouJiang_guang"+frame), 243, 371, 0.5f, 0.5f, 1, 1, 0, -1);
		
		g.drawImagef(t3.image("chouJiang_guang"), xOfJiang[type], yOfJiang[type], 0.5f, 0.5f, 1, 1, 0, -1);
		
		// The intervals 20, 8, 2, 8 and 20 last 40, 40, 120, 40 and 40 frames, so the highlight
		// speeds up and then slows down before the prize is picked.
		if(typeOfXuanZhong==0){//刚转
			timeOfJianGe=20;
			if(timeOfChouJiang>=40){
				typeOfXuanZhong=1;
				timeOfChouJiang=0;
			}
		}else if(typeOfXuanZhong==1){
			timeOfJianGe=8;
			if(timeOfChouJiang>=40){
				typeOfXuanZhong=2;
				timeOfChouJiang=0;
			}
		}else if(typeOfXuanZhong==2){
			timeOfJianGe=2;
			if(timeOfChouJiang>=120){
				typeOfXuanZhong=3;
				timeOfChouJiang=0;
			}
		}else if(typeOfXuanZhong==3){
			timeOfJianGe=8;
			if(timeOfChouJiang>=40){
				typeOfXuanZhong=4;
				timeOfChouJiang=0;
			}
		}else if(typeOfXuanZhong==4){//即将停住
			timeOfJianGe=20;
			if(timeOfChouJiang>=40){
				typeOfXuanZhong=5;
				timeOfChouJiang=0;
			}
		}
		else if(typeOfXuanZhong==5){
			// Bands of 20 on a pick the target slot and the reward. For example, a = 45 gives slot
			// 3, +1500 coins and tip 6. Slots 0, 4 and 5 are never targets. The reward is granted
			// here, before the highlight reaches the slot.
			int a=tt.R(100);
			if(a<20){
				numOfXuanZhongNow=1;
				// Resetting time, status and typeOfTips after show restarts the layer's display
				// with the new message.
				buySucessed.show(false);//刷新
				buySucessed.time=0;
				buySucessed.status=0;
				buySucessed.typeOfTips=4;
				
				tt.coinNum+=1000;
				Main.date.fastPutInt("coinNum", tt.coinNum);
				
			}else if(a>=20&&a<40){
				numOfXuanZhongNow=2;
				buySucessed.show(false);//刷新
				buySucessed.time=0;
				buySucessed.status=0;
				buySucessed.typeOfTips=5;
				
				tt.numOfDaZhaoLeft+=3;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			}else if(a>=40&&a<60){
				numOfXuanZhongNow=3;
				buySucessed.show(false);//刷新
				buySucessed.time=0;
				buySucessed.status=0;
				buySucessed.typeOfTips=6;
				
				tt.coinNum+=1500;
				Main.date.fastPutInt("coinNum", tt.coinNum);
			}
			else if(a>=60&&a<80){
				numOfXuanZhongNow=6;
				buySucessed.show(false);
				buySucessed.time=0;
				buySucessed.status=0;
				buySucessed.typeOfTips=7;
				
				tt.numOfDaZhaoRight+=3;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			}
			else if(a>=80){
				numOfXuanZhongNow=7;
				buySucessed.show(false);
				buySucessed.time=0;
				buySucessed.status=0;
				buySucessed.typeOfTips=8;
				
				tt.coinNum+=3000;
				Main.date.fastPutInt("coinNum", tt.coinNum);
			}
			// Returning to idle lets the step logic below walk the highlight to numOfXuanZhongNow
			// and hold it there.
			typeOfXuanZhong=6;
		}else if(typeOfXuanZhong==6&&type==numOfXuanZhongNow){
			// The next of several draws starts once the highlight has landed on this prize.
			times--;
			if(times>0){
				typeOfXuanZhong=0;
				timeOfChouJiang=0;
			}
		}
		timeOfChouJiang++;
		
		// In state 6 the interval stays at stage 4's 20, so the highlight walks slowly until type
		// equals the target and then stops advancing.
		if(timeOfChouJiang%timeOfJianGe==timeOfJianGe-1){
			if(typeOfXuanZhong!=6){
				type++;
				if(type>=8){
					type=0;
				}
			}else{
				if(type==numOfXuanZhongNow){
					type=numOfXuanZhongNow;
				}else{
					type++;
					if(type>=8){
						type=0;
					}
				}
			}
			
			
		}
    	
		// Draws the offer banner through new_choosePlayer's static painter.
		new_choosePlayer.paintTuHaoLiBao(g);
		
		
		
		// Coin icon and the player's coin count at the top.
		new_chooseGuan.paintCoin(g, 360, 58, 0.8f);
		g.drawNumber(t3.image("num_huangN"), 363, 60, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
		
		// Price labels: 1800 under the single draw and 12000 beside the ten-draw button.
		g.drawNumber(t3.image("num_huangN"), 85, 764, 0.5f, 0.5f, 0.8f, 0.8f, 0, 1800, 0, -1);
		g.drawNumber(t3.image("num_huangN"), 85, 764, 0.5f, 0.5f, 0.8f, 0.8f, 0, 1800, 0, -1);
		g.drawNumber(t3.image("num_fenShuN"), xx[2]+5, yy[2]+6, 0.5f, 0.5f, 0.8f, 0.8f, 0, 12000, 0, -1);
		g.drawNumber(t3.image("num_fenShuN"), xx[2]+5, yy[2]+6, 0.5f, 0.5f, 0.8f, 0.8f, 0, 12000, 0, -1);
		
		g.drawImagef(t3.image("btn_mianFeiChou1ciNo"), 240, 592, 0.5f, 0.5f, 1, 1, 0, -1);
		
	}
	public void upDate() {
		
    }
	@Override
    public void action_end(int id) {

    }
	@Override
    public boolean OnTouchPressed(int id, float x, float y) {
		// Each press clears every flag and then marks any button whose image box strictly contains
		// the point.
		for (int i = 0; i < 4; i++) {
			btn_down[i]=false;
            if (x > xx[i]-im[i].getWidth()/2 && x < xx[i]+im[i].getWidth()/2 && y > yy[i]-im[i].getHeight()/2 && y < yy[i]+im[i].getHeight()/2) {
            	btn_down[i] = true;
            }
        }
		// This screen area opens the offer scene on press, whatever button flags were set.
		if(x>180&&y>710&&x<300&&y<810){
			t3.sceneMgr.getScene("new_chouJiang").showScene("new_liBaoHaoJin", true);
			new_liBaoHaoJin.typeOfCome=3;
		}
		
        return false;
    }
	@Override
    public boolean OnTouchMoved(int id, float x, float y) {
        return false;
    }
	@Override
    public boolean OnTouchReleased(int id, float x, float y) {
		 // A spin starts only if the release lands in the same button box that was pressed and the
		 // wheel is idle; otherwise the release is ignored.
		 for (int i = 0; i < 4; i++) {
	            if (x > xx[i]-im[i].getWidth()/2 && x < xx[i]+im[i].getWidth()/2 && y > yy[i]-im[i].getHeight()/2 && y < yy[i]+im[i].getHeight()/2) {
	                if (btn_down[i]) {
	                	if(i==1&&i!=0){//一次
	                		t3.gameAudio.playSfx("button");
	                		if(typeOfXuanZhong==6){
	                			if(tt.coinNum>=1800){
		                			times=1;
		                			chouShiCi=false;
									typeOfXuanZhong=0;//开始转动
									timeOfChouJiang=0;
									tt.coinNum-=1800;
									Main.date.fastPutInt("coinNum", tt.coinNum);
		                		}else{
		                			// With too few coins, tip 33 is shown, and setting the target
		                			// to slot 1 makes the idle highlight walk to slot 1 and stop.
		                			numOfXuanZhongNow=1;
									buySucessed.show(false);//刷新
									buySucessed.time=0;
									buySucessed.status=0;
									buySucessed.typeOfTips=33;
		                		}
	                		}
	                		
	                		
	                	}else if(i==2&&i!=0){//十次
	                		t3.gameAudio.playSfx("button");
	                		if(typeOfXuanZhong==6){
	                			if(tt.coinNum>=12000){
	                				times=10;
	                				chouShiCi=true;
	                				typeOfXuanZhong=0;//开始转动
	                				timeOfChouJiang=0;
	                				tt.coinNum-=12000;
									Main.date.fastPutInt("coinNum", tt.coinNum);
	                			}else{
	                				numOfXuanZhongNow=1;
									buySucessed.show(false);//刷新
									buySucessed.time=0;
									buySucessed.status=0;
									buySucessed.typeOfTips=33;
			                	}
	                		}
	                		
	                	}
	                }
	            }
		}
		// Clearing all flags after each release stops any button from staying drawn as pressed.
		for (int i = 0; i < 4; i++) {
			btn_down[i]=false;
		}
    	return false;
    }
	@Override
    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }
	@Override
    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }

}
