/*
 * Checks that launch loads 99 meshes, with the buy button at 1, the three backgrounds at 20 to 22
 * and the digits at 89 to 98. It then walks from the splash to the menu and through the slide into
 * play.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplashTest extends GameCase {

	@Test
	public void everyMeshLoadedSplashThenMenuThenPlay() {
		launch();
		assertEquals(99, group.size());
		assertEquals(M.TPYE.BUYBT, group.get(1).type);
		assertEquals(M.TPYE.BGBACK, group.get(20).type);
		assertEquals(M.TPYE.BG2BACK2, group.get(21).type);
		assertEquals(M.TPYE.BG3BACK3, group.get(22).type);
		for (int i = 89; i < 99; i++) {
			assertEquals(M.TPYE.ZERO, group.get(i).type);
		}
		assertEquals(M.GameSplash, M.GameScreen);
		frame();
		touch(android.view.MotionEvent.ACTION_DOWN, 0, 0);
		assertEquals(M.GameSplash, M.GameScreen);
		// The splash leaves on release, not on press.
		touch(android.view.MotionEvent.ACTION_UP, 0, 0);
		assertEquals(M.GameStart, M.GameScreen);
		frame();
		tap(-0.3f, 0.45f);
		assertEquals(M.GameGoingtoStart, M.GameScreen);
		// GameGoingtoStart becomes GamePlay within 60 frames.
		framesUntil(M.GamePlay, 60);
		assertEquals(M.GamePlay, M.GameScreen);
	}
}
