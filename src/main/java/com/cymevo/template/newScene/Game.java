/*
 * Runs one play session as a scene. init builds a stack of full-screen layers and the fade
 * actions. enter resets the per-level state and starts the level music, and exit stops it and
 * empties the bullet, prop and crystal pools. Each upDate frame counts down timers, runs tt.ps,
 * tests player-bullet hits, drives the three daZhao attacks with frame counters, turns enemy
 * bullets into crystals and shakes the scene around (240, 400). Touch handlers drag the current
 * player by the offset from the press point. An odd tt.pause value, set by pause(), switches off
 * hit tests and dragging until resume() sets it back to 0.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.backGround;
import com.cymevo.template.Layer.cover;
import com.cymevo.template.Layer.effectBehind;
import com.cymevo.template.Layer.playerLayer;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.new_player1;
import com.cymevo.template.game.player.new_player2;
import com.cymevo.template.game.player.new_player3;
import com.cymevo.template.game.player.new_player4;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.newLayer.LJLayer;
import com.cymevo.template.newLayer.Pause2;
import com.cymevo.template.newLayer.effectLayer;
import com.cymevo.template.newLayer.gameUI;
import com.cymevo.template.newLayer.newPlayerBtLayer;
import com.cymevo.template.newLayer.newPlayerBtLayer3;
import com.cymevo.template.newLayer.npcBtLayer;
import com.cymevo.template.xinZengLei.Win;

import java.util.Random;

public class Game extends Scene
{
	
	/**
	 * Counts frames while tt.zhuFire is true; upDate resets it to 0 on any frame the main gun is
	 * off, and init zeroes it.
	 */
	public static int soundOfPlayerAttackTime;
	/**
	 * Reset on each enter(); the four numOfCreateLJ counters below are reset on each exit().
	 */
	public static int timeOfCreateLJ=0;
	public static int numOfCreateLJ=0;
	public static int numOfCreateLJ2=0;
	public static int numOfCreateLJ3=0;
	public static int numOfCreateLJ4=0;
	
	
	/**
	 * Snapshot of tt.coinNum taken in enter(), so coins gained during the level are tt.coinNum
	 * minus this value.
	 */
	public static int numOfCoinNow=0;
	
	public static boolean ShowPauseScene=false;//判断是否显示暂停界面
	
	public static boolean firstToGameScene=true;
	public static boolean secondToGameScene=true;
	public static boolean thirdToGameScene=true;
	
	public static boolean showZhiYin2=false;
	public static boolean showZhiYin3=false;
	
	/**
	 * Created and hidden in init(), and hidden again on every enter().
	 */
	public static Pause2 pause2;
	
	/**
	 * True between enter() and exit().
	 */
	public static boolean onGameScene=false;
	 
	 
	//计时
	float time1;
	/**
	 * time1 sums MainGame.lastTime() each frame; time2 is time1/1000 and time3 is time2/60, so
	 * time1 150000 gives time2 150 and time3 2.5.
	 */
	float time2;//秒
	float time3;//分
	
	public cover Cover;
	
	/**
	 * Set on touch press and cleared on release and in pause(); OnTouchMoved ignores moves while
	 * it is false.
	 */
	public static boolean press;
	
	Random r;
	
	int lightningTime;
	int lightningType;
	public static int timeOfDaoJiShi;
	
	boolean move;//判断是否触屏移动
	/**
	 * x of the previous move event, compared with the new x to set tt.leftMoving or
	 * tt.rightMoving.
	 */
	float priviousPoint;
	/**
	 * Shake step: x moves by moveLength and y by 1.5 times it, so 2 and 3 with the value set in
	 * init.
	 */
	float moveLength;
	/**
	 * Scene position; it rests at (240, 400) and is offset only during a shake.
	 */
	float x;
	float y;
	StateButton firstToGame;
	StateButton zhiYin_case;
	int timeForFirstToGame;
	/**
	 * Anchor of the current touch; drag offsets are measured from this point.
	 */
	float firstX;
	float firstY;
	
	ComboAction showAct;//渐入渐出
	ComboAction hideAct;
	
	//抖屏状态
	int status;
	/**
	 * status (0 to 5) is the current shake step and shaketime counts finished loops; both start at
	 * 0 as fields.
	 */
	int shaketime;
	float rotate=0.0f;
	
	public float bgX;//背景位置
	
	public playerLayer playerlayer;
	LJLayer LJLayer;
	effectLayer effectLayer;
	effectBehind effectBehindLayer;
	
	npcBtLayer npcBtLayer;
	newPlayerBtLayer newPlayerBtLayer;
	newPlayerBtLayer3 newPlayerBtLayer3;
	
	
	/**
	 * Frame counters for the daZhao attacks; the first two keep counting after their tt flag
	 * clears, so the main gun stays off for a cooldown.
	 */
	public static int daZhaoFH_brief_Time;
	public static int daZhaoColorful_Time;
	int daZhaoStars_Time;
	

	boolean firstToThisScene;
	
	
	public Game(String name)
	{
		super(name);
		
	}

	@Override
	public void init()
	{	
		// Allows two touch points at once.
		setMaxTouchCount(2);
		soundOfPlayerAttackTime=0;
		
		lightningTime=0;
		lightningType=0;
		r=new Random();
		timeForFirstToGame=0;
		firstToThisScene=true;
		
		//计时
		time3=0;
		time2=0;
		time1=0;
		
		//抖屏参数初始化
		moveLength=2;
		// (240, 400) is the rest position that the shake returns to.
		x=240;
		y=400;
		
		daZhaoFH_brief_Time=0;
		daZhaoColorful_Time=0;
		daZhaoStars_Time=0;
		bgX=0;
		// tt.ps is the level logic advanced in upDate; each init builds a new one.
		tt.ps=new pass();
		// Every layer covers the full 480x800 screen, and they are added in this order, with
		// tt.layer_gameUi and pause2 last.
		tt.layer_bg=new backGround(bgX, 0, 480, 800, 0, 0);
		addChild(tt.layer_bg);
		effectBehindLayer=new effectBehind(0, 0, 480, 800, 0, 0);
		addChild(effectBehindLayer);	
		tt.layer_sprite=new sprite(0, 0, 480, 800, 0, 0);
		addChild(tt.layer_sprite);
		newPlayerBtLayer=new newPlayerBtLayer(0, 0, 480, 800, 0, 0);
		addChild(newPlayerBtLayer);
		newPlayerBtLayer3=new newPlayerBtLayer3(0, 0, 480, 800, 0, 0);
		addChild(newPlayerBtLayer3);
		effectLayer=new effectLayer(0, 0, 480, 800, 0, 0);
		addChild(effectLayer);
		LJLayer=new LJLayer(0, 0, 480, 800, 0, 0);
		addChild(LJLayer);
		playerlayer=new playerLayer(0,0,480,800,0,0);
		addChild(playerlayer);
		npcBtLayer=new npcBtLayer(0,0,480,800,0,0);
		addChild(npcBtLayer);
		Cover=new cover(0, 0, 480, 800, 0, 0);
		addChild(Cover);
		tt.layer_gameUi=new gameUI(0, 0, 480, 800, 0, 0);
		addChild(tt.layer_gameUi);
		
		// pause2 is added last and starts hidden.
		pause2=new Pause2(0, 0, 480, 800, 0, 0);
		addChild(pause2);
		pause2.hide(false);
		//设置渐入渐出
		// 渐入
		showAct = t3.cactMgr.create(true);
		// The show action fades the scene colour from black to white with duration 1000; the hide
		// action below does the reverse.
		showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff), 1000,0));
		set_show_action(showAct.getID());

		// 渐出
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff),new Colour(0xff000000), 1000,0));
		set_hide_action(hideAct.getID());
	}
	
	
	@Override
	public void enter()
	{	
		onGameScene=true;//判断是否进入了游戏界面
		new_liBaoZhengZhan.typeOfCome=2;
		tt.bg_jiaSu=1;
		tt.deFen=0;
		tt.canNOTMovePlayer=false;
		tt.couldCreateBt=true;
		
		tt.timeOfBaoZouNow=0;
		tt.zhuFire=true;
		tt.controlled=true;
	    
		gameUI.hadShowBuChong_huDui=false;//标记是否显示补充弹药、护盾界面
		
		// Stores tt.daZhaoTime under the key "daZhaoTime" each time a level starts.
		Main.date.fastPutInt("daZhaoTime", tt.daZhaoTime);
		
		
		pause2.hide(false);
		
		
		numOfCoinNow=tt.coinNum;//记录进入关卡时的金币数
		
		tt.hadWin=false;
		
		timeOfCreateLJ=0;
		
		tt.inGameScene=true;
		gameUI.hadToRevive=false;
		tt.playGuangDanSfx=true;
		
		
		// Swaps menu music for the level track; pause() and resume() later act on this same
		// "gameMusic5" name or on "boss".
		t3.gameAudio.stopSound("menuMusic");
		// The player starts each level with full hp tt.hpZong; exit() refills it too.
		tt.playerHp=tt.hpZong;
		tt.zhuFire=true;
		t3.gameAudio.playSound("gameMusic5");
		// 0 is even, so touch movement and hit tests run.
		tt.pause=0;
		ShowPauseScene=false;
	}
	
	@Override
	public void exit()
	{
		
		onGameScene=false;
		Revive.hadInRevive=false;
		numOfCreateLJ=0;
		numOfCreateLJ2=0;
		numOfCreateLJ3=0;
		numOfCreateLJ4=0;
		
		tt.inGameScene=false;
		
		tt.codeOfScene=0;
		tt.playGuangDanSfx=false;
		tt.bossSoundIsPlaying=false;
		t3.gameAudio.stopSound("gameMusic5");
		t3.gameAudio.stopSound("boss");
		// Empties each pool by nulling every slot, so the next level starts without leftover
		// bullets, props or crystals.
		for(int i=0; i<tt.playerbtmng.length; i++)
		{
			if(tt.playerbtmng.playerbt[i]!=null)
			{
				tt.playerbtmng.playerbt[i]=null;
			}
		}
		for(int i=0; i<tt.npcbtmng.length; i++)
		{
			if(tt.npcbtmng.npcbt[i]!=null)
			{
				tt.npcbtmng.npcbt[i]=null;
			}
		}
		for(int i=0; i<tt.propmng.length; i++)
		{
			if(tt.propmng.prop[i]!=null)
			{
				tt.propmng.prop[i]=null;
			}
		}
		//清空晶体管理器
		for(int i=0; i<tt.crystalmng.length; i++)
		{
			if(tt.crystalmng.crystal[i]!=null)
			{
				tt.crystalmng.crystal[i]=null;
			}
		}
		// Adds the whole minutes of this session, truncated: 150 seconds adds 2.
		tt.onLineTime+=(int)(time3);
		time1=0;
		tt.Shake=false;
		tt.Shakee=false;
		tt.playerHp=tt.hpZong;

		tt.pause=0;
		
	}
	
	@Override
	public void pause()
	{
		// 111111 is odd, so every tt.pause%2==0 check in this scene (hit tests, touch movement)
		// fails until resume() sets 0.
		tt.pause=111111;
		// Pauses whichever track is playing: the boss track if tt.bossSoundIsPlaying is set, else
		// the level music.
		if(!tt.bossSoundIsPlaying)
		{
			t3.gameAudio.pauseSound("gameMusic5");
		}
		else
		{
			t3.gameAudio.pauseSound("boss");
		}
		// Drops the held touch and the direction flags so that no drag carries on after resume.
		press=false;
		tt.leftMoving=false;
		tt.rightMoving=false;
		if(tt.pause%2==0)
		{
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&!tt.canNOTMovePlayer&&move)
			{
				move=false;
			}
			if(tt.playerX<0){
				tt.playerX=0;
			}
			if(tt.playerY<0){
				tt.playerY=0;
			}
			if(tt.playerX>480){
				tt.playerX=480;
			}
			if(tt.playerY>800){
				tt.playerY=800;
			}
		}
	}
	
	@Override
	public void resume()
	{
		tt.pause=0;
		// Restarts the matching track only while neither the win scene nor the fail scene is
		// showing.
		if(!tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail)
		{
			t3.gameAudio.playSound("gameMusic5");
		}
		else if(tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail)
		{
			t3.gameAudio.playSound("boss");
		}
	}

	@Override
	public void paint(Graphics g)
	{
		
	}
	
	@Override
	public void upDate()
	{
		log.e(""+tt.guankaNumNow);
		// Counts down by frame time; tt.baoZou is cleared on the first frame the count is at or
		// below 0.
		if(tt.timeOfBaoZouNow>0)
		{
			tt.timeOfBaoZouNow-=MainGame.lastTime();
		}
		else if(tt.timeOfBaoZouNow<=0)
		{
			tt.baoZou=false;
		}
		// With hadBuyTongGuan, hp never drops below 0.12.
		if(tt.hadBuyTongGuan)
		{
			if(tt.playerHp<=0.12f) tt.playerHp=0.12f;
		}
		
		//基本音效播放
		if(tt.sfxPlayTime>0)
		{
			tt.sfxPlayTime--;
		}
		
		//主炮音效
		if(tt.zhuFire)
		{
			soundOfPlayerAttackTime++;
				
		}
		else if(!tt.zhuFire)
		{
			soundOfPlayerAttackTime=0;
		}
		
		
		
		//计时
		time1+=MainGame.lastTime();
		time2=time1/1000;
		time3=time2/60;
		// Level logic runs only while pass.couldUpDate is set.
		if(pass.couldUpDate)
			tt.ps.upDate();
		
		// Player-bullet hits are tested only while tt.pause is even.
		if(tt.pause%2==0)
		{
			tt.playerBtHitted();
		}
		
		//大招：凤凰
		if(tt.daZhaoFH_brief||daZhaoFH_brief_Time>0)
		{
			// Frame 1 plays the sound. Frames 1 to 99 keep the main gun off and fire a type 15
			// bullet on every third frame (3, 6 … 99, 33 bullets), and frame 99 clears the flag.
			// The counter then runs on with the gun still off until it passes 130, when it resets
			// and the gun comes back on.
			daZhaoFH_brief_Time++;
			if(tt.daZhaoFH_brief)
			{
				if(daZhaoFH_brief_Time==1)
				{
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				if(daZhaoFH_brief_Time<100)
				{
					tt.zhuFire=false;
					if(daZhaoFH_brief_Time%3==0)
					{
						tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					}
					if(daZhaoFH_brief_Time>=99)
					{
						tt.daZhaoFH_brief=false;
					}
				}
			}
			else if(daZhaoFH_brief_Time>130)
			{
				daZhaoFH_brief_Time=0;
				tt.zhuFire=true;
			}
		}
		
		//大招：扇形弹幕
		if(tt.daZhaoColorful_brief||daZhaoColorful_Time>0)
		{
			// Frames 1 to 89 keep the gun off. Frames 15, 30, 45, 60 and 75 each fire a fan of 13
			// bullets at angles (6-i)*6+180, from 216 down to 144 in steps of 6. Frame 89 clears
			// the flag, and the counter resets after 110 with the gun back on.
			daZhaoColorful_Time++;
			if(tt.daZhaoColorful_brief)
			{
				if(daZhaoColorful_Time<90)
				{
					tt.zhuFire=false;
					if(daZhaoColorful_Time%15==0)
					{
						for(int i=0; i<13; i++)
						{
							tt.newPlayerManager3.createBt(9, t3.image("DZ2_Bt"), tt.playerX, tt.playerY, (6-i)*6+180, 15.0f);
						}
						log.e("daZhaoColorful_Time"+daZhaoColorful_Time);
					}
					if(daZhaoColorful_Time>=89)
					{
						tt.daZhaoColorful_brief=false;
					}
				}
			}
			else if(daZhaoColorful_Time>110)
			{
				daZhaoColorful_Time=0;
				tt.zhuFire=true;
			}
		}
		
		// Leaves tt.zhuFire alone. On frames 1, 11 … 91 it bumps tt.daZhaoStarsType and fires 18
		// type 8 bullets with index 0 to 17, 10 volleys in all, and it resets everything on frame
		// 101.
		if(tt.daZhaoStars)
		{
			daZhaoStars_Time++;
			if(daZhaoStars_Time<=100)
			{
				if(daZhaoStars_Time%10==1)
				{
					tt.daZhaoStarsType++;
					for(int i=0; i<18; i++)
					{
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					}
					
				}
			}
			 else if(daZhaoStars_Time>100){
				 
				daZhaoStars_Time=0; 
				tt.daZhaoStars=false;
				tt.daZhaoStarsType=0;
			 }
		}
		
		//水晶系统
		if(tt.npcDied)
		{
			for(int i=0; i<tt.npcbtmng.length; i++)
			{
				if(tt.npcbtmng.npcbt[i]!=null)
				{
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
					tt.coinNum+=2;
					tt.npcbtmng.npcbt[i]=null;
				}
			}
			tt.npcDied=false;
		}
		
		// Enemy bullets are cleared on every frame while this timer is positive.
		if(tt.daZhaoPeiJianXianShiTime>0)
		{
			tt.clearNpcBt();
		}
		
		// Applies the position from the previous frame's shake step, so the shake shows one frame
		// late.
		setPosition(x, y);
		//抖屏效果
		if(tt.Shakee)
		{
			if(status==0)
			{
				x-=moveLength;
				if(x<=240-moveLength)
				{
					status=1;
				}
			}
			else if(status==1)
			{
				y+=moveLength*1.5f;
				if(y>=400+moveLength*1.5f)
				{
					status=2;
				}
			}
			else if(status==2)
			{
				x+=moveLength;
				if(x>=240+moveLength)
				{
					status=3;
				}
			}
			else if(status==3)
			{
				y-=moveLength*1.5f;
				
				if(y<=400-moveLength*1.5f)
				{
					status=4;
				}
			}
			else if(status==4)
			{
				x-=moveLength;
				if(x<=240)
				{
					status=5;
				}
			}
			else if(status==5)
			{
				y+=moveLength*1.5f;
				
				if(y>=400)
				{
					y=400;
					if(x!=240)
					{
						x=240;
					}
					status=0;shaketime++;
					if(shaketime>=2)
					{
						shaketime=0;
						tt.Shakee=false;
					}
				}
			}
		}
		else if(!tt.Shakee)
		{
			// Without a shake the scene snaps back to its rest position.
			x=240;
			y=400;
		}
		// Above 10, tt.Shakee is switched on again each frame, so the shake keeps repeating while
		// the timer stays above 10.
		if(tt.daZhaoPeiJianXianShiTime>10)
		{
			if(!tt.Shakee)
			{
				tt.Shakee=true;
			}
		}
		else
		{
			tt.Shake=false;
		}
		// While playerBase.status is below 3, the player is kept on screen every frame.
		if(playerBase.status<3){
			resetPlayer();
		}
		
		
	}
	

	@Override
	public void action_end(int id)
	{
		
	}
	
	
	//将玩家位置限制在屏幕内
	public void resetPlayer(){

		// Clamps the player to the 480x800 screen: x -5 becomes 0 and y 820 becomes 800.
		if(tt.playerX<0){
			tt.playerX=0;
			
		}
		if(tt.playerY<0){
			tt.playerY=0;
			
		}
		if(tt.playerX>480){
			tt.playerX=480;
			
		}
		if(tt.playerY>800){
			tt.playerY=800;
			
		}
		
		
	}
	
	
	
	
    @Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		// A new press ends any earlier drag.
		press=true;
    	move=false;
		if(tt.pause%2==0)
		{
			//礼包中心按钮
			if((x>(440-t3.image("liBao_zhengZhan").getWidth()/2)&&y>(155-t3.image("liBao_zhengZhan").getHeight()/2))&&(x<(t3.image("liBao_zhengZhan").getWidth()/2+440)&&y<(t3.image("liBao_zhengZhan").getHeight()/2+155)))
			{
				// A tap inside the image-sized box centred at (440, 155) opens the
				// new_liBaoZhengZhan scene over this one.
				t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", false);
				new_liBaoZhengZhan.typeOfCome=2;
				
			}
			// The anchor is set only when the left/right controls are not held and movement is
			// allowed; tt.currentX/Y get the same point.
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&!tt.canNOTMovePlayer)
			{
				tt.currentX=x;
				tt.currentY=y;
				firstX=x;
				firstY=y;
			}
			
		}
		
		
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		if(press)
		{
			move=true;
			if(tt.pause%2==0)
			{
				// Drags the active player by the offset from the press point: a press at (100,
				// 500) moved to (130, 480) gives (30, -20). A playerType outside 1 to 4 is not
				// moved.
				if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&!tt.canNOTMovePlayer&&move)
				{
					if(tt.playerType==1)
					{
						new_player1.instance.setOffset(x-firstX,y-firstY);
					}
					else if(tt.playerType==2)
					{
						new_player2.instance.setOffset(x-firstX,y-firstY);
					}
					else if(tt.playerType==3)
					{
						new_player3.instance.setOffset(x-firstX,y-firstY);
					}
					else if(tt.playerType==4)
					{
						new_player4.instance.setOffset(x-firstX,y-firstY);
					}
				
				}
				// Any player slot at status 0 moves to status 1 once a drag starts.
				for(int i=0; i<tt.playermng.length; i++)
				{
					if(tt.playermng.player[i]!=null)
					{
						
						if(tt.playermng.player[i].status==0)
						{
							tt.playermng.player[i].status=1;
						}
					}
				}
				// The direction flags follow the sign of the change since the last move event; no
				// change clears both.
				if(x-priviousPoint<0)
				{
					tt.leftMoving=true;
					tt.rightMoving=false;
				}
				else if(x-priviousPoint>0)
				{
					tt.rightMoving=true;
					tt.leftMoving=false;
				}
				else
				{
					tt.leftMoving=false;
					tt.rightMoving=false;
				}
				priviousPoint=x;
				
			}
			
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		press=false;
		tt.leftMoving=false;
		tt.rightMoving=false;
		
		if(tt.pause%2==0)
		{
			// The drag offset goes to setTmpOffset only when the player is strictly inside the
			// screen; at an edge such as x 0 it is skipped.
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&!tt.canNOTMovePlayer&&move)
			{
				if(tt.playerX>0&&tt.playerY>0&&tt.playerX<480&&tt.playerY<800)
				{
					if(tt.playerType==1)
					{
						new_player1.instance.setTmpOffset(x-firstX,y-firstY);
					}
					else if(tt.playerType==2)
					{
						new_player2.instance.setTmpOffset(x-firstX,y-firstY);
					}
					else if(tt.playerType==3)
					{
						new_player3.instance.setTmpOffset(x-firstX,y-firstY);
					}
					else if(tt.playerType==4)
					{
						new_player4.instance.setTmpOffset(x-firstX,y-firstY);
					}
				}
				move=false;
			}
			// The player is then clamped to 0..480 by 0..800, whether or not a drag ended.
			if(tt.playerX<0){
				tt.playerX=0;
			}
			if(tt.playerY<0){
				tt.playerY=0;
			}
			if(tt.playerX>480){
				tt.playerX=480;
			}
			if(tt.playerY>800){
				tt.playerY=800;
			}
		}
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}
}
