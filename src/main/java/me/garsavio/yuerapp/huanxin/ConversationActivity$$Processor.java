/*
 * Binds ConversationActivity to its layout: supplies activity_conversation as the content view and
 * assigns the empty view, tips text view and conversation list fragment from their ids onto the
 * activity's public fields.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ConversationActivity$$Processor<T extends ConversationActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_conversation;
    }

    @Override
    protected void bindViewsInternal(T t) {
        t.emptyView = getView(t, R.id.empty_view, t.emptyView);
        t.tipsTextview = getView(t, R.id.cy_list_tv_tips, t.tipsTextview);
        t.fragment = getV4Fragment(t, R.id.conversation_fragment, t.fragment);
    }

}
