/*
 * Part prop: the constructor rolls a part index into ming and a plane number 1..3. Pickup
 * increments the matching tt counter and saves it.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//战机部件：随机一种部件（引擎、机头、机翼、机尾）和一架战机（1..3），拾取后计数并保存
public class playerPart extends prop_shiQu {
	static String[] ming = {"motor", "handpiece", "wing", "tail"};
	int buJian, hao;
	public playerPart(float _x, float _y) {
		super(_x, _y);
		buJian = tt.R(4);
		hao = tt.R(3)+1;
	}
	@Override
	public void paint(Graphics g) {
		// Spins 3 degrees per update.
		g.drawImagef(t3.image("player_prop"), x, y, 0.5f, 0.5f, 0.7f, 0.7f, time*3, -1);
	}
	@Override
	void shiQu() {
		int n;
		if(buJian==0) n = hao==1 ? ++tt.motor1 : hao==2 ? ++tt.motor2 : ++tt.motor3;
		else if(buJian==1) n = hao==1 ? ++tt.handpiece1 : hao==2 ? ++tt.handpiece2 : ++tt.handpiece3;
		else if(buJian==2) n = hao==1 ? ++tt.wing1 : hao==2 ? ++tt.wing2 : ++tt.wing3;
		else n = hao==1 ? ++tt.tail1 : hao==2 ? ++tt.tail2 : ++tt.tail3;
		// buJian 2 with hao 2 increments tt.wing2 and saves the new value under "wing2".
		Main.date.fastPutInt(ming[buJian]+hao, n);
	}
}
