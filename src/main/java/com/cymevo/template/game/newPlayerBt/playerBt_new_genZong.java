/*
 * A homing missile. The constructor targets the first npc on screen. In upDate, status 0 slows the
 * missile as it flies 50 pixels from its spawn. Status 2 then turns it 6 degrees per tick toward
 * the target, toward 90 if the target is dead, or in a sweep if there is none. Status 1 speeds it
 * back up and steers straight at the target until it lands within 20 pixels. A separate box test
 * damages any npc it touches. The missile moves by angle, speed and an optional wobble, and dies
 * on leaving the play area.
 */
package com.cymevo.template.game.newPlayerBt;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.Npc.NpcBase;

public  class playerBt_new_genZong extends newPlayerBtBase {
	Image im;
	boolean awaitingHit;
	NpcBase targetNpc;
	NpcBase targetNpc2,targetNpc3,targetNpc4,targetNpc5;
	float yuanX,yuanY,lengthX,lengthY,vx,vy,angle,yuanAngle,type,angleChange;
	float speedScale,typeOfHuangDong,speed;
	int targetIndex;
	int time;
	int status,statusTime,statusOfAngle;
	boolean unusedFlagD,unusedFlagF,unusedFlagG,unusedFlagS;
	int unusedCounterD,unusedCounterS,unusedCounterF,unusedCounterG;
	float targetAngle;
	float sizeOfTargetNpc;
	int statusOfSizeOfTargetNpc;

	public playerBt_new_genZong(Image _im, float _x, float _y, float _angle, float _type) {
		this.lengthX = _x;
		this.lengthY = _y;
		this.hp = 1;
		this.im = _im;
		this.yuanX = _x;
		this.x = _x;
		this.yuanY = _y;
		this.y = _y;
		this.typeOfHuangDong = _type;
		awaitingHit = true;
		// The target is the first npc in array order whose centre is inside 480 by 800. With none,
		// targetNpc stays null.
		for (int i = 0; i < tt.npcmng.length; i++) {
			if (tt.npcmng.npc[i] != null
					&&tt.npcmng.npc[i].x > 0
					&&tt.npcmng.npc[i].x < 480
					&&tt.npcmng.npc[i].y > 0
					&&tt.npcmng.npc[i].y < 800) {
				this.angle = T3Math.getAngle(x,y,tt.npcmng.npc[i].x,tt.npcmng.npc[i].y);
				targetIndex = i;
				targetNpc = tt.npcmng.npc[targetIndex];
				break;
			}
		}
		this.yuanAngle = _angle;
		this.angle = _angle;
		this.im = _im;
		speedScale=1f;
		status=0;
		statusTime=0;
		this.sizeOfTargetNpc=1f;
		imHeight = im.getHeight() * 0.8f;
		imWidth = im.getWidth() * 0.8f;
		type = tp.PLAYERBT1;
		// speed starts at 25 and decays in upDate toward about 14.
		speed =25f;

		log.e("init");
	}

	public void onHit(int dt) {

	}

	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f,1.0f,1.0f,-angle-angleChange-90 , 0xFFFFFFFF);
		// sizeOfTargetNpc shrinks from 1 to 0.5, then moves back and forth between 0.5 and 0.7 at
		// 0.001 per unit of MainGame.lastTime().
		if(statusOfSizeOfTargetNpc==0){
			if(sizeOfTargetNpc >0.5f){
				sizeOfTargetNpc -= 0.001f*MainGame.lastTime();
			}else{
				statusOfSizeOfTargetNpc=1;
			}
		}else if(statusOfSizeOfTargetNpc==1){
			if(sizeOfTargetNpc<0.7f){
				sizeOfTargetNpc += 0.001f*MainGame.lastTime();
			}else{
				statusOfSizeOfTargetNpc=2;
			}
		}else if(statusOfSizeOfTargetNpc==2){
			if(sizeOfTargetNpc>0.5f){
				sizeOfTargetNpc -= 0.001f*MainGame.lastTime();
			}else{
				statusOfSizeOfTargetNpc=1;
			}
		}

	}

	public void upDate() {


		if(status==0){
			// speedScale decays toward 0.2 while the missile leaves its spawn point, and the turn
			// begins once it is 50 pixels away.
			if(speedScale>0.2f){
				speedScale-=0.001f*MainGame.lastTime();
			}
			if(T3Math.getLength(x,y,yuanX,yuanY)>=50){
				status=2;
			}
		}else if(status==1){
			if(speedScale<1f){
				speedScale+=0.001f*MainGame.lastTime();
			}
			if(awaitingHit&&targetNpc!=null){
				angle=T3Math.getAngle(x,y,targetNpc.x, targetNpc.y);
				// On landing, the missile snaps to the target and deals 10 damage if the target's
				// slot is still occupied. The target is forgotten if that kills it.
				if(T3Math.getLength(x,y,targetNpc.x,targetNpc.y)<=20){
					awaitingHit=false;
					this.x=targetNpc.x;
					this.y=targetNpc.y;
					if (tt.npcmng.npc[targetIndex] != null) {
						targetNpc.hp -= 10f;
						hp=0;
						if(targetNpc.hp<=0){
							targetNpc = null;
						}
					}

				}
			}
		}else if(status==2){
			if(targetNpc != null){
				if(targetNpc.hp >0){
					targetAngle=T3Math.getAngle(x,y,targetNpc.x,targetNpc.y);
					// Both tests run in sequence. For example, angle 80 with target 95 goes 86,
					// then 92, then 98. The second test then brings it back to 92 and sets status
					// 1.
					if(angle<=targetAngle){
						angle+=6;
						if(angle>targetAngle){
							status=1;
						}
					}if(angle>targetAngle){
						angle-=6;
						if(angle<=targetAngle){
							status=1;
						}
					}
				}else{
					// A dead target makes the missile turn toward 90, straight up.
					if(angle<=90){
						angle+=6;
						if(angle>90){
							status=1;
						}
					}if(angle>90){
						angle-=6;
						if(angle<=90){
							status=1;
						}
					}
				}

			}else{
				// With no target, the missile sweeps past 120 if it started at or below 90,
				// otherwise down past 60. Status 1 then holds that heading.
				if(yuanAngle<=90){
					angle+=6;
					if(angle>120){
						status=1;
					}
				}if(yuanAngle>90){
					angle-=6;
					if(angle<=60){
						status=1;
					}
				}
			}

		}

		// Boxes overlap when the centre distance is below half the summed sizes. Every overlapping
		// npc takes 10 in the same tick, except the target that a landing above has hit already.
		boolean landed = hp<=0;
		for( int i=0; i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i] != null){
				if(Math.abs(x - tt.npcmng.npc[i].x)<(tt.npcmng.npc[i].imWidth + imWidth) / 2
						&&Math.abs(y - tt.npcmng.npc[i].y)<(tt.npcmng.npc[i].imHeight + imHeight) / 2) {
					hp = 0;
					if(!landed||i!=targetIndex) tt.npcmng.npc[i].hp-=10f;
					// The sound is skipped when tt.stopMusic is set.
					if(!tt.stopMusic){
						t3.gameAudio.playSfx("sfx_explosion_small_04");
					}

					tt.effectmng.create(105,x,y,0);
				}
			}
		}

		if(status!=-1){
			if(speed>14){
				// Speed falls by 0.03 per unit of MainGame.lastTime() until it is 14 or less.
				speed-=0.03f*MainGame.lastTime();
			}
			// Angles are in degrees with y pointing down, so 90 moves up the screen. For example,
			// angle 90, speed 25 and speedScale 1 give vx 0 and vy -25.
			vx=(float)Math.cos(T3Math.DegToRad(angle+angleChange))*speed*speedScale;
			vy=-(float)Math.sin(T3Math.DegToRad(angle+angleChange))*speed*speedScale;
			time++;
			// A trail effect spawns every other tick, rotated to match the drawn heading.
			if(time%2==1){
				tt.effectmng.create(220,x,y,-angle-angleChange+ 90);
			}
			// With typeOfHuangDong 1, angleChange swings between about -40 and 40, faster at
			// higher speedScale. It is added to the heading for both movement and drawing.
			if(typeOfHuangDong==1){
				if(statusOfAngle==0){
					angleChange+=0.3f*MainGame.lastTime()*speedScale;
					if(angleChange>=40){
						statusOfAngle=1;
					}
				}else if(statusOfAngle==1){
					angleChange-=0.3f*MainGame.lastTime()*speedScale;
					if(angleChange<=-40){
						statusOfAngle=0;
					}
				}
			}
			// The missile moves only while inside the area. Once outside, hp 0 lets the manager
			// remove it.
			if(x>0&&x<480&&y>0&&y<800){
				x+=vx;
				y+=vy;
			}else{
				hp = 0;
			}
		}
	}
}
