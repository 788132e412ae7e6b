package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.Sensors;

/**
 * Told by ScreenOffNotifier when the screen goes off.
 */
public interface ScreenOffListener {
    void onScreenOff();
}
