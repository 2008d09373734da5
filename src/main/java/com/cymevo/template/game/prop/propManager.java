/*
 * Keeps props in a fixed array of slots: empty slots are null and are skipped by paint, upDate and
 * hitCheck. create fills the first free slot, and upDate clears a slot in the same pass once its
 * prop's hp reaches 0. Instance initializers load images and build frame sequences when the
 * manager is constructed.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class propManager {
	Image tailImage = t3.image("effect_tail1");
	public int length;
	public propBase[] prop;
	public propManager(int max) {
		length = max;
		prop = new propBase[length];
	}
	public void paint(Graphics g) {
		for(int i=0; i<length; i++){
			if(prop[i]!=null){
				prop[i].paint(g);
			}
		}
	}
	public void upDate() {
		for(int i=0; i<length; i++){
			if(prop[i]!=null){
				prop[i].upDate();
				// The prop is removed right after its own update, so a prop that sets hp to 0 in
				// upDate is never painted again.
				if(prop[i].hp <= 0){	//hp为0，移除道具
					prop[i] = null;
				}
			}
		}
	}
	/**
	 * A counter kept across all calls and never reset. Each occupied slot passed over in create
	 * bumps it and stamps the new value on that prop. For example, with slots 0 and 1 full and the
	 * counter at 0, they receive 1 and 2 and the new prop goes in slot 2.
	 */
	float typeOfprop;
	/**
	 * The scan stops at the first null slot even when type matches no case, so an unknown type
	 * creates nothing. When every slot is full the request is dropped silently.
	 */
	public void create(int type, float _x, float _y){
		for(int i=0; i<length; i++){
			
			if(prop[i] == null){
				switch (type) {
				case 1:
					prop[i] = new propCoin(_x, _y);
					break;
				case 3:
					prop[i] = new prop_lvUp(_x, _y);
					break;					
				case 11:
					prop[i] = new playerLJ_lianSuo(_x, _y);
					break;
				case 12:
					prop[i] = new playerLJ_stars(_x, _y);
					break;
			case 17:
					prop[i] = new DZ_qiu(_y);
					break;
				case 18:
					prop[i] = new DZ_prop(_x, _y);
					break;
			case 19:
					prop[i] = new DZ_chongJi();
					break;
				case 20:
					prop[i] = new prop_buyPlayer(_x, _y);
					break;
				case 4:
					prop[i] = new prop_briefOfCrystal(_x, _y);
					break;
				case 5:
					prop[i] = new playerPart(_x, _y);
					break;
				case 6:
					prop[i] = new prop_playerBeHitted(_x, _y);
					break;
				default:
					break;              
				}
				break;
			}else{
				typeOfprop++;
				prop[i].typeOfProp = typeOfprop;
			}
		}
	}
	public void hitCheck(HitObject obj){
		for(int i=0; i<length; i++){
			if(prop[i]!=null){
				
				// The boolean each prop returns is not used.
				prop[i].hitCheck(obj);
			}
		}
	}
	FrameSequence fs_playerBeHitted;
	{
		// Takes 12 images named "0" to "11" from the "playerBeHit" image set, each added with
		// duration 30.
		fs_playerBeHitted = new FrameSequence("playerBeHit", 56, 56);		
		for(int i=0;i<12;i++){
			fs_playerBeHitted.addFrame(t3.imgMgr.getImageset("playerBeHit").getImage(i+""), 0, 0	,30);
		}
	}
	
	/*	LJ1_normal1
	 * LJ1_normal2
	 * LJ1_normal3
	 * LJ1_normal4
	 * */
	Image[] LJ1_normal = new Image[]{
			t3.image("LJ1_normal1"), t3.image("LJ1_normal2"), t3.image("LJ1_normal3"), t3.image("LJ1_normal4")
	};
	/**
	 * Initializers run in textual order, so each image array must stay declared above the block
	 * that reads it. Reading a field declared later by its simple name in an initializer does not
	 * compile.
	 */
	FrameSequence fs_LJ1_normal ;
	{
		fs_LJ1_normal = new FrameSequence("LJ1_normal", 30, 48);
		for(int i=0;i<LJ1_normal.length;i++){
			fs_LJ1_normal.addFrame(LJ1_normal[i], 0, 0, 100);
		}
	}
	/*	LJ1_baoZou1
	 * LJ1_baoZou2
	 * LJ1_baoZou3
	 * LJ1_baoZou4
	 * LJ1_baoZou5
	 * LJ1_baoZou6
	 * */
	Image[] LJ1_baoZou = new Image[]{
			t3.image("LJ1_baoZou1"), t3.image("LJ1_baoZou2"), t3.image("LJ1_baoZou3"), t3.image("LJ1_baoZou4"), t3.image("LJ1_baoZou5"), t3.image("LJ1_baoZou6")
	};
	FrameSequence fs_LJ1_baoZou ;
	{
		// The baoZou and wing sequences use duration 150, except LJ3_wing and LJ4_wing, which use
		// 100 like the LJ normal sequences.
		fs_LJ1_baoZou = new FrameSequence("LJ1_baoZou", 35, 49);
		for(int i=0;i<LJ1_baoZou.length;i++){
			fs_LJ1_baoZou.addFrame(LJ1_baoZou[i], 0, 0, 150);
		}
	}
	/*LJ2_normal1
	 * LJ2_normal2
	 * LJ2_normal3
	 * LJ2_normal4
	 * */
	Image[] LJ2_normal = new Image[]{
			t3.image("LJ2_normal1"), t3.image("LJ2_normal2"), t3.image("LJ2_normal3"), t3.image("LJ2_normal4")
	};
	FrameSequence fs_LJ2_normal ;
	{
		fs_LJ2_normal = new FrameSequence("LJ2_normal", 44, 69);
		for(int i=0;i<LJ2_normal.length;i++){
			fs_LJ2_normal.addFrame(LJ2_normal[i], 0, 0, 100);
		}
	}
	/*LJ2_baoZou1
	 * LJ2_baoZou2
	 * LJ2_baoZou3
	 * LJ2_baoZou4
	 * LJ2_baoZou5
	 * */
	Image[] LJ2_baoZou = new Image[]{
			t3.image("LJ2_baoZou1"), t3.image("LJ2_baoZou2"), t3.image("LJ2_baoZou3"), t3.image("LJ2_baoZou4"), t3.image("LJ2_baoZou5")
	};
	FrameSequence fs_LJ2_baoZou ;
	{
		fs_LJ2_baoZou = new FrameSequence("LJ2_baoZou", 44, 69);
		for(int i=0;i<LJ2_baoZou.length;i++){
			fs_LJ2_baoZou.addFrame(LJ2_baoZou[i], 0, 0, 150);
		}
	}
	/*LJ3_baoZou1
	 * LJ3_baoZou2
	 * LJ3_baoZou3
	 * LJ3_baoZou4
	 * LJ3_baoZou5
	 * */
	Image[] LJ3_baoZou = new Image[]{
			t3.image("LJ3_baoZou1"), t3.image("LJ3_baoZou2"), t3.image("LJ3_baoZou3"), t3.image("LJ3_baoZou4"), t3.image("LJ3_baoZou5")
	};
	FrameSequence fs_LJ3_baoZou ;
	{
		fs_LJ3_baoZou = new FrameSequence("LJ3_baoZou", 39, 40);
		for(int i=0;i<LJ3_baoZou.length;i++){
			fs_LJ3_baoZou.addFrame(LJ3_baoZou[i], 0, 0, 150);
		}
	}
	/*LJ4baoZou1
	 * LJ4baoZou2
	 * LJ4baoZou3
	 * LJ4baoZou4
	 * LJ4baoZou5
	 * LJ4baoZou6
	 * */
	Image[] LJ4_baoZou = new Image[]{
			t3.image("LJ4baoZou1"), t3.image("LJ4baoZou2"), t3.image("LJ4baoZou3"), t3.image("LJ4baoZou4"), t3.image("LJ4baoZou5"), t3.image("LJ4baoZou6")
	};
	FrameSequence fs_LJ4_baoZou ;
	{
		fs_LJ4_baoZou = new FrameSequence("LJ4_baoZou", 55, 50);
		for(int i=0;i<LJ4_baoZou.length;i++){
			fs_LJ4_baoZou.addFrame(LJ4_baoZou[i], 0, 0, 150);
		}
	}
	/* LJ2_wing1
	 * LJ2_wing2
	 * LJ2_wing3
	 * LJ2_wing4
	 * */
	Image[] LJ2_wing = new Image[]{
			t3.image("LJ2_wing1"), t3.image("LJ2_wing2"), t3.image("LJ2_wing3"), t3.image("LJ2_wing4")
	};
	FrameSequence fs_LJ2_wing ;
	{
		fs_LJ2_wing = new FrameSequence("LJ2_wing", 86, 107);
		for(int i=0;i<LJ2_wing.length;i++){
			fs_LJ2_wing.addFrame(LJ2_wing[i], 0, 0, 150);
		}
	}
	/* LJ3_wing1
	 * LJ3_wing2
	 * LJ3_wing3
	 * LJ3_wing4
	 * LJ3_wing5
	 * LJ3_wing6
	 * LJ3_wing7
	 * */
	Image[] LJ3_wing = new Image[]{
			t3.image("LJ3_wing1"), t3.image("LJ3_wing2"), t3.image("LJ3_wing3"), t3.image("LJ3_wing4")
			, t3.image("LJ3_wing5"), t3.image("LJ3_wing6"), t3.image("LJ3_wing7")
	};
	FrameSequence fs_LJ3_wing ;
	{
		fs_LJ3_wing = new FrameSequence("LJ3_wing", 88, 122);
		for(int i=0;i<LJ3_wing.length;i++){
			fs_LJ3_wing.addFrame(LJ3_wing[i], 0, 0, 100);
		}
	}
	/*LJ4_wing1
	 * LJ4_wing2
	 * LJ4_wing3
	 * LJ4_wing4
	 * LJ4_wing5
	 * LJ4_wing6
	 * LJ4_wing7
	 * LJ4_wing8
	 * LJ4_wing9
	 * LJ4_wing10*/
	Image[] LJ4_wing = new Image[]{
			t3.image("LJ4_wing1"), t3.image("LJ4_wing2"), t3.image("LJ4_wing3"), t3.image("LJ4_wing4"), t3.image("LJ4_wing5")
			, t3.image("LJ4_wing6"), t3.image("LJ4_wing7"), t3.image("LJ4_wing8"), t3.image("LJ4_wing9"), t3.image("LJ4_wing10")
	};
	/**
	 * LJ4_wing holds 10 frames, the longest of these sequences.
	 */
	FrameSequence fs_LJ4_wing ;
	{
		fs_LJ4_wing = new FrameSequence("LJ4_wing", 70, 76);
		for(int i=0;i<LJ4_wing.length;i++){
			fs_LJ4_wing.addFrame(LJ4_wing[i], 0, 0, 100);
		}
	}
}
