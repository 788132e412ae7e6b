/*
 * Holds a post's title and content input fields: initView caps their length through
 * PostContentViews, and the getters and setters read and write the text.
 */
package me.garsavio.yuerapp.news;

import android.view.View;
import android.widget.EditText;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.news.composer.PostContentViews;

/**
 * POST内容编辑的Fragment
 *
 */
@ContentView(idStr = "fragment_community_post_edit")
public class CommunityPostEditFragment extends CYDoctorFragment {

    @ViewBinding(idStr = "post_edit_edittext_title")
    public EditText mTitleEditText;

    @ViewBinding(idStr = "post_edit_edittext_content")
    public EditText mContentEditText;

    /**
     * Limits of 32 for the title and 1000 for the content, also formatted into the messages passed
     * to setMaxInputLength.
     */
    public static final int TITLE_MAX_LENGTH = 32;
    public static final int CONTENT_MAX_LENGTH = 1000;

    /**
     * 获取输入的内容
     */
    public String getContent() {
        // Returns null before the view is bound; otherwise returns the text, which may be empty.
        return mContentEditText != null ? mContentEditText.getText().toString() : null;
    }

    /**
     * 获取输入的标题
     */
    public String getTitle() {
        return mTitleEditText != null ? mTitleEditText.getText().toString() : null;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // set max input length
        PostContentViews.setMaxInputLength(mTitleEditText, TITLE_MAX_LENGTH,
                String.format("标题的最大长度为%d个字", TITLE_MAX_LENGTH), getActivity());
        PostContentViews.setMaxInputLength(mContentEditText, CONTENT_MAX_LENGTH,
                String.format("内容的最大长度为%d个字", CONTENT_MAX_LENGTH), getActivity());
    }

    /**
     * Needs the view to be bound first, because it uses the EditText directly.
     */
    public void setContent(String content) {
        mContentEditText.setText(content);
    }

    /**
     * Like setContent, this needs the title field to be bound first.
     */
    public void setTitle(String title) {
        mTitleEditText.setText(title);
    }

}
