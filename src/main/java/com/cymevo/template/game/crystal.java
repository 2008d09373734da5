package com.cymevo.template.game;

public class crystal {
	public float x, y;
}
