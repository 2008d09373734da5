/*
 * A fire-power pickup that blinks between two images and uses the same wander-then-home movement
 * as the purchase prop. Each upDate moves the prop, then checks contact against every occupied
 * player slot. On contact it sets hp to 0, spawns effect 223 at its position and raises
 * tt.firePowerLv by one. If the level is already 4, it starts the timed baoZou state instead.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.playerBullet.playerBulletBase;
import com.cymevo.template.newScene.new_qiangHua;

//提升火力道具

public class prop_lvUp extends propBase
{
	float angle;
	int frame;
	int time;
	float v,vy,vx;
	boolean statusChange;
	int status;
	float size;
	public prop_lvUp(float x,float y)
	{
		hp=100;
		this.x=x;
		this.y=y;
		// Start vx is (abs(nextInt()%10) - 5) / 40 or its negation, and the first far-away upDate
		// replaces it because statusChange starts true.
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
	}
	
	@Override
	public void paint(Graphics g)
	{
		// time counts paint calls, not updates, so the image switches every 6 paints: lv0 for
		// counts 0..5 of each 12, lv1 for 6..11.
		time++;
		if(time%12<6)
		{
			g.drawImagef(t3.image("prop_baoZou_lv0"), x, y, 0.5f, 0.5f, size,size, 0, -1);
		}
		else
		{
			g.drawImagef(t3.image("prop_baoZou_lv1"), x, y, 0.5f, 0.5f, size,size, 0, -1);
		}
	}

	@Override
	public void upDate()
	{
		if(T3Math.getLength(tt.playerX, tt.playerY, x, y)>80)
		{
			// After a turn or an edge hit, vx is -5..-3 over 60 right of 240, otherwise 3..5 over
			// 60, so the prop moves back toward the centre.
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
				vx/=60f;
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
			// Resets v to 4 so that each homing run starts at that speed.
			v=4;
		}
		else
		{
			if(tt.playerHp > 0)
			{
				if(v<=5)
				{
					// Homing speed rises 0.008 per unit of lastTime until it passes 5, and the
					// position step itself is not scaled by lastTime.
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
					// While the player is dead the prop wanders with vx over 70, and v is then
					// replaced by the step size.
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
				v=vx*MainGame.lastTime();
			}
			
		}

		for(int i=0;i<tt.playermng.length;i++)//接触到飞机，血量归0
		{
			if(tt.playermng.player[i] != null&&tt.playerHp>0)
			{
				// The box test uses the shared player position with half-extents of (90 + image
				// width or height)/2.
				if(Math.abs(x-tt.playerX)<=Math.abs(90+tt.playermng.player[i].imWidth)/2
						&&Math.abs(y-tt.playerY)<=Math.abs(90+tt.playermng.player[i].imHeight)/2)
				{
					hp=0;
					tt.effectmng.create(223,x,y,0);
					// Levels climb one per pickup up to 4, so a pickup at level 3 gives 4 with
					// lvUp_sfx, and the next one starts baoZou.
					if(tt.firePowerLv<4)
					{
						tt.firePowerLv++;
						t3.gameAudio.playSfx("lvUp_sfx");
					}
					else//火力达到4级，进入暴走状态
					{
						tt.firePowerLv=4;
						tt.baoZou=true;
						// The baoZou duration is 2000 plus 500 per level of lvOfXuanZhong[2]; for
						// example, level 2 gives 3000.
						tt.timeOfBaoZouNow=2000+500*new_qiangHua.lvOfXuanZhong[2];
						t3.gameAudio.playSfx("sfx_baoZou");
					}
				}
			}
		}
	}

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
