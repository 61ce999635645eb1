/*
 * Serves a blank 320x48 PNG from a local HTTP server as M.Banner, waits for the game to add it as
 * the hundredth mesh, and checks that tapping it opens M.APK in a view intent. When nothing can be
 * fetched, the group stays at 99 meshes and PLAY still works.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class BannerTest extends GameCase {

	@Test
	public void servedBannerIsShownAndOpensTheApk() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(320, 48, BufferedImage.TYPE_INT_RGB), "png", png);
		HttpServer server = serve(png.toByteArray());
		M.Banner = url(server.getAddress().getPort());
		try {
			launch();
			// Waits up to about five seconds, in 100 polls of 50 ms, for the banner mesh to join
			// the group.
			for (int i = 0; i < 100 && group.size() < 100; i++) {
				Thread.sleep(50);
			}
		} finally {
			server.stop(0);
		}
		Mesh banner = group.get(99);
		assertEquals(M.TPYE.BENNAR, banner.type);
		// Index 1 is the lower left corner's y, minus the half height: 1 times 48/480 gives -0.1
		// for the 48-pixel image.
		assertEquals(-0.1f, banner.mVerticesBuffer.get(1), 1e-6);
		frame();
		tap(0, 0);
		frame();
		// The first tap at the centre leaves the splash. This one, near the top at y 0.92, hits
		// the banner.
		tap(0, 0.92f);
		Intent browser = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(M.APK, browser.getDataString());
	}

	@Test
	public void noBannerWhenItCannotBeFetched() throws Exception {
		toMenu();
		Thread.sleep(500);
		assertEquals(99, group.size());
		tap(-0.3f, 0.45f);
		assertEquals(M.GameGoingtoStart, M.GameScreen);
	}
}
