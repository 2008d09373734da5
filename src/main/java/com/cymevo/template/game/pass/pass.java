package com.cymevo.template.game.pass;

public class pass {
	public static boolean couldUpDate = true;
	public static int createTime;
	public static int ZL;
	public static boolean check;
	public void upDate() {
	}
}
