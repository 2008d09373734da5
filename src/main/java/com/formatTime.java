package com;

import java.util.Calendar;

/**
 * day is today's date as yyyyMMdd, so any two days differ. It is set when the class loads and
 * again by each new instance.
 */
public class formatTime {
	public static formatTime instance;
	public static int day = today();
	public formatTime(){
		day = today();
		instance = this;
	}
	static int today(){
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
	}
}
