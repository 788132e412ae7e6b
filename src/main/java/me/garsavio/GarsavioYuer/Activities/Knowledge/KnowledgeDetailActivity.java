package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsContent.NewsDetailActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.common.KnowledgeDetailItem;
import me.garsavio.GarsavioYuer.network.operations.KnowledgeDetailRequest;
import me.garsavio.GarsavioYuer.network.operations.KnowledgeDetailResult;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(id = R.layout.activity_knowledge_detail)
public class KnowledgeDetailActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "knowledge_yuer_keyword")
    private String mKeywords;

    @ViewBinding(id = R.id.group_container_linearlayout_knowledge)
    private LinearLayout groupLayout;

    @ViewBinding(id = R.id.video_group_linearlayout_cell)
    private LinearLayout videoLayout;

    @ViewBinding(id = R.id.detail_title_textview_knowledge)
    private TextView titleView;
    @ViewBinding(id = R.id.content_left_textview_cell)
    private TextView titleLeft;

    @ViewBinding(id = R.id.content_right_textview_cell)
    private TextView titleRight;

    @ViewBinding(id = R.id.image_video_cell_yuer_left)
    private me.garsavio.base.image.WebImageView imageLeft;

    @ViewBinding(id = R.id.image_video_cell_yuer_right)
    private me.garsavio.base.image.WebImageView imageRight;

    KnowledgeDetailResult result = null;

    @ClickResponder(id = R.id.image_video_cell_yuer_left)
    protected void clickLeftVideo(View v) {
        // Depends on result having loaded. showKnowledge fills this image only when videoList has
        // two or more entries, so index 0 exists then. A non-numeric id throws
        // NumberFormatException.
        NV.o(this, NewsDetailActivity.class, "z0", Integer.parseInt(result.videoList.get(0).id));
    }

    @ClickResponder(id = R.id.image_video_cell_yuer_right)
    protected void clickRightVideo(View v) {
        // Same rule as the left video, using the second entry.
        NV.o(this, NewsDetailActivity.class, "z0", Integer.parseInt(result.videoList.get(1).id));;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Log.e throws on a null message, so a missing knowledge_yuer_keyword extra fails here.
        Log.e("DEBUG:", mKeywords);
        titleView.setText(mKeywords);
        loadDetail();
    }

    public void loadDetail() {
        getLoadingFragment().show();
        // The keyword doubles as the page title and as the lookup key for the request.
        KnowledgeDetailRequest knowledgeDetailRequest = new KnowledgeDetailRequest(mKeywords, new KnowledgeDetailCallback(this));
        getScheduler().sendBlockOperation(this, knowledgeDetailRequest, this.getString(R.string.pull_to_refresh_refreshing_label));
    }

    public void showKnowledge() {
        LayoutInflater inflater = getLayoutInflater();
        // Cells are appended without clearing groupLayout, so each call adds another full set of
        // groups.
        for (KnowledgeDetailItem item : result.detailList) {
            // With a null root, the layout_ attributes on the cell's root are dropped, and addView
            // below applies default params.
            LinearLayout cell = (LinearLayout)inflater.inflate(R.layout.cell_knowledge_detail, null);
            TextView tv_title = (TextView)cell.findViewById(R.id.group_title_textview_cell);
            tv_title.setText(item.title);
            TextView tv_content = (TextView)cell.findViewById(R.id.group_content_textview_cell);
            tv_content.setText(item.content);
            groupLayout.addView(cell);
        }

        // Videos are shown only as a pair. With zero or one video the row keeps its layout
        // visibility, and entries past the second are ignored.
        if (result.videoList.size() > 1) {
            videoLayout.setVisibility(View.VISIBLE);
            titleLeft.setText(result.videoList.get(0).title);
            imageLeft.setImageURL(result.videoList.get(0).image, this);
            titleRight.setText(result.videoList.get(1).title);
            imageRight.setImageURL(result.videoList.get(1).image, this);
        }

    }

}
