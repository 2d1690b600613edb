/*
 * Home-screen widget whose button opens the app's menu screen. onUpdate binds the button to a
 * broadcast aimed back at this class with no action set; onReceive spots that action-less intent
 * and opens MenuActivity, and it passes every broadcast on to the base class.
 */
package tabla.pad.drum.music.tablapad;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * This class responsible for Small Widget
 */
public class Widget extends AppWidgetProvider {

	/**
	 * Binds the button to the same broadcast again, opens the menu screen and pushes the views to
	 * every instance of this widget.
	 */
	private void updateWidget(Context context) throws InterruptedException {
		Intent intent = new Intent(context, Widget.class);
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				0);
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_button_layout);
		views.setOnClickPendingIntent(R.id.widget_button, pending);

		// Open the menu screen when the widget is tapped
		Intent openIntent = new Intent(context, MenuActivity.class);
		// The receiver's context is not an activity, so the new-task flag is needed to start one
		// from here.
		openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(openIntent);
		
		ComponentName widget = new ComponentName(context, getClass());
		AppWidgetManager.getInstance(context).updateAppWidget(widget, views);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the button's own broadcast has no action; system widget broadcasts carry one and
		// skip this branch.
		if (intent.getAction() == null) {
			try {
				updateWidget(context);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// The base class handles the system widget broadcasts, and it is what calls onUpdate.
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		Intent intent = new Intent(context, Widget.class);
		// Request code 0 and no flags give the same PendingIntent as updateWidget builds.
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				0);
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_button_layout);
		views.setOnClickPendingIntent(R.id.widget_button, pending);
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}

}
