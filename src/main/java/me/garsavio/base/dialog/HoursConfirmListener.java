/*
 * Receives the chosen label, such as 2小时, and its hour count.
 */
package me.garsavio.base.dialog;

public interface HoursConfirmListener {

    public void onClickConfirm(String hoursStr, int hours);
}
