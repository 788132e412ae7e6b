/*
 * Runs a home-screen widget that shows today's step count while the step counter is running, and a
 * start button while it is not. onUpdate builds the full view. It wires the button to a broadcast
 * back to this provider carrying PEDOMETER_WIDGET_RUN, wires the count text to open
 * PedometerActivity, and sets visibility from StepCounterManager's state. onReceive toggles the
 * counter on that run broadcast. On the two counter-change broadcasts it merges fresh text and
 * visibility into the existing widgets. Any other action goes to the base class, which dispatches
 * onUpdate and the other widget callbacks.
 */
package me.garsavio.GarsavioDoctor.Widget.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm.StepDateUtils;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.PedometerActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;

public class PedometerWidget extends AppWidgetProvider {
	
	
	@Override  
    public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Both broadcasts refresh the view from the manager's current state. Each branch
		// sets both visibilities, so exactly one of text and button is shown.
		if(action.equals("STEP_COUNTER_RUNNING_STATE_CHANGED") || action.equals("STEP_COUNTER_STEPS_CHANGED")) {
			// Only text and visibility are set on this view and no click handlers, which is why a
			// partial update is used below: the handlers attached in onUpdate survive the merge.
			RemoteViews views = new RemoteViews(context.getPackageName(), LayoutRes.widget_pedometer);
			StepCounterManager manager = StepCounterManager.sharedInstance();
			if(manager.isRunning(context)) {
				// The current date, formatted by StepDateUtils, is the key getStep looks the count
				// up by.
				String today = StepDateUtils.getCalendarStrYMD(Calendar.getInstance());
				views.setTextViewText(IdRes.widget_pedometer_text, String.valueOf(manager.getStep(today)));
				views.setViewVisibility(IdRes.widget_pedometer_button, View.GONE);
				views.setViewVisibility(IdRes.widget_pedometer_text, View.VISIBLE);
			} else {
				views.setViewVisibility(IdRes.widget_pedometer_button, View.VISIBLE);
				views.setViewVisibility(IdRes.widget_pedometer_text, View.GONE);
			}
			
			ComponentName componentName = new ComponentName(context, PedometerWidget.class);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// Every instance of the widget, found by component name, gets this same view merged in.
			appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), views);
		} else if(action.equals(PedometerWidget.PEDOMETER_WIDGET_RUN)) {
			// This branch only flips the counter's running state; it does not redraw the widget
			// itself.
			StepCounterManager.sharedInstance().toggleRunning(context);
		} else {
			super.onReceive(context, intent);
		}
		
	}
	
	/**
	 * The PendingIntent built in onUpdate and the check in onReceive both use this one string, so
	 * the button press only reaches the toggle branch while they stay equal.
	 */
	public static final String PEDOMETER_WIDGET_RUN = "me.garsavio.PEDOMETER_WIDGET_RUN";
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		Log.d("pedometer widget", "state init");
		RemoteViews views = new RemoteViews(context.getPackageName(), LayoutRes.widget_pedometer);
		// The explicit class makes the broadcast go to this provider rather than to any receiver
		// of the action.
		final Intent runIntent = new Intent(PEDOMETER_WIDGET_RUN).setClass(context, PedometerWidget.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, runIntent, PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(IdRes.widget_pedometer_button, pendingIntent);
		
		Intent intent = new Intent(context, PedometerActivity.class);
		// Request code 0 is reused, but an activity PendingIntent is a different kind from the
		// broadcast one above, so the two do not replace each other.
		pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(IdRes.widget_pedometer_text, pendingIntent);
		
		StepCounterManager manager = StepCounterManager.sharedInstance();
		if(manager.isRunning(context)) {
			String today = StepDateUtils.getCalendarStrYMD(Calendar.getInstance());
			views.setTextViewText(IdRes.widget_pedometer_text, String.valueOf(manager.getStep(today)));
			views.setViewVisibility(IdRes.widget_pedometer_button, View.GONE);
			views.setViewVisibility(IdRes.widget_pedometer_text, View.VISIBLE);
		} else {
			views.setViewVisibility(IdRes.widget_pedometer_button, View.VISIBLE);
			views.setViewVisibility(IdRes.widget_pedometer_text, View.GONE);
		}
		
		ComponentName componentName = new ComponentName(context, PedometerWidget.class);
		// Updating by component name replaces the view of every instance, not only the
		// appWidgetIds passed in.
		appWidgetManager.updateAppWidget(componentName, views);
		
		
	}
	
}
