/*
 * Callbacks from a topic card: a login gate, a tap on an image (with its position and the image
 * list), a tag, the author's avatar, and links leaving the topic page.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import java.util.List;

import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.global.TagItem;

public interface TopicItemListener extends View.OnClickListener {
    boolean onCheckLogin();

    void onImageClick(int position, List<CircleTopicImage> images);

    void onTagClick(View view, TagItem tagItem);

    void onUrlOpen(String url);

    void onUserAvatarClick(CircleTopic circleTopic);
}
