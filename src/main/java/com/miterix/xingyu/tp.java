package com.miterix.xingyu;

/**
 * Kinds of hit objects, and achievement flags loaded in Main.onLoading.
 */
public class tp {
	public static final int NPC = 1;
	public static final int PLAYER1 = 2;
	public static final int PLAYERBT1 = 3;
	public static boolean FIRSTWIN, KILLBOSSFIRST, PASSJUEJINGFIRST, PASSALLSTAR, LVFIVE, LVMAX, NUMOFKILLNPC100, NUMOFKILLNPC500,
			NUMOFKILLNPC1000, BUYENGINFIRST, ONLINETIME60, ONLINETIME180, GOTHROUGHALLSTAR;
}
