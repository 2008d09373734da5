/*
 * Particles that each orbit the point (240, 494): every update turns a particle's angle by 2
 * degrees and places it at radius v from that centre. Paint only draws particles whose x lies
 * strictly between 225 and 290.
 */
package com.cymevo.template.game.newEffect;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.effect.effectBase;

public class liZi_choosePlayer extends effectBase
{
	float num;
	Image[] im;
	float[] v;
	float[] vx;
	float[] vy;
	float[] angle;
	float[] X;
	float[] Y;
	float[] size;
	boolean[] die;
	public liZi_choosePlayer(float _num)
	{
		num=_num;
		
		hp=(int)num;
		im=new Image[(int)num];
		for(int i=0;i<num;i++)
		{
			im[i]=t3.image("player_fire2");
		}
		
		v=new float[(int)num];
		vx=new float[(int)num];
		vy=new float[(int)num];
		angle=new float[(int)num];
		X=new float[(int)num];
		Y=new float[(int)num];
		size=new float[(int)num];
		die=new boolean[(int)num];
		for(int i=0;i<num;i++)
		{
			// Radius is 5..9 for any int, because abs(n % 5) is 0..4. The start angle is 0..359
			// and the scale is 0.8..0.99.
			v[i]=Math.abs(tt.r.nextInt()%5)+5;
			angle[i]=Math.abs(tt.r.nextInt()%360);
			vx[i]=-(float)Math.sin(T3Math.DegToRad(angle[i]))*(v[i]);
			vy[i]=(float)Math.cos(T3Math.DegToRad(angle[i]))*(v[i]);
			// These start positions are replaced on the first update, which sets X and Y from the
			// orbit centre.
			X[i]=Math.abs(tt.r.nextInt()%180)+240;
			Y[i]=Math.abs(tt.r.nextInt()%180)+494;
			size[i]=Math.abs(tt.r.nextInt()%20)*0.01f+0.8f;
			die[i]=false;
		}
	}
	@Override
	public void paint(Graphics g) 
	{
		for(int i=0;i<num;i++)
		{
			// Only the slice of the orbit near the centre's x is drawn.
			if(X[i]>225&&X[i]<290)
				g.drawImagef(im[i], X[i], Y[i], 0.5f, 0.5f,1f*size[i], 1f*size[i], angle[i], 0xFFFFFFFF);
		}
	}

	@Override
	public void upDate() 
	{
		for(int i=0;i<num;i++)
		{
			
			angle[i]+=2;
			vx[i]=-(float)Math.sin(T3Math.DegToRad(angle[i]))*(v[i]);
			vy[i]=(float)Math.cos(T3Math.DegToRad(angle[i]))*(v[i]);
			// Position is the centre plus the offset and is not accumulated: at angle 90 and v 5,
			// X=235 and Y=494.
			X[i]=240+vx[i];
			Y[i]=494+vy[i];
		}
		
	}

}
