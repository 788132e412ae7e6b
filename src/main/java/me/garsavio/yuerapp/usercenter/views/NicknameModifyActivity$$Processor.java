/*
 * Wires NicknameModifyActivity to its layout, binds its nickname field and save button by id, and
 * hooks a tap on the save button to NicknameSaveClickListener.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class NicknameModifyActivity$$Processor<T extends NicknameModifyActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        // The save button is looked up once here for the click listener and again below for the
        // field, and if the layout lacks it no listener is set.
        View view = getView(activity, R.id.modnick_button_save, null);
        if (view != null) {
            // The listener receives both this processor and the activity, whose save method
            // carries the ClickResponder annotation for the same id.
            view.setOnClickListener(new NicknameSaveClickListener(this, activity));
        }
        activity.mNickname = getView(activity, R.id.modnick_edittext_nick, activity.mNickname);
        activity.mSave = getView(activity, R.id.modnick_button_save, activity.mSave);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_modify_comment_nickname;
    }
}
