/*
 * Each created combo gets the next list index as its id, so get(id) finds it; nothing here removes
 * combos, so ids stay valid.
 */
package com.t3.action;

import java.util.ArrayList;

// 动作按编号登记，编号就是在列表中的位置
public class ComboActionManager {
	ArrayList<ComboAction> combos = new ArrayList<ComboAction>();
	public ComboAction create(boolean keep){
		ComboAction a = new ComboAction(combos.size());
		combos.add(a);
		return a;
	}
	public ComboAction get(int id){
		return combos.get(id);
	}
}
