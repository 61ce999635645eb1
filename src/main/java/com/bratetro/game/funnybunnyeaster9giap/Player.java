package com.bratetro.game.funnybunnyeaster9giap;

/**
 * The bunny: pos is the step it stands on, posown the mesh that carries its position, gift the
 * gift it flies with for AirCounter frames, Dcr how far the world scrolls this frame.
 */
public class Player {
	int pos;
	int posown;
	boolean onAir;
	int gift;
	int AirCounter;
	float Dcr;

	void set(int step) {
		pos = step;
	}
}
