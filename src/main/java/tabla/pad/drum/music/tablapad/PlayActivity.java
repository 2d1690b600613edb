/*
 * Runs the drum-pad screen: an AndEngine scene of six sound pads and two tabla drums, with banner
 * and interstitial ads and a looping tanpura drone behind a button in the layout. The base
 * activity calls onCreateEngineOptions, onCreateResources and onCreateScene in that order, so
 * textures and sounds exist before any sprite uses them. The layout is installed before the scene,
 * and onSetContentView fills in the vibrator and the drone button there for the touch handlers to
 * use. The isTanpuraStopped flag is shared by the drone button, onPause and onResume to keep
 * playback in step with the screen.
 */
package tabla.pad.drum.music.tablapad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Main class that extends SimpleLayoutGameActivity
 */
public class PlayActivity extends SimpleLayoutGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CAMERA_WIDTH = 720;
	public static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private BitmapTextureAtlas mBitmapTextureAtlas;
	private BitmapTextureAtlas mBitmapTextureAtlas2;
	private BitmapTextureAtlas mBitmapRed;
	private BitmapTextureAtlas mBitmapGrey;
	private BitmapTextureAtlas mBitmapBlue;
	private BitmapTextureAtlas mBitmapYellow;
	private BitmapTextureAtlas mBitmapOrange;
	private BitmapTextureAtlas mBitmapGreen;
	private BitmapTextureAtlas mBackgroundTextureAtlas;

	private ITextureRegion mTablaTextureRegion;
	private ITextureRegion mTablaTextureRegion2;
	private ITextureRegion mTextureRed;
	private ITextureRegion mTextureGrey;
	private ITextureRegion mTextureBlue;
	private ITextureRegion mTextureYellow;
	private ITextureRegion mTextureOrange;
	private ITextureRegion mTextureGreen;
	private ITextureRegion mBackgroundTextureRegion;

	/**
	 * The tablaSound fields are the three strokes of the left drum and the RtablaSound fields the
	 * three of the right; the m-prefixed sounds belong to the six pads.
	 */
	private Sound tablaSound1;
	private Sound tablaSound2;
	private Sound tablaSound3;
	private Sound mChimesSound;
	private Sound mCrashSound;
	private Sound mBlueSound;
	private Sound mRedSound;
	private Sound mYellowSound;
	private Sound mOrangeSound;
	private Sound RtablaSound1;
	private Sound RtablaSound2;
	private Sound RtablaSound3;

	ImageView sitar;
	/**
	 * Starts true, so onPause and onResume leave the drone alone until the button has started it
	 * once.
	 */
	boolean isTanpuraStopped = true;
	Vibrator vibrator;
	private Music mTanpura;
	/**
	 * Created in onCreate and then shown or reloaded by InitAdmobInterstitial.
	 */
	private PublisherInterstitialAd interstitialAd;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected int getLayoutID() {
		return R.layout.play_activity;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		// The AndEngine render surface must be a view inside the layout returned by getLayoutID.
		return R.id.layoutRenderSurfaceView;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which puts the layout in place, so the banner view can be
		// found.
		InitAdmobBanner();
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The first request starts here so that an ad may already be loaded by the first tap that
		// asks for one.
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The true flag asks for full screen; the landscape orientation is fixed to match the 720
		// by 480 camera.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);

		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);

		// Without multitouch only a toast is shown; the engine options are returned unchanged
		// either way.
		if (MultiTouch.isSupported(this)) {
			MultiTouch.isSupportedDistinct(this);
		} else {
			Toast.makeText(
							this,
							"Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)\n\nControls are placed at different vertical locations.",
							Toast.LENGTH_SHORT).show();
		}

		return engineOptions;
	}

	@Override
	public void onCreateResources() {

		/* Textures. */
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The background atlas is 1024 by 512, larger than the 720 by 480 camera, so the whole
		// image can fit in it.
		this.mBackgroundTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 1024, 512,
				TextureOptions.REPEATING_BILINEAR);
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackgroundTextureAtlas, this, "fundo.png", 0,
						0);
		this.mBackgroundTextureAtlas.load();

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 320, 340, TextureOptions.BILINEAR);
		this.mTablaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "tabla.png",
						0, 0);
		this.mBitmapTextureAtlas.load();

		// A second atlas holds another copy of the same tabla image for the right-hand drum.
		this.mBitmapTextureAtlas2 = new BitmapTextureAtlas(
				this.getTextureManager(), 320, 340, TextureOptions.BILINEAR);
		this.mTablaTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas2, this, "tabla.png",
						0, 0);
		this.mBitmapTextureAtlas2.load();

		// All six pad atlases are 100 by 80, which matches the 110-pixel steps between the pads in
		// onCreateScene.
		this.mBitmapBlue = new BitmapTextureAtlas(getTextureManager(), 100, 80,
				TextureOptions.BILINEAR);
		this.mTextureBlue = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapBlue, this, "btr.png", 0, 0);
		this.mBitmapBlue.load();

		this.mBitmapRed = new BitmapTextureAtlas(getTextureManager(), 100, 80,
				TextureOptions.BILINEAR);
		this.mTextureRed = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapRed, this, "btl.png", 0, 0);
		this.mBitmapRed.load();

		this.mBitmapYellow = new BitmapTextureAtlas(getTextureManager(), 100,
				80, TextureOptions.BILINEAR);
		this.mTextureYellow = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapYellow, this, "bbr.png", 0, 0);
		this.mBitmapYellow.load();

		this.mBitmapGreen = new BitmapTextureAtlas(getTextureManager(), 100,
				80, TextureOptions.BILINEAR);
		this.mTextureGreen = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapGreen, this, "bbl.png", 0, 0);
		this.mBitmapGreen.load();

		this.mBitmapOrange = new BitmapTextureAtlas(getTextureManager(), 100,
				80, TextureOptions.BILINEAR);
		this.mTextureOrange = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapOrange, this, "bbc.png", 0, 0);
		this.mBitmapOrange.load();

		this.mBitmapGrey = new BitmapTextureAtlas(getTextureManager(), 100, 80,
				TextureOptions.BILINEAR);
		this.mTextureGrey = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapGrey, this, "btc.png", 0, 0);
		this.mBitmapGrey.load();

		/* Sounds. */
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		// The sounds load in order; if one throws, it and every asset after it stay null and the
		// error is only logged.
		try {
			this.tablaSound1 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "tablal1.ogg");
			this.tablaSound2 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "tablal2.ogg");
			this.tablaSound3 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "tablal3.ogg");
			this.RtablaSound1 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "tablar1.ogg");
			this.RtablaSound2 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "tablar2.ogg");
			this.RtablaSound3 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "tablar3.ogg");
			this.mChimesSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "chimes.ogg");
			this.mCrashSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "crash.ogg");
			this.mBlueSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "fill.ogg");
			this.mRedSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "gong.ogg");
			this.mYellowSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "gungru.ogg");
			this.mOrangeSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "vibraslap.ogg");
			this.mTanpura = MusicFactory
					.createMusicFromAsset(mEngine.getMusicManager(), this,
							"tanpura.ogg");

		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	@Override
	public Scene onCreateScene() {
		// Logs the frame rate on each engine update, for debugging only.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		final Scene scene = new Scene();

		/* Background. */
		{
			// Attached first so that every sprite attached later is drawn over it.
			final Sprite background = new Sprite(0, 0,
					mBackgroundTextureRegion, getVertexBufferObjectManager());
			scene.attachChild(background);
		}

		/* Red Touch Area */
		{
			// The pads sit in one row at y 15, with x stepping by 110 from 25 to 575.
			final Sprite redsprite = new Sprite(25, 15, mTextureRed,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					// The vibrator is set in onSetContentView, which must have run before any
					// touch reaches here.
					if (sceneTouchEvent.isActionDown()) {
						mRedSound.play();
						vibrator.vibrate(30);
						this.setScale(1.1f);
					} else if (sceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
					}

					return true;
				}
			};
			scene.registerTouchArea(redsprite);
			// This is a scene-wide setting, so the later calls just repeat it; it keeps the move
			// and up events on the sprite that got the down event, so the up event resets the
			// scale even if the finger slid off.
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(redsprite);
		}

		/* Grey Touch Area */
		{
			final Sprite greysprite = new Sprite(135, 15, mTextureGrey,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (sceneTouchEvent.isActionDown()) {
						mCrashSound.play();
						vibrator.vibrate(30);
						this.setScale(1.1f);
					} else if (sceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
					}

					return true;
				}
			};
			scene.registerTouchArea(greysprite);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(greysprite);
		}

		/* Blue Touch Area */
		{
			final Sprite bluesprite = new Sprite(245, 15, mTextureBlue,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (sceneTouchEvent.isActionDown()) {
						// This pad and the green one also try to show an interstitial on each
						// press.
						InitAdmobInterstitial();
						mBlueSound.play();
						vibrator.vibrate(30);
						this.setScale(1.1f);
					} else if (sceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
					}

					return true;
				}
			};
			scene.registerTouchArea(bluesprite);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(bluesprite);
		}

		/* Yellow Touch Area */
		{
			final Sprite yellowsprite = new Sprite(355, 15, mTextureYellow,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (sceneTouchEvent.isActionDown()) {
						mYellowSound.play();
						vibrator.vibrate(30);
						this.setScale(1.1f);
					} else if (sceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
					}

					return true;
				}
			};
			scene.registerTouchArea(yellowsprite);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(yellowsprite);
		}

		/* Orange Touch Area */
		{
			final Sprite orangesprite = new Sprite(465, 15, mTextureOrange,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (sceneTouchEvent.isActionDown()) {
						mOrangeSound.play();
						vibrator.vibrate(30);
						this.setScale(1.1f);
					} else if (sceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
					}

					return true;
				}
			};
			scene.registerTouchArea(orangesprite);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(orangesprite);
		}

		/* Green Touch Area */
		{
			final Sprite greensprite = new Sprite(575, 15, mTextureGreen,
					getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (sceneTouchEvent.isActionDown()) {
						InitAdmobInterstitial();
						mChimesSound.play();
						vibrator.vibrate(30);
						this.setScale(1.1f);
					} else if (sceneTouchEvent.isActionUp()) {
						this.setScale(1.0f);
					}

					return true;
				}
			};
			scene.registerTouchArea(greensprite);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(greensprite);
		}

		/* Tabla Drum left hand */
		{
			// Centres the drum in the left half of the 720-pixel camera; for example, a 320-wide
			// region gives (360 - 320) / 2 = 20.
			final float tablaX = ((360 - this.mTablaTextureRegion.getWidth()) / 2);

			// The y value places the bottom of the drum 10 pixels above the bottom edge of the
			// camera.
			final Sprite tablaspritelh = new Sprite(tablaX, CAMERA_HEIGHT - (10 + this.mTablaTextureRegion
									.getHeight()),
					this.mTablaTextureRegion, getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					switch (sceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						vibrator.vibrate(30);
						// The head centre is taken as 175 pixels right of the sprite's left edge
						// and at scene y 295, and is compared with the touch in scene coordinates.
						float headX = tablaX + 175;
						float headY = 295f;
						// Distance from the drum head centre selects the stroke
						double distance = Math.sqrt(
								(sceneTouchEvent.getX() - headX)
										* (sceneTouchEvent.getX() - headX)
										+ (sceneTouchEvent.getY() - headY)
										* (sceneTouchEvent.getY() - headY));

						// Three rings: under 59 plays tablaSound3, 59 to under 118 plays
						// tablaSound2, and 118 to under 175 plays tablaSound1. A touch 150 away
						// plays tablaSound1, while one 200 away plays nothing and leaves the scale
						// alone, though the vibration has already run.
						if (distance < 175 && distance < 59) {
							this.setScale(1.1f);
							tablaSound3.play();
						} else if (distance < 175 && distance < 118) {
							this.setScale(1.1f);
							tablaSound2.play();
						} else if (distance < 175) {
							this.setScale(1.1f);
							tablaSound1.play();
						}
						break;
					case TouchEvent.ACTION_UP:
						this.setScale(1.0f);
						break;
					}
					return true;
				}
			};
			scene.registerTouchArea(tablaspritelh);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(tablaspritelh);
		}

		/* Tabla Drum Right hand */
		{
			final float tablaX2 = ((360 - this.mTablaTextureRegion.getWidth()) / 2);

			// Uses the left drum's x and the first region's size, shifted by 360 into the right
			// half of the camera.
			final Sprite tablaspriterh = new Sprite(tablaX2 + 360,
					CAMERA_HEIGHT - (10 + this.mTablaTextureRegion.getHeight()),
					this.mTablaTextureRegion2, getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					switch (sceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						vibrator.vibrate(30);
						// Same rings as the left drum, with the centre moved 360 pixels to the
						// right.
						float headX = tablaX2 + 360 + 175;
						float headY = 295f;
						// Distance from the drum head centre selects the stroke
						double distance = Math.sqrt(
								(sceneTouchEvent.getX() - headX)
										* (sceneTouchEvent.getX() - headX)
										+ (sceneTouchEvent.getY() - headY)
										* (sceneTouchEvent.getY() - headY));

						// For example, a touch 40 pixels from the centre plays RtablaSound3.
						if (distance < 175 && distance < 59) {
							this.setScale(1.1f);
							RtablaSound3.play();
						} else if (distance < 175 && distance < 118) {
							this.setScale(1.1f);
							RtablaSound2.play();
						} else if (distance < 175) {
							this.setScale(1.1f);
							RtablaSound1.play();
						}
						break;
					case TouchEvent.ACTION_UP:
						this.setScale(1.0f);
						break;
					}
					return true;
				}
			};
			scene.registerTouchArea(tablaspriterh);
			scene.setTouchAreaBindingOnActionDownEnabled(true);
			scene.attachChild(tablaspriterh);
		}

		return scene;

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.play_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case R.id.rateUs:
			// Tries the store app's market URI first; if no activity can handle it, the browser
			// URL opens the same listing.
			final String appPackageName = getPackageName();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));
			}
			return true;
		case R.id.more_app:
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://search?q=pub:example+developer")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/search?q=pub:example+developer")));
			}
			return true;
		default:
			// Items not handled here go to the base class.
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A playing drone pauses with the screen and goes on in onResume.
		if (!isTanpuraStopped) {
			// Pausing rather than stopping keeps the play position, so onResume can carry on from
			// it.
			mTanpura.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs at first start, before the button has been used; the flag is still
		// true then, so mTanpura is not touched.
		if (!isTanpuraStopped) {
			mTanpura.play();
		}
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// Both fields are set here, before the scene exists, so the touch handlers can use the
		// vibrator.
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// The drone button is part of the Android layout, not the AndEngine scene, so its clicks
		// arrive on the main thread.
		sitar = findViewById(R.id.mSitar);
		sitar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrator.vibrate(30);
				// While the drone is stopped this click starts it. The flag flips on every click.
				if (isTanpuraStopped) {
					InitAdmobInterstitial();
					sitar.setImageResource(R.drawable.bt_tanpura_stop);
					// Each start rewinds to the beginning, while a pause from the button keeps the
					// position only until the next start.
					mTanpura.seekTo(0);
					mTanpura.play();
					mTanpura.setLooping(true);
					isTanpuraStopped = false;
				} else {
					sitar.setImageResource(R.drawable.bt_tanpura_play);
					mTanpura.pause();
					isTanpuraStopped = true;
				}

			}
		});
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void InitAdmobBanner() {
		AdView adViewBottom = findViewById(R.id.adViewBottom);
		// Requests the bottom banner once, when the activity is created.
		adViewBottom.loadAd(new AdRequest.Builder().build());

	}

	private void InitAdmobInterstitial() {
		// Pad taps arrive on the engine's update thread; the ad calls must run on the main thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					// A loaded ad is shown and a new one is requested right away so the next call
					// may find it ready; otherwise only a load is started, and the caller gets no
					// ad this time. Any exception is printed and ignored, so the pad still plays
					// its sound.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
					} else {
						interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
