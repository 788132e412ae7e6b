package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer;

/**
 * One counted step: when it was detected and the peak acceleration norm that made it.
 */
public class StepData {
    public final long time;
    public final float peak;

    public StepData(long time, float peak) {
        this.time = time;
        this.peak = peak;
    }
}
