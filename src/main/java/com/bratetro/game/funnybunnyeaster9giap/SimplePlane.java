package com.bratetro.game.funnybunnyeaster9giap;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;

/**
 * A textured plane whose half size is width * scaleX by height * scaleY: Start passes 1, 1 and the
 * image's size over 320x480, so a 320x480 image fills the screen.
 */
public class SimplePlane extends Mesh {

	public SimplePlane(float width, float height, float scaleX, float scaleY) {
		float w = width * scaleX;
		float h = height * scaleY;
		mVerticesBuffer = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
		mTextureBuffer = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	}

	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	public void drawPosp(GL10 gl, float x, float y) {
		drawPos(gl, x, y);
	}
}
