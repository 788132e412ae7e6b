/*
 * Moves a RelativeLayout vertically to follow another view on screen. initLocation posts a
 * LocationRunnable that stores this layout's own screen Y as the baseline. Alternatively,
 * setLocationOnScreen sets the baseline directly. updatePosition, run now or posted through
 * initPosition, sets translationY to how far the align view lies below that baseline. Set the
 * baseline before updating the position, because the comparison is made against mInitLocationY.
 */
package me.garsavio.yuerapp.global.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class HoverLayout extends RelativeLayout {

    private static final String TAG = HoverLayout.class.getSimpleName();
    private View mAlignView;
    private Context mContext;
    int mInitLocationY;
    private int mMinTranslation;

    public HoverLayout(Context context) {
        this(context, null, 0);
    }

    public HoverLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    public HoverLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * Posting defers the measurement until after layout, when getLocationOnScreen reports real
     * coordinates.
     */
    public void initLocation() {
        post(new LocationRunnable(this));
    }

    public void initPosition() {
        post(new PositionRunnable(this));
    }

    public void setAlignView(View view) {
        mAlignView = view;
    }

    public void setLocationOnScreen(int locationY) {
        mInitLocationY = locationY;
    }

    public void setMinTranslation(int minY) {
        mMinTranslation = minY;
    }

    public void updatePosition() {
        if (mAlignView != null) {
            int[] position = new int[2];
            mAlignView.getLocationOnScreen(position);
            new StringBuilder("Position: ").append(position[1]).append(" vs. base: ").append(mInitLocationY);
            // Example: align view at y 500 with baseline 300 gives translation 200; at y 250 the
            // translation is 0, so the layout never moves above its baseline.
            if (position[1] >= mInitLocationY) {
                setTranslationY((float) (position[1] - mInitLocationY));
            } else {
                setTranslationY(0.0f);
            }
        } else {
            setTranslationY(0.0f);
        }
    }
}
