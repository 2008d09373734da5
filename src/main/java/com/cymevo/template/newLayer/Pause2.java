/*
 * A pause overlay with resume, quit-to-player-select and go-to-upgrade buttons, plus a music mute
 * toggle hit-tested in OnTouchPressed. Both leave buttons run the same reset. They switch music,
 * hide the game scene and this overlay, show their target scene, then reset pass counters and
 * empty the bullet, NPC, effect and prop pools, recreating the player. paint also advances a
 * light-sweep animation over the upgrade button using four instance fields.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_qiangHua;

public class Pause2 extends Layer
{
	/**
	 * True while muted; it hides the dot drawn at (191,297) and chooses which way the toggle goes.
	 */
	boolean setMute;
	public Pause2(float x, float y, float width, float height, float anchorX, float anchorY)
	{
		super(x, y, width, height, anchorX, anchorY);
		
		this.addChild(new Button(140,400, t3.image("newBtn_jiXuYouXi1"),t3.image("newBtn_jiXuYouXi2"))
		{
			@Override
			public void down(int fingerID)
			{
				Game.ShowPauseScene=false;
				// Unlike the plain pause layer, this one must hide Game.pause2 itself when
				// resuming.
				Game.pause2.hide(false);
				tt.pause=0;
				tt.inPauseLayer=false;
			}
		});


		this.addChild(new Button(340,400, t3.image("newBtn_tuiChuYouXi1"),t3.image("newBtn_tuiChuYouXi2"))
		{
			@Override
			public void down(int fingerID)
			{
				t3.gameAudio.playSound("menuMusic");
				Game.ShowPauseScene=false;
				t3.gameAudio.stopSound("winMusic");
				t3.sceneMgr.getScene("game").hide(true);
				// Hides both this.father() and Game.pause2 before the player-select scene is
				// shown.
				this.father().hide(false);
				Game.pause2.hide(false);
				t3.sceneMgr.getScene("new_choosePlayer").show(true);
				new_qiangHua.typeOfCome=0;
				tt.pause=0;
				// These reset the pass counters and flag and the NPC count before the pools are
				// emptied.
				pass.createTime=0;
				pass.ZL=0;
				pass.check=true;
				tt.npcmng.num=0;
				for(int i=0;i<tt.npcbtmng.length;i++)
				{
					if(tt.npcbtmng.npcbt[i]!= null)
					{
						tt.npcbtmng.npcbt[i]=null;
					}
				}
				for(int i=0;i<tt.npcmng.length;i++)
				{
					if(tt.npcmng.npc[i]!= null)
					{
						tt.npcmng.npc[i]=null;
					}
				}
				for(int i=0;i<tt.playerbtmng.length;i++)
				{
					if(tt.playerbtmng.playerbt[i] != null)
					{
						tt.playerbtmng.playerbt[i]=null;
					}
				}
				for(int i=0;i<tt.effectmng.length;i++)
				{
					if(tt.effectmng.effect[i]!= null)
					{
						tt.effectmng.effect[i]=null;
					}
				}
				// Each occupied player slot is cleared and create is called with tt.playerType, so
				// a player exists again when a game restarts.
				for(int i=0;i<tt.playermng.length;i++)
				{
					if(tt.playermng.player[i]!= null)
					{
						tt.playermng.player[i]=null;
						tt.playermng.create(tt.playerType, 0, 0);
					}
				}
				for(int i=0;i<tt.propmng.length;i++)
				{
					if(tt.propmng.prop[i]!= null)
					{
						tt.propmng.prop[i]=null;
					}
				}
				// Clears the daZhao display timer and flags and sets zhuFire back to true for the
				// next game.
				tt.daZhaoPeiJianXianShiTime=0;
				tt.daZhaoPeiJianXianShi=false;
				tt.daZhaoPeiJianXianShiRight=false;
				
				tt.zhuFire=true;
			}
		});
		
		// Does the same reset as the quit button, except that it opens new_qiangHua instead of
		// player select.
		this.addChild(new Button(340,300, t3.image("newBtn_qiangHua1"),t3.image("newBtn_qiangHua2"))
		{
			@Override
			public void down(int fingerID)
			{
				t3.gameAudio.playSound("menuMusic");
				Game.ShowPauseScene=false;
				t3.gameAudio.stopSound("winMusic");
				t3.sceneMgr.getScene("game").hide(true);
				this.father().hide(false);
				Game.pause2.hide(false);
				t3.sceneMgr.getScene("new_qiangHua").show(true);
				new_qiangHua.typeOfCome=0;
				tt.pause=0;
				pass.createTime=0;
				pass.ZL=0;
				pass.check=true;
				tt.npcmng.num=0;
				for(int i=0;i<tt.npcbtmng.length;i++)
				{
					if(tt.npcbtmng.npcbt[i]!= null)
					{
						tt.npcbtmng.npcbt[i]=null;
					}
				}
				for(int i=0;i<tt.npcmng.length;i++)
				{
					if(tt.npcmng.npc[i]!= null)
					{
						tt.npcmng.npc[i]=null;
					}
				}
				for(int i=0;i<tt.playerbtmng.length;i++)
				{
					if(tt.playerbtmng.playerbt[i] != null)
					{
						tt.playerbtmng.playerbt[i]=null;
					}
				}
				for(int i=0;i<tt.effectmng.length;i++)
				{
					if(tt.effectmng.effect[i]!= null)
					{
						tt.effectmng.effect[i]=null;
					}
				}
				for(int i=0;i<tt.playermng.length;i++)
				{
					if(tt.playermng.player[i]!= null)
					{
						tt.playermng.player[i]=null;
						tt.playermng.create(tt.playerType, 0, 0);
					}
				}
				for(int i=0;i<tt.propmng.length;i++)
				{
					if(tt.propmng.prop[i]!= null)
					{
						tt.propmng.prop[i]=null;
					}
				}
				tt.daZhaoPeiJianXianShiTime=0;
				tt.daZhaoPeiJianXianShi=false;
				tt.daZhaoPeiJianXianShiRight=false;
				
				tt.zhuFire=true;
			}
		});
		
	}

	/**
	 * The sweep state is a tint, a scale, a phase (0 = growing and fading, any other value =
	 * waiting) and a wait counter.
	 */
	Colour colorOfGuangKuang=new Colour();
	float sizeOfGuangKuang=1;
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("newPause_bg"), 240, 340, 0.5f, 0.5f, 1, 1, 0, -1);
		if(!setMute)
		{
			g.drawImagef(t3.image("newPause_huangDian"), 191, 297, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
		g.drawImagef(t3.image("newBtn_qiangHua1"), 340, 300, 0.5f, 0.5f, 1, 1, 0, -1);
		
		// 强化按钮的扫光效果
		g.drawImagef(t3.image("guang_btn_yiJianManJi"), 340, 300, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("guang_btn_yiJianManJi"), 340, 300, 0.5f, 0.5f, sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		// The third copy is scaled by size squared, so it grows faster: size 1.1 gives 1.21.
		g.drawImagef(t3.image("guang_btn_yiJianManJi"), 340, 300, 0.5f, 0.5f, sizeOfGuangKuang*sizeOfGuangKuang, sizeOfGuangKuang*sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		
		if(statusOfSaoGuang==0)
		{
			// In phase 0 the glow grows 0.0003 and fades 0.0022 per unit of lastTime. At alpha 0
			// it is clamped and the phase switches to waiting.
			sizeOfGuangKuang+=MainGame.lastTime()*0.0003f;
			float alpha=colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(alpha<=0)
			{
				statusOfSaoGuang=2;
				alpha=0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		}
		else
		{
			timeOfStatusOfSaoGuang++;
			// After 20 paint calls of waiting, the glow restarts at scale 1 and alpha 0xff.
			if(timeOfStatusOfSaoGuang>=20)
			{
				statusOfSaoGuang=0;
				timeOfStatusOfSaoGuang=0;
				colorOfGuangKuang.setAlpha(0xff);
				sizeOfGuangKuang=1;
			}
		}
		
	}
	

	
	@Override
	public boolean OnTouchPressed(int fingerID, float x, float y)
	{
		log.e(x + "   " + y);
		
		// 静音开关区域
		if(x>180&&y>286&&x<201&&y<304)
		{
			t3.gameAudio.playSfx("button");
			if(!setMute)
			{
				setMute=true;
				tt.stopMusic=true;
				t3.gameAudio.stopSound("boss");
				// Muting stops both the boss track and gameMusic5, and tt.stopMusic records the
				// choice for other code.
				t3.gameAudio.stopSound("gameMusic5");
			}
			else
			{
				setMute=false;
				tt.stopMusic=false;
				// Unmuting restarts the boss track if tt.bossSoundIsPlaying says it was active,
				// and gameMusic5 otherwise.
				if(tt.bossSoundIsPlaying)
				{
					t3.gameAudio.playSound("boss");
				}
				else
				{
					t3.gameAudio.playSound("gameMusic5");
				}
				
			}
		}
		
		return false;
	}
}
