/*
 * Text entry screen capped at 130 characters. It is prefilled from the intent extra "hp12", shows
 * a live red count of characters left, and hands the OK action bar button to
 * TextInputOkClickListener.
 */
package me.garsavio.GarsavioDoctor.Activities;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/**
 * 输入文本界面
 */
@URLRegister(url = "garsavio://mediacenter/text_input/")
public class TextInputActivity extends CYSupportActivity {

    /**
     * HTML hint; %s receives the remaining count, which Html.fromHtml renders in red.
     */
    private static final String HINT_FORMAT = "还可以输入<font color='red'>%s</font>字";
    @ViewBinding(idStr = "edit_text")
    EditText inputText;
    @IntentArgs(key = "hp12")
    private String content;
    @ViewBinding(idStr = "input_hinter")
    private TextView inputHint;

    final void HintShow() {
        // Remaining count is 130 minus the current length, e.g. 100 typed characters give "30". It
        // must match the filter's 130.
        Spanned spanned = Html.fromHtml(String.format(HINT_FORMAT, new Object[]{"" + (130 - this.inputText.length())}));
        this.inputHint.setText(spanned);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_text_input);
        // Binding must run before inputText or inputHint are used below.
        ViewBinder.bindView(this, this);
        this.inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(130)});
        // The filter is installed first, so prefilled content longer than 130 characters is cut to
        // 130.
        if (this.content != null) {
            this.inputText.setText(this.content);
        }
        setTitle(StringRes.invite_weibo_share);
        getCYSupportActionBar().setNaviBtn(getString(StringRes.ok), new TextInputOkClickListener(this));
        // The watcher is added after the prefill, so HintShow is called once directly for the
        // starting count.
        this.inputText.addTextChangedListener(new InputHintTextWatcher(this));
        HintShow();
    }
}
