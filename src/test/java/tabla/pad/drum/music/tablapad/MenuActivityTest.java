/*
 * Drives the app from its launch intent: the test checks that the intent names MenuActivity,
 * builds that activity, clicks its Play button, and then builds the activity that was started,
 * checking that its engine holds a scene.
 */
package tabla.pad.drum.music.tablapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 1: the app starts at the menu screen, whose Play button opens the play screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void launcherMenuPlayButtonOpensPlayScreen() {
		// Robolectric's MediaPlayer shadow must be given media info before a data source can be
		// set, so every source gets a 4000 ms duration and no preparation delay; the play screen's
		// music can then be prepared when it is built.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());

		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
		menu.findViewById(R.id.play).performClick();

		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
		PlayActivity play = Robolectric.buildActivity(PlayActivity.class, started).setup().get();
		// The scene is set at the end of SimpleLayoutGameActivity.onCreate, so a non-null scene
		// shows that the whole creation sequence ran.
		assertNotNull(play.getEngine().getScene());
	}
}
