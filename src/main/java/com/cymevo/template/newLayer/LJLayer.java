/*
 * A layer that owns the shared LJ manager, drawing it each paint and updating it only while
 * tt.pause is even.
 */
package com.cymevo.template.newLayer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.LJ.LJManager;

public class LJLayer extends Layer
{
	
	public LJLayer(float x, float y, float width, float height, float anchorX, float anchorY)
	{
		super(x, y, width, height, anchorX, anchorY);
		// Building the layer replaces whatever manager tt.newLJ held with a new one of size 10.
		tt.newLJ=new LJManager(10);
	}
	
	
	@Override
	public void paint(Graphics g)
	{	
		tt.newLJ.paint(g);
	}
	
	@Override
	public void upDate()
	{
		// tt.pause is 0 after resuming, so the manager runs then, while any odd value freezes it
		// and it is still drawn.
		if(tt.pause%2==0)
		{
			tt.newLJ.upDate();
		}
	}
}
