/*
 * Shows one wiki entry. The name, content and date arrive as intent extras and are passed to the
 * detail fragment, which lists similar answered questions. An action-bar button asks a doctor
 * directly.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_encyclopaedia_detail)
public class EncyclopaediaDetailActivity extends CYSupportActivity {
    public static final String DETAIL_CONTENT = "detail_content";
    public static final String DETAIL_DATE = "detail_date";
    public static final String DETAIL_NAME = "detail_name";
    @IntentArgs(key = "detail_content")
    public String mContent;
    @IntentArgs(key = "detail_date")
    public String mDate;
    @ViewBinding(id = R.id.encyclopaed_detail_fragment)
    EncyclopaediaDetailFragment mFragment;
    @IntentArgs(key = "detail_name")
    public String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("内容详情");
        TextView naviButton = getCYSupportActionBar().getNaviButton();
        naviButton.setVisibility(View.VISIBLE);
        naviButton.setBackground(getResources().getDrawable(R.drawable.encyclopaedia_detail_ask_btn_style));
        ((LinearLayout.LayoutParams) naviButton.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.normal_horizontal_spacing);
        naviButton.setText("一键问医生");
        naviButton.setOnClickListener(new AskDoctorClickListener(this));
        // setContent writes into the fragment's header views and starts loading, so the fragment's
        // onViewCreated must already have run.
        this.mFragment.setContent(this.mName, this.mContent, this.mDate);
    }
}
