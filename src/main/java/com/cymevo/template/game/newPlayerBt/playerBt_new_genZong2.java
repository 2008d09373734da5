/*
 * Drives a homing player projectile that spins as it flies. The constructor picks a target: the
 * first npc in the manager that lies inside the 480 by 800 field. upDate then runs a three-state
 * machine (slow down, turn, chase), applies contact damage to npcs and moves the projectile along
 * angle plus an optional wobble. paint draws the sprite and animates sizeOfTargetNpc. Damage is
 * subtracted straight from npc hp, since hitCheck and onHit do nothing.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.Npc.NpcBase;

public class playerBt_new_genZong2 extends newPlayerBtBase{
	float angle;
	Image image;
	float velocityX;
	float velocityY;
	int time;            //控制变量loop
	float lengthX;
	float lengthY;
	
	boolean D;
	boolean F;
	boolean G;
	boolean S;
	
	//-------------------------自动跟踪的子弹--------------
	float typeOfHuangDong;
	/**
	 * Multiplies speed. Status 0 lowers it toward 0.2 and status 1 raises it back toward 1, both
	 * at 0.001 per unit of MainGame.lastTime().
	 */
	float speedScale;
	/**
	 * Spawn point. Status 0 ends once the projectile is 50 or more away from it.
	 */
	float yuanX;
	float yuanY;
	/**
	 * Launch angle as passed in. With no target, status 2 turns from it toward 120 if it is 90 or
	 * less, or toward 60 if it is above 90.
	 */
	float yuanAngle;
	float targetAngle;//目标角度
	
	/**
	 * Wobble added to angle when typeOfHuangDong is 1; it swings between about -40 and 40.
	 */
	float angleChange;
	int statusOfAngle;
	
	/**
	 * Cleared when a status-1 chase lands, so the landing code runs at most once.
	 */
	boolean awaitingHit;
	int targetIndex;      //目标npc在数组中的索引
	NpcBase targetNpc;
	
	NpcBase backupNpc2;
	NpcBase backupNpc3;
	NpcBase backupNpc4;
	NpcBase backupNpc5;
	int d;
	int f;
	int g;
	int s;
	int status;           //0 - 减速; 1 - 跟踪; 2 - 转向
	int statusTime;
	float sizeOfTargetNpc;
	int statusOfSizeOfTargetNpc;
	float angleOfPaint;
	
	float type;
	float speed;
	
	/**
	 * The type argument becomes typeOfHuangDong, while this.type is always tp.PLAYERBT1. If no npc
	 * is inside the field, targetNpc stays null and targetIndex stays 0.
	 */
	public playerBt_new_genZong2(float x,float y,float angle,float type)
	{
		lengthX=x;
		lengthY=y;
		hp=1;
		if(!tt.baoZou)
			image=t3.image("LJ3Bt_gengZong"+tt.firePowerLv);
		else
			image=t3.image("LJ3Bt_gengZong"+5);
		
		this.yuanX=x;
		this.x=x;
		this.yuanY=y;
		this.y=y;
		this.typeOfHuangDong=type;
		
		awaitingHit=true;
		
		// ==============创建目标
		for (int i = 0; i < tt.npcmng.length; i++) {
			if (tt.npcmng.npc[i] != null&&tt.npcmng.npc[i].x>0&&tt.npcmng.npc[i].x<480&&
					tt.npcmng.npc[i].y>0&&tt.npcmng.npc[i].y<800) {
				
				this.angle=T3Math.getAngle(this.x,this.y, tt.npcmng.npc[i].x,tt.npcmng.npc[i].y);
				targetIndex=i;
			targetNpc=tt.npcmng.npc[targetIndex];
				break;
			}
		

		}
		
		yuanAngle=angle;
		this.angle=angle;
		speedScale =1;
		status=0;
		statusTime=0;
		
		sizeOfTargetNpc=1;

		// The hit box is 80% of the image size and is used by the contact test in upDate.
		imHeight=image.getHeight()*0.8f;
		imWidth=image.getWidth()*0.8f;
		
		this.type=tp.PLAYERBT1;
		speed=10;

	}
	
	
	

	@Override
	public void paint(Graphics g)
	{
		g.setBlend(2);		
		g.drawImagef(image,x,y,0.5f,0.5f,1,1,angleOfPaint,-1);
		g.setBlend(1);	
		
		//目标指示的大小来回变化
		if(statusOfSizeOfTargetNpc==0)
		{
			if(sizeOfTargetNpc>0.5f)
			{
				sizeOfTargetNpc-=0.001f*MainGame.lastTime();
			}
			else
			{
				statusOfSizeOfTargetNpc=1;
			}
		}
		else if(statusOfSizeOfTargetNpc==1)
		{
			if(sizeOfTargetNpc<0.7f)
			{
				sizeOfTargetNpc+=0.001f*MainGame.lastTime();
			}
			else
			{
				statusOfSizeOfTargetNpc=2;
			}
		}
		else if(statusOfSizeOfTargetNpc==2)
		{
			if(sizeOfTargetNpc>0.5f)
			{
				sizeOfTargetNpc-=0.001f*MainGame.lastTime();
			}
			else
			{
				statusOfSizeOfTargetNpc=1;
			}
		}
		
		
	}
	@Override
	public boolean hitCheck(HitObject hobj) {
		return false;
	}

	@Override
	public void onHit(int srctype) {
		
	}

	@Override
	public void upDate() {
		// Spins the drawn sprite 25 degrees per update, independent of the travel angle.
		angleOfPaint+=25;
		
		if(status==0)
		{
			if(speedScale >0.2f)
			speedScale -=0.001f*MainGame.lastTime();
		
		if(T3Math.getLength(x, y, yuanX, yuanY)>=50)
		{
			status=2;
		}
		}
		else if(status==1)
		{
			
			if(speedScale <1)
				speedScale +=0.001f*MainGame.lastTime();
					// Re-aims at the target every update. Within 20 units it snaps onto the
					// target, takes 10 hp off it, sets its own hp to 0, and drops the target if
					// the target's hp is now 0 or less.
					if(awaitingHit&&targetNpc!=null)
					{
				angle=T3Math.getAngle(x, y,targetNpc.x,targetNpc.y);
				if(T3Math.getLength(x, y, targetNpc.x,targetNpc.y)<=20)
				{
					awaitingHit=false;
					x=targetNpc.x;
					y=targetNpc.y;

					if (tt.npcmng.npc[targetIndex] != null) {
						targetNpc.hp -=10;
						hp=0;
						if(targetNpc.hp<=0)
						{
							targetNpc=null;
						}
					}
				}
			}
			
		}
		
		//根据转向角度改变导弹角度
		else if(status==2)
		{
			if(targetNpc!=null)
			{
				if(targetNpc.hp>0)
				{
					targetAngle=T3Math.getAngle(x, y, targetNpc.x, targetNpc.y);
					
					
						// Steps 6 degrees toward targetAngle and switches to the chase when it
						// crosses. For example, with angle 80 and target 95, the angle goes to 86
						// and then 92. The next step reaches 98, which sets status 1, and the
						// second test then brings it back to 92.
						if (angle <= targetAngle) {
							angle += 6;
							if (angle > targetAngle) {
								status = 1;
							}
						}

					if (angle > targetAngle) {
						angle -= 6;
						if (angle <= targetAngle) {
							status = 1;

						}
					}
					
				}
				else
				{
					// The target has no hp left, so the projectile steers toward 90 in the same
					// way.
					if (angle <= 90) {
						angle += 6;
						if (angle > 90) {
							status = 1;
						}
					}

				if (angle > 90) {
					angle -= 6;
					if (angle <= 90) {
						status = 1;

					}
				}
				}
					
			}
			
			else
			{
			// With no target, the turn goes one way only, set by the launch side, until the angle
			// is past 120 or down to 60.
			if (yuanAngle <= 90) {			
			angle += 6;
			if (angle > 120) {
				status = 1;
			}
			}
			if (yuanAngle > 90) {
				angle -= 6;
				if (angle <= 60) {
					status = 1;			
					
				}
			}
		}
			
			
		}
		// Runs every update in every status. The loop does not stop at the first contact, so
		// overlapping npcs each lose 10 hp in the same update, except the target that a landing
		// above has hit already.
		boolean landed = hp<=0;
		for (int k = 0; k < tt.npcmng.length; k++) {
			if (tt.npcmng.npc[k] != null) {
				if (Math
						.abs(this.x
								- tt.npcmng.npc[k].x) < (tt.npcmng.npc[k].imWidth + this.imWidth) / 2
						&& Math.abs(this.y - tt.npcmng.npc[k].y) < (tt.npcmng.npc[k].imHeight + this.imHeight)/2)// 判断接触

				{// 接触

					hp=0;
					if (!landed || k != targetIndex) tt.npcmng.npc[k].hp -= 10;
					if (tt.stopMusic == false) {
						t3.gameAudio
								.playSfx("sfx_explosion_small_04");
					}

					tt.effectmng
							.create(105, x, y, 0);
				}

			}
		}
		
		if(status!=-1)
		{
			//控制控制子弹的当前位置的代码
			if(speed>14)
				speed-=0.03f*MainGame.lastTime();
		
			// An angle of 90 gives velocityX 0 and velocityY -speed*speedScale, which moves toward
			// y = 0. The minus sign flips the usual maths y axis.
			velocityX=(float)Math.cos((T3Math.DegToRad(angle+angleChange)))*speed*speedScale;//座标旋转，只计算正常的第一象限，第二，三，四象限自动转换
			velocityY=-(float)Math.sin((T3Math.DegToRad(angle+angleChange)))*speed*speedScale;
			time++;//控制对象时间的变量
			
			//如果是晃动子弹的话
			if(typeOfHuangDong==1)
			{
				// Moves angleChange by 0.3 per lastTime unit, scaled by speedScale, and reverses
				// at +40 and -40.
				if(statusOfAngle==0)
				{
					angleChange+=0.3f*MainGame.lastTime()*speedScale;
					if(angleChange>=40)
					{
						statusOfAngle=1;
					}
				}
				else if(statusOfAngle==1)
				{
					angleChange-=0.3f*MainGame.lastTime()*speedScale;
					if(angleChange<=-40)
					{
						statusOfAngle=0;
					}
				}
			}
		
		
			// The projectile moves only while strictly inside the 480 by 800 field; once outside,
			// hp is set to 0 and it no longer moves.
			if(x>0&&x<480&&y>0&&y<800)
			{
	       x=x+velocityX;		
	       y=y+velocityY;
			}
			else
			{
				this.hp=0;
			}
		}
	
	}

}
