/*
 * Holds game-wide static state: the screen-state codes and the current GameScreen, tuning values,
 * one music player plus five effect players, private-file settings storage and HTTP downloads.
 * play always calls stop first, and stop releases every player, including the effects made by
 * loadSound. Each soundN method therefore creates its player again on demand from the resource id
 * it is given. Sounds start only when setValue is true and the player is not already playing.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class M 
{
	public static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	static Start mStart = null;

	public static final String Link = "https://market.android.com/developer?pub=Example+Games";
	public static final int Dc = 1;

	/**
	 * GameScreen holds one of the codes declared below, and GameRenderer reads it each frame to
	 * decide whether the ad is shown.
	 */
	public static int GameScreen = 0;
	public static final int GameStart = 0;
	public static final int GamePlay = 1;
	public static final int GameOver = 2;
	public static final int GameHighScore = 3;
	public static final int GameRetry2Start = 4;
	public static final int GameGoingtoStart = 5;
	public static final int GameGoingtoUp = 6;
	public static final int GamePause = 7;
	public static final int AboutUs = 8;
	public static final int Help = 9;
	public static final int GameSplash = 11;

	public static float ScreenHeight;
	public static float ScreenWidth;

	public static final int Life = 5;
	public static final String score = "score.dat";

	public static int Diff = 200;
	public static int gapWidth = 20;

	public static final int bounce = 6;

	public static int SJump = -20;
	public static int decMy = 10;

	public static final int xIncSlow = 1;
	public static final int xIncNormal = 2;
	public static final int xIncFast = 4;
	public static final int TotalSep = 6;

	/**
	 * The current horizontal step is one of the three xInc values, starting at the normal speed of
	 * 2.
	 */
	public static int xInc = xIncNormal;

	public enum TPYE 
	{
		BG_MENU, PLAY, SOUND_ON, SOUND_OFF, MORE, HS, EXIT, PLAY_SEL, SOUND_SEL, MORE_SEL, HS_SEL, EXIT_SEL, BG, BG2, BG3, BG4, BG5, STEP, SNOW, BALL, STEP_EGG, EGG, JUMP, FLAYWING1, BIG2SMALL, FLAYWING2, REST, CIRCLE, STAR, WING_TOKRI, GAMEOVER, AGAIN, MENU, AGAIN_SEL, MENU_SEL, ZERO, GAMEPAUSE, HSCORE, BACK_SEL, BACK, ICNPLAY, ICNPAUSE, BENNAR, HELP, ABOUTUS, ABOUTUS_SEL, Aboutus, help, HELP_SEL, NOTHING, STEP2, LIFE, LIFE_IMG, STAR2, STAR3, STAR4, BLACKEGG, EGG1, EGG2, EGG3, EGG4, BGBACK, BG2BACK2, BG3BACK3, EGG_FLY, EQUAL1, MULTI1, EQUAL2, MULTI2, EQUAL3, MULTI3, EQUAL4, MULTI4, MULTIPLY, EQUAL5, TOTAL, MINUS, SPLASH, POWER, BUYBT
	};

	/**
	 * The single music player; it is set back to null whenever stop releases it.
	 */
	private static MediaPlayer mp = null;
	public static  boolean setValue = true;
	private static MediaPlayer mpEffect = null;
	private static MediaPlayer mpEffect2 = null;
	private static MediaPlayer mpEffect3 = null;
	private static MediaPlayer mpEffect4 = null;
	private static MediaPlayer mpEffect5 = null;
	public static boolean pause = false;

	/**
	 * Only null players are created, so a second call leaves existing players untouched.
	 */
	public static void loadSound(Context context) 
	{
		if (mpEffect == null) {
			mpEffect = MediaPlayer.create(context,
					R.drawable.jumpsound);
		}
		if (mpEffect2 == null) {
			mpEffect2 = MediaPlayer.create(context,
					R.drawable.updatedpower);
		}
		if (mpEffect3 == null) {
			mpEffect3 = MediaPlayer.create(context,
					R.drawable.rotsound);
		}
		if (mpEffect4 == null) {
			mpEffect4 = MediaPlayer.create(context,
					R.drawable.landsound);
		}
		if (mpEffect5 == null) {
			mpEffect5 = MediaPlayer.create(context,
					R.drawable.gameover);

		}
	}

	public static void play(Context context, int soundId) 
	{
		// Music and effects are all released here, so at most one music track exists and any
		// effect sounds next time only from a newly created player.
		stop(context);
		if(setValue)
		{
			if (mp == null) 
			{
				mp = MediaPlayer.create(context, soundId);
			}
	
			if (!mp.isPlaying()) 
			{
				
				// Every music id loops except this one, which plays once.
				if(soundId!=R.string.common_google_play_services_install_title){
					mp.setLooping(true);
				}
	
				mp.start();
			}
		}
	}
	/**
	 * Pausing keeps the player allocated, unlike stop, which releases it and clears the field.
	 */
	public static void loopStop(){
		if (mp!=null)
		{
			mp.pause();
		}
	}

	public static void stop(Context context) 
	{
		if (mp != null) 
		{
			mp.stop();
			mp.release();
			mp = null;
		}
		if (mpEffect != null) 
		{
			mpEffect.stop();
			mpEffect.release();
			mpEffect = null;
		}
		if (mpEffect2 != null) 
		{
			mpEffect2.stop();
			mpEffect2.release();
			mpEffect2 = null;
		}
		if (mpEffect3 != null) 
		{
			mpEffect3.stop();
			mpEffect3.release();
			mpEffect3 = null;
		}
		if (mpEffect4 != null) 
		{
			mpEffect4.stop();

			mpEffect4.release();

			mpEffect4 = null;
		}
		if (mpEffect5 != null) 
		{
			mpEffect5.stop();
			mpEffect5.release();
			mpEffect5 = null;
		}

	}

	public static void sound1(Context context, int soundId) 
	{
		if (mpEffect == null) 
		{
			mpEffect = MediaPlayer.create(context, soundId);
		}
		// A request made while this effect is still playing is ignored rather than restarting it.
		// With setValue false the player is still created but not started.
		if (!mpEffect.isPlaying()) 
		{
			if (setValue)
			{
				mpEffect.start();
			}
		}
	}

	public static void sound2(Context context, int soundId)
	{
		if (mpEffect2 == null) 
		{
			mpEffect2 = MediaPlayer.create(context, soundId);
		}
		if (!mpEffect2.isPlaying())
		{
			if (setValue)
			{
				mpEffect2.start();
			}
		}
	}

	public static void sound3(Context context, int soundId) 
	{
		if (mpEffect3 == null)
		{
			mpEffect3 = MediaPlayer.create(context, soundId);
		}
		if (!mpEffect3.isPlaying()) 
		{
			if (setValue)
			{
				mpEffect3.start();
			}
		}
	}

	public static void sound4(Context context, int soundId) 
	{
		if (mpEffect4 == null) 
		{
			mpEffect4 = MediaPlayer.create(context, soundId);
		}
		if (!mpEffect4.isPlaying()) 
		{
			if (setValue) 
			{
				mpEffect4.start();
			}
		}
	}

	public static void sound5(Context context, int soundId)
	{
		if (mpEffect5 == null) 
		{
			mpEffect5 = MediaPlayer.create(context, soundId);
		}
		if (!mpEffect5.isPlaying())
		{
			if (setValue)
			{
				mpEffect5.start();
			}
		}
	}


	/**
	 * The context must be an Activity. MODE_PRIVATE replaces any earlier contents of the file with
	 * data.
	 */
	public static void WriteSettings(Context context, String Filename, String data) 
	{
		FileOutputStream fOut = null;
		OutputStreamWriter osw = null;
		try 
		{
			fOut = ((Activity) context).openFileOutput(Filename,
					Context.MODE_PRIVATE);
			osw = new OutputStreamWriter(fOut);
			osw.write(data);
			osw.flush();
		} catch (Exception e) 
		{
			Log.d(e.toString(), "EWEEEEEEEEEEEEEEEEEEEEEE");
		} 
		finally 
		{
			try 
			{
				if (osw != null)
					osw.close();
				if (fOut != null)
					fOut.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * A single read of up to 255 bytes is taken, with its length from available(). Any failure,
	 * such as a missing file, leaves data null and yields "0". For example, a score file holding
	 * "1250" returns "1250", and an absent file returns "0".
	 */
	public static String ReadSettings(Context context, String Filename) 
	{
		FileInputStream fIn = null;
		String data = null;
		byte[] inputBuffer = new byte[255];
		try 
		{
			fIn = ((Activity) context).openFileInput(Filename);
			if (fIn != null)
			{
				int size = fIn.available();
				fIn.read(inputBuffer);
				data = new String(inputBuffer, 0, size);
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		} 
		finally
		{
			if (fIn != null)
			{
				try 
				{
					fIn.close();
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
		}
		if (data == null) 
		{
			data = "0";
		}
		return data;
	}

	public static String mainURL = "http://www.games-publisher.example/wap/index.php";
	public static String appId = "1";
	/**
	 * Built once at class load; changing appId later does not update Banner or APK.
	 */
	public static String Banner = "http://www.games-publisher.example/wap/images/app/"
			+ appId + "/banner320.png";
	public static String APK = "http://www.games-publisher.example/wap/index.php?id="
			+ appId + "&&file=apk";
	public static String localfile = "d.dat";
	public static String apkFILE = "1.apk";
	
	
	/**
	 * The whole response is collected in memory and then written to localfile in mStart's private
	 * storage. The method returns true only when the connection, the read and the write all finish
	 * without an IOException. mStart must already be set.
	 */
	public static Boolean DownloadFromUrl(String address) 
	{
		boolean downloaded = false;
		try 
		{
			URL url = new URL(address);
			File file = new File(localfile);

			if (file.isFile()) 
			{
				boolean deleted = file.delete();
				if (deleted) 
				{
					Log.d("", "file deleted");
				} 
				else 
				{
					Log.d("", "file delete Error");
				}
			}

			URLConnection ucon = url.openConnection();
			// Connecting fails with an exception after 3000 ms, and that exception leads to a
			// false result.
			ucon.setConnectTimeout(3000);
			ucon.connect();

			InputStream is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			// The buffer starts at 50 bytes and grows as bytes are appended one at a time.
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			while ((current = bis.read()) != -1) 
			{
				baf.append(current);
			}
			bis.close();

			FileOutputStream fos = mStart.openFileOutput(localfile,
					Context.MODE_PRIVATE);
			try 
			{
				fos.write(baf.toByteArray());
			} 
			finally 
			{
				fos.close();
			}
			Log.d("", "---------------<==>--------------");
			downloaded = true;
		} catch (IOException e) 
		{
		}
		return downloaded;
	}

	/**
	 * Returns null when the connection fails or when the stream cannot be decoded as an image.
	 */
	public static Bitmap DownloadImgFromUrl(String address) 
	{
		Bitmap bitmap = null;
		try 
		{
			URL url = new URL(address);
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(3000);
			connection.connect();
			InputStream is = connection.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			bitmap = BitmapFactory.decodeStream(bis);
			
			bis.close();
			is.close();
		} catch (IOException e) 
		{
		}
		return bitmap;
	}


	/**
	 * Returns the index of the first d in s, or s.length() when d is absent. For example,
	 * split("12:34", ':') returns 2 and split("abc", ':') returns 3.
	 */
	static int split(String s, char d) 
	{
		int i = 0;
		for (; i < s.length(); i++) 
		{
			if (s.charAt(i) == d) 
			{
				break;
			}
		}
		return i;
	}
}
