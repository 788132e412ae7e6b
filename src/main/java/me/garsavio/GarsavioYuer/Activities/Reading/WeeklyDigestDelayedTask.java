package me.garsavio.GarsavioYuer.Activities.Reading;

/**
 * Runs once the week buttons are laid out: scrolls the row so the current week's button is centred.
 */
final class WeeklyDigestDelayedTask implements Runnable {
    final WeeklyDigestActivity activity;

    WeeklyDigestDelayedTask(WeeklyDigestActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.selectWeekButton(activity.mCurrentIndex, false);
    }
}
