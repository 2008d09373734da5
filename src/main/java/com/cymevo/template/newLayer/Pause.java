/*
 * A simple pause overlay that draws its background and offers one resume button.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.newScene.Game;

public class Pause extends Layer
{
	public Pause(float x, float y, float width, float height, float anchorX, float anchorY)
	{
		super(x, y, width, height, anchorX, anchorY);
		
		this.addChild(new Button(240,400, t3.image("btn_jiXuZhanDou"))
		{
			@Override
			public void down(int fingerID)
			{
				// Resuming clears the pause flags that Game and tt read: the scene flag, pause 0
				// and the pause-layer marker.
				Game.ShowPauseScene=false;
				tt.pause=0;
				tt.inPauseLayer=false;
			}
		});
		
		
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("newPause_bg"), 240, 340, 0.5f, 0.5f, 1, 1, 0, -1);
		
	}
}
