/*
 * Builds on ProblemDetailActivity361 and adds an ask button that opens StartAskActivity. After the
 * parent's setup it sets its own title.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.yuerapp.askdoctor.ProblemDetailActivity361;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;

@ContentView(id = R.layout.activity_problem_detail)
public class ProblemDetailActivity extends ProblemDetailActivity361 {
    @ClickResponder(id = R.id.problem_detail_ask_btn)
    protected void OnCLickAsk(View v) {
        // Opens StartAskActivity with no extras.
        new IntentEx(this, StartAskActivity.class).startActivity(this);
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.problem_detail));
    }
}
