/*
 * Stand-in for the result listener of China Telecom's billing SDK (see EgamePay.java): the game
 * hears through it whether a payment went through.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> params);
	void payFailed(Map<String, String> params, int errorCode);
}
