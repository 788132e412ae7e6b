/*
 * Callbacks for the reply list: a login gate, a tap on a reply, and a tap on the reply author's
 * avatar.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

public interface TopicAdapterListener extends View.OnClickListener {
    boolean onCheckLogin();

    void onItemClick(CircleReply circleReply);

    void onUserAvatarClick(CircleReply circleReply);
}
