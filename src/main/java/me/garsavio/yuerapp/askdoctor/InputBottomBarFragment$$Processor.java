/*
 * Connects an inflated input bottom bar layout to an InputBottomBarFragment: bindViewsInternal
 * looks up each widget by id under the given root view and stores it in the matching fragment
 * field, and layoutResource names the layout to inflate. The lookups mirror the fragment's
 * @ViewBinding fields, so a view added there needs a matching line here.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class InputBottomBarFragment$$Processor<T extends InputBottomBarFragment>
        extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mInputLayout = getView(view, R.id.input_bottom_bar_layout_input,
                target.mInputLayout);
        target.mInputView = getView(view, R.id.input_bottom_bar_et_input,
                target.mInputView);
        target.mSendButton = getView(view, R.id.input_bottom_bar_button_send,
                target.mSendButton);
        target.mKeyboardButton = getView(view, R.id.input_bottom_bar_rb_keyboard,
                target.mKeyboardButton);
        target.mVoiceButton = getView(view, R.id.input_bottom_bar_rb_voice,
                target.mVoiceButton);
        target.mPictureButton = getView(view, R.id.input_bottom_bar_rb_picture,
                target.mPictureButton);
        target.mMoreBtnLayout = getView(view,
                R.id.input_bottom_bar_layout_more_btn, target.mMoreBtnLayout);
        target.mMoreButton = getView(view, R.id.input_bottom_bar_rb_more,
                target.mMoreButton);
        target.mMoreBadge = getView(view, R.id.input_bottom_bar_view_more_badge,
                target.mMoreBadge);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // The target and context are not consulted; every fragment of this type gets the same
        // layout.
        return R.layout.input_bottom_bar;
    }
}
