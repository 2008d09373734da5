/*
 * Single-method callback; the implementer is given the StateButton that changed.
 */
package com.t3.t3window;

// StateButton 每次点击切换状态后回调
public interface IStateButton {
	void state_change(StateButton sb);
}
