/*
 * Stand-in for China Telecom's billing SDK (cn.egame.terminal.paysdk), which cannot be had here.
 * It takes no payment: every request is answered "not paid" through the listener, and moreGame
 * shows nothing. Written from the game's calls alone.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener){
		Log.i("EgamePay", "pay " + params.get("toolsAlias") + ": not paid");
		listener.payFailed(params, -1);
	}
	public static void moreGame(Activity activity){
	}
}
