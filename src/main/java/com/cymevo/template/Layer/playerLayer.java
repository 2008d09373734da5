/*
 * Layer that owns the player and prop managers: building it replaces tt.playermng and tt.propmng.
 * Painting draws props first so the player sits on top, and updating advances both only while
 * tt.pause is even.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.player.playerManager;
import com.cymevo.template.game.prop.propManager;

// 玩家飞机和道具；选关时就要用 tt.playermng，所以在 Game.init 里建好
public class playerLayer extends Layer {
	public playerLayer(float x, float y, float w, float h, float anchorX, float anchorY) {
		super(x, y, w, h, anchorX, anchorY);
		tt.playermng = new playerManager(5);
		tt.propmng = new propManager(300);
	}
	@Override
	public void paint(Graphics g) {
		tt.propmng.paint(g);
		tt.playermng.Paint(g);
	}
	@Override
	public void upDate() {
		if(tt.pause%2==0){
			tt.playermng.upDate();
			tt.propmng.upDate();
		}
	}
}
