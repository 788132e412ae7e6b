/*
 * Callback contract for topic summary avatar clicks, alongside ordinary view clicks.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.usercenter.model.TopicSummary;

public interface AvatarClickListener extends View.OnClickListener {
    void onAvatarClick(TopicSummary item);
}
