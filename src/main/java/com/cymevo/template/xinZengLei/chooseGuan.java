/*
 * Static holders: a passed-level count and a first-visit flag, initially true.
 */
package com.cymevo.template.xinZengLei;

// 旧的选关界面，只剩读档用到的两个值
public class chooseGuan {
	public static int numOfHadPassGuan;
	public static boolean firstToChooseScene = true;
}
