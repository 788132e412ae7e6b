package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer;

/**
 * Told by the Pedometer of each counted step and of a walk starting or stopping.
 */
public interface StepListener {
    void onStep(StepData stepData, int existStep);

    void onRecordStatusChanged(boolean recordStart);
}
