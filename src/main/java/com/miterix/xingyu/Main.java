/*
 * Sets up a 480x800 logical game screen, opens a key-value store named "xingkong" and saves game
 * progress to it when the back key is pressed. The static onLoading method takes a step number and
 * loads one batch per step: image folders, sprite image sets, audio tracks and finally the scenes
 * together with the saved values. The store handle date is shared static state. It stays null
 * until main() runs, so main() must finish before onLoading is called with step 11, which reads
 * date heavily. KeyUp is where values go back into the store: it writes a set of keys, many of
 * which step 11 reads on the next launch, then calls tuiChu on the activity.
 */
package com.miterix.xingyu;

import android.graphics.Color;
import android.view.KeyEvent;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.Scene.About;
import com.cymevo.template.newScene.BuJi_Fire;
import com.cymevo.template.newScene.BuJi_Protect;
import com.cymevo.template.newScene.Fail;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.Revive;
import com.cymevo.template.newScene.mu_1;
import com.cymevo.template.newScene.mu_2;
import com.cymevo.template.newScene.mu_3;
import com.cymevo.template.newScene.new_VIP;
import com.cymevo.template.newScene.new_buyPlayer2;
import com.cymevo.template.newScene.new_buyPlayer22;
import com.cymevo.template.newScene.new_buyPlayer3;
import com.cymevo.template.newScene.new_buyPlayer33;
import com.cymevo.template.newScene.new_buyPlayer4;
import com.cymevo.template.newScene.new_caiDan;
import com.cymevo.template.newScene.new_chooseGuan;
import com.cymevo.template.newScene.new_choosePlayer;
import com.cymevo.template.newScene.new_chouJiang;
import com.cymevo.template.newScene.new_fanPai;
import com.cymevo.template.newScene.new_liBaoHaoJin;
import com.cymevo.template.newScene.new_liBaoXinShou;
import com.cymevo.template.newScene.new_liBaoZhengZhan;
import com.cymevo.template.newScene.new_meiRiDengLu;
import com.cymevo.template.newScene.new_qiangHua;
import com.cymevo.template.newScene.new_shop;
import com.cymevo.template.newScene.new_zhiYin;
import com.cymevo.template.xinZengLei.Win;
import com.cymevo.template.xinZengLei.chooseGuan;

import java.util.Random;

public class Main extends MainGame {
        	/**
        	 * Static handle to the "xingkong" store, assigned in main(). Both onLoading step 11
        	 * and KeyUp dereference it, so calling either one before main() would throw a
        	 * NullPointerException.
        	 */
        	public static SimpleStore date = null;
        	@Override
        	public void init(){
        		// 游戏逻辑屏幕的宽高设置
        		setSize(480,800);
        	}
        	
        	/**
        	 * Runs after init() has fixed the logical size. It sets the clear colour and the FPS
        	 * display, then binds the shared store that later loading steps read from.
        	 */
        	@Override
        	public void main(){
        		MainGame.setBackgroundColour(Color.BLACK);
        		MainGame.d_activity.isShowFps(false);
        		
        		// Opens the store under one fixed name. Every saved key below lives in this
        		// namespace, so renaming it would make existing saves unreachable and every field
        		// would fall back to its in-code default.
        		date = SimpleStore.get("xingkong");			//利用键值对存储对象保存游戏数据

        	}
        	
        	/**
        	 * Loads resources in numbered batches chosen by loadingStep, and a step number with no
        	 * case does nothing. The batches depend on each other in order: image sets in step 9
        	 * are looked up by name, audio tracks in step 10 are fetched by name after the folder
        	 * is initialised, and step 11 needs date from main(). Splitting the work this way lets
        	 * each call do only part of the loading.
        	 */
        	public static void onLoading(int loadingStep){
        		switch(loadingStep){
        		// Steps 0 and 1 share one branch, so either value loads the same three image
        		// folders.
        		case 0:
        		case 1:
        			// Each call loads one folder path. Subfolders are listed separately later (for
        			// example image/effect here, image/effect/chongJiDan in step 3), so adding a
        			// new nested asset folder needs its own loadImageForDir line in some step.
        			t3.imgMgr.loadImageForDir("image/effect");
        			t3.imgMgr.loadImageForDir("image");
        			t3.imgMgr.loadImageForDir("image/bg");
        			break;
        		case 2:
        			t3.imgMgr.loadImageForDir("image/npc");
        			t3.imgMgr.loadImageForDir("image/npc/boss");
        			t3.imgMgr.loadImageForDir("image/npcBt");
        			break;
        		case 3:
        			t3.imgMgr.loadImageForDir("image/effect/chongJiDan");
        			t3.imgMgr.loadImageForDir("image/effect/zhongJiHuoLi");
        			break;
        		case 4:		
        			t3.imgMgr.loadImageForDir("image/btn");				//每个包含文件就是一个资源图片的路径，根据加载页面需求进行添加
        			t3.imgMgr.loadImageForDir("image/newPlayer");
        			t3.imgMgr.loadImageForDir("image/LJ");
        			t3.imgMgr.loadImageForDir("image/newScene");
        			break;
        		case 5:
        			t3.imgMgr.loadImageForDir("image/newScene/pause");		//暂停场景图片
        			t3.imgMgr.loadImageForDir("image/newScene/before");		//加载页面，菜单页面
        			t3.imgMgr.loadImageForDir("image/newScene/choosePlayer");		//选择飞机页面
        			break;
        		case 6:
        			t3.imgMgr.loadImageForDir("image/newScene/chooseGuan");			//选择关卡页面
        			t3.imgMgr.loadImageForDir("image/newScene/qiangHua");			//强化页面
        			t3.imgMgr.loadImageForDir("image/newScene/caiDan");				//菜单页面
        			t3.imgMgr.loadImageForDir("image/newScene/fanPai");				//每天升级对象的翻牌
        			break;
        		case 7:	
        			t3.imgMgr.loadImageForDir("image/newScene/shop");				//商店页面	商店里对象及提示
        			t3.imgMgr.loadImageForDir("image/newScene/chouJiang");			//一个界面的抽奖
        			t3.imgMgr.loadImageForDir("image/newScene/liBao");				
        			t3.imgMgr.loadImageForDir("image/newScene/tips");				//提示页面
        			t3.imgMgr.loadImageForDir("image/newScene/ziFei");
        			t3.imgMgr.loadImageForDir("image/newScene/mu");					//过场初期帧动画
        			break;
        		case 8:	
        			t3.imgMgr.loadImageForDir("image/newScene/meiRiDengLu");		//每日登录界面
        			t3.imgMgr.loadImageForDir("image/newPlayerBt");					//playerBt的图片
        			t3.imgMgr.loadImageForDir("image/newPlayerBt/player1Bt");
        			t3.imgMgr.loadImageForDir("image/newPlayerBt/player2Bt");
        			t3.imgMgr.loadImageForDir("image/newPlayerBt/player3Bt");
        			t3.imgMgr.loadImageForDir("image/newPlayerBt/player4Bt");
        			t3.imgMgr.loadImageForDir("image/effect/newEffect");
        			break;
         
        		// Looks up already-loaded image sets by name and calls createImage on each with a
        		// different pair of numbers, for example 2 and 4 for bombSmall and 1 and 12 for
        		// playerBeHit. Each pair belongs to its named set, so a replaced image for one of
        		// these names may need its pair changed here as well.
        		case 9:	
        			t3.imgMgr.getImageset("bombSmall").createImage("",2,4);
        	    	t3.imgMgr.getImageset("bombBig").createImage("",4,4);
        			t3.imgMgr.getImageset("beHitted").createImage("",1,5);
        	    	t3.imgMgr.getImageset("boss2blink").createImage("",1,2);
        			t3.imgMgr.getImageset("playerBeHit").createImage("",1,12);  
        			
        			t3.imgMgr.getImageset("dian").createImage("",5,1);
        			t3.imgMgr.getImageset("LJ4_chongJiDanTuoWei").createImage("",4,1);
        			break;
        		case 10:														//music
        			// initialize("audio") must come before the get calls below. Each get looks up
        			// a track by name, and the three named tracks are then set to loop.
        			t3.gameAudio.initialize("audio");							//每个文件夹名
        			t3.gameAudio.get("gameMusic5").setLooping(true);			
        			t3.gameAudio.get("boss").setLooping(true);
        			t3.gameAudio.get("menuMusic").setLooping(true);
        			break;
        		// Registers every scene under a string name and then restores saved progress. The
        		// name given to each constructor is the key that getScene uses, as with "mu_1"
        		// just below, so a renamed scene must be changed wherever it is looked up. This
        		// step assumes main() has already set date.
        		case 11:
        			t3.sceneMgr.addScene(new new_caiDan("new_caiDan"),true);
        			t3.sceneMgr.addScene(new About("About"),true);
        			t3.sceneMgr.addScene(new new_meiRiDengLu("new_meiRiDengLu"),true);
        			
        			t3.sceneMgr.addScene(new Game("game"),true);
        			t3.sceneMgr.addScene(new BuJi_Fire("buji_fire"),true);
        			t3.sceneMgr.addScene(new BuJi_Protect("buji_protect"),true); 
        			t3.sceneMgr.addScene(new new_choosePlayer("new_choosePlayer"),true);
        			t3.sceneMgr.addScene(new Fail("fail"),true);
        			t3.sceneMgr.addScene(new Revive("revive"),true);		
        			
        			t3.sceneMgr.addScene(new new_buyPlayer2("new_buyPlayer2"),true);
        			t3.sceneMgr.addScene(new new_buyPlayer3("new_buyPlayer3"),true);
        			t3.sceneMgr.addScene(new new_buyPlayer4("new_buyPlayer4"),true);

        			t3.sceneMgr.addScene(new new_chooseGuan("new_chooseGuan"),true);
        			t3.sceneMgr.addScene(new new_qiangHua("new_qiangHua"),true);
        			t3.sceneMgr.addScene(new new_fanPai("new_fanPai"),true);
        			t3.sceneMgr.addScene(new new_chouJiang("new_chouJiang"),true);
        			t3.sceneMgr.addScene(new new_shop("new_shop"),true);
        			t3.sceneMgr.addScene(new new_liBaoHaoJin("new_liBaoHaoJin"),true);
        			
        			t3.sceneMgr.addScene(new new_liBaoZhengZhan("new_liBaoZhengZhan"),true);
        			t3.sceneMgr.addScene(new new_liBaoXinShou("new_liBaoXinShou"),true);
        			t3.sceneMgr.addScene(new new_VIP("new_VIP"),true);
        			t3.sceneMgr.addScene(new new_zhiYin("new_zhiYin"),true);
        			
        			t3.sceneMgr.addScene(new new_buyPlayer22("new_buyPlayer22"),true);
        			t3.sceneMgr.addScene(new new_buyPlayer33("new_buyPlayer33"),true);
        			
        			t3.sceneMgr.addScene(new mu_1("mu_1"),true);
        			t3.sceneMgr.addScene(new mu_2("mu_2"),true);
        			t3.sceneMgr.addScene(new mu_3("mu_3"),true);
        			
        			// mu_1 is the first scene made visible. This happens only after all scenes are
        			// registered, so anything mu_1 looks up on showing is already present.
        			t3.sceneMgr.getScene("mu_1").show(true);
        			
        			// Each read passes the field's current value as the default. On a first
        			// launch, with no "coinNum" key stored, tt.coinNum keeps whatever it was
        			// initialised to, while a stored value replaces it. A key that is never saved
        			// therefore always leaves its field at the in-code value.
        			tt.coinNum = date.getInt("coinNum", tt.coinNum);						//从手机闪存中读取保存的数据
        			new_zhiYin.numOfZhiYin = date.getInt("new_zhiYin.numOfZhiYin",new_zhiYin.numOfZhiYin);
        			
        			// Six array slots, index 5 down to 0, each read under a key that spells out
        			// the index literally. The reads are independent, so their order has no
        			// effect. A seventh level slot would need its own key and line.
        			new_qiangHua.lvOfXuanZhong[5]=date.getInt("new_qiangHua.lvOfXuanZhong[5]",new_qiangHua.lvOfXuanZhong[5]);
        			new_qiangHua.lvOfXuanZhong[4]=date.getInt("new_qiangHua.lvOfXuanZhong[4]",new_qiangHua.lvOfXuanZhong[4]);
        			new_qiangHua.lvOfXuanZhong[3]=date.getInt("new_qiangHua.lvOfXuanZhong[3]",new_qiangHua.lvOfXuanZhong[3]);
        			new_qiangHua.lvOfXuanZhong[2]=date.getInt("new_qiangHua.lvOfXuanZhong[2]",new_qiangHua.lvOfXuanZhong[2]);
        			new_qiangHua.lvOfXuanZhong[1]=date.getInt("new_qiangHua.lvOfXuanZhong[1]",new_qiangHua.lvOfXuanZhong[1]);
        			new_qiangHua.lvOfXuanZhong[0]=date.getInt("new_qiangHua.lvOfXuanZhong[0]",new_qiangHua.lvOfXuanZhong[0]);
        		
        			tt.jieSuoPlayer2 = date.getBoolean("jieSuoPlayer2", tt.jieSuoPlayer2);									
        			tt.jieSuoPlayer3 = date.getBoolean("jieSuoPlayer3", tt.jieSuoPlayer3);									
        			tt.jieSuoPlayer4 = date.getBoolean("jieSuoPlayer4", tt.jieSuoPlayer4);
        			
        			// These keys carry a "tt." prefix while most others do not. The key string
        			// alone decides what matches a write, so the write for each value has to use
        			// exactly the same string.
        			tt.vip = date.getBoolean("tt.vip", tt.vip);									
        			tt.vipLv = date.getInt("tt.vipLv", tt.vipLv);
        			tt.dayOfDengLu = date.getInt("tt.dayOfDengLu", tt.dayOfDengLu);
        			tt.chouJiangOfJiLU = date.getInt("tt.chouJiangOfJiLU", tt.chouJiangOfJiLU);
        			tt.dayOfJiLU = date.getInt("tt.dayOfJiLU", tt.dayOfJiLU);
        			
        			tt.playerLifes = date.getInt("playerLifes", tt.playerLifes);
        			tt.numOfDaZhaoLeft = date.getInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
        			tt.numOfDaZhaoRight = date.getInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
        			tt.onLineTime = date.getInt("onLineTime", tt.onLineTime);
        			tt.Lv = date.getInt("lv", tt.Lv);  
        			tt.hpNumLv = date.getInt("hpNumLv", tt.hpNumLv); 
        			tt.daZhaoTime = date.getInt("daZhaoTime", tt.daZhaoTime); 
        			// hadBuyTongGuan is read again under the same key further down. Both reads
        			// return the same stored value, so the second only repeats the first.
        			tt.hadBuyTongGuan = date.getBoolean("hadBuyTongGuan", tt.hadBuyTongGuan);								//需保存
        			
        			tt.jieSuoNum = date.getInt("jieSuoNum", tt.jieSuoNum);
        			
        			tt.guankaXiao1Num = date.getInt("guankaXiao1Num", tt.guankaXiao1Num);
        			tt.guankaXiao2Num = date.getInt("guankaXiao2Num", tt.guankaXiao2Num);
        			tt.guankaXiao3Num = date.getInt("guankaXiao3Num", tt.guankaXiao3Num);
        			tt.guankaXiao4Num = date.getInt("guankaXiao4Num", tt.guankaXiao4Num);
        			tt.guankaXiao5Num = date.getInt("guankaXiao5Num", tt.guankaXiao5Num);
        			
        			
        			
        			tt.playerType = date.getInt("playerType", tt.playerType);
        			
        			tt.firstTimeToShip = date.getBoolean("firstTimeToShip", tt.firstTimeToShip);
        			tt.firstTimeToJiKu = date.getBoolean("firstTimeToJiKu", tt.firstTimeToJiKu);
        			tt.secondTimeToShip = date.getBoolean("secondTimeToShip", tt.secondTimeToShip);
        			tt.firstTimeToMap = date.getBoolean("firstTimeToMap", tt.firstTimeToMap);
        			tt.firstTimeToGame = date.getBoolean("firstTimeToGame", tt.firstTimeToGame);
        			tt.firstTimeToUseDaZhaoLeft = date.getBoolean("firstTimeToUseDaZhaoLeft", tt.firstTimeToUseDaZhaoLeft);
        			tt.firstTimeToUseDaZhaoRight = date.getBoolean("firstTimeToUseDaZhaoRight", tt.firstTimeToUseDaZhaoRight);
        			
        			tt.firstTimeToWin = date.getBoolean("firstTimeToWin", tt.firstTimeToWin);
        			tt.firstTimeToMessage = date.getBoolean("firstTimeToMessage", tt.firstTimeToMessage);
        			
        			tt.firstWin = date.getBoolean("firstWin", tt.firstWin);
        			tt.killBossFirst = date.getBoolean("killBossFirst", tt.killBossFirst);
        			tt.passJueJingFirst = date.getBoolean("passJueJingFirst", tt.passJueJingFirst);
        			tt.passAllStar = date.getBoolean("passAllStar", tt.passAllStar);
        			tt.buyEngineFirst = date.getBoolean("buyEngineFirst", tt.buyEngineFirst);
        			tt.gothroughAllStar = date.getBoolean("gothroughAllStar", tt.gothroughAllStar);
        			
        			// The tp fields use upper-case keys, while the tt fields with similar names
        			// (firstWin and FIRSTWIN, killBossFirst and KILLBOSSFIRST) use lower-case
        			// ones. They are separate entries in the store, and one does not load the
        			// other.
        			tp.FIRSTWIN = date.getBoolean("FIRSTWIN", tp.FIRSTWIN);
        			tp.KILLBOSSFIRST = date.getBoolean("KILLBOSSFIRST", tp.KILLBOSSFIRST);
        			tp.PASSJUEJINGFIRST = date.getBoolean("PASSJUEJINGFIRST", tp.PASSJUEJINGFIRST);
        			tp.PASSALLSTAR = date.getBoolean("PASSALLSTAR", tp.PASSALLSTAR);
        			
        			tp.LVFIVE = date.getBoolean("LVFIVE", tp.LVFIVE);
        			tp.LVMAX = date.getBoolean("LVMAX", tp.LVMAX);
        			
        			tp.NUMOFKILLNPC100 = date.getBoolean("NUMOFKILLNPC100", tp.NUMOFKILLNPC100);
        			tp.NUMOFKILLNPC500 = date.getBoolean("NUMOFKILLNPC500", tp.NUMOFKILLNPC500);
        			tp.NUMOFKILLNPC1000 = date.getBoolean("NUMOFKILLNPC1000", tp.NUMOFKILLNPC1000);
        			
        			tp.BUYENGINFIRST = date.getBoolean("BUYENGINFIRST", tp.BUYENGINFIRST);
        			
        			tp.ONLINETIME60 = date.getBoolean("ONLINETIME60", tp.ONLINETIME60);
        			tp.ONLINETIME180 = date.getBoolean("ONLINETIME180", tp.ONLINETIME180);
        			
        			tp.GOTHROUGHALLSTAR = date.getBoolean("GOTHROUGHALLSTAR", tp.GOTHROUGHALLSTAR);
         			
        			tt.jieSuoFH = date.getBoolean("jieSuoFH", tt.jieSuoFH);									
        			tt.jieSuoLX = date.getBoolean("jieSuoLX", tt.jieSuoLX);									
        			tt.jieSuoMY = date.getBoolean("jieSuoMY", tt.jieSuoMY);
        			tt.hadBuyTongGuan = date.getBoolean("hadBuyTongGuan", tt.hadBuyTongGuan);
        			tt.hadBuyLJ = date.getBoolean("hadBuyLJ", tt.hadBuyLJ);
        			tt.hadShiWan = date.getBoolean("hadShiWan", tt.hadShiWan);
        			tt.hadBuyXinShouLiBao = date.getBoolean("hadBuyXinShouLiBao", tt.hadBuyXinShouLiBao);
        			
        			// lvOfLiaoJi is read here under "tt.lvOfLiaoJi" and again later under
        			// "lvOfLiaoJi". Because the later read runs last, a stored "lvOfLiaoJi"
        			// overrides this one. KeyUp writes "lvOfLiaoJi". addDropProbability follows
        			// the same pattern with "tt.addDropProbability" and "addDropProbability".
        			tt.lvOfLiaoJi = date.getInt("tt.lvOfLiaoJi", tt.lvOfLiaoJi);
        			tt.guanKaJieSuoNum = date.getInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
        			// numOfHadPassGuan is a static on chooseGuan, not on tt, and its store key has
        			// no class prefix.
        			chooseGuan.numOfHadPassGuan = date.getInt("numOfHadPassGuan", chooseGuan.numOfHadPassGuan);
        			tt.addDropProbability = date.getInt("tt.addDropProbability", tt.addDropProbability);
        			
        			
        			// Fifteen per-level flags, each with its own key. KeyUp writes the same
        			// fifteen key strings, so both lists have to grow together if a level is
        			// added.
        			tt.hadPlayedGuan1 = date.getBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
        			tt.hadPlayedGuan2 = date.getBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
        			tt.hadPlayedGuan3 = date.getBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
        			tt.hadPlayedGuan4 = date.getBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
        			tt.hadPlayedGuan5 = date.getBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
        			tt.hadPlayedGuan6 = date.getBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
        			tt.hadPlayedGuan7 = date.getBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
        			tt.hadPlayedGuan8 = date.getBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
        			tt.hadPlayedGuan9 = date.getBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
        			tt.hadPlayedGuan10 = date.getBoolean("hadPlayedGuan10", tt.hadPlayedGuan10);
        			tt.hadPlayedGuan11 = date.getBoolean("hadPlayedGuan11", tt.hadPlayedGuan11);
        			tt.hadPlayedGuan12 = date.getBoolean("hadPlayedGuan12", tt.hadPlayedGuan12);
        			tt.hadPlayedGuan13 = date.getBoolean("hadPlayedGuan13", tt.hadPlayedGuan13);
        			tt.hadPlayedGuan14 = date.getBoolean("hadPlayedGuan14", tt.hadPlayedGuan14);
        			tt.hadPlayedGuan15 = date.getBoolean("hadPlayedGuan15", tt.hadPlayedGuan15);
        			
        			tt.lvOfLiaoJi = date.getInt("lvOfLiaoJi", tt.lvOfLiaoJi);
        			
        			// The only float read in this method. getFloat has to match the fastPutFloat
        			// that KeyUp uses for this key.
        			tt.playerBtHurt_littleBullet = date.getFloat("playerBtHurt_littleBullet", tt.playerBtHurt_littleBullet);
        			tt.addDropProbability = date.getInt("addDropProbability", tt.addDropProbability);
        			
        			// Restores static first-visit flags on chooseGuan, Game and Win, each with the
        			// field's own value as the default.
        			chooseGuan.firstToChooseScene =  date.getBoolean("firstToChooseScene", chooseGuan.firstToChooseScene);
        			Game.firstToGameScene =  date.getBoolean("firstToGameScene", Game.firstToGameScene);
        			Game.secondToGameScene =  date.getBoolean("secondToGameScene", Game.secondToGameScene);
        			Game.thirdToGameScene =  date.getBoolean("thirdToGameScene", Game.thirdToGameScene);
        			Win.firstToWinScene =  date.getBoolean("firstToWinScene", Win.firstToWinScene);
        			
        			tt.tongGuan = date.getBoolean("tongGuan", tt.tongGuan);	
        			// dayOfJiLU is read a second time here, under "dayOfJiLU" rather than
        			// "tt.dayOfJiLU". This later read wins whenever that key exists.
        			tt.dayOfJiLU = date.getInt("dayOfJiLU", tt.dayOfJiLU);
        			
        			tt.zhiYin = date.getInt("zhiYin", tt.zhiYin);
        			tt.firstPlayGame = date.getBoolean("firstPlayGame", tt.firstPlayGame);
        			         			
        			// A fresh Random is created without a seed on each run of this step, so random
        			// sequences differ from launch to launch.
        			tt.r = new Random();
        			break;

        		}
        	}	
        	
        	/**
        	 * Only KEYCODE_BACK is handled: it writes progress to date and exits, and returns true
        	 * so the framework treats the event as consumed. Every other key returns false and is
        	 * left to the framework.
        	 */
        	@Override
        	public boolean KeyUp(int keycode, KeyEvent event){							
    			if(keycode == KeyEvent.KEYCODE_BACK)
    			{
    				// The writes use the same key strings that onLoading step 11 reads, for
    				// example "coinNum" and "lv". A write under a different spelling would be
    				// saved without ever being read back on the next launch.
    				date.fastPutInt("coinNum", tt.coinNum);										//当GameView中存在的数据需要下次打开软件时还保留就需要存下来；
    				date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
    				date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
    				date.fastPutInt("onLineTime", tt.onLineTime);
    				// jingYan is stored as a float. onLoading does not read "jingYan", and it also
    				// does not read several other keys written here, such as "firePowerLv",
    				// "numOfKilledNpc" and the motor, handpiece, wing and tail entries.
    				date.fastPutFloat("jingYan", tt.jingYan);
    				date.fastPutInt("lv", tt.Lv);
    				date.fastPutInt("firePowerLv", tt.firePowerLv);
    				date.fastPutInt("hpNumLv", tt.hpNumLv); 	
    				
    				date.fastPutInt("numOfKilledNpc", tt.numOfKilledNpc);
    				date.fastPutInt("numOfKilledBoss", tt.numOfKilledBoss);
    				// killBossFirst is written here and again in the flag block further down, both
    				// with tt.killBossFirst, so the second write stores the same value.
    				date.fastPutBoolean("killBossFirst", tt.killBossFirst);
    				
    				date.fastPutInt("jieSuoNum", tt.jieSuoNum);			
    				date.fastPutBoolean("hadBuyTongGuan", tt.hadBuyTongGuan);
    				date.fastPutInt("guankaXiao1Num", tt.guankaXiao1Num);			
    				date.fastPutInt("guankaXiao2Num", tt.guankaXiao2Num);		
    				date.fastPutInt("guankaXiao3Num", tt.guankaXiao3Num);		
    				date.fastPutInt("guankaXiao4Num", tt.guankaXiao4Num);		
    				date.fastPutInt("guankaXiao5Num", tt.guankaXiao5Num);					//需保存
    				
    				date.fastPutInt("playerType", tt.playerType);
    				// Four part values for each of three numbered sets (motor, handpiece, wing,
    				// tail, with suffixes 1 to 3), each under its own key.
    				date.fastPutInt("motor1", tt.motor1);	
        			date.fastPutInt("handpiece1", tt.handpiece1);
        			date.fastPutInt("wing1", tt.wing1);
        			date.fastPutInt("tail1", tt.tail1);
        			
        			date.fastPutInt("motor2", tt.motor2);
        			date.fastPutInt("handpiece2", tt.handpiece2);
        			date.fastPutInt("wing2", tt.wing2);
        			date.fastPutInt("tail2", tt.tail2);
        			
        			date.fastPutInt("motor3", tt.motor3);
        			date.fastPutInt("handpiece3", tt.handpiece3);
        			date.fastPutInt("wing3", tt.wing3);
        			date.fastPutInt("tail3", tt.tail3);
        			
        			date.fastPutBoolean("firstTimeToShip", tt.firstTimeToShip);
        			date.fastPutBoolean("firstTimeToJiKu", tt.firstTimeToJiKu);
        			date.fastPutBoolean("secondTimeToShip", tt.secondTimeToShip);
        			date.fastPutBoolean("firstTimeToMap", tt.firstTimeToMap);
        			date.fastPutBoolean("firstTimeToGame", tt.firstTimeToGame);
        			date.fastPutBoolean("firstTimeToUseDaZhaoLeft", tt.firstTimeToUseDaZhaoLeft);
        			date.fastPutBoolean("firstTimeToUseDaZhaoRight", tt.firstTimeToUseDaZhaoRight);
        			
        			date.fastPutBoolean("firstTimeToWin", tt.firstTimeToWin);
        			date.fastPutBoolean("firstTimeToMessage", tt.firstTimeToMessage);
        			
        			date.fastPutBoolean("firstWin", tt.firstWin);
        			date.fastPutBoolean("killBossFirst", tt.killBossFirst);
        			date.fastPutBoolean("passJueJingFirst", tt.passJueJingFirst);
        			date.fastPutBoolean("passAllStar", tt.passAllStar);
        			date.fastPutBoolean("buyEngineFirst", tt.buyEngineFirst);
        			date.fastPutBoolean("gothroughAllStar", tt.gothroughAllStar);
        			
        			date.fastPutBoolean("jieSuoFH", tt.jieSuoFH);									
        			date.fastPutBoolean("jieSuoLX", tt.jieSuoLX);									
        			date.fastPutBoolean("jieSuoMY", tt.jieSuoMY);
        			
        			date.fastPutBoolean("hadBuyLJ", tt.hadBuyLJ);
        			date.fastPutBoolean("hadShiWan", tt.hadShiWan);
        			date.fastPutBoolean("hadBuyXinShouLiBao",tt.hadBuyXinShouLiBao);
        			date.fastPutInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
        			
        			date.fastPutBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
        			date.fastPutBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
        			date.fastPutBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
        			date.fastPutBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
        			date.fastPutBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
        			date.fastPutBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
        			date.fastPutBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
        			date.fastPutBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
        			date.fastPutBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
        			date.fastPutBoolean("hadPlayedGuan10", tt.hadPlayedGuan10);
        			date.fastPutBoolean("hadPlayedGuan11", tt.hadPlayedGuan11);
        			date.fastPutBoolean("hadPlayedGuan12", tt.hadPlayedGuan12);
        			date.fastPutBoolean("hadPlayedGuan13", tt.hadPlayedGuan13);
        			date.fastPutBoolean("hadPlayedGuan14", tt.hadPlayedGuan14);
        			date.fastPutBoolean("hadPlayedGuan15", tt.hadPlayedGuan15);
        			
        			// The key written here is "lvOfLiaoJi", the later of the two keys that
        			// onLoading reads for this field, so this saved value is the one restored.
        			date.fastPutInt("lvOfLiaoJi",tt.lvOfLiaoJi);
        			date.fastPutFloat("playerBtHurt_littleBullet",tt.playerBtHurt_littleBullet);
        			date.fastPutInt("addDropProbability",tt.addDropProbability);
    				
    				// Every write above comes before this call, so all values are put into date
    				// before tuiChu runs.
    				MainGame.d_activity.tuiChu();
    				return true;
    			}
    			return false;
        	}
        }
