/*
 * Taps the menu buttons at their world positions. Help, About and High Score each open their
 * screen, and (0.835, -0.89) returns to the menu. The sound button toggles M.setValue, a pressed
 * item shows as selected until it is released, and Exit asks before finishing.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends GameCase {

	@Test
	public void helpAboutScoresOpenAndTheirBackReturns() {
		toMenu();
		float[][] buttons = { { 0.43f, 0.2f, M.Help }, { -0.3f, 0.05f, M.AboutUs },
				{ 0.43f, -0.2f, M.GameHighScore } };
		for (float[] button : buttons) {
			tap(button[0], button[1]);
			assertEquals((int) button[2], M.GameScreen);
			// A frame is drawn on each screen before its back button is tapped.
			frame();
			tap(0.835f, -0.89f);
			assertEquals(M.GameStart, M.GameScreen);
		}
	}

	@Test
	public void soundTogglesAndPressedItemShowsSelectedUntilRelease() {
		toMenu();
		tap(0.8f, -0.87f);
		assertFalse(M.setValue);
		tap(0.8f, -0.87f);
		assertTrue(M.setValue);

		// A press alone marks HELP_SEL in selMenu and keeps the menu screen. The release then
		// clears selMenu to NOTHING.
		touch(MotionEvent.ACTION_DOWN, 0.43f, 0.2f);
		assertEquals(M.TPYE.HELP_SEL, group.selMenu);
		assertEquals(M.GameStart, M.GameScreen);
		touch(MotionEvent.ACTION_UP, 0.43f, 0.2f);
		assertEquals(M.TPYE.NOTHING, group.selMenu);
	}

	@Test
	public void exitAsksAndOnlyYesFinishes() {
		toMenu();
		tap(-0.8f, -0.87f);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle());
		// The negative button keeps the activity open. The back key on the menu asks again, and
		// only the positive button finishes.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(M.GameStart, M.GameScreen);
		assertFalse(start.isFinishing());

		start.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());
	}
}
