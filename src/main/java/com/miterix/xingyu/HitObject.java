package com.miterix.xingyu;

/**
 * Anything that takes part in collisions; type tells what it is (tp.NPC, tp.PLAYER1, ...).
 */
public abstract class HitObject {
	public int type;
	public abstract boolean hitCheck(HitObject obj);
	public abstract void onHit(int result);
}
