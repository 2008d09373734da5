package com.cymevo.template.game.Npc;

import com.t3.t3window.Graphics;

public class NpcManager {
	public int length;
	public NpcBase[] npc;
	public int num;
	public NpcManager(int max) {
		length = max;
		npc = new NpcBase[length];
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
	}
}
