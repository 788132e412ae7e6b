package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

/**
 * After a VIP payment went through, the screen hears that the account is a VIP one.
 */
final class PaymentReturnTask implements Runnable {
    final VipPayFragment44 fragment;
    final boolean isSucceed;

    PaymentReturnTask(VipPayFragment44 fragment, boolean isSucceed) {
        this.fragment = fragment;
        this.isSucceed = isSucceed;
    }

    @Override
    public void run() {
        if (isSucceed && fragment.mVipCallback != null) {
            fragment.mVipCallback.vipAccountOpened();
        }
    }
}
