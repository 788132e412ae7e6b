package me.garsavio.widget.touch;

import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 EditText etNumber = (EditText) findViewById(R.id.et_number);
 Button addButton = (Button) findViewById(R.id.btn_add);

 addButton.setOnTouchListener(new RepeatTouchListener() {
 @Override
 public void onClick(View v) {
 etNumber.setText(Long.parseLong(etNumber.getText().toString()) + 1 + "");
 }

 @Override
 public void onLongTouch(View v) {
 etNumber.setText(Long.parseLong(etNumber.getText().toString()) + 1000 + "");
 }
 });
 */
public abstract class RepeatTouchListener implements View.OnTouchListener {
    /**
     * Per instance touch start time, moved on after each repeat; -1 means no press is in
     * progress. ACTION_UP and ACTION_CANCEL reset it.
     */
    private long mOnTouchTime = -1;
    /**
     * Default 500 ms: onLongTouch starts only after the press has lasted more than this.
     */
    private int mLongTouchInterval = 500;    //start onLongTouch when touching for this time (ms)
    private int mInterval = 50;    //time interval of calling onLongTouch (ms)

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        new StringBuilder("onTouch on ").append(Calendar.getInstance().getTimeInMillis()).append(" & action: ")
                .append(event.getAction());
        // ACTION_DOWN and ACTION_MOVE drive both callbacks. Repeats come only as further events
        // arrive, not from a timer.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The first event of a press records its start and fires onClick exactly once.
            if (mOnTouchTime < 0) {
                mOnTouchTime = Calendar.getInstance().getTimeInMillis();
                onClick(v);
            } else {
                // Strictly greater, so with the default 500 an event 501 ms after the start fires
                // onLongTouch, and so does a later one once more than mInterval ms have passed
                // since the last.
                if ((Calendar.getInstance().getTimeInMillis() - mOnTouchTime) > mLongTouchInterval) {
                    onLongTouch(v);
                    // Moves the start on so that the next repeat comes mInterval ms after this one,
                    // without pausing the thread that delivers touch events.
                    mOnTouchTime = Calendar.getInstance().getTimeInMillis() - mLongTouchInterval + mInterval;
                }
            }
            // Returning true for DOWN/MOVE keeps this view receiving the rest of the gesture.
            result = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mOnTouchTime = -1;
            result = true;
        }
        return result;
    }

    //If it's a single touch event, onClick() would be invoked in onTouch().
    public abstract void onClick(View v);

    //If it's a long touch event (that is touching the view for over {mLongTouchInterval} ms), onLongTouch would be executed every
    //{mInterval} ms in onTouch().
    public abstract void onLongTouch(View v);

    public int getInterval() {
        return mInterval;
    }

    public int getLongTouchInterval() {
        return mLongTouchInterval;
    }

    public void setInterval(int mInterval) {
        this.mInterval = mInterval;
    }

    public void setLongTouchInterval(int mLongTouchInterval) {
        this.mLongTouchInterval = mLongTouchInterval;
    }

}
