/*
 * Enables a related view only while the watched text holds non-whitespace content; only
 * afterTextChanged acts.
 */
package me.garsavio.base.date;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class RequiredTextWatcher implements TextWatcher {
    private View mRelatedView;

    public RequiredTextWatcher(View enableViewOnContentRequired) {
        mRelatedView = enableViewOnContentRequired;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String cc = editable.toString();
        // trim drops leading and trailing whitespace, so "   " disables the view and " a " enables
        // it.
        mRelatedView.setEnabled(cc.trim().length() > 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
