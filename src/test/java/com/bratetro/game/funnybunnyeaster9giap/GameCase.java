package com.bratetro.game.funnybunnyeaster9giap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as the app does and plays it: taps go to the VortexView, frames are drawn with a
 * GL10 that stands for the device's renderer, and the device gives each sound its media info.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);
	final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	ActivityController<Start> controller;
	Start start;
	Group group;

	@Before
	public void resetGame() throws IOException {
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		M.Banner = url(closed.getLocalPort());
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		M.stop(null);
		M.GameScreen = 0;
		M.pause = false;
		M.setValue = true;
		Group.score = 0;
		Group.HScore = 0;
		GameRenderer.isPaymentSuccessfull = false;
	}

	/** Serves body at every path of a server on this machine; returns its address. */
	static HttpServer serve(final byte[] body) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	static String url(int port) {
		return "http://127.0.0.1:" + port + "/banner320.png";
	}

	Start launch() {
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		group = start.renderer.root;
		return start;
	}

	/** From launch through the splash to the menu. */
	void toMenu() {
		launch();
		frame();
		tap(0, 0);
		frame();
	}

	/** From the menu through PLAY and the slide into play. */
	void startPlay() {
		tap(-0.3f, 0.45f);
		framesUntil(M.GamePlay, 60);
		frame();
	}

	void play() {
		toMenu();
		startPlay();
	}

	boolean playing(int sound) {
		for (ShadowMediaPlayer player : players) {
			if (player.getSourceResId() == sound
					&& player.getState() == ShadowMediaPlayer.State.STARTED) {
				return true;
			}
		}
		return false;
	}

	/** Drops the bunny below the screen's bottom for one frame of play. */
	void fall() {
		for (int i = 0; i < group.size(); i++) {
			if (group.get(i).type == M.TPYE.JUMP) {
				group.get(i).set(0, -1.2f);
			}
		}
		group.mPlayer.onAir = true;
		frame();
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
				(0.5f - y / 2) * M.ScreenHeight, 0);
		start.findViewById(R.id.vortexview).dispatchTouchEvent(event);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Five falls: the game is over. */
	void gameOver() {
		for (int life = 5; life > 0; life--) {
			fall();
		}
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
