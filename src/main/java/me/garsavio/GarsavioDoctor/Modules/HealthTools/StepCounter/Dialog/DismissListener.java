package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

/**
 * Told when the user-info dialog has saved the user's data and closes.
 */
public interface DismissListener {
    void onDismiss();
}
