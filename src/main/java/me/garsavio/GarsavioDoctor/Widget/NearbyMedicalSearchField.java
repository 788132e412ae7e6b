/*
 * Autocomplete text field that reports key events to its listener before the input method handles
 * them, such as a Back press that closes the soft keyboard.
 */
package me.garsavio.GarsavioDoctor.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

public class NearbyMedicalSearchField extends AutoCompleteTextView {
	
	private OnKeyListener onKeyListener;

	public NearbyMedicalSearchField(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NearbyMedicalSearchField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NearbyMedicalSearchField(Context context) {
		super(context);
	}
	
	public OnKeyListener getOnKeyListener() {
		return onKeyListener;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if(onKeyListener != null){
			onKeyListener.onKey(this, keyCode, event);
		}
		return super.onKeyPreIme(keyCode, event);
	}

	@Override
	public void setOnKeyListener(OnKeyListener onKeyListener) {
		this.onKeyListener = onKeyListener;
	}
}
