/*
 * Renders the game with OpenGL ES by clearing the buffers and drawing the root Group each frame.
 * After each draw it reads M.GameScreen and isPaymentSuccessfull to show or hide the ad view held
 * by M.mStart. The GL thread calls onDrawFrame, so the change goes through a Handler, which sets
 * the visibility on its own thread. The constructor registers for accelerometer events when
 * supported and loads the shared sounds through M.loadSound. Meshes are added to the tree through
 * addMesh.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer,
		AccelerometerListener {

	final Group root;
	Context mContext;
	static protected boolean isPaymentSuccessfull;
	Start st;
	SimplePlane mTexBgback;

	public GameRenderer(Context context) {
		if (AccelerometerManager.isSupported()) {
			AccelerometerManager.startListening(this);
		}
		root = new Group(this);

		mContext = context;
		// The context must be a Start activity, otherwise this cast throws.
		st = (Start) mContext;
		
		M.loadSound(mContext);
		mTexBgback = add("0back.png");
	}

	SimplePlane add(String ID) {
		SimplePlane plane = null;
		// If the asset cannot be read, the bitmap is null, the size call throws, the catch
		// swallows it and add returns null.
		Bitmap bitmap = LoadImgfromAsset(ID);
		try {
			// The image's size over a 320x480 layout, scaled by 0, 0: an empty plane that draws
			// nothing over the play screen.
			plane = new SimplePlane(bitmap.getWidth() / 320f,
					bitmap.getHeight() / 480f, 0f, 0f);
			plane.loadBitmap(bitmap);
		} catch (Exception e) {
		}

		return plane;
	}

	Bitmap LoadImgfromAsset(String ID) {

		Bitmap bitmap = null;

		try {
			InputStream is = mContext.getAssets().open(ID);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			Log.d("" + ID, "!!!!!!!!!!!!!!!!!!!!!~~~~~~~~~~~~~!!!!!!!!!!!!!!!!!!!!!!!!!"
							+ e.getMessage());
			bitmap = null;

		}
		return bitmap;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0, 0, 0, .5f);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	public void onDrawFrame(GL10 gl) {

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		root.draw(gl);

		// After payment the ad is hidden on every frame. On menu-type screens it is shown. During
		// play, game over and splash it is hidden. Outside the payment case, a message is posted
		// only when the current visibility differs, so frames do not flood the handler.
		if (M.mStart.adView != null) {

			if (isPaymentSuccessfull) {
				try {
					// The View visibility constant travels as msg.what, and the handler applies it
					// unchanged.
					handler.sendEmptyMessage(View.INVISIBLE);
				} catch (Exception e) {
				}
			}

			else if (M.GameScreen != M.GameOver && M.GameScreen != M.GamePlay
					&& M.GameScreen != M.GameSplash) {

				int visibility = M.mStart.adView.getVisibility();
				if (visibility == View.INVISIBLE) {
					try {
						handler.sendEmptyMessage(View.VISIBLE);
					}

					catch (Exception e) {
					}
				}
			}

			else {
				int visibility = M.mStart.adView.getVisibility();

				if (visibility == View.VISIBLE) {
					try {
						handler.sendEmptyMessage(View.INVISIBLE);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Log.d("", "x = 3333333333333333333333333");

		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		// With identity projection and modelview matrices, vertex coordinates map straight to clip
		// space from -1 to 1 on both axes.
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	public void addMesh(Mesh mesh) {
		root.add(mesh);
	}

	public void onAccelerationChanged(float x, float y, float z) {
	}

	public void onShake(float force) {
	}

	/**
	 * The Handler binds to the Looper of the thread that builds the renderer, so the ad view is
	 * changed there rather than on the GL thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			M.mStart.adView.setVisibility(msg.what);
		};
	};

}
