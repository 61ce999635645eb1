/*
 * Checks when the banner view shows, how a payment answer sets and stores the paid flag, how
 * pause, resume and the back key act on each screen, and that starting the activity registers one
 * accelerometer listener. Each test either sets M.GameScreen or taps, then draws a frame, because
 * the banner's visibility is read only after a frame has run and the main looper has been idled.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.ninegame.payment.sdk.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

public class AdsTest extends GameCase {

	/**
	 * Switches to the given screen and draws one frame so the renderer can update the banner, then
	 * returns the banner's visibility constant.
	 */
	int bannerOn(int screen) {
		M.GameScreen = screen;
		frame();
		return start.adView.getVisibility();
	}

	@Test
	public void bannerOnlyOnMenuScreensAndNeverOncePaid() {
		launch();
		assertEquals(View.INVISIBLE, bannerOn(M.GameSplash));
		assertEquals(View.VISIBLE, bannerOn(M.GameStart));
		assertEquals(View.INVISIBLE, bannerOn(M.GamePlay));
		assertEquals(View.VISIBLE, bannerOn(M.GameHighScore));
		assertEquals(View.INVISIBLE, bannerOn(M.GameOver));
		assertEquals(View.VISIBLE, bannerOn(M.Help));
		// With the paid flag set, even the menu screens that just showed the banner must hide it.
		GameRenderer.isPaymentSuccessfull = true;
		for (int screen : new int[] { M.GameStart, M.GameHighScore, M.AboutUs, M.Help }) {
			assertEquals(View.INVISIBLE, bannerOn(screen));
		}
	}

	@Test
	public void paymentSetsThePaidFlagStoresItAndReturnsToTheMenu() {
		play();
		gameOver();
		tap(0, -0.8f);
		// 101 is the payment answer type. The callback must set the flag, store showNextWorld in
		// the "File" preferences and go back to the menu.
		start.onSuccessful(0, new Response(101));
		assertTrue(GameRenderer.isPaymentSuccessfull);
		assertTrue(start.getSharedPreferences("File", 0).getBoolean("showNextWorld", false));
		assertEquals(M.GameStart, M.GameScreen);

		startPlay();
		gameOver();
		assertEquals(M.GameOver, M.GameScreen);
		// Only the first game over logs this message, so the paid game over that follows adds no
		// second entry.
		assertEquals(1, ShadowLog.getLogsForTag("loadddddddddd").stream()
				.filter(log -> log.msg.equals("interrrrrrrrrrr")).count());
		// Once paid, tapping where the buy button sits leaves the game-over screen as it is.
		tap(0, -0.8f);
		assertEquals(M.GameOver, M.GameScreen);
	}

	@Test
	public void pauseAndResumeKeepThePaidFlagStopSoundsAndPauseTheGame() {
		play();
		tap(0, 0);
		assertTrue(playing(R.drawable.jumpsound));
		// The flag is set before pause and cleared before resume, so the later check shows that
		// resume brings the flag back as it stood at pause.
		GameRenderer.isPaymentSuccessfull = true;
		controller.pause();
		assertFalse(playing(R.drawable.jumpsound));
		GameRenderer.isPaymentSuccessfull = false;
		controller.resume();
		assertTrue(GameRenderer.isPaymentSuccessfull);
		// The game comes back paused after each resume, including the second pause and resume
		// below.
		assertTrue(M.pause);
		controller.pause();
		controller.resume();
		assertTrue(M.pause);
	}

	@Test
	public void backKeyOnEachScreen() {
		launch();
		M.GameScreen = M.GamePlay;
		// In play the back key toggles the pause. On the three other screens it returns to the
		// menu.
		start.onBackPressed();
		assertTrue(M.pause);
		start.onBackPressed();
		assertFalse(M.pause);
		for (int screen : new int[] { M.GameHighScore, M.Help, M.AboutUs }) {
			M.GameScreen = screen;
			start.onBackPressed();
			assertEquals(M.GameStart, M.GameScreen);
		}
	}

	@Test
	public void rendererListensToTheAccelerometer() {
		controller = Robolectric.buildActivity(Start.class);
		SensorManager sensors = (SensorManager) controller.get()
				.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added to the shadow SensorManager before setup, so that one exists
		// when the activity starts. Setup must then register exactly one listener.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller.setup();
		assertEquals(1, shadowOf(sensors).getListeners().size());
	}
}
