/*
 * Holds up to length units in a fixed array and drives their paint and upDate each frame. Units
 * are created into free slots and removed once their hp drops to 0 or below, which frees the slot
 * for create; num counts changes to occupied slots.
 */
package com.cymevo.template.game.LJ;

import com.t3.t3window.Graphics;

public class LJManager {
	public int length;
	public LJbase[] lj;
	int num;

	public LJManager(int max) {
		length = max;
		lj = new LJbase[length];
		num = 0;
	}

	public void paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (lj[i] != null) {
				lj[i].paint(g);

			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (lj[i] != null) {
				lj[i].upDate();
				// Checked right after the unit's own update, so a unit that sets hp 0 this tick is
				// never painted again.
				if(lj[i].hp <= 0){
					lj[i] = null;
					num--;
					

				}

			}
		}

	}

	/**
	 * Fills the first null slot; if every slot is taken, nothing is created.
	 */
	public void create(int type,float _typee, float _angle, float _lengthX, float _lengthY) {
		for (int i = 0; i < length; i++) {
			if (lj[i] == null) {
				// type 1 to 8 picks the class; _typee, _angle and the offsets go to its
				// constructor unchanged.
				switch (type) {
				case 1:
					lj[i] = new LJ1_mid(_typee,_angle,_lengthX, _lengthY);
					break;
				case 2:
					lj[i] = new LJ1_side(_typee,_angle,_lengthX, _lengthY);
					break;
				case 3:
					lj[i] = new LJ2_side(_typee,_angle,_lengthX, _lengthY);
					break;
				case 4:
					lj[i] = new LJ2_mid(_typee,_angle,_lengthX, _lengthY);
					break;
				case 5:
					lj[i] = new LJ3_1(_typee,_angle,_lengthX, _lengthY);
					break;
				case 6:
					lj[i] = new LJ3_2(_typee,_angle,_lengthX, _lengthY);
					break;
				case 7:
					lj[i] = new LJ4_1(_typee,_angle,_lengthX, _lengthY);
					break;
				case 8:
					lj[i] = new LJ4_2(_typee,_angle,_lengthX, _lengthY);
					break;
					
				}
				num++;
				break;
			}
		}

	
	}
}
