package me.garsavio.GarsavioDoctor.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import me.garsavio.widget.widget.KeyboardListener;

/**
 * A screen's root that tells its listeners when the soft keyboard opens or closes: the keyboard
 * takes the window's height from it, so a shrink by more than a quarter of the screen means it
 * opened and the growth back that it closed.
 */
public class KeyboardDetectorRelativeLayout extends RelativeLayout {
    private final ArrayList<KeyboardListener> mListeners = new ArrayList<KeyboardListener>();

    public KeyboardDetectorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addKeyboardStateChangedListener(KeyboardListener listener) {
        mListeners.add(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (oldh == 0 || Math.abs(oldh - h) <= threshold) {
            return;
        }
        for (KeyboardListener listener : mListeners) {
            if (h < oldh) {
                listener.onKeyboardShown();
            } else {
                listener.onKeyboardHidden();
            }
        }
    }
}
