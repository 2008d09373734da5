package com.cymevo.template.game.npcBullet;

public class npcBullet {
	public float x, y;
}
