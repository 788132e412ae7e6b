package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.Sensors;

/**
 * Gets each accelerometer sample: time in ms, the three axes and their norm.
 */
public interface AccelerometerListener {
    void onAccelerometerChanged(long time, float x, float y, float z, float norm);
}
