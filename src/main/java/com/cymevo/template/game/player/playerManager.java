/*
 * Holds a fixed-size array of ship slots and, once in its constructor, builds the frame sequences
 * the ships share: a flash, a level-up flash, forward and reversed sequences for ships one to
 * four, and a baoZou sequence for ship three. create fills the first empty slot with a ship of the
 * given type. Paint and upDate walk every slot and act only on non-null ships while tt.playerHp is
 * above zero. upDate runs two hitCheck calls on each ship before that ship's own Update.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class playerManager {

	public int length;
	public playerBase[] player;
	Image [] shan;
	/**
	 * Package-private; the fourth ship's constructor reads it through tt.playermng.
	 */
	FrameSequence fs_shan;

	Image[] lvUp;
	public FrameSequence fs_LvUp;

	Image[] player1;
	public FrameSequence fs_player1;
	public FrameSequence fs_player1Reverse;

	Image[] player2;
	public FrameSequence fs_player2;
	public FrameSequence fs_player2Reverse;

	Image[] player3;
	public FrameSequence fs_player3;
	public FrameSequence fs_player3Reverse;

	Image[] player3BaoZou;
	public FrameSequence fs_player3BaoZou;

	Image[] player4;
	public FrameSequence fs_player4;
	public FrameSequence fs_player4Reverse;

	
	public playerManager(int max) {
		
		
		// 生成player类...
		length = max;
		// Every slot starts as null, and create fills them one at a time.
		player = new playerBase[length];

		//飞机闪烁动画
		shan = new Image[]{
				t3.image("shan1"), t3.image("shan2"), t3.image("shan3"),
		};
		fs_shan = new FrameSequence("player_shan", 18, 18);
		for (int i = 0; i < 3; i++) {
			fs_shan.addFrame(shan[i], 0, 0, 100);
		}

		//升级的闪光相关的帧动画
		lvUp = new Image[4];
		lvUp[0] = t3.image("LvUp1");
		lvUp[1] = t3.image("LvUp2");
		lvUp[2] = t3.image("LvUp3");
		lvUp[3] = t3.image("LvUp4");
		fs_LvUp = new FrameSequence("lvUp", 146, 30);
		for(int i=0; i<4; i++) {
			fs_LvUp.addFrame(lvUp[i], 0, 0, 200);
		}

		//第一架飞机add
		player1 = new Image[] {
				t3.image("player1_1"), t3.image("player1_2"), t3.image("player1_3"), t3.image("player1_4"),
				t3.image("player1_5"), t3.image("player1_6"), t3.image("player1_7"), t3.image("player1_8"),
		};
		fs_player1 = new FrameSequence("player1", 118, 112);
		for (int i = 0; i < 8; i++) {
			fs_player1.addFrame(player1[i], 0, 0, 100);
		}
        //左右的移动的动画是不同帧播放的顺序的
		fs_player1Reverse = new FrameSequence("player1Reverse", 118, 112);
		// Runs i from 7 down to 1, so the reversed sequence has seven frames and leaves out the
		// first image.
		for (int i = 7; i > 0; i--) {
			fs_player1Reverse.addFrame(player1[i], 0, 0, 100);
		}

		//第二架飞机add
		player2 = new Image[] {
				t3.image("player2_1"), t3.image("player2_2"), t3.image("player2_3"), t3.image("player2_4"),
				t3.image("player2_5"), t3.image("player2_6"), t3.image("player2_7"), t3.image("player2_8"),
		};
		fs_player2 = new FrameSequence("player2", 115, 141);
		for (int i = 0; i < 8; i++) {
			fs_player2.addFrame(player2[i], 0, 0, 100);
		}
		//不同方向同时用一组数据画了多次
		fs_player2Reverse = new FrameSequence("player2reverse", 115, 141);
		for (int i = 7; i > 0; i--) {
			fs_player2Reverse.addFrame(player2[i], 0, 0, 100);
		}


		//第三架飞机add
		player3 = new Image[] {
				t3.image("player3_1"),t3.image("player3_2"),t3.image("player3_3"),t3.image("player3_4"),
				t3.image("player3_5")
		};
		// The forward loop adds indices 0 to 3, and the reversed loop adds 3, 2 and 1.
		fs_player3 = new FrameSequence("player3", 384, 200);
		for (int i = 0; i < 4; i++) {
			fs_player3.addFrame(player3[i], 0, 0, 100);
		}
		//不同方向同时用一组数据画了多次---- 动画设置
		fs_player3Reverse = new FrameSequence("player3reverse", 384, 200);
		for (int i = 3; i > 0; i--) {
			fs_player3Reverse.addFrame(player3[i], 0, 0, 100);
		}

		//player3 暴走动画
		player3BaoZou = new Image[] {
				t3.image("player3_baoZou1"), t3.image("player3_baoZou2"), t3.image("player3_baoZou3"),
				t3.image("player3_baoZou4"), t3.image("player3_baoZou5"), t3.image("player3_baoZou6"),
				t3.image("player3_baoZou7"), t3.image("player3_baoZou8")

		};
		fs_player3BaoZou = new FrameSequence("player3baoZou", 430, 224);
		for (int i = 0; i < 8; i++) {
			fs_player3BaoZou.addFrame(player3BaoZou[i], 0, 0, 100);
		}


		//第四架飞机add
		player4 = new Image[]{
				t3.image("player4_1"), t3.image("player4_2"), t3.image("player4_3"),
				t3.image("player4_4"), t3.image("player4_5")
		};
		fs_player4 = new FrameSequence("player4", 409, 263);
		for (int i = 0; i < 5; i++) {
			fs_player4.addFrame(player4[i], 0, 0, 100);
		}

		//不同方向同时用一组数据画了多次---- 动画设置
		fs_player4Reverse = new FrameSequence("player4reverse", 409, 263);
		// Adds indices 4 down to 1, four frames, leaving out the first image.
		for (int i = 4; i > 0; i--) {
			fs_player4Reverse.addFrame(player4[i], 0, 0, 100);
		}


		
	}

	public void Paint(Graphics g){
		// 对创建出来的player 进行遍历...
		for(int i=0; i<length; i++){
			// Once tt.playerHp is 0 or below, no ship is drawn, whatever the slots hold.
			if(player[i] != null && tt.playerHp > 0){
                //画飞机本身
				player[i].Paint(g);
			}
		}
	}
	
	public void upDate(){
		for(int i=0;i<length;i++){
			if(player[i] != null && tt.playerHp > 0){
				// Both hitCheck calls run before Update, in this order, on every tick while hit
				// points remain.
				tt.npcbtmng.hitCheck(player[i]);
				tt.propmng.hitCheck(player[i]);
				player[i].Update();
			}
		}
	}
	
	/**
	 * Takes the first null slot only. When no slot is free nothing is built; with an unknown type
	 * the switch builds nothing but the loop still ends, so that slot stays null.
	 */
	public void create(int type, float _x, float _y) {
		for (int i = 0; i < length; i++) {
			if (player[i] == null) {
				switch (type) {
					case 1:
						player[i] = new new_player1();
						break;
					case 2:
						player[i] = new new_player2();
						break;
					case 3:
						player[i] = new new_player3();
						break;
					case 4:
						player[i] = new new_player4();
						break;
					default:
						break;
				}
				// Ends the loop, so a call builds at most one ship.
				break;
			}
		}
	}
	




}
