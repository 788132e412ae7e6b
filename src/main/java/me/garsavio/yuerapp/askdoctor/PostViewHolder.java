/*
 * Holds one post row's widgets, looked up once and stored as the row's tag so recycled rows skip
 * findViewById.
 */
package me.garsavio.yuerapp.askdoctor;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;

class PostViewHolder {
    public ProblemBubbleLayout bubbleLayout;
    public TextView contentText;
    public FrameLayout imageLayout;
    public WebImageView imageContent;
    public ProgressBar loadingBar;
    /**
     * Only user rows set this; doctor rows leave it null, which setViewContent checks.
     */
    public TextView reaskTimeText;
    public TextView secondText;
    public ImageView voiceIcon;
    public ImageView warningIcon;

    PostViewHolder() {
    }
}
