/*
 * Handles a list whose first visible child holds the logo images and whose second child is the row
 * being pulled. On the first layout or touch, the code measures the logo, a sample row and the
 * list itself, derives mInitialHeight, and scrolls so row 1 sits that far from the top. Each press
 * queues MSG_REMOVE_RELEASE to ScrollHandler. When the gesture ends, MSG_RELEASE is queued if row
 * 1 has been pulled below its initial position. While dragging, onTouchEvent turns a move into a
 * cancel once row 1 reaches the logo height.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import me.garsavio.GarsavioDoctor.IdRes;

@SuppressLint("HandlerLeak")
public class AutoScrollBackListView extends ListView {

    final static private int MSG_REMOVE_RELEASE = 32;
    final static private int MSG_RELEASE = 25;

    /**
     * -1 in these fields means the initial layout has not been computed yet.
     */
    boolean scrolledBackToInitialState = false;
    int mInitialHeight = -1;
    int mInitialOffset = -1;
    private int mLogoImageHeight = -1;

    private View listHeader = null;
    View inputLayout = null;

    private ImageView logoImageView = null;
    private ImageView logoTextImageView = null;

    public void setInputLayout(View inputLayout) {
        this.inputLayout = inputLayout;
    }

    Handler mHandler = new ScrollHandler(this);

    public AutoScrollBackListView(Context context) {
        super(context);
        initListeners();
    }

    public AutoScrollBackListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public AutoScrollBackListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    private void calculateInitialHeight() {
        // The header and its logo views are looked up and measured only once. A 0 spec is
        // MeasureSpec.UNSPECIFIED, so the measured size is the natural size.
        if (listHeader == null && getChildCount() > 0) {
            listHeader = getChildAt(0);
            logoImageView = (ImageView) listHeader.findViewById(IdRes.logo_img);
            logoTextImageView = (ImageView) listHeader.findViewById(IdRes.logo_text);
            logoImageView.measure(0, 0);
            logoTextImageView.measure(0, 0);
        }
        if (listHeader != null) {
            // At least three children are needed, because child 2 serves as the height sample for
            // every remaining row.
            if (getChildCount() > 2) {
                int threshhold = logoTextImageView.getMeasuredHeight() + 30;
                int h1 = logoImageView.getMeasuredHeight();
                mLogoImageHeight = h1;
                View view1 = getChildAt(2);
                view1.measure(0, 0);
                int viewHeight = view1.getMeasuredHeight();

                this.measure(0, 0);
                // The list's height is subtracted from an estimate of the total content height
                // (header plus row 1 plus remaining rows times the sample height), giving how far
                // the content overflows the view.
                int listTh = getChildAt(0).getMeasuredHeight() + getChildAt(1).getMeasuredHeight()
                        + (getChildCount() - 2) * viewHeight - this.getMeasuredHeight();
                // Half a row is subtracted until the logo height minus the overflow reaches the
                // threshold. With logo 200, text 40 (threshold 70), overflow 160 and row 60:
                // 200-160=40 is too small, so the overflow drops to 130, giving 70 and stopping.
                while (h1 - listTh < threshhold) {
                    listTh -= viewHeight * 0.5;
                }

                mInitialHeight = h1 - listTh;
                mInitialOffset = mInitialHeight;
                // Positions row 1 mInitialOffset pixels below the top of the list.
                setSelectionFromTop(1, mInitialOffset);
            }
        }
    }

    private void initListeners() {
        this.setOnScrollListener(new ScrollListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consume = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_REMOVE_RELEASE, 100, 0, this));
                // Covers a touch that arrives before layoutChildren could compute the height.
                if (this.mInitialHeight == -1) {
                    calculateInitialHeight();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                break;
            default: {
                // The default branch takes up, cancel and any other non-down, non-move action, all
                // of which need row 1 to exist.
                if (getChildCount() < 2) {
                    break;
                }
                Log.d("inputLayoutFake.getTop()", String.valueOf(getChildAt(1).getTop()));

                int inputLayoutTop = getChildAt(1).getTop();
                // Release handling is requested only when row 1 lies lower than its computed
                // resting position.
                if (inputLayoutTop > mInitialHeight) {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_RELEASE, 100, 0, this));
                }
            }
        }
        // Any exception from the superclass is swallowed, and the event is then reported as not
        // consumed.
        try {
            consume = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }
        return consume;
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (this.mInitialHeight == -1) {
            calculateInitialHeight();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int childTop = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                childTop = getChildAt(1).getTop();
                // Within 3 pixels of the logo height, the move is rewritten as a cancel so the
                // list stops following the finger.
                if (childTop + 3 >= this.mLogoImageHeight) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                break;

            default:
        }
        return super.onTouchEvent(event);
    }

}
