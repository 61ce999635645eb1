package com.bratetro.game.funnybunnyeaster9giap;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The game's GL surface, inflated from layout game: every touch goes to the renderer's Group.
 */
public class VortexView extends GLSurfaceView {
	private GameRenderer mRenderer;

	public VortexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showRenderer(GameRenderer renderer) {
		mRenderer = renderer;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mRenderer.root.TouchEvent(event);
	}
}
