package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.os.Handler;
import android.text.InputFilter;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * Picks a whole number from mStart to mEnd: a "+" button above the value and a "-" button below.
 * A tap or a vertical fling on the value steps by one, holding a button repeats the step every
 * mSpeed ms (AutoRepeatRunnable), and past either end the value wraps round. Typed text is taken
 * when the field loses focus. The listener hears every change of the value.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener, View.OnFocusChangeListener {

    static final char[] DIGIT_CHARACTERS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    static final char[] SIGNED_DIGIT_CHARACTERS = {'-', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    final Handler mHandler = new Handler();
    private final Runnable mRunnable = new AutoRepeatRunnable(this);
    final NumberPickerKeyListener mNumberInputFilter = new NumberPickerKeyListener(this, (byte) 0);
    private final EditText mText;
    private final Button mIncrementButton;
    private final Button mDecrementButton;
    private final GestureDetector mGestureDetector;

    /**
     * Never set here, so the value is shown as a number; the input filters also serve a picker
     * whose values are shown as these texts (index = value - mStart).
     */
    String[] mDisplayedValues;
    int mStart;
    int mEnd;
    int mCurrent;
    int mNumMaxDigitChars;
    long mSpeed = 300;
    boolean mIncrement;
    boolean mDecrement;
    private NumberFormatter mFormatter;
    private OnValueChangeListener mListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    /**
     * The constructor a layout inflates the picker with.
     */
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mIncrementButton = new Button(context);
        mIncrementButton.setText("+");
        mText = new EditText(context);
        mText.setGravity(Gravity.CENTER);
        mText.setFilters(new InputFilter[]{new NumberInputFilter(this, (byte) 0)});
        mText.setRawInputType(mNumberInputFilter.getInputType());
        mDecrementButton = new Button(context);
        mDecrementButton.setText("-");
        for (View button : new View[]{mIncrementButton, mDecrementButton}) {
            button.setOnClickListener(this);
            button.setOnLongClickListener(this);
            button.setOnTouchListener(this);
        }
        mText.setOnFocusChangeListener(this);
        mText.setOnTouchListener(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // An upward fling brings the next value, a downward one the previous.
                changeCurrent(velocityY < 0 ? mCurrent + 1 : mCurrent - 1);
                return true;
            }
        });
        addView(mIncrementButton);
        addView(mText);
        addView(mDecrementButton);
        updateView();
    }

    public void setOnChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public void setFormatter(NumberFormatter formatter) {
        mFormatter = formatter;
        updateView();
    }

    /**
     * Sets the range (both ends included) and moves the value to start.
     */
    public void setRange(int start, int end) {
        mStart = start;
        mEnd = end;
        mCurrent = start;
        mNumMaxDigitChars = Math.max(String.valueOf(Math.abs(start)).length(),
                String.valueOf(Math.abs(end)).length());
        mText.setRawInputType(mNumberInputFilter.getInputType());
        updateView();
    }

    /**
     * Sets the value without telling the listener.
     */
    public void setCurrent(int current) {
        mCurrent = current;
        updateView();
    }

    public int getCurrent() {
        return mCurrent;
    }

    final boolean isSignedNumberAllowed() {
        return mStart < 0;
    }

    /**
     * The value of a text: the first displayed value it begins (case aside), else the number it
     * reads; mStart when it is neither.
     */
    final int getSelectedPos(String text) {
        if (mDisplayedValues != null) {
            String lower = text.toLowerCase(Locale.US);
            for (int i = 0; i < mDisplayedValues.length; i++) {
                if (mDisplayedValues[i].toLowerCase(Locale.US).startsWith(lower)) {
                    return mStart + i;
                }
            }
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return mStart;
        }
    }

    /**
     * Moves to current, wrapping past the ends (mEnd + 1 gives mStart, mStart - 1 gives mEnd), and
     * tells the listener.
     */
    final void changeCurrent(int current) {
        if (current > mEnd) {
            current = mStart;
        } else if (current < mStart) {
            current = mEnd;
        }
        int old = mCurrent;
        mCurrent = current;
        if (mListener != null) {
            mListener.onChanged(this, old, current);
        }
        updateView();
    }

    private boolean isReadable(String text) {
        if (mDisplayedValues != null
                && mDisplayedValues[0].toLowerCase(Locale.US).startsWith(text.toLowerCase(Locale.US))) {
            return true;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String formatNumber(int value) {
        if (mDisplayedValues != null) {
            return mDisplayedValues[value - mStart];
        }
        return mFormatter != null ? mFormatter.toString(value) : String.valueOf(value);
    }

    private void updateView() {
        // The filters judge what is typed; the formatted value (e.g. ".5") must get through.
        InputFilter[] filters = mText.getFilters();
        mText.setFilters(new InputFilter[0]);
        mText.setText(formatNumber(mCurrent));
        mText.setFilters(filters);
        mText.setSelection(mText.getText().length());
    }

    @Override
    public void onClick(View v) {
        changeCurrent(v == mIncrementButton ? mCurrent + 1 : mCurrent - 1);
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == mIncrementButton) {
            mIncrement = true;
        } else {
            mDecrement = true;
        }
        mHandler.post(mRunnable);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mText) {
            mGestureDetector.onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Letting go of a button ends the repeat that a long press started.
            mIncrement = false;
            mDecrement = false;
        }
        return false;
    }

    /**
     * On leaving the field, typed text within the range becomes the value; anything else is
     * replaced by the current value.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        String text = mText.getText().toString();
        if (text.length() > 0 && !text.equals(formatNumber(mCurrent))) {
            int value = getSelectedPos(text);
            if ((value != mStart || isReadable(text))
                    && value >= mStart && value <= mEnd && value != mCurrent) {
                changeCurrent(value);
                return;
            }
        }
        updateView();
    }
}
