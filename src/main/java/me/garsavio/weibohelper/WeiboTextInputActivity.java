/*
 * Lets the user edit share text capped at MAX_CONTENT_LEN, 130 characters, with a live hint of how
 * many remain. onCreate loads the layout, applies the length filter, fills the editor from the
 * ARG_CONTENT extra, attaches an InputTextWatcher and draws the first hint, then installs a custom
 * action bar whose cancel and ok buttons get CancelClickListener and OkClickListener.
 */
package me.garsavio.weibohelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public class WeiboTextInputActivity extends ActionBarActivity {
    private static final String HINT_FORMAT = "还可以输入<font color='red'>%s</font>字";

    public static final String ARG_CONTENT = "WeiboTextInputActivity.ARG_CONTENT";
    /**
     * 130 is 10 below the 140-character limit applied in WeiboShareActivity.sendMultiMessage.
     */
    public static final int MAX_CONTENT_LEN = 140 - 10;

    EditText inputText;
    private TextView inputHint;
    private String content;

    /**
     * Remaining count is MAX_CONTENT_LEN minus the current length, shown in red inside
     * HINT_FORMAT; for example 30 typed characters show 100.
     */
    final void HintShow() {
        String text = "" + (MAX_CONTENT_LEN - inputText.length());
        Spanned fromHtml = Html.fromHtml(String.format(HINT_FORMAT, text));
        inputHint.setText(fromHtml);
    }

    private void setActionBar() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_action_bar_weibo, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        View cancelView = view.findViewById(R.id.action_bar_button_cancel);
        cancelView.setOnClickListener(new CancelClickListener(this));
        View okView = view.findViewById(R.id.action_bar_button_ok);
        okView.setOnClickListener(new OkClickListener(this));
        getSupportActionBar().setCustomView(view);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_input_weibo);
        inputText = (EditText) findViewById(R.id.edit_text);
        inputHint = (TextView) findViewById(R.id.input_hinter);
        // The filter also applies to setText below, so longer incoming content is cut to 130 and
        // the hint never goes negative.
        InputFilter[] filters = { new InputFilter.LengthFilter(MAX_CONTENT_LEN) };
        inputText.setFilters(filters);
        Intent data = getIntent();
        content = data.getStringExtra(ARG_CONTENT);

        if (content != null) {
            inputText.setText(content);
        }

        // 实时显示字数提示。
        inputText.addTextChangedListener(new InputTextWatcher(this));
        HintShow();
        setActionBar();
    }

}
