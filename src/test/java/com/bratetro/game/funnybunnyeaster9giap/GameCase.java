package com.bratetro.game.funnybunnyeaster9giap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as the app does and plays it: taps go to the VortexView, frames are drawn with a
 * GL10 that stands for the device's renderer, and the device gives each sound its media info.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);
	Start start;
	Group group;

	@Before
	public void resetGame() throws IOException {
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		M.Bennar = "http://127.0.0.1:" + closed.getLocalPort() + "/banner320.png";
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		M.stop(null);
		M.GameScreen = 0;
		M.pause = false;
		M.setValue = true;
		Group.score = 0;
		Group.HScore = 0;
		GameRenderer.isPaymentSuccessfull = false;
	}

	Start launch() {
		start = Robolectric.buildActivity(Start.class).setup().get();
		group = start.renderer.root;
		return start;
	}

	void frame() {
		start.renderer.onDrawFrame(GL);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses and releases at a world position (±1 is the screen's edge). */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, (x / 2 + 0.5f) * M.ScreenWidth,
				(0.5f - y / 2) * M.ScreenHieght, 0);
		start.findViewById(R.id.vortexview).dispatchTouchEvent(event);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Puts meshes in place of the ten digits that note each digit drawn. */
	StringBuilder recordDigits() {
		final StringBuilder drawn = new StringBuilder();
		for (int d = 0; d < 10; d++) {
			final int digit = d;
			Mesh mesh = new SimplePlane(1, 1, 16 / 320f, 24 / 480f) {
				public void drawPos(GL10 gl, float x, float y) {
					drawn.append(digit);
				}
			};
			mesh.type = M.TPYE.ZERO;
			group.remove(89 + d);
			group.add(89 + d, mesh);
		}
		return drawn;
	}

	/** Lets the bunny fall onto a step that holds a gift. */
	void fallOnto(int step, int gift) {
		Mesh bunny = group.get(group.jump);
		Mesh nest = group.get(step);
		nest.Gift = gift;
		group.mPlayer.onAir = true;
		bunny.set(nest.moveX, nest.moveY);
		bunny.vy = -0.01f;
		group.BallVsStep();
	}

	/** Draws frames until the screen changes, at most n. */
	void framesUntil(int screen, int n) {
		for (int i = 0; i < n && M.GameScreen != screen; i++) {
			frame();
		}
	}
}
