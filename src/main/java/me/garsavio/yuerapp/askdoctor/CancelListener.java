/*
 * Callback with a single onCancel method, for reporting a cancellation to its owner.
 */
package me.garsavio.yuerapp.askdoctor;

public interface CancelListener {
    void onCancel();
}
