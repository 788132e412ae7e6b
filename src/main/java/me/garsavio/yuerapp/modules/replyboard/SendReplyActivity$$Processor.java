/*
 * Fills SendReplyActivity's fields from the launch extras and the layout, and supplies the
 * activity's layout.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class SendReplyActivity$$Processor<T extends SendReplyActivity> extends ActivityProcessor<T> {

    @Override
    protected void parseExtrasInternal(T component, Bundle extrasBundle) {
        // With no extras every field keeps its initial value, so mReplyId stays -1.
        if (extrasBundle != null) {
            // Each key matches a field's @IntentArgs key; Bundle returns the given default for a
            // missing key, which here is the field's current value.
            component.mReplyType = extrasBundle.getString("z4", component.mReplyType);
            component.mReplyId = extrasBundle.getInt("reply_id", component.mReplyId);            
            component.mMainId1 = extrasBundle.getInt("main_id1", component.mMainId1);
            component.mMainId2 = extrasBundle.getInt("main_id2", component.mMainId2);
        }
    }

    @Override
    protected void bindViewsInternal(T component) {
        component.mContentEdit = getView(component, "reply_edit_content", component.mContentEdit);
    }

    @Override
    protected int layoutResource(T component, Context context) {
        // Same layout as the activity's @ContentView annotation.
        return R.layout.activity_send_reply;
    }
}
