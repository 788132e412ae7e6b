package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;

/**
 * Looks whether steps came since it was posted: if so it keeps watching; if not the sensor rests and
 * counting starts again after the restart delay (a minute by day, two at night).
 */
final class StepChangeChecker implements Runnable {
    final StepCounterService service;
    final int step;

    StepChangeChecker(StepCounterService service) {
        this.service = service;
        this.step = StepCounterManager.sharedInstance().getCurrentStep();
    }

    @Override
    public void run() {
        synchronized (service.mLock) {
            service.mIsDetectingStepChange = false;
            if (StepCounterManager.sharedInstance().getCurrentStep() != step) {
                service.startDetectStepChangeListener();
                return;
            }
            service.getAccelerometer().stop();
            service.mHadler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (StepCounterManager.sharedInstance().needStart(service)) {
                        service.getAccelerometer().start();
                        service.startDetectStepChangeListener();
                    }
                }
            }, service.getRestartDetectionTimeLength());
        }
    }
}
