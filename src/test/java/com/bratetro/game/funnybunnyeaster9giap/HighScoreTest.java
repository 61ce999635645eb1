/*
 * Checks that the high score is read from score.dat at start and shown on the high-score screen.
 * It also checks that the file is rewritten only when a landing beats the stored score.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HighScoreTest extends GameCase {

	@Test
	public void savedHighScoreIsReadBackShownAndKept() throws Exception {
		FileOutputStream saved = RuntimeEnvironment.getApplication().openFileOutput("score.dat", 0);
		saved.write("1200".getBytes());
		saved.close();
		toMenu();
		assertEquals(1200, Group.HScore);
		StringBuilder digits = recordDigits();
		tap(0.43f, -0.2f);
		assertEquals(M.GameHighScore, M.GameScreen);
		frame();
		assertEquals("1200", digits.toString());

		// Gift 0 scores 10, far below 1200, so both HScore and the file keep 1200.
		fallOnto(26, 0);
		assertEquals(10, Group.score);
		assertEquals(1200, Group.HScore);
		assertEquals("1200", M.ReadSettings(start, M.score));
	}

	@Test
	public void landingThatBeatsItIsWritten() {
		launch();
		frame();
		// Gift 5 scores 55 from a high score of 0, which beats it and is written.
		fallOnto(26, 5);
		assertEquals(55, Group.HScore);
		assertEquals("55", M.ReadSettings(start, M.score));
	}
}
