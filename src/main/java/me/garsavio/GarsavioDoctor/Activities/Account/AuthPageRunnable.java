package me.garsavio.GarsavioDoctor.Activities.Account;


/**
 * Opens the third-party authorisation page chosen by the account type.
 */
final class AuthPageRunnable implements Runnable {
    final ThirdPartyLoginActivity activity;

    AuthPageRunnable(ThirdPartyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mAccountType == 2) {
            activity.gotoLoginByTencent();
        } else {
            // Sina: the SSO handler gets the authorisation result in onActivityResult.
            activity.mSsoHandler = new com.weibo.sdk.android.c.a_2();
        }
    }
}
