/*
 * Shows a title and a body of text, both taken from extras, in a padded TextView inside a
 * full-screen ScrollView built in code rather than from a layout.
 */
package me.garsavio.yuerapp.global;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.BaseActivity;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.IntentArgs;

public class SimpleTextActivity extends BaseActivity {
    @IntentArgs(key = "key_text")
    protected String mText;
    @IntentArgs(key = "key_title")
    protected String mTitle;

    public static final String KEY_TEXT = "key_text";
    public static final String KEY_TITLE = "key_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(mTitle);

        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.text_normal));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(mText);
        int padding = SystemUtils.dpToPx(this, 15.0F);
        textView.setPadding(padding, padding, padding, padding);
        // Adds 5dp of extra space between lines; the multiplier of 1 otherwise leaves the normal
        // line height.
        textView.setLineSpacing(SystemUtils.dpToPx(this, 5.0F), 1);
        ScrollView scrollView = new ScrollView(this);
        // Fills the window so text longer than the screen scrolls.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(textView);
        setContentView(scrollView);
    }

}
