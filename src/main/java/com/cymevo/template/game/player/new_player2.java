/*
 * Plays the ship that glides up from the bottom of a 480-by-800 field, then follows drag offsets
 * and fires patterned shots through tt.newPlayerManager3. The constructor resets shared tt fields
 * (fire level, hp), creates six tt.newLJ entries and stores itself in instance. Update writes the
 * ship's position into tt.playerX and tt.playerY, which Paint reads, so Update should run before
 * Paint each frame. Status 0 is the entry glide and status 1 is normal play.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.newScene.Game;
import com.cymevo.template.newScene.new_qiangHua;

public class new_player2 extends playerBase{
	public static new_player2 instance;
	float angle;
	float offsetX;
	float offsetY;
	Image im;
	Colour color;
	float alpha;
	float sizeOfWing;
	FrameAnimation fa_shan;
	FrameSequence fsShan;
	public new_player2 (){
		super();
		type=tp.PLAYER1;
		im=t3.image("player2");
		imHeight=10;
		imWidth=10;
		instance = this;
		x=480*0.5f;
		y=780;
		size=0.1f;
		btTime = 0;
		// The fire level is one above the first lvOfXuanZhong entry, capped at 4; e.g. 5 gives 6,
		// then 4.
		tt.firePowerLv = new_qiangHua.lvOfXuanZhong[0]+1;
		if(tt.firePowerLv>4){
			tt.firePowerLv = 4;
		}
		tt.playerHp=tt.hpZong;
		tt.newLJ.create(5, 0, 5, -60, 0);
		tt.newLJ.create(5, 1, 5, 60, 0);//左右各两个炮弹位置
		tt.newLJ.create(5, 0, 10, -100, 40);
		tt.newLJ.create(5, 1, 10, 100, 40);
		tt.newLJ.create(6, 1, -45,-80, 70);
		tt.newLJ.create(6, 0, 45, 80, 70);
		status = 0;
		color= new Colour();
		alpha=1;
		sizeOfWing=1;
		fa_shan = new FrameAnimation();
		fa_shan.setMode(3);
		fsShan = tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);
	}
	@Override
	public void Paint(Graphics g) {
		g.drawImagef(im, tt.playerX, tt.playerY, 0.5f,0.5f, 0.7f,0.7f,0, -1);
		if(tt.baoZou){//翅膀,0.7f
			g.drawImagef(t3.image("playerGuang2"), tt.playerX, tt.playerY-2, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
			g.setBlend(2);//左翅膀
			g.drawImagef(t3.image("playerGuang2_1"), tt.playerX-5, tt.playerY-2+3, 0f, 0.5f, 0.7f*sizeOfWing, 0.7f*sizeOfWing, -angle, color.d_argb);
			// The right wing reuses the left wing's image, mirrored by the negative x scale and
			// the opposite angle.
			g.drawImagef(t3.image("playerGuang2_1"), tt.playerX+5, tt.playerY-2+3, 0f, 0.5f,-0.7f*sizeOfWing, 0.7f*sizeOfWing,angle, color.d_argb);
			g.setBlend(1);
			// Angle grows by 8 per frame, so after a reset to -30 the fade resumes on the fifth
			// frame, when angle reaches 2.
			if(angle>0){
				alpha=color.getAlpha()-MainGame.lastTime()*0.004f;
			}
			angle+=8;
			// Once fully faded, the wing cycle restarts at alpha 1 and angle -30.
			if(alpha<=0){
				alpha=1;
				sizeOfWing=1;
				angle = -30;
			}
			color.setAlpha(alpha);
		}
		fa_shan.paintf(g, tt.playerX, tt.playerY, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
	}

	@Override
	public void Update() {
		fa_shan.upDate();
		// The second call makes the animation advance two steps per Update.
		fa_shan.upDate();
		if(status==1)
		{	
			tt.playerX=x+offsetX;
			tt.playerY=y+offsetY;
			// Only values past the edge are moved, so 0 and 480 pass unchanged.
			if(tt.playerX<0)
			{
				tt.playerX=1;
			}else if(tt.playerX>480){
				tt.playerX=480-1;
			}
			if(tt.playerY<0){
				tt.playerY=1;}else if(tt.playerY>800){
				tt.playerY=800-1;
			}
			btTime++;
			if(tt.couldCreateBt){
				// btTime is incremented first, so the type-4 shot is created only on the first
				// play frame, and only if couldCreateBt is set then.
				if(btTime==1){
					tt.newPlayerManager3.createBt(4, null, 0, 0, 0, 0);
				}
				if(tt.baoZou==false){
					// Outside baoZou only level 4 fires here: one shot every 4 frames, sweeping x
					// offsets 0, 7, -15, 15, -7 over 20 frames.
					if(tt.firePowerLv==4){
						if(btTime%20==0){
							tt.newPlayerManager3.createBt(5, null, 0, 0, 0, 0);
						}else if(btTime%20==4){
							tt.newPlayerManager3.createBt(5,null,7,0,0,0);
						}else if(btTime%20==8){
							tt.newPlayerManager3.createBt(5,null,-15,0,0,0);
						}else if(btTime%20==12){
							tt.newPlayerManager3.createBt(5,null, 15,0,0,0);
						}else if(btTime%20==16){
							tt.newPlayerManager3.createBt(5,null, -7,0,0,0);
						}
					}
				}else{
					// The 10-frame and 28-frame patterns are independent, so one frame can fire
					// from both; e.g. btTime 20 fires -21 twice.
					if(btTime%10==0){
						tt.newPlayerManager3.createBt(5,null, -21,0,0,0);
					}else if(btTime%10==5){
						tt.newPlayerManager3.createBt(5,null, 21,0,0,0);
					}
					if(btTime%28==0){
						tt.newPlayerManager3.createBt(5, null, 0, 0, 0, 0);
					}else if(btTime%28==24){
						tt.newPlayerManager3.createBt(5,null,21,0,0,0);
					}else if(btTime%28==20){
						tt.newPlayerManager3.createBt(5,null,-21,0,0,0);
					}else if(btTime%28==12){
						tt.newPlayerManager3.createBt(5,null, 15,0,0,0);
					}else if(btTime%28==16){
						tt.newPlayerManager3.createBt(5,null, -7,0,0,0);
					}else if(btTime%28==8){
						tt.newPlayerManager3.createBt(5,null, -15,0,0,0);
					}else if(btTime%28==4){
						tt.newPlayerManager3.createBt(5,null, 7,0,0,0);
					}
				}
			}
		}else{
			if(status==0)
			{
				tt.playerX=x+offsetX;
				tt.playerY=y+offsetY;
				y-=0.2f*MainGame.lastTime();
				// From y 780 this glide ends at 550, after 230 / 0.2 = 1150 units of lastTime.
				if(y<=550)
				{
					status=1;
					Game.soundOfPlayerAttackTime = 0;
				}
			}
		}
	}
	/**
	 * The offset is added to x and y on each Update, in both statuses.
	 */
	public void setOffset(float lenX,float lenY)
	{
		if(tt.controlled==true){
			offsetX=lenX;
			offsetY=lenY;
		}
	}
	/**
	 * Commits a move: x is clamped to 10..480 and y to 10..780, then the offsets are cleared.
	 */
	public void setTmpOffset(float lenX,float lenY)
	{
		if(tt.controlled==true){
			x+=lenX;
			if(x>=480)
			{
				x=480;
			}else if(x<=10)
			{
				x=10;
			}
			y+=lenY;
			if(y>=780)
			{
				y=780;
			}else if(y<=10){
				y=10;
			}
			offsetX=0;
			offsetY=0;
		}
	}
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int damageValue) {
		
	}
}
