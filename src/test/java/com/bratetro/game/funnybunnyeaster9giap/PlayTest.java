/*
 * Plays the game through taps, falls and direct calls on Group. It covers jumping and pausing,
 * losing lives to game over and the level that follows, the game-over tallies and buttons, what
 * each gift scores, how steps scroll and return on top, and Group's geometry helpers.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PlayTest extends GameCase {

	@Test
	public void tapJumpsWithSoundUnlessPausedOrMuted() {
		play();
		// (-0.835, -0.89) is the pause button. While paused, a tap does not jump or play the jump
		// sound.
		tap(-0.835f, -0.89f);
		assertTrue(M.pause);
		tap(0, 0);
		assertFalse(playing(R.drawable.jumpsound));
		tap(-0.835f, -0.89f);
		assertFalse(M.pause);
		M.setValue = false;
		// With sound muted, a jump tap plays no jump sound.
		tap(0, 0);
		assertFalse(playing(R.drawable.jumpsound));
		M.setValue = true;
		tap(0, 0);
		assertTrue(group.mPlayer.onAir);
		assertTrue(playing(R.drawable.jumpsound));
	}

	@Test
	public void pauseFreezesPlayAndBackGoesToTheMenuOnlyWhilePaused() {
		play();
		group.mPlayer.onAir = true;
		Mesh bunny = group.get(group.mPlayer.posown);
		bunny.set(0, -0.5f);
		tap(-0.835f, -0.89f);
		frame();
		// While paused, a frame leaves the airborne bunny exactly where it was.
		assertEquals(-0.5f, bunny.moveY, 0);
		tap(-0.835f, -0.89f);
		// Unpaused, the button at (0.835, -0.89) does nothing in play. Paused, it returns to the
		// menu and clears the pause.
		tap(0.835f, -0.89f);
		assertEquals(M.GamePlay, M.GameScreen);
		assertFalse(M.pause);
		tap(-0.835f, -0.89f);
		tap(0.835f, -0.89f);
		assertEquals(M.GameStart, M.GameScreen);
		assertFalse(M.pause);
	}

	@Test
	public void fifthFallEndsTheGameAndEachGameMovesToTheNextBackground() {
		play();
		// Each game over followed by play again moves the level to 1, then 2, then back to 0.
		for (int level : new int[] { 1, 2, 0 }) {
			for (int life = 4; life > 0; life--) {
				fall();
				assertEquals(life, group.lifecnt);
				assertEquals(M.GamePlay, M.GameScreen);
			}
			fall();
			assertEquals(M.GameOver, M.GameScreen);
			// lifecnt reads 4, 3, 2 and 1 after the first four falls, and is back at 5 once the
			// fifth ends the game.
			assertEquals(5, group.lifecnt);
			assertTrue(playing(R.drawable.gameover));
			// (-0.6, -0.6) is the play-again button.
			tap(-0.6f, -0.6f);
			assertEquals(M.GamePlay, M.GameScreen);
			assertEquals(level, group.level);
		}
	}

	@Test
	public void gameOverTalliesAgainMenuAndBuy() {
		play();
		group.egg1 = 1;
		group.egg2 = 2;
		group.egg4 = 3;
		Group.score = 400;
		gameOver();
		assertTrue(ShadowLog.getLogsForTag("loadddddddddd").stream()
				.anyMatch(log -> log.msg.equals("interrrrrrrrrrr")));
		StringBuilder digits = recordDigits();
		frame();
		// Each egg kind draws its count, then count times its points: 1 and 25, 2 and 70 (35
		// each), 0 and 0, 3 and 165 (55 each), and last the score of 400.
		assertEquals("1" + "25" + "2" + "70" + "0" + "0" + "3" + "165" + "400", digits.toString());

		tap(-0.6f, -0.6f);
		assertEquals(M.GamePlay, M.GameScreen);
		assertEquals(0, Group.score);
		assertEquals(0, group.egg1);

		M.GameScreen = M.GameOver;
		// (0.6, -0.6) leads to the menu. (0, -0.8), the buy button, also returns to the menu
		// without setting the paid flag when the payment fails.
		tap(0.6f, -0.6f);
		assertEquals(M.GameStart, M.GameScreen);

		M.GameScreen = M.GameOver;
		tap(0, -0.8f);
		assertEquals(M.GameStart, M.GameScreen);
		assertFalse(GameRenderer.isPaymentSuccessfull);
	}

	@Test
	public void giftsScoreCountEggsAndPayOnce() {
		launch();
		frame();
		// Points for gift ids 0 to 6. Gift 6 takes 20 away.
		int[] points = { 10, 25, 100, 35, 45, 55, -20 };
		for (int gift = 0; gift < 7; gift++) {
			Group.score = 200;
			group.mPlayer.pos = 25;
			fallOnto(26, gift);
			assertEquals(200 + points[gift], Group.score);
			// Landing uses up the gift and moves pos to the step. Only gift 2 sets AirCounter, to
			// 150.
			assertEquals(0, group.get(26).Gift);
			assertEquals(26, group.mPlayer.pos);
			assertEquals(gift == 2 ? 150 : 0, group.mPlayer.AirCounter);
		}
		// Across the seven gifts, each of the four egg counters rose exactly once.
		assertEquals(1, group.egg1);
		assertEquals(1, group.egg2);
		assertEquals(1, group.egg3);
		assertEquals(1, group.egg4);
	}

	@Test
	public void scrollAndNestsComingBackOnTop() {
		launch();
		frame();
		Mesh bunny = group.get(group.mPlayer.posown);
		bunny.moveY = 0.5f;
		float nest = group.get(27).moveY;
		group.GameLogic();
		// With the bunny at y 0.5, one GameLogic call moves step 27 down by 0.06.
		assertEquals(nest - 0.06f, group.get(27).moveY, 1e-5);

		boolean black = false;
		for (int i = 0; i < 400; i++) {
			Group.score = i < 200 ? 0 : 100;
			for (int step = 25; step < 31; step++) {
				group.get(step).moveY = 0.5f;
			}
			// Step 26 starts below the screen and step 28 is the highest, at 1.5. After GameLogic,
			// step 26 stands at 2.4, which here is 0.9 above step 28, with a fresh gift, x and vx
			// within bounds.
			group.get(28).moveY = 1.5f;
			group.get(26).moveY = -1.2f;
			bunny.moveY = 0;
			group.GameLogic();
			Mesh back = group.get(26);
			assertEquals(2.4f, back.moveY, 1e-5);
			assertTrue(back.Gift >= 0 && back.Gift <= 6);
			assertTrue(Math.abs(back.moveX) <= 0.75f);
			assertTrue(Math.abs(back.vx) <= 0.01f);
			// At score 0, gift 6 never appears in 200 recycles. At score 100 it appears at least
			// once in the next 200.
			if (i < 200) {
				assertNotEquals(6, back.Gift);
			}
			black |= back.Gift == 6;
		}
		assertTrue(black);
	}

	@Test
	public void geometry() {
		launch();
		frame();
		// Touching at the edge counts as overlap: 0.375 is 0.25 plus 0.125 along x, and 0.25 is
		// 0.125 plus 0.125 along y. A thousandth further is apart.
		assertTrue(group.CircRectsOverlap(0, 0, 0.25f, 0.125f, 0.375f, 0, 0.125f));
		assertFalse(group.CircRectsOverlap(0, 0, 0.25f, 0.125f, 0.376f, 0, 0.125f));
		assertTrue(group.CircRectsOverlap(0, 0, 0.25f, 0.125f, 0, -0.25f, 0.125f));
		assertFalse(group.CircRectsOverlap(0, 0, 0.25f, 0.125f, 0, -0.251f, 0.125f));
		// x maps pixel 0 to -1 and the full width to 1. y is flipped, so three quarters of the way
		// down the height gives -0.5.
		assertEquals(-1, group.screen2worldX(0), 0);
		assertEquals(1, group.screen2worldX(M.ScreenWidth), 0);
		assertEquals(1, group.screen2worldY(0), 0);
		assertEquals(-0.5f, group.screen2worldY(M.ScreenHeight * 0.75f), 1e-6);

		for (int step = 25; step < 31; step++) {
			group.get(step).moveY = 0.6f;
		}
		assertEquals(1, group.findBig(), 0);
		assertEquals(30, group.findscreenStep());
		group.get(27).moveY = 3;
		group.get(28).moveY = 0.4f;
		group.get(29).moveY = 0.2f;
		assertEquals(3, group.findBig(), 0);
		assertEquals(28, group.findscreenStep());

		// drawNumber draws 305 from its most significant digit down, through the digit meshes 89
		// to 98.
		StringBuilder digits = recordDigits();
		group.drawNumber(GL, 305, 0, 0);
		assertEquals("305", digits.toString());
	}
}
