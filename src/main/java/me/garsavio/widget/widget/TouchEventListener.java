/*
 * Single callback that receives a MotionEvent and returns nothing.
 */
package me.garsavio.widget.widget;

import android.view.MotionEvent;

/**
 * 用于监听View的TouchEvent的消息
 */
public interface TouchEventListener {

    public void onTouchEvent(MotionEvent ev);
}
