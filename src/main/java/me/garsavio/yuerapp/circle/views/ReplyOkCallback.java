/*
 * Receives the text the user confirmed in a reply dialog.
 */
package me.garsavio.yuerapp.circle.views;

public interface ReplyOkCallback {
    void onOkClick(String text);
}
