/*
 * Follows the logo activity: its image appears after one second, and after one more second it
 * starts Start and finishes. Start, built from that intent, holds the ad view as its banner
 * layout's first child and logs the payment init's success.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class LaunchTest extends GameCase {

	@Test
	public void logoThenStartRunsToItsEnd() {
		GameMain main = Robolectric.buildActivity(GameMain.class).setup().get();
		ImageView logo = main.findViewById(R.id.spimg);
		assertNull(logo.getDrawable());
		// idleFor moves the main looper's clock on so that delayed posts run. Before this call the
		// image view has no drawable.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.game9logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Start.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());

		// Start is built from the very intent that GameMain sent.
		start = Robolectric.buildActivity(Start.class, next).setup().get();
		LinearLayout banner = start.findViewById(R.id.addgame);
		assertSame(start.adView, banner.getChildAt(0));
		// initSDK answers its listener at once during setup, so the success log is already present
		// here.
		assertTrue(ShadowLog.getLogsForTag("onSuccessful").stream()
				.anyMatch(log -> log.msg.startsWith("onSuccessful333")));
	}
}
