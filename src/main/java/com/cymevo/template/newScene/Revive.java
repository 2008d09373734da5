/*
 * Shows a revive offer over the game: a grey mask, a panel and, while tt.showZiFei is set, a price
 * image. The buy button calls MainGame.d_activity.pay(6). The close button returns to the game
 * scene, shows the fail scene on top and resets the level by emptying the enemy, bullet, prop and
 * player pools. enter starts the "pitpat" sound and resets the countdown fields, and exit stops
 * that sound and clears gameUI.hadToRevive.
 */
package com.cymevo.template.newScene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.newLayer.gameUI;

//复活界面
public class Revive extends Scene
{
	/**
	 * Cleared by Game.exit().
	 */
	public static boolean hadInRevive=false;
	/**
	 * Vertical offset added to every panel element; as a float field it starts at 0.
	 */
	float h;
	public static boolean shuShu=true;
	int secondTime;
	public static boolean onReviveScene=false;
	int timeOfDaoShu;
	int timeOfBling;
	
	StateButton btn_revive;//购买复活

	public Revive(String name)
	{
		super(name);
	}

	@Override
	public void init()
	{
		onReviveScene=false;
		secondTime=6;
		timeOfDaoShu=0;
		// Any state change of this button requests payment with argument 6.
		btn_revive=new StateButton(240, 455+h, t3.image("btn_dianJiGouMai")) {
			@Override
			public void state_change(int state) {
				MainGame.d_activity.pay(6);
			}
		};addChild(btn_revive);
		addChild(new Button(408,135+h,t3.image("btn_xx")) {
			@Override
			public void down(int id) {
				// Goes back to "game" and then shows "fail" on top. tt.pause 1 is odd, so the game
				// scene's hit tests and touch movement stay off behind it.
				Revive.this.back2Scene("game");
		    	Game.ShowPauseScene=false;
		    	t3.sceneMgr.getScene("fail").show(false);
		    	tt.pause=1;
				t3.gameAudio.playSound("failMusic");
		    	tt.playerHp=tt.hpZong;
		    	pass.createTime=0;
		    	pass.ZL=0;
				pass.check=true;
	    		// The enemy count is zeroed along with the pools emptied below, so the next
	    		// attempt starts with no enemies.
	    		tt.npcmng.num=0;
		    	tt.winGame=false;
		    	//清空怪物子弹管理器
		    	for(int i=0; i<tt.npcbtmng.length; i++)
		    	{
		    		if(tt.npcbtmng.npcbt[i]!=null)
		    		{
		    			tt.npcbtmng.npcbt[i]=null;
		    		}
		    	}
		    	//清空怪物管理器
		    	for(int i=0; i<tt.npcmng.length; i++)
		    	{
		    		if(tt.npcmng.npc[i]!=null)
		    		{
		    			tt.npcmng.npc[i]=null;
		    		}
		    	}
		    	//清空道具管理器
		    	for(int i=0; i<tt.propmng.length; i++)
		    	{
		    		if(tt.propmng.prop[i]!=null)
		    		{
		    			tt.propmng.prop[i]=null;
		    		}
		    	}
		    	//清空玩家子弹管理器
		    	for(int i=0; i<tt.playerbtmng.length; i++)
		    	{
		    		if(tt.playerbtmng.playerbt[i]!=null)
		    		{
		    			tt.playerbtmng.playerbt[i]=null;
		    		}
		    	}
		    	//清空玩家管理器
		    	for(int i=0; i<tt.playermng.length; i++)
		    	{
		    		if(tt.playermng.player[i]!=null)
		    		{
		    			tt.playermng.player[i]=null;
		    		}
		    	}
		    	tt.daZhaoPeiJianXianShiTime=0;
		    	tt.daZhaoPeiJianXianShi=false;
		    	tt.daZhaoPeiJianXianShiRight=false;
				tt.zhuFire=true;
				
				gameUI.time=0;
		    	
			}	
			
			
		});
	}

	@Override
	public void enter()
	{
		shuShu=true;
		timeOfDaoShu=0;
		secondTime=6;
		onReviveScene=true;
		t3.gameAudio.playSound("pitpat");
	}

	@Override
	public void exit()
	{
		// Restores the price image for the next time this scene is shown.
		tt.showZiFei=true;
		t3.gameAudio.stopSound("pitpat");
		onReviveScene=false;
		tt.codeOfScene=0;
		gameUI.hadToRevive=false;
	}

	@Override
	public void pause()
	{
		
	}
	@Override
	public void resume()
	{
		
	}
	

	@Override
	public void paint(Graphics g)
	{
				//设置遮罩
				g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f,10, 10, 0, -1);
				g.drawImagef(t3.image("liBaoDi_fuHuo"), 240, 300+h, 0.5f, 0.5f, 1, 1, 0, -1);
				
				if(tt.showZiFei)
				{
					g.drawImagef(t3.image("ziFei4yuan"), 240, 405+h, 0.5f, 0.5f, 1, 1, 0, -1);
				}
				
				
	}

	@Override
	public void upDate()
	{
	}

	@Override
	public void action_end(int id)
	{
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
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
