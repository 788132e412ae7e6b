/*
 * Lets a caller veto a tab click: returning true stops both the selection and the callback; may be
 * passed -1.
 */
package me.garsavio.yuerapp.global.views;

public interface TabInterceptListener {
    boolean onInterceptTabClick(int index);
}
