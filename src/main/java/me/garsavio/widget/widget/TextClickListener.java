/*
 * Callback that receives the EditText that was clicked.
 */
package me.garsavio.widget.widget;

import android.widget.EditText;

public interface TextClickListener {
	public void onClick(EditText editText);
}
