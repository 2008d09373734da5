/*
 * Static defaults for button sounds, shared by every reader and changeable at runtime.
 */
package com.t3;

// 按钮默认的按下和弹起音效，"" 表示不播放
public class ButtonSfx {
	public static String downSfx = "";
	public static String upSfx = "button";
}
