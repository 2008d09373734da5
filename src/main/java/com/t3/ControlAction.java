/*
 * Static, mutable action ids shared by all buttons; a change affects later reads everywhere.
 */
package com.t3;

// 按钮按下、移动、弹起时播放的动作编号，-1 表示不播放
public class ControlAction {
	public static int button_down_action = -1;
	public static int button_move_action = -1;
	public static int button_up_action = -1;
}
