package me.garsavio.GarsavioDoctor.Activities.Account;


/**
 * First check, a while after the SMS went out, whether the server made the account.
 */
final class RegCheckRunnable implements Runnable {
    final RegisterSelectionActivity activity;

    RegCheckRunnable(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchCheckRegResult(1);
    }
}
