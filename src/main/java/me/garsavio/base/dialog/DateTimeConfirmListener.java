/*
 * Receives the chosen day's timestamp plus the hour and minute strings.
 */
package me.garsavio.base.dialog;

public interface DateTimeConfirmListener {

    public void onClickConfirm(long timeStamp, String hour, String minute);
}
