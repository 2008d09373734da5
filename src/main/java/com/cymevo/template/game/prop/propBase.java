/*
 * Base for props; its collision methods do nothing, so prop_shiQu checks pickup by distance
 * instead.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

public abstract class propBase extends HitObject {
	public float x, y, hp, typeOfProp;
	public abstract void paint(Graphics g);
	public abstract void upDate();
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	@Override
	public void onHit(int result) {
	}
}
