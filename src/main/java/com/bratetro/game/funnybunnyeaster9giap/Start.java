/*
 * Runs the game's single full-screen activity: it loads every asset bitmap into textured
 * SimplePlane meshes for GameRenderer, starts the ad and payment SDKs, and maps lifecycle and
 * back-key events onto the static game state in M. onCreate builds the scene by calling the add*
 * helpers, and each helper wraps one bitmap in a plane, tags it with a TPYE, optionally offsets
 * it, and appends it with renderer.addMesh, so call order is mesh order. A payment result of type
 * 101 sets GameRenderer.isPaymentSuccessfull and stores it as "showNextWorld" in the "File"
 * preferences. onPause writes that flag back and onResume reloads it, while M.GameScreen and
 * M.pause are read and changed here to switch screens.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratetro.game.funnybunnyeaster9giap.M.TPYE;
import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;
import com.ucweb.union.ads.mediation.AdError;
import com.ucweb.union.ads.mediation.AdListener;
import com.ucweb.union.ads.mediation.AdRequest;
import com.ucweb.union.ads.mediation.AdView;
import com.ucweb.union.ads.mediation.InterstitialAd;
import com.ucweb.union.ads.mediation.MediationSdk;
import com.ucweb.union.ads.mediation.UnionAd;

import java.io.InputStream;
import java.util.Timer;

/**
 * Also serves as the payment listener that btn_pay hands to SDKCore.pay, so purchase results
 * arrive in the onSuccessful and onErrorResponse methods at the bottom.
 */
public class Start extends Activity implements SDKCallbackListener {
	/**
	 * Assigned in onCreate and also used by the banner download thread, which adds a mesh to it
	 * after onCreate has returned.
	 */
	GameRenderer renderer = null;
	private boolean showAds = true;
	/**
	 * Reference size that bitmap pixels are divided by to get plane sizes; for example, a 160x48
	 * bitmap becomes a 0.5 by 0.1 plane. Both values must be set before any addplane, addMenu or
	 * addstep call.
	 */
	float mMaxX, mMaxY;
	AdView adView;
	/**
	 * Static copy of this activity, set in onCreate, returned by getContext and passed to M.stop
	 * in onPause.
	 */
	private static Context CONTEXT;
	private Timer t;
	boolean isFromAD;

	@Override
	protected void onDestroy() {
		// Shuts the payment SDK down before the activity itself is torn down.
		SDKCore.exitSDK(this);
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mMaxX = 320;
		mMaxY = 480;
		// Publishes this instance through M so other game code can reach it, then starts on the
		// splash screen.
		M.mStart=this;
		CONTEXT= this;
		M.GameScreen= M.GameSplash;
		super.onCreate(savedInstanceState);
		// The title-bar request has to come before setContentView, or Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.game);
        WindowManager mWinMgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Raw display size in pixels, stored in M for the rest of the game.
		M.ScreenWidth = mWinMgr.getDefaultDisplay().getWidth();
		M.ScreenHeight = mWinMgr.getDefaultDisplay().getHeight();
		renderer = new GameRenderer(this);
		VortexView glSurface = findViewById(R.id.vortexview);
		glSurface.setRenderer(renderer);
		glSurface.showRenderer(renderer);
		// Every asset load sits in this one try, so an exception stops the rest of the sequence.
		// For example, addMenu calls getWidth on a null bitmap returned by LoadImgfromAsset, and
		// the empty catch then lets onCreate carry on.
		try {
			// addBG uses a 1x1 plane, so the splash fills the view regardless of bitmap size.
			addBG(renderer,
					LoadImgfromAsset("splash.png"),
					M.TPYE.BG_MENU);
			// Normal and selected variants of a button share one offset, such as PLAY and PLAY_SEL
			// both at (-0.3, 0.45), so the renderer can swap one image for the other in place.
			addMenu(renderer,
					LoadImgfromAsset("buy_bt0.png"),
					M.TPYE.BUYBT, 0, -0.8f);
			addMenu(renderer,
					LoadImgfromAsset("play.png"),
					M.TPYE.PLAY, -0.3f, 0.45f);
			addMenu(renderer,
					LoadImgfromAsset("sound_select.png"),
					M.TPYE.SOUND_ON, 0.8f, -0.87f);
			// SOUND_ON, SOUND_OFF and SOUND_SEL are stacked at the same corner (0.8, -0.87).
			addMenu(renderer,
					LoadImgfromAsset("soundoff.png"),
					M.TPYE.SOUND_OFF, 0.8f, -0.87f);
			addMenu(renderer,
					LoadImgfromAsset("more_select.png"),
					M.TPYE.MORE, -0.8f, -0.65f);
			addMenu(renderer,
					LoadImgfromAsset("high_sore.png"),
					M.TPYE.HS, 0.43f, -0.2f);
			addMenu(renderer,
					LoadImgfromAsset("exit.png"),
					M.TPYE.EXIT, -0.8f, -0.87f);
			addMenu(renderer,
					LoadImgfromAsset("help.png"),
					M.TPYE.HELP, 0.43f, 0.2f);
			addMenu(renderer,
					LoadImgfromAsset("help_sel.png"),
					M.TPYE.HELP_SEL, 0.43f, 0.2f);
			addMenu(renderer,
					LoadImgfromAsset("aboutus.png"),
					M.TPYE.ABOUTUS, -0.3f, 0.05f);
			addMenu(renderer,
					LoadImgfromAsset("aboutus_sel.png"),
					M.TPYE.ABOUTUS_SEL, -0.3f, 0.05f);
			addMenu(renderer,
					LoadImgfromAsset("play_select.png"),
					M.TPYE.PLAY_SEL, -0.3f, 0.45f);
			addMenu(renderer,
					LoadImgfromAsset("sound_on.png"),
					M.TPYE.SOUND_SEL, 0.8f, -0.87f);
			addMenu(renderer,
					LoadImgfromAsset("more.png"),
					M.TPYE.MORE_SEL, -0.8f, -0.65f);
			addMenu(renderer,
					LoadImgfromAsset("highscore_select.png"),
					M.TPYE.HS_SEL, 0.43f, -0.2f);
			addMenu(renderer,
					LoadImgfromAsset("exit_select.png"),
					M.TPYE.EXIT_SEL, -0.8f, -0.87f);
             //background
			addBG(renderer, LoadImgfromAsset("0.png"), M.TPYE.BG);
			// addBG2 and addBG3 give BG2 and BG3 the same moveY of 2.0 that addBG gives BG. The
			// three "back" layers after them are left unshifted.
			addBG2(renderer, LoadImgfromAsset("1.png"), M.TPYE.BG2);
			addBG3(renderer, LoadImgfromAsset("2.png"), M.TPYE.BG3);
			addBG(renderer, LoadImgfromAsset("0back.png"), M.TPYE.BGBACK);
			addBG(renderer, LoadImgfromAsset("1back.png"), M.TPYE.BG2BACK2);
			addBG(renderer, LoadImgfromAsset("2back.png"), M.TPYE.BG3BACK3);
			addAboutus(renderer, LoadImgfromAsset("about.png"), M.TPYE.Aboutus);
			addHelp(renderer, LoadImgfromAsset("help-screen.png"), M.TPYE.help);
			// Each addstep call adds six planes, so these two lines put twelve STEP and STEP2
			// meshes into the renderer.
			addstep(renderer, LoadImgfromAsset("nest.png"),
			M.TPYE.STEP);
			addstep(renderer, LoadImgfromAsset("nest2.png"),
			M.TPYE.STEP2);

			// Loads egg_nest1 to egg_nest4. All four frames share STEP_EGG, so add order is what
			// separates them.
			for(int i=0; i<4; i++){
				addplane(renderer,
						LoadImgfromAsset("eggs/egg_nest" + (i + 1) + ".png"),
						M.TPYE.STEP_EGG);
			}
			addplane(renderer,
					LoadImgfromAsset("egg_fly.png"),
					M.TPYE.EGG_FLY);
			addplane(renderer,
					LoadImgfromAsset("egg.png"),
					M.TPYE.EGG);
			addMenu(renderer,
					LoadImgfromAsset("egg01.png"),
					M.TPYE.BIG2SMALL, 0, -0.8f);
			// The bunny frames are numbered from 0 (bunny0 to bunny4), while the power frames
			// below start at 1 (effect_b1 to effect_b4).
			for(int i=0; i<5; i++){
				addplane(renderer,
						LoadImgfromAsset("exp/bunny" + i + ".png"),
						M.TPYE.JUMP);
			}
			for(int i=1; i<5; i++){
				addplane(renderer, LoadImgfromAsset("power/effect_b" + i + ".png"),
						M.TPYE.POWER);
			}
			addplane(renderer,
					LoadImgfromAsset("exp/wings.png"),
					M.TPYE.FLAYWING1);
			addplane(renderer,
					LoadImgfromAsset("exp/wings01.png"),
					M.TPYE.FLAYWING2);
			addplane(renderer,
					LoadImgfromAsset("star.png"), M.TPYE.STAR);
			addplane(renderer,
					LoadImgfromAsset("star2.png"), M.TPYE.STAR2);
			addplane(renderer,
					LoadImgfromAsset("star3.png"), M.TPYE.STAR3);
			addplane(renderer,
					LoadImgfromAsset("star4.png"), M.TPYE.STAR4);
			addplane(renderer,
					LoadImgfromAsset("blackegg.png"),
					M.TPYE.BLACKEGG);
			addplane(renderer, LoadImgfromAsset("wings_nest.png"),
					M.TPYE.WING_TOKRI);
			// The game-over panel, pause panel and high-score panel are all centred at (0, 0).
			addMenu(renderer,
					LoadImgfromAsset("over.png"), M.TPYE.GAMEOVER, 0f, -0f);//gameover
			addMenu(renderer,
					LoadImgfromAsset("again.png"),
					M.TPYE.AGAIN, -0.6f, -0.8f);
			addMenu(renderer,
					LoadImgfromAsset("menu.png"), M.TPYE.MENU, 0.6f, -0.8f);
			addMenu(renderer,
					LoadImgfromAsset("again_select.png"), M.TPYE.AGAIN_SEL, -0.6f, -0.8f);
			addMenu(renderer,
					LoadImgfromAsset("menu_select.png"), M.TPYE.MENU_SEL, 0.6f, -0.8f);
			addMenu(renderer, LoadImgfromAsset("egg1.png"),
					M.TPYE.EGG1, -0.4f, 0.35f);
			addMenu(renderer,
					LoadImgfromAsset("egg2.png"), M.TPYE.EGG2, -0.4f, 0.21f);
			addMenu(renderer,
					LoadImgfromAsset("egg3.png"), M.TPYE.EGG3, -0.4f, 0.07f);
			addMenu(renderer,
					LoadImgfromAsset("egg4.png"), M.TPYE.EGG4, -0.4f, -0.09f);
			// game-over tally: each egg row shows its count times its points
			addplane(renderer,
					LoadImgfromAsset("equal_sign.png"),
					M.TPYE.EQUAL1);
			// Equals and multiply signs alternate per row: EQUAL1 to EQUAL5 are five planes and
			// MULTI1 to MULTI4 are four, and the fifth equals sign sits beside TOTAL.
			addplane(renderer,
					LoadImgfromAsset("multiplay_sign.png"), M.TPYE.MULTI1);
			addplane(renderer,
					LoadImgfromAsset("equal_sign.png"),
					M.TPYE.EQUAL2);
			addplane(renderer,
					LoadImgfromAsset("multiplay_sign.png"), M.TPYE.MULTI2);
			addplane(renderer,
					LoadImgfromAsset("equal_sign.png"),
					M.TPYE.EQUAL3);
			addplane(renderer,
					LoadImgfromAsset("multiplay_sign.png"), M.TPYE.MULTI3);
			addplane(renderer,
					LoadImgfromAsset("equal_sign.png"),
					M.TPYE.EQUAL4);
			addplane(renderer,
					LoadImgfromAsset("multiplay_sign.png"), M.TPYE.MULTI4);
			addplane(renderer,
					LoadImgfromAsset("equal_sign.png"),
					M.TPYE.EQUAL5);
			addplane(renderer,
					LoadImgfromAsset("total_text.png"),
					M.TPYE.TOTAL);
			addMenu(renderer,
					LoadImgfromAsset("pause.png"), M.TPYE.GAMEPAUSE, 0f, -0f);
			addMenu(renderer,
					LoadImgfromAsset("hs.png"), M.TPYE.HSCORE, 0f, -0f);
			addMenu(renderer,
					LoadImgfromAsset("back.png"), M.TPYE.BACK, 0.835f, -0.89f);
			addMenu(renderer,
					LoadImgfromAsset("back_select.png"), M.TPYE.BACK_SEL,
					0.835f, -0.89f);
			// The ICNPAUSE mesh takes its image from icnplay.png and ICNPLAY takes icnpause.png,
			// both at (-0.835, -0.89).
			addMenu(renderer,
					LoadImgfromAsset("icnplay.png"),
					M.TPYE.ICNPAUSE, -0.835f, -0.89f);
			addMenu(renderer,
					LoadImgfromAsset("icnpause.png"),
					M.TPYE.ICNPLAY, -0.835f, -0.89f);
			addMenu(renderer,
					LoadImgfromAsset("life.png"),
					M.TPYE.LIFE_IMG, 0.6f, 0.9f);
			addMenu(renderer,
					LoadImgfromAsset("multiplay_sign.png"),
					M.TPYE.MULTIPLY, 0.75f, 0.9f);
			addMenu(renderer,
					LoadImgfromAsset("ssplash.png"),
					M.TPYE.SPLASH, 0, 0f);
			// Adds the ten digit planes last, after all the images above.
			font();

		} catch (Exception e) {
		}
		// Runs outside the try above, so a stored score that is not an integer string makes
		// parseInt throw from onCreate.
		Group.HScore = Integer.parseInt(M.ReadSettings(this, M.score));
		// Fetches the banner image off the main thread. If the download returns null, no BENNAR
		// plane is added, and otherwise it joins the renderer whenever the download finishes.
		new Thread() {
			public void run() {
				Bitmap banner = M.DownloadImgFromUrl(M.Banner);
				if (banner != null) {
					addMenu(renderer, banner, M.TPYE.BENNAR, 0, 0.92f);
				}
			}
		}.start();
		// The mediation SDK is started before the AdView below is created and loaded.
		MediationSdk.start(getApplicationContext());
		final LinearLayout layout = findViewById(R.id.addgame);
        // The banner fills its parent and is aligned to the top, then added inside the addgame
        // LinearLayout.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adView = new AdView(this);
        AdListener bannerListener=new AdListener() {

			@Override
			public void onAdClosed(UnionAd arg0) {
			}

			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
			}

			@Override
			public void onAdLoaded(UnionAd arg0) {
				// The banner is shown only after a load succeeds. Errors, clicks and closes are
				// ignored.
				adView.show();
				
				Log.e("loadddddddddd", "BBBBBBBBBBBloadddddddd");
			}
			
			@Override
			public void onAdOpened(UnionAd arg0) {
			}
			@Override
			public void onAdClicked(UnionAd arg0) {
			}
		};
		AdRequest adRequest = AdRequest.newBuilder().pub("YOUR_BANNER_PUB_ID").testDeviceId("YOUR_TEST_DEVICE_ID").build();
        adView.setAdListener(bannerListener);
        adView.loadAd(adRequest);
        layout.addView(adView, layoutParams);
		
		// Identification extras handed to the payment SDK's initSDK.
		Intent initIntent = new Intent();
        initIntent.putExtra("app_id", "YOUR_APP_ID");
        initIntent.putExtra("private_key", "bTkwBcOGw5M5IMOCc8KYwqfDlCkMC8O5ADEpbcOiMUHCiSVmwq3Cl8ObX1VLCcOrK2zCksOXwr1yDwjCh8OLwe4Ci0IDKApTmMTmCfZzld4WpY/GueJnsv3yewvMxqThu8wbGWVaagYNl1KWm0SHm3U6x7rTmRFQa9KSt8yzNVCKq4sIZlCbKGxUxSPXAXoax21OvzK8UA7XAG/Iqdh9n3I9XQcMaXJJcmnXi9ecKn7QcbMaruxBt8QHl48MnZUaylKCb6tScvLCd4OjB7KHeqWdmqZYj8Pgh84LdhkDlbOmtsQBm2GzShFOhtkUf6cDnedQd9KJnz/WgsOdYF5AgdnBhXMJZaCLS1JpZQISSDE+q9fTtp9VkAi3QPS1c5TKuSsQduByy41yo4zOkb4Kt797c5djsySEi1qaJtQWbR7TowUIsRbWgHvOgIIPdbMRdM9ThtAwMAkwp9KWI2E7h7KTn5AKt160YrOno0N7wkqRuXfwVqVTn5rHqpZGCQHqINtEdnyxa5aQm5IRh5A2i0AonfIryjYHajYLrFHSr5EEWoUvy44Rc9AUfUYZpx/OfmMCdqcfa5QPui0sh0zcUtD1klrVsqFCk8NQbxS0JUKdk0AAu1HcHX3WuW5qs1ZDfeNcK5NaEiBWG2IbpbHHkRJZbCfNk4PIjsf+bfCUk2QZvE0taiQSst1Qq0Fts0TVPJN/k1fRoUaGjiFUAnWgxgkLExRepLUYsdLJsmNnxjQIceMGdtBEjWWCSY0Co5BZApBnEKeEr0OWnd2vs1z1OMHdO4CxgbFPo5gZNEMZreEGaeHNr7JAcv/NcGn/raC4GDTNrjzPrrVtqD19vgs3pPAYRJPQlbJkG8RXr2X/ARDsq92FJzLrXqMui3XxRycSsJxOv2A9mvgXnaXOKHB4l57Jl3RByyGvk8SUl6lEgslUb7S/hiNCzm8SniJfNxU2FwETSzDTnDHkq5SKn7adv46Me6JRUTCXtZWsWOUxn1fIIEgImcvIltTFmR4by5nPwYLQF8R0j4EpB4B2a2FCjsHHH0zEhSgCnAJvCKLExXqAn4QfK6T1pbjWyWFsw7yHeHoXzdmvunCRvdQbo60GqtFpa6mld9tJgaGOw38NhbD5oiNHeqyHguWitsQVpkhHpPfyaopJeO/Wa3HMw1maZbSXcv9CgWk1vYD0OeGDikXWHl2RxeF2zbv3t5QnpTSWgxGNrePBrhHNbJTeTEfXocQFb6McyfoVlerDhVhSx5RYp5MctcZxbg0HAmXjdsSJF0KBSOIKBNZje1IjSPGcylTDe1nBbHtOceZTCiRWjoIXrkOStSIPvsKtE5Qwpw2EksdnKqxBwZMhm8xBhaRztxHXORFhC9K0i9TErb84MZGYE2IwmCWiKOvHohzlg6dAgZeSm0KHKnHRr3HKoOjHqmoEkKUMv2Top85UXxYghoOYlJUAxiRGsTIIlhOKA9GcE7HJqALXxeX6u9vRZcJtbjwMtwKMoyKnQtTpj0iAsgKNs3OOPmGHb1JFle4Aj8iLnVrGz7Y5kw7Sf4Qwo6NkP8LGv13fT5cUkOwBkdRsMeGslevEA8PlMHPKnN5/Nu9Ryo56L7Q+itLRMvR9s8hNysU5CDKQOrEbz4UyumuKrYUGxs5NhceRa9kJRfcJd6LEj8UyrtpJw9HgAYQeekFnWaLYI1GDEHd8XUAGrrHfvgp8ExL=");
        initIntent.putExtra("public_key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCngy6wozcPGsFuyTVeByrIYYQ7MqmrBGGzr8NVfoR1091BdHYT6zLTyw1YmZJEf+GBxcZTZnTIjNCiG0jloPu6KZ8gM+J/R3EWSkU0LQX7/zF15n9I6zRQYzWJfEwO7RU0DZ8dy8JE77HUwsxVsqsAg5FlMu9SH2Vb/gL9Qe694QIDAQAB");
        SDKCore.initSDK(this, initIntent, new SDKCallbackListener() {

            // Created while onCreate runs on the main thread, so messages are handled there. It
            // only logs what it receives.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Log.e("ZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZ " + msg);
                }
            };

            @Override
            public void onErrorResponse(SDKError error) {
            	// The error code is read and discarded. Only the message is logged.
            	error.getCode();
                String msg = error.getMessage();
                handler.sendEmptyMessage(0);
                Log.e("onErrorResponse", "onErrorResponse " +msg);
            }

            @Override
            public void onSuccessful(int code, Response response) {
               Log.e("onSuccessful", "onSuccessful111 ");
                if (response != null) {
                	Log.e("onSuccessful", "onSuccessful222 ");
                    // Type 100 only pings the logging handler, while type 101 is treated as a
                    // completed purchase.
                    if (response.getType() == 100) {
                    	Log.e("onSuccessful", "onSuccessful333 ");
                        handler.sendEmptyMessage(0);
                    }
                    if (response.getType() == 101) {
                    	// Same handling as the activity's own onSuccessful: set the flag, persist
                    	// it under "showNextWorld" with a synchronous commit, then set
                    	// M.GameScreen to 0 and the response message to "00".
                    	GameRenderer.isPaymentSuccessfull = true;
        				SharedPreferences settings = getSharedPreferences("File", 0);
        				SharedPreferences.Editor editor = settings.edit();
        				editor.putBoolean("showNextWorld", GameRenderer.isPaymentSuccessfull);
        				editor.commit();
                    	Log.e("onSuccessful", "onSuccessful444 ");
                    	M.GameScreen = 0;
                        response.setMessage("00");
                    	handler.sendEmptyMessage(0);
                    }
                }
            }
        });
	}
	/**
	 * Builds a fresh InterstitialAd on each call and posts the work to the UI thread, so it can be
	 * called from the render thread.
	 */
	void callInterstitialAd() {

		 this.runOnUiThread(new Runnable() {
			 
			
			public void run() {
	final InterstitialAd interstitial = new InterstitialAd(Start.this);

		// Set an unique ad listener
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed(UnionAd arg0) {
			}

			@Override
			public void onAdError(UnionAd arg0, AdError arg1) {
			}

			@Override
			public void onAdLoaded(UnionAd arg0) {
				// The payment flag is checked when the ad finishes loading rather than when it is
				// requested, so a purchase made in between still keeps the ad from showing.
				if(!GameRenderer.isPaymentSuccessfull)
				interstitial.show();
				
				Log.e("loadddddddddd", "interrrrrrrrrrr");
			}

			@Override
			public void onAdOpened(UnionAd arg0) {
			}

			@Override
			public void onAdClicked(UnionAd arg0) {
			}
		});
		 AdRequest adRequest = AdRequest.newBuilder().pub( "YOUR_INTERSTITIAL_PUB_ID" ).testDeviceId("YOUR_TEST_DEVICE_ID").build();

		// Start to load an interstitial
		interstitial.loadAd(adRequest);
			}
				
		 });
		}
	
	
	/**
	 * Starts a purchase with this activity as the listener. Any exception thrown while starting it
	 * is only printed.
	 */
	public void btn_pay() {
		Intent intent = new Intent();
		intent.putExtra("app_name", "Funny Bunny Easter");
		intent.putExtra("product_id", "YOUR_PRODUCT_ID");
		try {
			SDKCore.pay(this, intent, this);
		}

		catch (Exception e) {

			e.printStackTrace();
		}
		
	}

	/**
	 * moveY is set only when t is BG, so the Aboutus plane passed from onCreate keeps its moveY
	 * untouched.
	 */
	void addAboutus(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	void addHelp(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	/**
	 * Full-view 1x1 plane. Of the four addBG calls in onCreate, only the one with TPYE.BG (0.png)
	 * gets moveY 2.0.
	 */
	void addBG(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	void addBG2(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG2) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	void addBG3(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG3) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	void addBG4(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG4) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	void addBG5(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, 1, 1);
		plane.type = t;
		if (t == M.TPYE.BG5) {
			plane.moveY = 2.0f;
		}
		plane.loadBitmap(bit);

		renderer.addMesh(plane);
	}

	/**
	 * Sized from the bitmap as width/320 by height/480 and left at the plane's own position. A
	 * null bitmap throws here on getWidth.
	 */
	void addplane(GameRenderer renderer, Bitmap bit, TPYE t) {
		SimplePlane plane = new SimplePlane(1, 1, bit.getWidth() / mMaxX,
				bit.getHeight() / mMaxY);
		plane.type = t;
		plane.loadBitmap(bit);
		renderer.addMesh(plane);
	}

	/**
	 * Same sizing as addplane, plus an offset of (dx, dy) for buttons and panels.
	 */
	void addMenu(GameRenderer renderer, Bitmap bit, TPYE t, float dx,
			float dy) {
		SimplePlane plane = new SimplePlane(1, 1, bit.getWidth() / mMaxX,
				bit.getHeight() / mMaxY);
		plane.type = t;
		plane.moveX = dx;
		plane.moveY = dy;
		plane.loadBitmap(bit);
		renderer.addMesh(plane);
	}

	/**
	 * Stacks six copies of one bitmap with moveY = 4 - 0.5i, giving 4.0, 3.5, 3.0, 2.5, 2.0 and
	 * 1.5, and each copy gets a horizontal speed vx of 0.01.
	 */
	void addstep(GameRenderer renderer, Bitmap bit, TPYE t) {
		for (int i = 0; i < 6; i++) {
			SimplePlane plane = new SimplePlane(1, 1, bit.getWidth() / mMaxX,
					bit.getHeight() / mMaxY);
			plane.type = t;
			plane.moveY = 0.5f * -i + 4f;
			plane.vx = 0.01f;
			plane.loadBitmap(bit);
			renderer.addMesh(plane);
		}
	}

	/**
	 * Returns null if the asset can't be opened or decoded, and logs the failure under the asset
	 * name as the tag.
	 */
	Bitmap LoadImgfromAsset(String ID) {
		Bitmap img = null;
		try {
			InputStream is = getAssets().open(ID);
			img = BitmapFactory.decodeStream(is);
			is.close();

		} catch (Exception e) {
			Log.d("" + ID, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
					+ e.getMessage());
		}
		return img;
	}

	/**
	 * Loads an asset and mirrors it left to right with an x scale of -1; rotating by 0 leaves it
	 * unchanged. Returns null if loading fails.
	 */
	Bitmap FlipHorizontal(String ID) {
		Bitmap bmp = null;
		try {
			InputStream is = getAssets().open(ID);
			bmp = BitmapFactory.decodeStream(is);
			is.close();

		} catch (Exception e) {
			Log.d("" + ID, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
					+ e.getMessage());
			return null;
		}
		Matrix mx = new Matrix();
		mx.postScale(-1f, 1f);
		mx.postRotate(0);
		Bitmap img = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
				bmp.getHeight(), mx, true);
		return img;
	}

	/**
	 * "Yes" finishes the activity. "No" sets the screen back to GameStart.
	 */
	void showExitDialog() {
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle("Do you want to Exit?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								M.GameScreen = M.GameStart;
							}
						}).show();

	}

	@Override
	protected void onPause() {
		// Stops whatever M.stop handles, using the static context saved in onCreate.
		M.stop(CONTEXT);

		// Saving the flag here keeps a completed purchase across process restarts.
		SharedPreferences settings = getSharedPreferences("File", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("showNextWorld", GameRenderer.isPaymentSuccessfull);
		editor.commit();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Coming back during gameplay forces the game into pause rather than resuming play
		// straight away.
		if (M.GameScreen == M.GamePlay) {
			M.pause = true;
		}
		SharedPreferences settings = getSharedPreferences("File", 0);
		// The fallback is the current in-memory value, so a missing key leaves the flag as it is.
		GameRenderer.isPaymentSuccessfull = settings.getBoolean(
				"showNextWorld", GameRenderer.isPaymentSuccessfull);
		super.onResume();
	}

	/**
	 * Cuts font_strip.png into ten equal columns for the digits 0 to 9. For a 205-pixel strip each
	 * slice is 205/10 = 20 wide and starts at 205*i/10, which gives 0, 20, 41 and so on. All ten
	 * are tagged ZERO, so their order carries the digit.
	 */
	void font() {
		Bitmap strip = LoadImgfromAsset("font_strip.png");
		Bitmap digit;
		for (int i = 0; i < 10; i++) {
			digit = Bitmap.createBitmap(strip, strip.getWidth() * i / 10, 0,
					strip.getWidth() / 10, strip.getHeight(), null, true);
			addplane(renderer, digit, M.TPYE.ZERO);
		}
	}

	public static Context getContext() {
		return CONTEXT;
	}

	/**
	 * Back acts differently per screen: it opens the exit dialog on the start screen, toggles
	 * pause during play, returns to the start screen from high score, about or help, and does
	 * nothing anywhere else.
	 */
	@Override
	public void onBackPressed() {
		switch (M.GameScreen) {
		case M.GameStart:
			showExitDialog();
			break;
		case M.GamePlay:
			M.pause = !M.pause;

			break;
		case M.GameHighScore:
			M.GameScreen = M.GameStart;
			break;
		case M.AboutUs:
			M.GameScreen = M.GameStart;
			break;
		case M.Help:
			M.GameScreen = M.GameStart;
			break;
		default:
			break;
		}
	}
	@Override
	public void onErrorResponse(SDKError arg0) {
	}

	@Override
	public void onSuccessful(int arg0, Response response) {
		// Unlike the init listener, there is no null check on response, and no handler message is
		// sent after a type 101 purchase.
		if (response.getType() == 101) {
        	GameRenderer.isPaymentSuccessfull = true;
			SharedPreferences settings = getSharedPreferences("File", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("showNextWorld", GameRenderer.isPaymentSuccessfull);
			editor.commit();
        	Log.e("onSuccessful", "onSuccessful444 ");
        	M.GameScreen = 0;
            response.setMessage("00");
        }
	}
}
