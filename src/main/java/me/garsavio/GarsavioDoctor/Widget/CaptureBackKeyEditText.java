/*
 * Text field that reports each key event to an optional listener before the input method handles
 * it, so a Back press that closes the soft keyboard can still be observed.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CaptureBackKeyEditText extends EditText{
	private OnKeyListener onKeyListener;

	public CaptureBackKeyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CaptureBackKeyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CaptureBackKeyEditText(Context context) {
		super(context);
	}

	public OnKeyListener getOnKeyListener() {
		return onKeyListener;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if(onKeyListener != null){
			// The listener's return value is ignored, so it can watch the event but not consume
			// it; normal pre-IME handling always runs next.
			onKeyListener.onKey(this, keyCode, event);
		}
		return super.onKeyPreIme(keyCode, event);
	}
	
	public void setOnPreKeyListener(OnKeyListener onKeyListener) {
		this.onKeyListener = onKeyListener;
	}
}
