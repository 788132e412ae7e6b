package me.garsavio.yuerapp.huanxin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.CircleImageView;

/**
 * The views of one conversation row, kept in the row's tag.
 */
final class ConversationViewHolder {
    TextView name;
    TextView unreadLabel;
    TextView message;
    TextView time;
    CircleImageView avatar;
    View msgState;
    RelativeLayout listLayout;
    TextView mentioned;
}
