/*
 * Tests M's static helpers: the sound calls under the sound switch, the settings files, split, and
 * the two download calls. The downloads run against a local server and against the closed port
 * that resetGame sets.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MTest extends GameCase {

	@Test
	public void soundsPlayOnlyWhileSoundIsOn() {
		launch();
		// With M.setValue false, none of the play or sound calls may leave a player started.
		M.setValue = false;
		M.play(start, R.drawable.rotsound);
		M.sound1(start, R.drawable.jumpsound);
		M.sound2(start, R.drawable.updatedpower);
		M.sound3(start, R.drawable.rotsound);
		M.sound4(start, R.drawable.landsound);
		M.sound5(start, R.drawable.gameover);
		int[] sounds = { R.drawable.jumpsound, R.drawable.updatedpower, R.drawable.rotsound,
				R.drawable.landsound, R.drawable.gameover };
		for (int sound : sounds) {
			assertFalse(playing(sound));
		}
		M.setValue = true;
		M.sound3(start, R.drawable.rotsound);
		// With sound on, rotsound plays after this. The check after play shows that gameover is
		// not playing once landsound has started.
		M.sound5(start, R.drawable.gameover);
		assertTrue(playing(R.drawable.rotsound));
		M.play(start, R.drawable.landsound);
		assertTrue(playing(R.drawable.landsound));
		assertFalse(playing(R.drawable.gameover));
		// loopStop stops the sound that play started.
		M.loopStop();
		assertFalse(playing(R.drawable.landsound));
	}

	@Test
	public void settingsFiles() {
		launch();
		// A missing file reads as "0", and a second write replaces the first.
		assertEquals("0", M.ReadSettings(start, "missing.dat"));
		M.WriteSettings(start, M.score, "1200");
		M.WriteSettings(start, M.score, "55");
		assertEquals("55", M.ReadSettings(start, M.score));
		// With ',' as the separator, split gives 2 for "12,5" and 3 for "125".
		assertEquals(2, M.split("12,5", ','));
		assertEquals(3, M.split("125", ','));
	}

	@Test
	public void downloads() throws Exception {
		launch();
		HttpServer server = serve("served".getBytes());
		try {
			assertTrue(M.DownloadFromUrl(url(server.getAddress().getPort())));
		} finally {
			server.stop(0);
		}
		File saved = new File(start.getFilesDir(), M.localfile);
		assertEquals("served", new String(Files.readAllBytes(saved.toPath())));
		// M.Banner still points at the port that resetGame opened and closed, so both calls fail,
		// giving false and null.
		assertFalse(M.DownloadFromUrl(M.Banner));
		assertNull(M.DownloadImgFromUrl(M.Banner));
	}
}
