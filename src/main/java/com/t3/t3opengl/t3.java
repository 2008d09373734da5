package com.t3.t3opengl;

import com.t3.MsgHandler;
import com.t3.action.ComboActionManager;
import com.t3.t3window.SceneManager;

/**
 * The engine's shared objects, set up by MainGame when the activity is created.
 */
public class t3 {
	public static ImageManager imgMgr;
	public static SceneManager sceneMgr;
	public static GameAudio gameAudio;
	public static ComboActionManager cactMgr;
	public static MainGame mainGame;
	public static MsgHandler msgHandler;
	public static Image image(String name){
		return imgMgr.getImage(name);
	}
	// 交给主线程的 MsgHandler 处理，任何线程都可以调用
	public static void message(String s){
		msgHandler.sendMessage(s);
	}
}
