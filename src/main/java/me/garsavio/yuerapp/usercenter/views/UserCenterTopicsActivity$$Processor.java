/*
 * Supplies the topics screen's layout and binds its topics, comment and praise fragments by
 * container id. The fragments go into the activity's public fields, which initFragments uses
 * directly.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserCenterTopicsActivity$$Processor<T extends UserCenterTopicsActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T client, Context context) {
        return R.layout.activity_user_center_topics;
    }

    @Override
    protected void bindViewsInternal(final T client) {
        // fragment
        client.topicsFragment = getV4Fragment(client, R.id.user_topics_fragment, client.topicsFragment);
        client.commentFragment = getV4Fragment(client, R.id.user_comment_fragment, client.commentFragment);
        client.praiseFragment = getV4Fragment(client, R.id.user_praise_fragment, client.praiseFragment);
    }
}
