/*
 * Draws the in-game overlay: the counts tt.numOfDaZhaoLeft and tt.numOfDaZhaoRight placed by their
 * images' sizes, a pulsing UI_worning icon beside each count that is zero or below, two corner
 * buttons, a coin display and a gift icon. The pulse sizes advance inside paint, scaled by
 * MainGame.lastTime(), and only while tt.pause is even. Touches are ignored.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.newScene.new_chooseGuan;
import com.cymevo.template.newScene.new_choosePlayer;

public class gameUI_cover extends Layer {

	Image im_daZhaoLeft;
	Image im_daZhaoRight;
	/**
	 * Pulse direction per icon: 0 shrinks until the size reaches 0.6, then 1 grows until it
	 * reaches 0.8. Starting from 1, each icon first shrinks to 0.6 and then keeps oscillating
	 * between 0.6 and 0.8.
	 */
	int statusOfLeftBt;
	int statusOfRightBt;
	public float sizeOfRightBt;
	public float sizeOfLeftBt;
	public float angleOfRightBt;
	public float angleOfLeftBt;
	
	int time;
	
	public gameUI_cover(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		
		sizeOfRightBt = 1f;
		sizeOfLeftBt = 1f;
		
		angleOfRightBt = 0f;
		angleOfLeftBt = 0;
		
		im_daZhaoLeft = t3.image("gameUIDaZhaoLeft");
		im_daZhaoRight = t3.image("gameUIDaZhaoRight");
	}

	@Override
	public void paint(Graphics g) {

		// The left count sits at x = image width - 14 and y = 803 - image height / 2. The right
		// count mirrors it from the 480 edge.
		g.drawNumber(t3.image("num_huangN"), im_daZhaoLeft.getWidth() - 14f, 3f - 0 + 800f - im_daZhaoLeft.height() / 2f, 0.5f, 0.5f, 1f, 1f, 0, tt.numOfDaZhaoLeft, 0, -1);
		g.drawNumber(t3.image("num_huangN"), 0 - 0 + 14 + 480f - im_daZhaoRight.getWidth(), -0 + 3f + 800f - im_daZhaoRight.height() / 2f, 0.5f, 0.5f, 1f, 1f, 0, tt.numOfDaZhaoRight, 0, -1);
		
		if(tt.numOfDaZhaoLeft <= 0){
			g.drawImagef(t3.image("UI_worning"), 0  - 5 + im_daZhaoLeft.getWidth() / 2f, 800f - im_daZhaoLeft.height() / 2f - 0  - 15, 0.5f, 0.5f, sizeOfLeftBt, sizeOfLeftBt, 0f, -1);
		}
		if(tt.numOfDaZhaoRight <= 0){
			g.drawImagef(t3.image("UI_worning")	,0 + 5 + 480f - im_daZhaoRight.getWidth() / 2f, 800f - im_daZhaoRight.height() / 2f - 0  - 15, 0.5f, 0.5f, sizeOfRightBt, sizeOfRightBt, 0f, -1);
		}
		
		if(tt.pause%2 == 0){
			angleOfLeftBt += 0.01f * MainGame.lastTime();
			if(statusOfLeftBt == 0){
				// The left icon pulses only while its count is empty or a boss exists, and
				// otherwise keeps its last size. The right icon pulses every unpaused frame,
				// though it is drawn only when its count is empty. With lastTime 16, size changes
				// by 0.016 per frame, so shrinking from 1 to 0.6 takes 25 frames.
				if(tt.numOfDaZhaoLeft <= 0 || tt.bossExist){
					sizeOfLeftBt -= 0.001f * MainGame.lastTime();
				}
				if(sizeOfLeftBt <= 0.6f){
					statusOfLeftBt = 1;
				}
			}else if(statusOfLeftBt ==1){
				if(tt.numOfDaZhaoLeft <= 0 || tt.bossExist){
					sizeOfLeftBt += 0.001f * MainGame.lastTime();
				}
				if(sizeOfLeftBt >= 0.8f){
					statusOfLeftBt = 0;
				}
			}
			
			if(statusOfRightBt == 0){
				sizeOfRightBt -= 0.001f * MainGame.lastTime();;
				if(sizeOfRightBt <= 0.6f){
					statusOfRightBt = 1;
				}
			}else if(statusOfRightBt ==1){
				sizeOfRightBt += 0.001f * MainGame.lastTime();
				if(sizeOfRightBt >= 0.8f){
					statusOfRightBt = 0;
				}
			}
		}
		
		g.drawImagef(t3.image("btn_DZ1"), 51f, 747.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		// time counts paint calls, and btn_DZ11 is drawn when time % 10 is 0 to 4, so it blinks on
		// for 5 calls out of every 10.
		time ++;
		if(time % 10 < 5){
			g.drawImagef(t3.image("btn_DZ11"), 51f, 747.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		}
		
		g.drawImagef(t3.image("btn_DZ2"), 429f, 747.5f, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		new_chooseGuan.paintCoin(g, 442f , 747.5f,0.8f);
		
		new_choosePlayer.paintZhengZhanLiBao2(g, 440f, 155f);
	}

	@Override
	public void upDate() {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		return false;
	}

}
