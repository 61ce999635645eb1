package com.bratetro.game.funnybunnyeaster9giap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/**
 * One quad of the game, drawn at its own position (moveX, moveY) or at one handed in. The first
 * vertex of mVerticesBuffer is the lower left corner: minus the half width and minus the half
 * height, in screen units where ±1 is the edge.
 */
public class Mesh {
	M.TPYE type;
	float moveX, moveY;
	float vx, vy;
	int Gift;
	FloatBuffer mVerticesBuffer;
	FloatBuffer mTextureBuffer;
	Bitmap mBitmap;
	int mTextureId = -1;

	public void draw(GL10 gl) {
		render(gl, moveX, moveY, 1);
	}

	public void drawPos(GL10 gl, float x, float y) {
		render(gl, x, y, 1);
	}

	public void drawScal(GL10 gl, float s) {
		render(gl, moveX, moveY, s);
	}

	public void set(float x, float y) {
		moveX = x;
		moveY = y;
	}

	static FloatBuffer buffer(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values);
		fb.position(0);
		return fb;
	}

	/**
	 * The texture is made from mBitmap at the first draw, on the GL thread.
	 */
	void render(GL10 gl, float x, float y, float s) {
		if (mTextureId == -1 && mBitmap != null) {
			int[] textures = new int[1];
			gl.glGenTextures(1, textures, 0);
			mTextureId = textures[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(s, s, 1);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVerticesBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}
}
