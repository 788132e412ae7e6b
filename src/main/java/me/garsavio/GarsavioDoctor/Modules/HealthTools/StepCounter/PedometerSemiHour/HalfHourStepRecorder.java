package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.PedometerSemiHour;

import android.content.Context;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;

/**
 * The half-hour job: today's total is noted at this half hour, so the day's chart goes on when no
 * step came.
 */
final class HalfHourStepRecorder {
    private HalfHourStepRecorder() {
    }

    static void run(Context context) {
        StepCounterManager.sharedInstance().recordHalfHour(context);
    }
}
