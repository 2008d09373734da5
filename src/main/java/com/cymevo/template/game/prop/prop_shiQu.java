/*
 * Subclasses supply shiQu. upDate counts time, which subclasses use for animation, then wanders or
 * chases, then tests pickup.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;

//可拾取道具的共同行为（同 prop_lvUp、DZ_prop）：上下游荡，离飞机 80 以内飞向飞机，碰到飞机时拾取
public abstract class prop_shiQu extends propBase {
	float vx, v, angle;
	int status, time;
	public prop_shiQu(float _x, float _y) {
		x = _x;
		y = _y;
		hp = 100;
		// R(10)-5 is -5..4, so vx starts within -0.125..0.1 px per ms.
		vx = (tt.R(10)-5)/40f;
		status = tt.R(2);
	}
	// 拾取时的效果
	abstract void shiQu();
	@Override
	public void upDate() {
		time++;
		if(T3Math.getLength(tt.playerX, tt.playerY, x, y)>80 || tt.playerHp<=0){
			if(status==0){	//下移
				y += MainGame.lastTime()*0.1f;
				if(y>=780) status = 1;
			}else{	//上移
				y -= MainGame.lastTime()*0.1f;
				if(y<=20) status = 0;
			}
			// 碰到左右边界时转向中间
			if(x<20||x>460)
				vx = (x>240 ? -1 : 1)*(tt.R(3)+3)/60f;
			x += vx*MainGame.lastTime();
			// Resetting v to 4 makes every chase start at 4 px per update.
			v = 4;
		}else{
			// Adds 0.008 per ms until v passes 5, so speed tops out just above 5.
			if(v<=5)
				v += 0.008f*MainGame.lastTime();
			angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
			x += (float)Math.cos(T3Math.DegToRad(angle))*v;
			y -= (float)Math.sin(T3Math.DegToRad(angle))*v;
		}
		// 接触框为 (90+飞机宽 10)/2
		if(tt.playerHp>0 && Math.abs(x-tt.playerX)<=50 && Math.abs(y-tt.playerY)<=50){
			hp = 0;
			shiQu();
		}
	}
}
