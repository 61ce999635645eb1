/*
 * Runs a vertical jumping game and its menu screens on one ordered list of Mesh children, each
 * tagged with a type. draw picks a per-screen drawing method from M.GameScreen, and TouchEvent
 * picks the matching touch handler; handlers change M.GameScreen, and the next draw follows it.
 * During play, Draw_Game calls GameLogic once per frame unless M.pause is set. GameLogic scrolls
 * and recycles steps, moves the player meshes and calls BallVsStep for landings and scoring. Reset
 * caches the index of the first mesh of several types, and drawing reaches related meshes by
 * offset from those indices, such as digit meshes after zero and animation frames after jump.
 * Score, lives, level and the pressed button live in fields shared by all these methods; score and
 * HScore are static.
 */
package com.bratetro.game.funnybunnyeaster9giap;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Random;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Acts as a Mesh and also as the container of every other mesh. The order of the children is part
 * of the contract: offsets such as zero+digit or jump+frame only work when those related meshes
 * sit at consecutive indices.
 */
public class Group extends Mesh {
	/**
	 * Children are found by linear scans over their type tag. The indices cached by Reset stay
	 * valid only while no mesh is inserted or removed before them.
	 */
	private final Vector<Mesh> 	mChildren 	    = new Vector<Mesh>();
	private Random 			mRand		= new Random();
	boolean mLeft=true;
	Player mPlayer=new Player();
	 boolean gameReset = true;
	int wings=0;
	int circle=0;
	/**
	 * Count landings on gift steps 1, 3, 4 and 5. game_over multiplies them by 25, 35, 45 and 55,
	 * the same points BallVsStep awards for those gifts.
	 */
	int egg1=0;
	int egg2=0;
	int egg3=0;
	int egg4=0;
	int equal=0;
	int multi=0;
	/**
	 * Type of the button under the finger. Screens that draw any child whose type equals it use
	 * this to show the pressed state, and each handler sets it back to NOTHING after ACTION_UP.
	 */
	public M.TPYE selMenu=M.TPYE.NOTHING;
	/**
	 * Remaining lives. It is restored to M.Life when the last life is lost and when play is left
	 * through BACK.
	 */
	int lifecnt=M.Life;
	/**
	 * Makes sure a single fall below the screen costs only one life. It is cleared again as soon
	 * as the jump mesh is airborne.
	 */
	boolean lifeLost=false;
	int bgno=1;
	int bgck=0;
	int life=0;
	/**
	 * Y offset of the second copy of the level background. It scrolls with the BG mesh so that the
	 * two copies tile vertically.
	 */
	float bg2=2;
	boolean sound;
	boolean flyEgg=false;
	int wingsSpeed;
	/**
	 * Frame counter for play. Every 15 frames sCont advances, and sCont%4 selects one of four
	 * animation frames.
	 */
	int counter;
	int sCont;
	int selid;
    /**
     * Static, so the values survive a new Group instance. HScore is also written through
     * M.WriteSettings whenever a landing pushes score past it.
     */
    static int score=0;
    static int HScore=0;
    /**
     * Index of the first ZERO mesh. drawNumber expects the digit meshes 0 to 9 at zero..zero+9.
     */
    int zero;
    int eggfly;
    int egg;
    int star;
    int star2;
    int star3;
    int star4;
    int blackegg;
    int myegg;
    int power;
    int jump;
    GameRenderer mGR = null;
    int level;
    /**
     * Starts at -1 so that the first Reset computes level = nock + 1 = 0.
     */
    int nock=-1;
	/**
	 * The renderer supplies the context for sounds and the object used for ads and payment.
	 */
	public Group(GameRenderer GR) 
	{ 
		mGR = GR;
	}

	
	
	@Override
	public void draw (GL10 gl)
	{
			
		// gameReset starts true, so the very first frame runs Reset and caches the mesh indices
		// before any screen draws with them.
		if (gameReset) {
			Reset();
			gameReset = false;
		}
		
		switch (M.GameScreen) {
		case M.GameStart: // main menu
			Draw_Menu(gl);
			break;
		case M.GamePlay: // play
			  Draw_Game(gl);
			  mGR.mTexBgback.drawPosp(gl,0,0);
			break;
			
		case M.GameOver: // game over
			// Clearing onAir on every game-over frame means a restart begins with the player
			// standing rather than mid-jump.
			mPlayer.onAir=false;
			game_over(gl);
			
			break;
		case M.GameHighScore: // high score
			 game_HighScore(gl);
			break;
		case M.GameGoingtoStart: // transition from menu to play
			
			Draw_GameGoingtoStart(gl);
			break;
		case M.AboutUs: // about us
		{
			
			 game_Aboutus(gl);
			 
		}
			break;
		case M.Help: // help
			 game_Help(gl);
			break;
			
		case M.GameSplash: // splash
			Draw_Splash(gl);
			break;
		
	}
	}
	
	/**
	 * Screens with no case here, such as the menu-to-play transition, ignore touches. The method
	 * returns true for every screen.
	 */
	public boolean TouchEvent(MotionEvent event) {
		
		 Log.d("", "    =================   " + M.GameScreen);
		switch (M.GameScreen) {
		case M.GameStart:
			HandleMenu(event);
			break;
		case M.GamePlay:
			HandlePlay(event);

			break;
			
			case M.GameSplash:
				Handle_Splash(event);
				break;
				
		case M.GameOver:
			HandleGameOver(event);

			break;
		case M.GameHighScore:
			HandleHS(event);

			break;

		case M.AboutUs:
			HandleAB(event);

			break;
			
		case M.Help:
			HandleHELP(event);

			break;
		}
		return true;
		}
	
	void Reset() {
		// bgno and bgck only ever advance together, so this test passes after every game over.
		// level becomes nock + 1, and when that reaches 3 everything restarts at level 0. Calls
		// from a lost life leave nock unchanged, so level stays the same.
		if(bgno==bgck+1){
			level=nock+1;
			if(level==3)
			{level=0;
			bgck=0;
			bgno=1;
			nock=-1;}
		}
	// k counts STEP meshes in list order and is used to stack them 0.9 apart.
	int	 k=0;
	int size = mChildren.size();
		life=0;
		zero=0;
		circle=0;
		 blackegg=0;
		 star4=0;
		 star3=0;
		 star2=0;
		 eggfly=0;
		 egg=0;
		 star=0;
		 myegg=0;
		 power=0;
		 jump=0;
		 wings=0;
	
	for (int i = 0; i < size; i++) 
	{
		if (mChildren.get(i).type == M.TPYE.STEP) 
		{ 
		// Stacks the steps from 2.5 upward, so k=0 sits at 2.5, k=1 at 3.4 and k=2 at 4.3, all
		// above the visible range until switchMenu2Play slides them down.
		mChildren.get(i).moveY=  2.5f+k*0.90f;

			// The step goes to a random side, offset by rand in [0,1) plus its first vertex x. For
			// example, 0.3 + 0.2 gives moveX 0.5 on the right or -0.5 on the left.
			if(mRand.nextBoolean())
		mChildren.get(i).moveX=   mRand.nextFloat()+mChildren.get(i).mVerticesBuffer.get(0);
			else
			mChildren.get(i).moveX=   -mRand.nextFloat()-mChildren.get(i).mVerticesBuffer.get(0);
			// The first step becomes the player's standing step. It is centred and carries no
			// gift, so the game starts on a plain platform.
			if(k==0)
			{ mPlayer.set(i);
			mChildren.get(i).moveX=0;
			mChildren.get(i).Gift=0;
			}
			k++;
		}
		// Both JUMP and STEP_EGG overwrite posown, so it ends as the highest index among those
		// meshes. GameLogic uses it as the reference position for the whole player sprite set.
		if (mChildren.get(i).type == M.TPYE.JUMP)
		{ 	
			mPlayer.posown = i;
			mChildren.get(i).moveX =0;
			mChildren.get(i).moveY =1;
			mPlayer.onAir = false;
		}
		
		if (mChildren.get(i).type == M.TPYE.STEP_EGG)
		{ 	
			mPlayer.posown = i;
			mPlayer.onAir = false;
		}
		
		// An index of 0 doubles as "not found yet", so each field ends up holding the first match
		// at a positive index.
		if (mChildren.get(i).type == M.TPYE.WING_TOKRI && wings==0) 
		{ 
			wings=i;
		}
		if (mChildren.get(i).type == M.TPYE.CIRCLE && circle==0) 
		{ 
			circle=i;
		}
		if (mChildren.get(i).type == M.TPYE.STAR && star==0) 
		{ 
			star=i;
		}
		if (mChildren.get(i).type == M.TPYE.STAR2 && star2==0) 
		{ 
			star2=i;
		}
		if (mChildren.get(i).type == M.TPYE.STAR3 && star3==0) 
		{ 
			star3=i;
		}
		if (mChildren.get(i).type == M.TPYE.STAR4 && star4==0) 
		{ 
			star4=i;
		}
		if (mChildren.get(i).type == M.TPYE.BLACKEGG && blackegg==0) 
		{ 
			blackegg=i;
		}
		if (mChildren.get(i).type == M.TPYE.ZERO && zero==0) 
		{ 
			zero=i;
		}
		if (mChildren.get(i).type == M.TPYE.LIFE && life==0) 
		{ 
			life=i;
		}
		if (mChildren.get(i).type == M.TPYE.JUMP && jump==0) 
		{ 
			jump=i;
		}
		if (mChildren.get(i).type == M.TPYE.STEP_EGG && myegg==0) 
		{ 
			myegg=i;
		}
		if (mChildren.get(i).type == M.TPYE.POWER && power==0) 
		{ 
			power=i;
		}
		if (mChildren.get(i).type == M.TPYE.EGG_FLY && eggfly==0) 
		{ 
			eggfly=i;
		}
		if (mChildren.get(i).type == M.TPYE.EGG && egg==0) 
		{ 
			egg=i;
		}
		// vx holds the scale that drawScal uses for BIG2SMALL. Starting at 1, switchMenu2Play
		// shrinks it while the game slides in.
		if (mChildren.get(i).type == M.TPYE.BIG2SMALL) 
		{ 
		 
			mChildren.get(i).vx=1;
		}
		}
	}
	

	/**
	 * Runs one play frame: collision while airborne, timers, camera scroll, step recycling,
	 * background tiling, then moving the player meshes. The order matters because the jump mesh
	 * moves before the sprite set copies posown's position.
	 */
	void GameLogic() {
		// The power sound is requested on every frame of a wing flight (gift 2), not once.
		if(mPlayer.onAir)
		if(mPlayer.gift==2)
			M.sound2(mGR.mContext,  R.drawable.updatedpower);
		

		if (mPlayer.onAir)
			BallVsStep(); // check collision between players and steps

		// For example, after 30 frames sCont has grown by 2 and wingsSpeed by 6.
		counter++;
		if(counter%15==0)
			sCont++;
		if(counter%5==0)
			wingsSpeed++;
		
		 if (gameReset)  {	
				Reset(); 	 
			 	gameReset=false;  }
		
		 
		// Acts as the camera. The player's reference mesh is never left above y=0. When it rises
		// above 0, it is pinned back to 0 and the world scrolls down 0.06 this frame instead.
		if(mChildren.get(mPlayer.posown).moveY > 0)
		{	mPlayer.Dcr=.06f;
			 mChildren.get(mPlayer.posown).moveY=0;
		}
		
		else{
			 
			mPlayer.Dcr =0;
		}
		
		int size = mChildren.size();

		for (int i = 0; i < size; i++) 
		{
			if (mChildren.get(i).type == M.TPYE.STEP) {
			
				mChildren.get(i).moveY-=mPlayer.Dcr;
				
				// Steps drift sideways by vx and bounce once their offset position passes ±0.85,
				// which keeps them on screen.
				mChildren.get(i).moveX+=mChildren.get(i).vx;
				if(mChildren.get(i).moveX-mChildren.get(i).mVerticesBuffer.get(0)>0.85)
					mChildren.get(i).vx=-Math.abs(mChildren.get(i).vx);
				if(mChildren.get(i).moveX+mChildren.get(i).mVerticesBuffer.get(0)<-0.85)
					mChildren.get(i).vx=Math.abs(mChildren.get(i).vx);

				if ( mChildren.get(i).moveY< -1.1f) 
					
				{
					// step left the screen: move it back on top with a new position and gift
					if(mRand.nextBoolean()){
					mChildren.get(i).moveX=   mRand.nextFloat()+mChildren.get(i).mVerticesBuffer.get(0);
					mChildren.get(i).vx=   mRand.nextFloat()/100;
					Log.e("step********", "****step*****"+ mChildren.get(i).moveX);}
					
					else{
						mChildren.get(i).moveX=   -mRand.nextFloat()-mChildren.get(i).mVerticesBuffer.get(0);
						mChildren.get(i).vx=   -mRand.nextFloat()/100;}
					// Recycled steps go 0.9 above the highest step, and findBig never returns less
					// than 1. A recycled step therefore starts at 1.9 or higher.
					mChildren.get(i).moveY=0.9f+ findBig();
					// Math.abs of nextInt()%7 gives a gift from 0 to 6. Below 100 points, gift 6
					// (drawn with the blackegg mesh) is replaced with 0.
					mChildren.get(i).Gift= Math.abs(mRand.nextInt()%7);
					if(score<100)
						if(mChildren.get(i).Gift ==6)
						{Log.e("****black****", "*****no***"+mChildren.get(i).Gift);
							mChildren.get(i).Gift=0;
						}
						
				}

			}
			 // Only the background of the current level scrolls, at half the step speed (0.03 per
			 // frame when Dcr is 0.06). Each copy jumps 2 above the other once it passes -2, which
			 // keeps the two tiles seamless.
			 switch (level) {
				case 0:
					if (mChildren.get(i).type == M.TPYE.BG) {
							
							mChildren.get(i).moveY-=mPlayer.Dcr/2;	 
							bg2-=mPlayer.Dcr/2;
							if (bg2<-2)
								bg2=mChildren.get(i).moveY+2;
							if (mChildren.get(i).moveY< -2)
								{
								mChildren.get(i).moveY=bg2+2;
							
								}
						}
					break;
				case 1:
					if (mChildren.get(i).type == M.TPYE.BG2) {
						mChildren.get(i).moveY-=mPlayer.Dcr/2;	 
						bg2-=mPlayer.Dcr/2;
						if (bg2<-2)
						bg2=mChildren.get(i).moveY+2;
					if (mChildren.get(i).moveY< -2)
						{
						mChildren.get(i).moveY=bg2+2;
					
						}
						}
					break;
					
				case 2:
					if (mChildren.get(i).type == M.TPYE.BG3) {
						mChildren.get(i).moveY-=mPlayer.Dcr/2;	 
						bg2-=mPlayer.Dcr/2;
						if (bg2<-2)
							bg2=mChildren.get(i).moveY+2;
						if (mChildren.get(i).moveY< -2)
							{
							mChildren.get(i).moveY=bg2+2;
						
							}
						}
					break;

					}
			
			// STEP_EGG meshes ride on the step the player stands on.
			if (mChildren.get(i).type == M.TPYE.STEP_EGG)
			  {
				mChildren.get(i).moveX = mChildren.get(mPlayer.pos).moveX;
				mChildren.get(i).moveY = mChildren.get(mPlayer.pos).moveY;
			}
			
			if (mChildren.get(i).type == M.TPYE.JUMP)
			  {
				
				if (mPlayer.onAir) 
				{					lifeLost=false;
					// With gift 0 the jump is ballistic. vy starts at 0.085 and loses 0.004 per
					// frame, so the mesh rises for about 21 frames before falling.
					mChildren.get(i).moveY += mChildren.get(i).vy;
							
					if (mPlayer.gift == 0)
					{
						mChildren.get(i).vy -= 0.004f; // gravity
					}
					else if(mPlayer.AirCounter < 1)
					{
						mPlayer.pos = findscreenStep(); // get us step that occur on
													// screen
						
						mPlayer.gift=mChildren.get(mPlayer.pos).Gift;
						// When the counter runs out, the player takes the gift of the first step
						// below 0.5 and lands only if that gift is 0. Gifts 1 to 6 zero the
						// counter, so the check repeats on the next frame.
						if(mPlayer.gift==0)
						{
						mPlayer.onAir = false;
						M.sound4(mGR.mContext,  R.drawable.landsound);
						}
						else
						if(mPlayer.gift!=1 
						&& mPlayer.gift!=2 
						&& mPlayer.gift!=3 
						&& mPlayer.gift!=4 
						&& mPlayer.gift!=5
						&& mPlayer.gift!=6 )
							{
							
							mChildren.get(i).vy = 0.05f;
							mPlayer.AirCounter = 150;
							}
						 else 
						{mPlayer.AirCounter=0;}
					} 
							 else
								mPlayer.AirCounter--; // decrease AirCounter		
				
					// Falling below -1.1 costs a life and runs Reset, which restacks the steps and
					// grounds the player. lifeLost keeps the same fall from counting twice.
					if ( mChildren.get(i).moveY< -1.1 && !lifeLost) 
					{	
						lifecnt--;	
						M.GameScreen=M.GamePlay;
						Reset();
						lifeLost=true;
						// On the last life, it shows an ad unless payment succeeded, switches to
						// game over and lays out that screen. It also advances bgno, bgck and nock
						// together so the next Reset moves to the next level, and restores the
						// lives.
						if(lifecnt==0)
						{
							if(!GameRenderer.isPaymentSuccessfull){
								mGR.st.callInterstitialAd();}
							M.GameScreen=M.GameOver; 	
							M.sound5(mGR.mContext,  R.drawable.gameover);
							resetGameOver();
							// bgno, bgck and nock advance together, so the next Reset picks the
							// next background and level cycles through 0, 1, 2.
							bgno++;
							bgck++;
							nock++;
							lifecnt=M.Life;
						}
					}
					
				} else {
					// While grounded, the jump mesh follows the standing step and is primed with
					// vy 0.085, ready for the next tap.
					mChildren.get(i).moveX = mChildren.get(mPlayer.pos).moveX;
					mChildren.get(i).moveY = mChildren.get(mPlayer.pos).moveY;
					mChildren.get(i).vy=0.085f;
				}
			}
			
			// All parts of the player sprite set copy posown's position, so they move as one.
			if(mChildren.get(i).type==M.TPYE.JUMP|| 
					mChildren.get(i).type==M.TPYE.POWER|| 
					mChildren.get(i).type==M.TPYE.FLAYWING1|| 
					mChildren.get(i).type==M.TPYE.FLAYWING2|| 
					mChildren.get(i).type==M.TPYE.CIRCLE)
			{
				mChildren.get(i).moveX =mChildren.get(mPlayer.posown).moveX;
				mChildren.get(i).moveY =mChildren.get(mPlayer.posown).moveY;			
			}
			
		}
	}
	
	/**
	 * Runs the menu-to-play slide before drawing, so each frame shows the positions after that
	 * frame's movement. It draws the menu pieces, the level background and the steps together.
	 */
	void Draw_GameGoingtoStart(GL10 gl) {
		
		int size = mChildren.size();
		switchMenu2Play();
		for (int i = 0; i < size; i++) {
			
			switch (level) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
				
					// Under each level's background, the child at index 20, 21 or 22 is drawn at
					// the origin for levels 0, 1 and 2.
					mChildren.get(20).drawPos(gl,0,0);
					mChildren.get(i).draw(gl);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					
					mChildren.get(21).drawPos(gl,0,0);
					mChildren.get(i).draw(gl);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					
					mChildren.get(22).drawPos(gl,0,0);
					mChildren.get(i).draw(gl);
				}
				break;

			}
			if (mChildren.get(i).type == M.TPYE.BG_MENU) {
				
				mChildren.get(i).draw(gl);
			}
			
			
			if (mChildren.get(i).type == M.TPYE.SOUND_ON && M.setValue) {
				
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_OFF && !M.setValue) {
				
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.MORE) {
				
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.HS) {
				
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.EXIT) {
				
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.STEP) {
				mChildren.get(i).draw(gl);
					}
			
			if (mChildren.get(i).type == M.TPYE.BIG2SMALL) {
				
				mChildren.get(i).drawScal(gl,mChildren.get(i).vx);
			}
			
		}
	}
	

	/**
	 * Draws the menu every frame. Any child whose type equals selMenu is drawn as well, which is
	 * how a pressed button shows its highlighted mesh.
	 */
	void Draw_Menu(GL10 gl) {
		int size = mChildren.size();
		for (int i = 0; i < size; i++) {
			if (mChildren.get(i).type == M.TPYE.BG_MENU) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.PLAY) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.SOUND_ON && M.setValue) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_OFF && !M.setValue) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.HS) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.EXIT) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type ==selMenu ) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.HELP) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.ABOUTUS) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type== M.TPYE.PLAY_SEL) {
				selid=i;
			}
			// The BENNAR mesh is pinned to (0, 0.92) each frame before it is drawn, so moving it
			// elsewhere has no effect.
			if (mChildren.get(i).type == M.TPYE.BENNAR) {
				mChildren.get(i).moveX=0;
				mChildren.get(i).moveY=0.92f;
				mChildren.get(i).draw(gl);
			}
		}
		
	}
	
	/**
	 * Advances the game state first and then draws it, so a paused game keeps drawing its frozen
	 * state along with the pause overlay.
	 */
	public void Draw_Game(GL10 gl) {
		if(!M.pause)
			GameLogic();
		int size = mChildren.size();
		for (int i = 0; i < size; i++) {
			// Gift 6 is cleared on any child while the score is below 100, in addition to the same
			// check done when steps are recycled.
			if(score<100)
				if(mChildren.get(i).Gift ==6)
			{Log.e("****black****", "*****no2***"+mChildren.get(i).Gift);
				mChildren.get(i).Gift=0;
			}
			
			switch (level) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					Log.e("*****img ****", "*****img **** 0back " + i);
					// The level background is drawn at its own position and again at bg2, which
					// gives the two vertically tiled copies.
					mChildren.get(20).drawPos(gl,0,0);
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0,bg2);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2BACK2) {
					
					Log.e("*****img ****", "*****img **** 1back " + i);
					}
				if (mChildren.get(i).type == M.TPYE.BG2) {
					
					mChildren.get(21).drawPos(gl,0,0);
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0,bg2);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3BACK3) {
					
					Log.e("*****img ****", "*****img **** 2back " + i);
					}
				if (mChildren.get(i).type == M.TPYE.BG3) {
					
					mChildren.get(22).drawPos(gl,0,0);
					mChildren.get(i).draw(gl);
					mChildren.get(i).drawPos(gl,0, bg2);
				}
				break;

			}
			if (mChildren.get(i).type == M.TPYE.STEP) {
				// The step's gift selects a mesh drawn at the step's position: 1 star, 2 wings, 3
				// star2, 4 star3, 5 star4, 6 blackegg. Any other value draws only the step.
				switch(mChildren.get(i).Gift)
				{
				case 1:
					mChildren.get(	star).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);	
					mChildren.get(i).draw(gl);
					break;
				case 2:
					mChildren.get(wings).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);
					mChildren.get(i).draw(gl);
					break;
				case 3:
					mChildren.get(star2).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);
					mChildren.get(i).draw(gl);
					break;
				case 4:
					mChildren.get(star3).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);
					mChildren.get(i).draw(gl);
					break;
				case 5:
					mChildren.get(star4).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);
					mChildren.get(i).draw(gl);
					break;
				case 6:
					mChildren.get(blackegg).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);
					mChildren.get(i).draw(gl);
					break;
				default:
					mChildren.get(i).draw(gl);
					
					}
				if(mChildren.get(i).Gift ==2)
					{
						mChildren.get(wings).drawPos(gl, mChildren.get(i).moveX, mChildren.get(i).moveY);
					}
					else
				mChildren.get(i).draw(gl);
				
			}
			
			if(mPlayer.onAir)
			{
				if(mPlayer.gift==0)
					if (mChildren.get(i).type == M.TPYE.JUMP) {

					// Frame choice follows posown's vy. While rising, the frame cycles through
					// jump+0..3 via sCont%4. At the top and while falling, the frame at jump+4 is
					// shown. The power frames for gift 2 and the egg frames when grounded follow
					// the same pattern.
					if(mChildren.get(mPlayer.posown).vy<=0.000f)
					{
					if(i==4+jump)
					mChildren.get(i).draw(gl);
					}
					else
					{if(i==jump+sCont%4)
					mChildren.get(i).draw(gl);}
					}
				
				if(mPlayer.gift==2)
					{
					if(mChildren.get(mPlayer.posown).vy<=0.000f)
					{
					if(i==4+power)
					mChildren.get(i).draw(gl);
					}
					else
					{if(i==power+sCont%4)
					mChildren.get(i).draw(gl);}
					}
			}
			
				if (mChildren.get(i).type == M.TPYE.STEP_EGG && !mPlayer.onAir) {
						
						if(mChildren.get(mPlayer.posown).vy<=0.000f)
						{
						if(i==myegg+4)
							
						mChildren.get(i).draw(gl);
						}
						else
							{
							if(i==myegg+sCont%4)
							mChildren.get(i).draw(gl);}
					}
				 
				
				if (mChildren.get(i).type == M.TPYE.ICNPLAY&& !M.pause) {
					
					mChildren.get(i).draw(gl);
					// Positions are set after drawing, so they take effect from the next frame.
					mChildren.get(i).moveX=-0.835f;
					mChildren.get(i).moveY=-0.89f;
				}
				
				if (mChildren.get(i).type == M.TPYE.LIFE_IMG) {
					
					mChildren.get(i).draw(gl);
					mChildren.get(i).moveX=0.60f;
					mChildren.get(i).moveY=0.9f;
				}
				
				if (mChildren.get(i).type == M.TPYE.MULTIPLY) {
					
					mChildren.get(i).draw(gl);
					mChildren.get(i).moveX=0.75f;
					mChildren.get(i).moveY=0.9f;
				}
				// While paused, the overlay, the pause icon at bottom-left and the BACK button at
				// bottom-right are drawn.
				if(M.pause)
				{	
					if (mChildren.get(i).type == M.TPYE.GAMEPAUSE) {
						mChildren.get(i).draw(gl);
						  
							mChildren.get(i).set(0,0);
					sound=false;}
					else 
						sound=true;
			
			if (mChildren.get(i).type == M.TPYE.ICNPAUSE) {		
				mChildren.get(i).draw(gl);
				mChildren.get(i).moveX=-0.835f;
				mChildren.get(i).moveY=-0.89f;
			}
			
			if (mChildren.get(i).type == M.TPYE.BACK) {	
				mChildren.get(i).draw(gl);
				mChildren.get(i).moveX=+0.835f;
				mChildren.get(i).moveY=-0.89f;
			}
				}
			
		}
		
		
		
		
		// Score is drawn at the top left and lives at the top right, after all meshes so they sit
		// on top.
		drawNumber(gl,score,-0.9f,0.9f);
		drawNumber(gl,lifecnt,0.9f,0.9f);
	}

	/**
	 * Insertion shifts the later indices, and the indices cached by Reset are only refreshed by
	 * the next Reset.
	 */
	public void add(int location, Mesh object) { mChildren.add(location, object); }

	public boolean add(Mesh object) { return mChildren.add(object); }

	public void clear() { mChildren.clear(); }

	public Mesh get(int location) { return mChildren.get(location); }

	public Mesh remove(int location) { return mChildren.remove(location); }

	public boolean remove(Object object) { return mChildren.remove(object); }

	public int size() { return mChildren.size(); }

	/**
	 * Returns the highest STEP moveY, but never less than 1. For example, steps at 0.4, 1.3 and
	 * 2.2 give 2.2, and steps all below 1 give 1.
	 */
	float findBig()
	{
		int size=mChildren.size();
		 float big=1;
	for (int i = 0; i < size; i++)
	{
	 if (mChildren.get(i).type == M.TPYE.STEP) {
		if(big<mChildren.get(i).moveY)
		big=mChildren.get(i).moveY;}}
	return big;
	}

	/**
	 * Returns the first STEP in list order whose moveY is below 0.5. If none is below 0.5, it
	 * returns the last STEP index, and 0 if there are no steps.
	 */
	int findscreenStep()
	{  float big=0.5f;
		int k=0;
		for (int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.STEP) {
				k=i;
				if(big>mChildren.get(i).moveY){
				big=mChildren.get(i).moveY;k=i;return k;}}}	
		return k;
		}

	/**
	 * Tests each JUMP mesh against every STEP except the one the player already stands on. Only a
	 * falling mesh (vy < 0) scores and lands. Collected gifts are then cleared from the step so
	 * each is scored once.
	 */
	void BallVsStep() 
	{
		// check all objects
		int size = mChildren.size();
		for (int i = 0; i < size; i++) 
		{
			if (mChildren.get(i).type == M.TPYE.JUMP) 
			{
				for (int j = 0; j < size; j++) 
				{
					if (mChildren.get(j).type == M.TPYE.STEP) {
					if (mPlayer.pos != j)
					{
					// The step is treated as a box with a third of its vertex extents, and the
					// jump mesh as a circle with a third of its vertex x.
					if (CircRectsOverlap(mChildren.get(j).moveX,
					mChildren.get(j).moveY,
					Math.abs(mChildren.get(j).mVerticesBuffer.get(0) / 3),
					Math.abs(mChildren.get(j).mVerticesBuffer.get(1) / 3),
					mChildren.get(i).moveX, mChildren.get(i).moveY,
					Math.abs(mChildren.get(i).mVerticesBuffer.get(0) / 3))) 
					{
					if(mChildren.get(i).vy<0)
					{
					mPlayer.gift = mChildren.get(j).Gift;
					// Points by gift: 0 → 10 and land, 1 → 25, 3 → 35, 4 → 45, 5 → 55, 6 → minus
					// 20, other values → 10 and land. Gifts 1 and 3 to 6 keep the player airborne
					// with AirCounter 0, so GameLogic settles the landing on the next frame.
					switch (mPlayer.gift) {
					
					case 0:
					mPlayer.onAir = false; score+=10; 
					mPlayer.pos = j;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					Log.e("*****wing***", "****normal****"+j);
					break;
					case 1:
					score+=25;
					mPlayer.AirCounter = 0;
					mPlayer.pos = j;
				
					egg1++;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					break;
					// The wing gives 100 points and launches a 150-frame flight at vy 0.05. It
					// does not change mPlayer.pos, so the flight starts from the previous step.
					case 2:
					score+=100;
					mChildren.get(i).vy = 0.05f;
					mPlayer.AirCounter = 150; 
					M.sound2(mGR.mContext,  R.drawable.updatedpower);
					
					Log.e("*****wing***", "****wing****"+j);
					break;
					case 3:
					score+=35;
					mPlayer.AirCounter = 0; 
					mPlayer.pos = j;
					egg2++;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					break;
					case 4:score+=45;
					mPlayer.AirCounter = 0;
					mPlayer.pos = j;
				
					egg3++;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					break;
					case 5:score+=55;
					mPlayer.AirCounter = 0;
					mPlayer.pos = j;
					
					egg4++;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					break;
					case 6:score-=20;
					mPlayer.AirCounter = 0; 
					
					mPlayer.pos = j;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					break;	
					default:
					score+=10;
					mPlayer.onAir = false; 
					mPlayer.pos = j;
					M.sound4(mGR.mContext,  R.drawable.landsound);
					break;
					}
					// The high score is saved as soon as it is passed, during the landing itself
					// rather than at game over.
					if(HScore<score){
					HScore=score; 	M.WriteSettings(M.mStart,M.score,score+"");}
					mPlayer.pos = j;
					mChildren.get(j).Gift=0;
					}
					// The scan stops at the first overlapping step even when the mesh is still
					// rising, so a rising mesh never reaches a step further down the list.
					break;
					}
					}
					}
	}
			}
		}
	}
	


	/**
	 * Tests a point against the rectangle centred at (CRX, CRY), with half sizes CRDX and CRDY,
	 * grown by radius on every side. For example, a centre of (0,0), half sizes 0.2 and 0.1, a
	 * point at (0.25, 0.05) and radius 0.1 give 0.25 ≤ 0.3 and 0.05 ≤ 0.2, so it is a hit.
	 */
	boolean CircRectsOverlap(float CRX, float CRY, float CRDX, float CRDY,
	float centerX, float centerY, float radius) {
	float RectX = CRX - CRDX;
	float RectY = CRY - CRDY;
	float RectDX = CRDX * 2;
	float RectDY = CRDY * 2;
	float DeltaX = centerX - (RectX + (RectDX / 2));
	float DeltaY = centerY - (RectY + (RectDY / 2));
	return Math.abs(DeltaX) <= (RectDX / 2 + radius)
	&& Math.abs(DeltaY) <= (RectDY / 2 + radius);
	}
	
	/**
	 * Maps a pixel x to -1..1. For example, x=360 on a 480-wide screen gives 2*(0.75-0.5) = 0.5.
	 */
	float screen2worldX(float screenX) {
		return 2 *((screenX/M.ScreenWidth)-0.5f);
	}

	/**
	 * Flips y, because screen pixels grow downward. For example, y=200 on an 800-high screen gives
	 * -2*(0.25-0.5) = 0.5.
	 */
	float screen2worldY(float screenY) {
		return -2 *((screenY/M.ScreenHeight)-0.5f);
	}
	
	
	
	/**
	 * Each call moves every mesh except BIG2SMALL down by 0.05. BIG2SMALL rises by 0.03 and
	 * shrinks its scale by 0.009 until the scale is no longer above 0.65. Play starts once the
	 * level background reaches y ≤ 0; from the 2.0 that ResetMenu sets, this takes about 40
	 * frames.
	 */
	void switchMenu2Play() {
		for (int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.BIG2SMALL)
				{
				mChildren.get(i).moveY +=.03f;
				if(mChildren.get(i).vx>0.65f)
				mChildren.get(i).vx -=.009f;
				}
			
			else
				mChildren.get(i).moveY -=.05f;
			
			switch (level) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG ) {				
					// The background is clamped to 0 so the play screen starts with it aligned at
					// the origin.
					if (mChildren.get(i).moveY <= 0) {
							mChildren.get(i).moveY = 0;
							M.GameScreen=M.GamePlay;
					}
				}
			
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2 ) {				
					if (mChildren.get(i).moveY <= 0) {
							mChildren.get(i).moveY = 0;
							M.GameScreen=M.GamePlay;
					}
				}
				
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3 ) {				
					if (mChildren.get(i).moveY <= 0) {
							mChildren.get(i).moveY = 0;
							M.GameScreen=M.GamePlay;
					}
				}
				break;

				}
			
		}
	
	}
	
	/**
	 * Every event hit-tests the buttons with a 0.01 radius against full vertex extents, and the
	 * first hit ends the scan. The action runs only on ACTION_UP. On down and move events, selMenu
	 * only drives the highlight.
	 */
	void HandleMenu(MotionEvent event) {
		selMenu=M.TPYE.NOTHING;
		int i=0;
		while(i<mChildren.size()) {

			if (mChildren.get(i).type == M.TPYE.PLAY_SEL )
				
			{
				
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
				{
					// Score and egg counts are zeroed on any event over the play button, including
					// the first touch down.
					score=0;
					egg1=0;
					egg2=0;
					egg3=0;
					egg4=0;
					
					
					
					selMenu=M.TPYE.PLAY_SEL;
					break;
				}
			}
			
			
			
			else
			if (mChildren.get(i).type == M.TPYE.SOUND_SEL )
			
			{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
				{
					selMenu=mChildren.get(i).type;
					break;
				}
			}
			else
				if (mChildren.get(i).type == M.TPYE.ABOUTUS )
					
				{
					if ( CircRectsOverlap(mChildren.get(i).moveX,
							mChildren.get(i).moveY, 
							Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
							Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
							screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
					{
						selMenu=M.TPYE.ABOUTUS_SEL;
						break;
					}
				}
				else
					if (mChildren.get(i).type == M.TPYE.HELP )
						
					{
						if ( CircRectsOverlap(mChildren.get(i).moveX,
								mChildren.get(i).moveY, 
								Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
								Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
								screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
						{
							selMenu=M.TPYE.HELP_SEL;
							break;
						}
					}
					
					else
						if (mChildren.get(i).type == M.TPYE.HS_SEL  )
							
						{
							
					if ( CircRectsOverlap(mChildren.get(i).moveX,
							mChildren.get(i).moveY, 
							Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
							Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
							screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
							{
								selMenu=M.TPYE.HS_SEL;
								break;
							}
							}
				
				else
						if (mChildren.get(i).type == M.TPYE.EXIT_SEL )
							
						{
							
							if ( CircRectsOverlap(mChildren.get(i).moveX,
									mChildren.get(i).moveY, 
									Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
									Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
									screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
						{
								selMenu=M.TPYE.EXIT_SEL;
								break;
							}
						}
				else
					if  (mChildren.get(i).type == M.TPYE.BENNAR)
						
					{
						
						if ( CircRectsOverlap(mChildren.get(i).moveX,
								mChildren.get(i).moveY, 
								Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
								Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
								screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
						{
							
							selMenu=M.TPYE.BENNAR;
							break;
						}
					}
			
			i++;
		}
		// Releasing with no button under the finger leaves selMenu as NOTHING, so nothing happens.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(selMenu==M.TPYE.PLAY_SEL){
				 M.GameScreen=M.GameGoingtoStart;
				 Reset();
				}
			if(selMenu==M.TPYE.SOUND_SEL){
				M.setValue=!M.setValue;
			}
			if(selMenu==M.TPYE.ABOUTUS_SEL){
					
					M.GameScreen=M.AboutUs;
				
				}
			if(selMenu==M.TPYE.HELP_SEL){
				
				M.GameScreen=M.Help;
			
			}
			if(selMenu==M.TPYE.HS_SEL)
				M.GameScreen=M.GameHighScore;
			
			if(selMenu==M.TPYE.EXIT_SEL)
			M.mStart.showExitDialog();	
			
			if(selMenu==M.TPYE.BENNAR){
				Intent browserIntent =new Intent("android.intent.action.VIEW",Uri.parse(M.APK));
				M.mStart.startActivity(browserIntent);
			}	
			selMenu=M.TPYE.NOTHING;}
	}
	

	/**
	 * A release on the play/pause icon toggles pause. Any other release sets onAir and resets
	 * sCont, which starts a jump; the jump sound plays only when the game is not paused.
	 */
	void HandlePlay(MotionEvent event) {
		selMenu=M.TPYE.NOTHING;
		int i=0;
		while(i<mChildren.size()) {

			if (mChildren.get(i).type == M.TPYE.ICNPLAY)
			{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
				{
					selMenu=M.TPYE.ICNPLAY;
			
					break;
				}
			}
			
			else{
				// BACK is only hit-tested while paused, and that is also the only time it is
				// drawn.
				if (mChildren.get(i).type == M.TPYE.BACK && M.pause)
				{
					if ( CircRectsOverlap(mChildren.get(i).moveX,
							mChildren.get(i).moveY, 
							Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
							Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
							screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
					{
						selMenu=M.TPYE.BACK;
						break;
				}
			}
				// The pause overlay is recentred on every event, even when the scan stops early.
				if (mChildren.get(i).type == M.TPYE.GAMEPAUSE ) {
					
					mChildren.get(i).set(0,0);
			}}
			
			
			
		
			i++;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(selMenu==M.TPYE.ICNPLAY){
				M.pause=!M.pause;
				
				
				}
			
			else
				{
				if(!M.pause)
					M.sound1(mGR.mContext,  R.drawable.jumpsound);
				
			sCont=0;  	mPlayer.onAir = true;}
			// Leaving through BACK restores the menu layout and the lives. Toggling M.pause here
			// clears the pause, because BACK only matches while paused.
			if(selMenu==M.TPYE.BACK){
	ResetMenu();
	lifecnt=M.Life;
	M.GameScreen=M.GameStart;
	M.pause=!M.pause;
				
			}
			selMenu=M.TPYE.NOTHING;}
	}
	
	/**
	 * Hit-tests the again and menu buttons, plus the buy button while payment has not succeeded.
	 * Each action runs on ACTION_UP.
	 */
	void HandleGameOver(MotionEvent event) {
		selMenu=M.TPYE.NOTHING;
		int i=0;
		while(i<mChildren.size()) {
			
			if (mChildren.get(i).type == M.TPYE.AGAIN_SEL )
			{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
				{
					selMenu=mChildren.get(i).type;
					break;
				}
			}
			
			else
			
			if (mChildren.get(i).type == M.TPYE.MENU_SEL )
				
			{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) 
				{
					selMenu=mChildren.get(i).type;
					break;
					
				}
			}
			else
			if(!GameRenderer.isPaymentSuccessfull)
				if (mChildren.get(i).type ==M.TPYE.BUYBT && CircRectsOverlap(0,-0.8f, Math.abs(mChildren.get(i).mVerticesBuffer.get(0)), Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),  screen2worldX(event.getX()),  screen2worldY(event.getY()), 0.01f)) {
					selMenu=M.TPYE.BUYBT;
					Log.e("", mChildren.get(i).type+"^^^^^^^^^^^^^^22222$$$$$$$$");
					break;
				}
			i++;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Again restarts play directly with a fresh score and egg counts. lifecnt was already
			// restored when the last life was lost.
			if(selMenu==M.TPYE.AGAIN_SEL){
				 M.GameScreen=M.GamePlay; 
				score=0;
				 egg1=0;
				egg2=0;
				egg3=0;
				egg4=0;
					Reset();}
				if(selMenu==M.TPYE.MENU_SEL){
			ResetMenu();
				M.GameScreen=M.GameStart;
					
				
				}
				
			if(!GameRenderer.isPaymentSuccessfull)
				if(selMenu==M.TPYE.BUYBT){
					
					mGR.st.btn_pay();
					M.GameScreen=0; 
					ResetMenu();
				}
			selMenu=M.TPYE.NOTHING;}
	}

	/**
	 * Draws a number left to right, one digit mesh per character, each dx apart. For example, 305
	 * with a half width of 0.05 at x=-0.9 draws meshes zero+3, zero+0 and zero+5 at -0.9, -0.8 and
	 * -0.7.
	 */
	void drawNumber(GL10 gl, int no, float x, float y) {
		float dx =2 * Math.abs(mChildren.get(zero).mVerticesBuffer.get(0));
		String strs =  "" + no;
		for (int i = 0; i < strs.length(); i++) {
			// Each character is treated as a digit offset from zero, so only non-negative values
			// map onto the digit meshes.
			int k = strs.charAt(i) - '0';
			mChildren.get(	zero+ k).drawPos(gl, i * dx+x, y);
		}
	}
	
	
	/**
	 * Draws the game-over panel over the frozen level background. The counts and points are laid
	 * out in the rows that resetGameOver gives the labels.
	 */
	void game_over(GL10 gl) {
		for (int i = 0; i < mChildren.size(); i++) {
			
			switch (level) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					
					mChildren.get(20).drawPos(gl,0,0);
					mChildren.get(i).drawPos(gl,0,0);
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					
					mChildren.get(21).drawPos(gl,0,0);
					mChildren.get(i).drawPos(gl,0,0);
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					
					mChildren.get(22).drawPos(gl,0,0);
					mChildren.get(i).drawPos(gl,0,0);
				}
				break;

			}
				if (mChildren.get(i).type ==M.TPYE.BUYBT ) {
					mChildren.get(i).drawPos(gl, 0, -0.8f);
					Log.e("BUYYYYYYYYYYYYYY", i+"   ");
				}
			if (mChildren.get(i).type ==M.TPYE.GAMEOVER) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.AGAIN) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.MENU) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.TOTAL) {
				mChildren.get(i).draw(gl);
			
			}
			if (mChildren.get(i).type == M.TPYE.EGG1) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EGG2) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EGG3) {
				mChildren.get(i).draw(gl);
			
			}
			if (mChildren.get(i).type == M.TPYE.EGG4) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL1) {
				mChildren.get(i).draw(gl);
			
			}
			if (mChildren.get(i).type == M.TPYE.MULTI1) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL2) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.MULTI2) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL3) {
				mChildren.get(i).draw(gl);
			
			}
			if (mChildren.get(i).type == M.TPYE.MULTI3) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL4) {
				mChildren.get(i).draw(gl);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.MULTI4) {
				mChildren.get(i).draw(gl);
			
			}
			if (mChildren.get(i).type == M.TPYE.EQUAL5) {
				mChildren.get(i).draw(gl);
			
			}
			 
					
			if (mChildren.get(i).type ==selMenu) {
					mChildren.get(i).draw(gl);
				}
			}
		// Child 1 is drawn at the buy button's spot only while payment has not succeeded.
		if(!GameRenderer.isPaymentSuccessfull)
			mChildren.get(1).drawPos(gl, 0, -0.8f);
		// Each row shows the count at x=-0.1, between the multiply sign (-0.25) and the equals
		// sign (0.1), and the points at 0.35. The y values 0.35, 0.21, 0.07 and -0.09 match the
		// labels' rows.
		drawNumber(gl, egg1, -0.1f, 0.35f);
		drawNumber(gl, egg1*25, 0.35f, 0.35f);
		
		drawNumber(gl, egg2, -0.1f, 0.21f);
		drawNumber(gl, egg2*35, 0.35f, 0.21f);
		
		drawNumber(gl, egg3, -0.1f, 0.07f);
		drawNumber(gl, egg3*45, 0.35f, 0.07f);
		
		drawNumber(gl, egg4, -0.1f, -0.09f);
		drawNumber(gl, egg4*55, 0.35f, -0.09f);
		
		drawNumber(gl, score, 0.35f, -0.4f);
	

	}
	
	
	/**
	 * Draws the about page with its back button and the highlighted pressed button, if any.
	 */
	void game_Aboutus(GL10 gl) {
		for (int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.Aboutus) {
				mChildren.get(i).drawPos(gl,0,0);
			}
			if (mChildren.get(i).type == M.TPYE.Aboutus) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type == M.TPYE.BACK ) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type ==selMenu ) {
				mChildren.get(i).draw(gl);
			}
		}

	}
	
	/**
	 * Draws the help page over the level-0 background and child 20, with the back button.
	 */
	void game_Help(GL10 gl) {
		for (int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.BG) {
				mChildren.get(20).drawPos(gl,0,0);
				mChildren.get(i).drawPos(gl,0,0);
			}
			if (mChildren.get(i).type == M.TPYE.help) {
				mChildren.get(i).drawPos(gl,0,0);
			}
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).draw(gl);
			}
			
			
		}

	}
	
	/**
	 * Draws the stored high score over the level-0 background.
	 */
	void game_HighScore(GL10 gl) {
		for (int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.BG) {
				mChildren.get(20).drawPos(gl,0,0);
				mChildren.get(i).drawPos(gl,0,0);
			}
			if (mChildren.get(i).type == M.TPYE.HSCORE) {
				mChildren.get(i).draw(gl);
			}
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).draw(gl);
			}
			
			if (mChildren.get(i).type ==selMenu ) {
				mChildren.get(i).draw(gl);
			}
		}
		
		// Starts at minus half the number's total width (digit count × half width) so the number
		// sits around x=0. For example, 1250 with a half width of 0.05 starts at -0.2.
		float dx =-Math.abs(mChildren.get(zero).mVerticesBuffer.get(0));
		String str=HScore+"";
		drawNumber(gl, HScore, dx*str.length(), 0);

	}
	
	
	/**
	 * Draws only the splash mesh; any release moves on to the menu.
	 */
	void Draw_Splash(GL10 gl) {
		
		
		for (int i = 0; i < mChildren.size(); i++) {
			if (mChildren.get(i).type == M.TPYE.SPLASH) {
			mChildren.get(i).drawPos(gl,0,0);}
			
		}
	}
	
	
	/**
	 * Takes one life and, on the last one, goes to game over the same way GameLogic does, but
	 * leaves bgno, bgck, nock and lifecnt unchanged.
	 */
	void lifeOver() {
		lifecnt--;
		Log.e("********life", "*******"+lifecnt);
		if(lifecnt==0)
		{
			if(!GameRenderer.isPaymentSuccessfull){
				mGR.st.callInterstitialAd();}
			M.GameScreen=M.GameOver; 
			resetGameOver();}
	}
		
	/**
	 * Plays the game-over sound and places the game-over widgets: the title at the centre, again
	 * and menu at ±0.6 on the bottom row, and the four egg rows with their multiply and equals
	 * signs.
	 */
	void resetGameOver() {
		M.sound5(mGR.mContext,  R.drawable.gameover);
		for (int i = 0; i < mChildren.size(); i++) {
			
			switch (level) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).set(0,0);
					
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).set(0,0);
					
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).set(0,0);
					
				}
				break;

			}
			
			if (mChildren.get(i).type ==M.TPYE.BUYBT ) {
				mChildren.get(i).set(0,-0.8f);
				Log.e("BUYYYYYYYYYYYYYY", i+"   ");
				
			}
			
			if (mChildren.get(i).type ==M.TPYE.GAMEOVER) {
				mChildren.get(i).set(0,-0.0f);
			}
			
			// Each button and its _SEL twin share a position, because the handler hit-tests the
			// _SEL mesh while the screen draws the plain one.
			if (mChildren.get(i).type ==M.TPYE.AGAIN ) {
				mChildren.get(i).set(-0.6f,-0.6f);
				
			}
			
			if (mChildren.get(i).type ==M.TPYE.MENU ) {
				mChildren.get(i).set(0.6f,-0.6f);
				
			}
			
			
			if (mChildren.get(i).type ==M.TPYE.AGAIN_SEL ) {
				mChildren.get(i).set(-0.6f,-0.6f);
				
				
			}
			
			if (mChildren.get(i).type ==M.TPYE.MENU_SEL ) {
				mChildren.get(i).set(0.6f,-0.6f);
				
				
			}
			
			
			if (mChildren.get(i).type == M.TPYE.EGG1) {
				mChildren.get(i).set(-0.4f,0.35f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.MULTI1) {
				mChildren.get(i).set(-0.25f,0.35f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL1) {
				mChildren.get(i).set(0.1f,0.35f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EGG2) {
				mChildren.get(i).set(-0.4f,0.21f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.MULTI2) {
				mChildren.get(i).set(-0.25f,0.21f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL2) {
				mChildren.get(i).set(0.1f,0.21f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EGG3) {
				mChildren.get(i).set(-0.4f,0.07f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.MULTI3) {
				mChildren.get(i).set(-0.25f,0.07f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL3) {
				mChildren.get(i).set(0.1f,0.07f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EGG4) {
				mChildren.get(i).set(-0.4f,-0.09f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.MULTI4) {
				mChildren.get(i).set(-0.25f,-0.09f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.EQUAL4) {
				mChildren.get(i).set(0.1f,-0.09f);
			
			}
			
			if (mChildren.get(i).type == M.TPYE.TOTAL) {
				mChildren.get(i).set(-0.3f,-0.4f);
			
			}
			if (mChildren.get(i).type == M.TPYE.EQUAL5) {
				mChildren.get(i).set(0.1f,-0.4f);
			
			}
			
		}
	}
	
	/**
	 * Lays out the menu and parks the current level's background at y=2.0 above the screen, so
	 * switchMenu2Play can slide it down. Plain buttons and their _SEL twins get identical
	 * positions for the same reason as on the game-over screen.
	 */
	void ResetMenu() {
		
		for (int i = 0; i < mChildren.size(); i++) {
			switch (level) {
			case 0:
				if (mChildren.get(i).type == M.TPYE.BG) {
					mChildren.get(i).set(0,2.0f);
					
				}
				break;
			case 1:
				if (mChildren.get(i).type == M.TPYE.BG2) {
					mChildren.get(i).set(0,2.0f);
					
				}
				break;
			case 2:
				if (mChildren.get(i).type == M.TPYE.BG3) {
					mChildren.get(i).set(0,2.0f);
					
				}
				break;

			}
			
			if (mChildren.get(i).type == M.TPYE.BG_MENU) {
				mChildren.get(i).set(0,0);
			}
			if (mChildren.get(i).type == M.TPYE.PLAY) {
				mChildren.get(i).set(-0.3f,0.45f);
			}
			if (mChildren.get(i).type == M.TPYE.PLAY_SEL) {
				mChildren.get(i).set(-0.3f,0.45f);
			}
			
			if (mChildren.get(i).type == M.TPYE.SOUND_ON) {
				mChildren.get(i).set(0.8f,-0.87f);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_OFF) {
				mChildren.get(i).set(0.8f,-0.87f);
			}
			if (mChildren.get(i).type == M.TPYE.SOUND_SEL) {
				mChildren.get(i).set(0.8f,-0.87f);
			}
			
			if (mChildren.get(i).type == M.TPYE.MORE) {
				mChildren.get(i).set(-0.8f,-0.65f);
			}
			if (mChildren.get(i).type == M.TPYE.MORE_SEL) {
				mChildren.get(i).set(-0.8f,-0.65f);
			}
			
			if (mChildren.get(i).type == M.TPYE.HS) {
				mChildren.get(i).set(0.43f,-0.2f);
			}
			
			if (mChildren.get(i).type == M.TPYE.HS_SEL) {
				mChildren.get(i).set(0.43f,-0.2f);
			}
			
			if (mChildren.get(i).type == M.TPYE.EXIT) {
				mChildren.get(i).set(-0.8f,-0.87f);
			}
			
			if (mChildren.get(i).type == M.TPYE.EXIT_SEL) {
				mChildren.get(i).set(-0.8f,-0.87f);
			}
			
			if (mChildren.get(i).type == M.TPYE.HELP) {
				mChildren.get(i).set(0.43f,0.2f);
			}
			
			if (mChildren.get(i).type == M.TPYE.HELP_SEL) {
				mChildren.get(i).set(0.43f,0.2f);
			}
			
			if (mChildren.get(i).type == M.TPYE.ABOUTUS) {
				mChildren.get(i).set(-0.3f,0.05f);
			}
			
			if (mChildren.get(i).type == M.TPYE.ABOUTUS_SEL) {
				mChildren.get(i).set(-0.3f,0.05f);
			}
			
			if (mChildren.get(i).type == M.TPYE.HSCORE) {
				mChildren.get(i).set(0,0);
			}
			
			if (mChildren.get(i).type == M.TPYE.BACK) {
				mChildren.get(i).set(0.835f,-0.89f);
			}
			
			if (mChildren.get(i).type == M.TPYE.BACK_SEL) {
				mChildren.get(i).set(0.835f,-0.89f);
			}
			// Resets BIG2SMALL's position. Its scale is reset to 1 only by Reset.
			if (mChildren.get(i).type == M.TPYE.BIG2SMALL) {
				mChildren.get(i).set(0,-0.8f);
			}
			
		}
		
	}
	/**
	 * Returns to the menu when released over BACK_SEL, which ResetMenu places where BACK is drawn.
	 */
	void HandleHELP(MotionEvent event) {
		selMenu=M.TPYE.NOTHING;
		int i=0;
		while(i<mChildren.size()) {
			
			if (mChildren.get(i).type == M.TPYE.BACK_SEL )	{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
					selMenu=mChildren.get(i).type;
					break;
				}
			}
			
			
			i++;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(selMenu==M.TPYE.BACK_SEL){
				M.GameScreen=M.GameStart;}
			
			selMenu=M.TPYE.NOTHING;}
	}
	
	
	
	/**
	 * Uses the same back-button handling as the help screen, for the about screen.
	 */
	void HandleAB(MotionEvent event) {
		selMenu=M.TPYE.NOTHING;
		int i=0;
		while(i<mChildren.size()) {
			
			if (mChildren.get(i).type == M.TPYE.BACK_SEL )	{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
					selMenu=mChildren.get(i).type;
					break;
				}
			}
			
			
			i++;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(selMenu==M.TPYE.BACK_SEL){
				M.GameScreen=M.GameStart;}
			
			selMenu=M.TPYE.NOTHING;}
	}
	
	
	/**
	 * Uses the same back-button handling, for the high-score screen.
	 */
	void HandleHS(MotionEvent event) {
		selMenu=M.TPYE.NOTHING;
		int i=0;
		while(i<mChildren.size()) {
			
			if (mChildren.get(i).type == M.TPYE.BACK_SEL )	{
				if ( CircRectsOverlap(mChildren.get(i).moveX,
						mChildren.get(i).moveY, 
						Math.abs(mChildren.get(i).mVerticesBuffer.get(0)),
						Math.abs(mChildren.get(i).mVerticesBuffer.get(1)),
						screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f)) {
					selMenu=mChildren.get(i).type;
					break;
				}
			}
			
			
			i++;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(selMenu==M.TPYE.BACK_SEL){
				M.GameScreen=M.GameStart;}
			
			selMenu=M.TPYE.NOTHING;}
	}
	
	
	
	
	/**
	 * Any release, anywhere on the splash, opens the main menu.
	 */
	void Handle_Splash(MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_UP) {
			M.GameScreen=M.GameStart;}
	}
		
	}
