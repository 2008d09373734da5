package com.cymevo.template.xinZengLei;

// 旧的助力礼包界面，只剩 Win 用到的来源标记
public class liBao_zhuLi4 {
	public static int typeOfCome;
}
