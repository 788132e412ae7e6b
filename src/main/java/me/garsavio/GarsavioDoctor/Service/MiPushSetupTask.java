package me.garsavio.GarsavioDoctor.Service;

import android.content.Context;
import android.os.AsyncTask;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.GarsavioApp.GarsavioApp;

/**
 * The push setup steps that are not done yet, in order: m1 registers with the push service, m2
 * sets this device's alias, m5 subscribes it to its news topic. Each done step is kept in the
 * preferences; the service stops once all three are done.
 */
final class MiPushSetupTask extends AsyncTask<Void, Void, Void> {
    private final MiPushHelperService mService;

    MiPushSetupTask(MiPushHelperService service) {
        mService = service;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Context context = mService.getApplicationContext();
        if (!PreferenceUtils.get(context, "m1", false).booleanValue()
                && GarsavioApp.getInstance() != null && GarsavioApp.getInstance().initMiPush()) {
            PreferenceUtils.set(context, "m1", true);
        }
        if (!PreferenceUtils.get(context, "m2", false).booleanValue()) {
            mService.setAlias(context);
            PreferenceUtils.set(context, "m2", true);
            mService.sleep(MiPushHelperService.INTERVAL_SLEEP);
        }
        if (!PreferenceUtils.get(context, "m5", false).booleanValue()) {
            mService.subscribeNews(context);
            PreferenceUtils.set(context, "m5", true);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (mService.isAllStepsDone()) {
            mService.stopSelf();
        }
    }
}
