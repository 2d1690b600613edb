/*
 * Exercises the play screen through Robolectric and the stub engine. setUp builds PlayActivity
 * with multi-touch reported and records each MediaPlayer it creates; each test then acts on the
 * render surface, the tanpura button or the options menu. touch() turns scene coordinates into
 * view pixels, which the stub Engine maps back and hands to the scene's touch areas. Results are
 * read from shadows: the SoundPool's played paths, vibration length, drawable resource IDs, shown
 * dialogs and toasts, and started intents. The listeners and feature flags in setUp must be in
 * place before the activity is built, because onCreate makes the sounds and the music.
 */
package tabla.pad.drum.music.tablapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 6: the play screen, its pads, drums, tanpura and options menu. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

	/**
	 * Every MediaPlayer created during a test, in creation order, collected by the create
	 * listener; the tanpura test takes the first one as the tanpura's player.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private ActivityController<PlayActivity> controller;
	private PlayActivity activity;
	private View surface;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
		// Set before the activity is built, so the players made during onCreate are caught.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Multi-touch is reported so that the activity built here shows no warning toast, as
		// opensWithSurfaceBannerAndTanpuraButton checks.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		// setup() takes the activity through create, start, post-create, resume and visible.
		controller = Robolectric.buildActivity(PlayActivity.class).setup();
		activity = controller.get();
		surface = activity.findViewById(R.id.layoutRenderSurfaceView);
	}

	/** A finger on the render surface, at a point given in the 720x480 scene's units. */
	private void touch(int action, float x, float y) {
		// The stub Engine's onTouch multiplies by camera size over view size, undoing this
		// scaling. Each event has pointer ID 0, which the Engine passes on whether or not
		// multi-touch is enabled.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				x * surface.getWidth() / 720, y * surface.getHeight() / 480, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private boolean played(String sound) {
		// SoundFactory copies each asset into the cache folder and SoundPool loads that copy, so a
		// sound is recognised by the path of its cached file.
		String path = new File(activity.getCacheDir(), "mfx/" + sound + ".ogg").getPath();
		return shadowOf(activity.getEngine().getSoundManager().getSoundPool()).wasPathPlayed(path);
	}

	private long vibrated() {
		// The duration, in milliseconds, of the latest vibrate call.
		return shadowOf((Vibrator) activity.getSystemService(Vibrator.class)).getMilliseconds();
	}

	private int drawable(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensWithSurfaceBannerAndTanpuraButton() {
		assertTrue(surface instanceof RenderSurfaceView);
		// The stub AdView's loadAd leaves exactly one empty child, so one child shows that the
		// banner was loaded.
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adViewBottom)).getChildCount());
		assertEquals(R.drawable.bt_tanpura_play, drawable((ImageView) activity.findViewById(R.id.mSitar)));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void warnsWithoutMultiTouch() {
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, false);
		// The activity from setUp was built with the flag on, so a fresh activity is built after
		// the flag is cleared.
		Robolectric.setupActivity(PlayActivity.class);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("does NOT support MultiTouch"));
	}

	@Test
	public void padsPlayVibrateAndScale() {
		// Pads lie 110 units apart, starting at x = 75 on the row y = 55: for example, i = 2 gives
		// x = 295, the "fill" pad that the interstitial test taps. Pad i is scene child 1 + i.
		String[] sounds = {"gong", "crash", "fill", "gungru", "vibraslap", "chimes"};
		Scene scene = activity.getEngine().getScene();
		for (int i = 0; i < sounds.length; i++) {
			touch(MotionEvent.ACTION_DOWN, 75 + 110 * i, 55);
			assertTrue(sounds[i], played(sounds[i]));
			assertEquals(1.1f, scene.getChildByIndex(1 + i).getScaleX(), 0);
			// The release lands off the pad, on the right drum: the pad still takes it.
			touch(MotionEvent.ACTION_MOVE, 555, 295);
			// With touch-area binding, the up is routed by pointer ID to the pad that took the
			// down, so the pad returns to scale 1.0.
			touch(MotionEvent.ACTION_UP, 555, 295);
			assertEquals(1.0f, scene.getChildByIndex(1 + i).getScaleX(), 0);
		}
		assertEquals(30, vibrated());
		// None of the releases on the right drum played a right-drum stroke.
		assertFalse(played("tablar3"));
	}

	@Test
	public void bluePadShowsLoadedInterstitialAndLoadsNext() throws InterruptedException {
		tap(295, 55);
		tap(295, 55);
		// The stub interstitial counts as loaded only after loadAd and is used up by show(), so
		// two dialogs from two taps show that the next ad was requested after each show.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		// The engine delivers scene touches on its update thread, not the main thread.
		Thread update = new Thread(() -> tap(295, 55));
		update.start();
		update.join();
		// idle() runs whatever the tap from the other thread posted to the main looper; the third
		// dialog is counted only after that.
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void drumRingsPickTheStroke() {
		// Head centres: tablaX + 175 = 195 for the 320-wide tabla image, and tablaX2 + 535 = 555.
		for (String drum : new String[] {"tablal", "tablar"}) {
			float headX = drum.equals("tablal") ? 195 : 555;
			// This tap lands far below the head: for the left drum it is the first tap, so the 30
			// ms comes from it, and no ring sound is played.
			tap(headX - 170, 470 - 5);
			assertEquals(30, vibrated());
			for (int ring = 1; ring <= 3; ring++) {
				assertFalse(played(drum + ring));
			}
			// The three taps lie 150, 100 and 30 units from (headX, 295) and play rings 1, 2 and 3
			// in turn, with ring 1 the farthest out.
			tap(headX - 150, 295);
			assertTrue(played(drum + "1"));
			tap(headX, 295 - 100);
			assertTrue(played(drum + "2"));
			assertFalse(played(drum + "3"));
			tap(headX + 30, 295);
			assertTrue(played(drum + "3"));
		}
	}

	@Test
	public void tanpuraPlaysFromStartAndPauses() {
		ImageView sitar = activity.findViewById(R.id.mSitar);
		// The test takes the first MediaPlayer created to be the tanpura's.
		MediaPlayer tanpura = players.get(0);

		sitar.performClick();
		assertTrue(tanpura.isPlaying());
		assertTrue(tanpura.isLooping());
		assertEquals(R.drawable.bt_tanpura_stop, drawable(sitar));
		// Starting the tanpura also shows an interstitial dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// While the tanpura is on, pausing the activity pauses it and resuming plays it again.
		controller.pause();
		assertFalse(tanpura.isPlaying());
		controller.resume();
		assertTrue(tanpura.isPlaying());

		// Advancing the clock by one second lets the shadow player's position move past 0 before
		// it is stopped.
		shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		sitar.performClick();
		assertFalse(tanpura.isPlaying());
		// Stopping pauses the player rather than rewinding it, so the position stays above 0.
		assertTrue(tanpura.getCurrentPosition() > 0);
		assertEquals(R.drawable.bt_tanpura_play, drawable(sitar));

		sitar.performClick();
		// idle() does not advance the clock, so a position of 0 shows that starting again rewound
		// the tanpura to the beginning.
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(tanpura.isPlaying());
		assertEquals(0, tanpura.getCurrentPosition());
	}

	@Test
	public void menuOpensStorePagesWithWebFallback() {
		String web = "http://play.google.com/store/";
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("More apps", menu.findItem(R.id.more_app).getTitle());
		// With activity checking on, starting an intent that no activity resolves throws, so only
		// URIs registered with a ResolveInfo can open.
		shadowOf(activity.getApplication()).checkActivities(true);
		for (String query : new String[] {"apps/details?id=" + activity.getPackageName(), "search?q=pub:example+developer"}) {
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(web + query)), new ResolveInfo());
		}
		shadowOf(activity).clickMenuItem(R.id.rateUs);
		assertEquals(web + "apps/details?id=tabla.pad.drum.music.tablapad", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(activity).clickMenuItem(R.id.more_app);
		assertEquals(web + "search?q=pub:example+developer", shadowOf(activity).getNextStartedActivity().getDataString());

		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tabla.pad.drum.music.tablapad")), new ResolveInfo());
		shadowOf(activity).clickMenuItem(R.id.rateUs);
		assertEquals("market://details?id=tabla.pad.drum.music.tablapad", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
