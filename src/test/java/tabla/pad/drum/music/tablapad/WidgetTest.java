/*
 * Checks the home-screen widget: clicking its button must start MenuActivity in a new task, while
 * a system update broadcast sent straight to the receiver must start nothing.
 */
package tabla.pad.drum.music.tablapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 7: the widget's button sends the tap broadcast, which opens the menu screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	private final Application context = RuntimeEnvironment.getApplication();

	@Test
	public void tapOpensMenuInNewTask() {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// The shadow manager inflates the given layout for a new widget of this provider class.
		int id = shadowOf(manager).createWidget(Widget.class, R.layout.widget_button_layout);

		shadowOf(manager).getViewFor(id).findViewById(R.id.widget_button).performClick();
		// The click's broadcast is delivered on the main looper, so the looper is idled before the
		// started activity is read.
		ShadowLooper.idleMainLooper();

		Intent started = shadowOf(context).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), started.getComponent().getClassName());
		// A broadcast receiver has no activity task to start into, so Android requires the
		// NEW_TASK flag here.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void systemBroadcastOpensNothing() {
		// Only the widget's own tap broadcast may open the menu; an update broadcast must not.
		new Widget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		assertNull(shadowOf(context).getNextStartedActivity());
	}
}
