/*
 * A collectible that opens the second-player purchase screen when touched. Each upDate pulses the
 * overlay drawn by paint, moves the prop, then tests contact with the player. The prop wanders
 * while more than 80 units from the player and homes in once closer. On contact it sets hp to 0,
 * and if the second player is still locked it shows the new_buyPlayer2 scene with typeOfCome 1.
 * The fields vx, v, status and statusChange carry the movement state from one upDate to the next.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.playerBullet.playerBulletBase;
import com.cymevo.template.newScene.new_buyPlayer2;

//购买球员道具

public class prop_buyPlayer extends propBase
{
	float angle;
	int frame;
	int time;
	float v,vy,vx;
	boolean statusChange;
	int status;
	float size;
	Colour color;
	public prop_buyPlayer(float x,float y)
	{
		hp=100;
		this.x=x;
		this.y=y;
		// Start vx is (abs(nextInt()%10) - 5) / 40, a value in -0.125..0.1, or its negation.
		// Because statusChange starts true, the first upDate made far from the player replaces it.
		int sideI=tt.R(2);//随机横向速度方向
		if(sideI==0)
		{
			vx=(Math.abs((tt.r.nextInt())%10)-5)/40f;
		}
		else
		{
			vx=-(Math.abs((tt.r.nextInt())%10)-5)/40f;
		}
		this.statusChange=true;
		status=tt.R(2);
		size=1f;
		color=new Colour();
	}
	
	@Override
	public void paint(Graphics g)
	{
		// The base image is drawn at normal scale, then a copy scaled by size and tinted by color
		// is drawn over it to make the pulse.
		g.drawImagef(t3.image("player_prop"), x, y, 0.5f, 0.5f, 1f,1f, 0, -1);
		g.drawImagef(t3.image("player_prop"), x, y, 0.5f, 0.5f, size,size, 0, color.d_argb);
	}

	@Override
	public void upDate()
	{
		size+=0.001f*MainGame.lastTime();
		// While time is 0 or less, the overlay grows and fades. When alpha reaches 0, time is set
		// to 20, which at 2 per upDate holds size 1 and full alpha for 10 updates.
		if(time<=0)
		{
			float alpha=color.getAlpha()-0.001f*MainGame.lastTime();
			if(alpha<=0)
			{
				size=1f;
				time=20;
			}
			color.setAlpha(alpha);
		}
		else
		{
			size=1f;
			time-=2;
			color.setAlpha(255);
		}

		if(T3Math.getLength(tt.playerX, tt.playerY, x, y)>80)//飞机未成功接近道具前，移动方式
		{
			if(statusChange)
			{
				// A new vx is picked only after a vertical turn or an edge hit. Right of 240 it is
				// -5..-3 over 60 (about -0.083..-0.05), otherwise 3..5 over 60, which sends the
				// prop back toward the middle.
				statusChange=false;
				//判断左右朝向
				if(x>240)
				{
					vx=Math.abs((tt.r.nextInt())%3)-5;
				}
				else if(x<=240)
				{
					vx=Math.abs((tt.r.nextInt())%3)+3;
				}
				vx/=60f;
			}

			if(status==0)//下移
			{
				// Vertical travel turns at 780 and at 20, and each turn asks for a new vx.
				if(y<780)
				{
					y+=MainGame.lastTime()*0.1f;
				}
				else
				{
					status=1;
					statusChange=true;
				}
			}
			else if(status==1)//上移
			{
				if(y>20)
				{
					y-=MainGame.lastTime()*0.1f;
				}
				else
				{
					status=0;
					statusChange=true;
				}
			}
			if(x<20||x>460)//判断横向移动范围
			{
				statusChange=true;
			}
			x+=vx*MainGame.lastTime();
			// Pins v at 4 while wandering, so homing starts at speed 4.
			v=4;
		}
		else
		{
			if(tt.playerHp > 0)
			{
				if(v<=5)
				{
					// Speed grows by 0.008 per unit of lastTime until it passes 5. The homing step
					// below is added as is and is not scaled by lastTime.
					v+=0.008f*MainGame.lastTime();
				}
				angle=T3Math.getAngle(x, y, tt.playerX, tt.playerY);
				vx=(float)Math.cos(T3Math.DegToRad(angle))*v;
				vy=-(float)Math.sin(T3Math.DegToRad(angle))*v;
				x+=vx;
				y+=vy;
			}
			else//飞机阵亡，道具恢复游荡移动
			{
				if(statusChange)
				{
					statusChange=false;
					//判断左右朝向
					if(x>240)
					{
						vx=Math.abs((tt.r.nextInt())%3)-5;
					}
					else if(x<=240)
					{
						vx=Math.abs((tt.r.nextInt())%3)+3;
					}
					// This is the same wander used while the player is down, but with vx divided
					// by 70 it is a little slower.
					vx/=70f;
				}
				
				if(status==0)//下移
				{
					if(y<780)
					{
						y+=MainGame.lastTime()*0.1f;
					}
					else
					{
						status=1;
						statusChange=true;
					}
				}
				else if(status==1)//上移
				{
					if(y>20)
					{
						y-=MainGame.lastTime()*0.1f;
					}
					else
					{
						status=0;
						statusChange=true;
					}
				}
				if(x<20||x>460)//判断横向移动范围
				{
					statusChange=true;
				}
				x+=vx*MainGame.lastTime();
				// v takes this step's size, so if homing resumes, it speeds up from here rather
				// than from 4.
				v=vx*MainGame.lastTime();
			}
			
		}

		for(int i=0;i<tt.playermng.length;i++)//接触到飞机，血量归0
		{
			if(tt.playermng.player[i] != null&&tt.playerHp>0)
			{
				// Contact uses a box with half-extent (90 + image size)/2 around the shared
				// tt.playerX/Y. For example, imWidth 110 gives 100 units on each side.
				if(Math.abs(x-tt.playerX)<=Math.abs(90+tt.playermng.player[i].imWidth)/2
						&&Math.abs(y-tt.playerY)<=Math.abs(90+tt.playermng.player[i].imHeight)/2)
				{
					hp=0;
					if(tt.jieSuoPlayer2==false)
					{
						t3.sceneMgr.getScene("game").showScene("new_buyPlayer2", false);
						new_buyPlayer2.typeOfCome=1;
					}
				}
			}
		}
	}

	/**
	 * These hit methods return false and onHit does nothing, so this class changes hp only on
	 * contact with the player.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz)
	{
		return false;
	}

	@Override
	public boolean hitCheck(HitObject h)
	{
		return false;
	}

	@Override
	public void onHit(int penetrate)
	{
		
	}

}
