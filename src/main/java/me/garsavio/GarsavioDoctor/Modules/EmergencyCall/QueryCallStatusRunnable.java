package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

/**
 * The next poll of the doctors who answered.
 */
final class QueryCallStatusRunnable implements Runnable {
    final EmergencyCallWaitingActivity activity;

    QueryCallStatusRunnable(EmergencyCallWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.queryCallStatus();
    }
}
