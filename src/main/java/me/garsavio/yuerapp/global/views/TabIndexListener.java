/*
 * Callback told which tab, 0 to 4, the user clicked after the bar has selected it.
 */
package me.garsavio.yuerapp.global.views;

public interface TabIndexListener {
    void tabIndexClicked(int index);
}
