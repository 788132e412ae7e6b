/*
 * Callback that is handed a MotionEvent through onMove.
 */
package me.garsavio.widget.widget;

import android.view.MotionEvent;

public interface MoveListener {
	void onMove(MotionEvent event);
}
