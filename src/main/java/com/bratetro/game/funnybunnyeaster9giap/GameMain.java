/*
 * Shows a full-screen splash that stays awake, swaps in the logo image after one second and opens
 * the Start activity one second later. The two steps are chained through splashHandler: onCreate
 * posts the first delayed message and the handler posts the second, so the screens always appear
 * in that order.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class GameMain extends Activity {
	private static final int SHOWLOGO = 0;
	private static final int STOPSPLASH = 2;
	private static final long SPLASHTIME = 2000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.main);

		Message msg = new Message();
		msg.what = SHOWLOGO;
		// The first step fires 1000 ms after creation, so the layout has already been set when the
		// handler looks up its image view.
		splashHandler.sendMessageDelayed(msg, 1000);
	}

	private Handler splashHandler = new Handler() {
		public void handleMessage(Message msg) {
			ImageView mImgView = findViewById(R.id.spimg);

			Message msg1 = new Message();
			switch (msg.what) {
			case SHOWLOGO:
				mImgView.setImageResource(R.drawable.game9logo);

				msg1.what = STOPSPLASH;
				// The second delay adds another 1000 ms, so Start opens about two seconds after
				// onCreate.
				splashHandler.sendMessageDelayed(msg1, 1000);

				break;
			case STOPSPLASH:
				Intent myIntent = new Intent(GameMain.this, Start.class);
				GameMain.this.startActivity(myIntent);
				// Finishing removes the splash from the back stack, so pressing back in Start does
				// not return here.
				finish();

				break;
			}
			super.handleMessage(msg);
		}
	};
}
