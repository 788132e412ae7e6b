package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

/**
 * Told when the VIP payment went through and the account is a VIP one.
 */
public interface VipAccountCallback {
    void vipAccountOpened();
}
