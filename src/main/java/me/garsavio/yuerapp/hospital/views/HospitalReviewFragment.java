/*
 * Lists a hospital's reviews under a header of clickable tag chips, with an extra "全部" chip first.
 * The hospital id, reviewer type and tags come from launch arguments. Each list request sends them
 * together with the current mTag filter.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.widget.widget.FlowLayout;
import me.garsavio.yuerapp.hospital.request.ReviewListRequest;
import me.garsavio.yuerapp.hospital.model.HospitalReview;
import me.garsavio.yuerapp.hospital.model.ReviewTag;
import me.garsavio.yuerapp.hospital.model.ReviewerType;

public class HospitalReviewFragment extends BaseListFragment<HospitalReview, ArrayList<HospitalReview>> {

    private static final String TAG_ALL = "全部";

    @IntentArgs(key = "hospital_const.extra_hospital_id")
    protected String mHospitalId;

    @IntentArgs(key = "hospital_const.extra_review_tags")
    protected ArrayList<ReviewTag> mReviewTags;

    @IntentArgs(key = "hospital_const.extra_review_type")
    protected ReviewerType mReviewType;

    /**
     * Tag filter passed to ReviewListRequest. It has package access, so other classes in this
     * package can set it.
     */
    String mTag;

    /**
     * Inflates the chip layout straight into parent and takes the last child, so that layout's
     * root must be a TextView. A positive count is appended to the text: a tag with count 12 reads
     * "tag (12)", and a zero count shows the name alone.
     */
    private View addTagView(Context context, ViewGroup parent, ReviewTag tag) {
        View.inflate(context, R.layout.hospital_review_tag, parent);
        TextView tagView = (TextView) parent.getChildAt(parent.getChildCount() - 1);
        String text = "" + tag.tag;
        if (tag.count > 0) {
            text += " (" + tag.count + ")";
        }
        tagView.setText(text);
        tagView.setOnClickListener(new ReviewTagClickListener(this, tag));

        return tagView;
    }

    private View createTagsLayout(Context context, List<ReviewTag> tags) {
        FlowLayout layout = new FlowLayout(context);
        int paddings = SystemUtils.dpToPx(context, 10.0F);
        layout.setPadding(paddings, paddings, paddings, paddings);
        layout.setBackgroundColor(Color.WHITE);

        // The "全部" chip is a fresh ReviewTag, so its count is zero and it shows no count suffix.
        ReviewTag tag = new ReviewTag();
        tag.tag = TAG_ALL;
        addTagView(context, layout, tag);

        for (int i = 0; i < tags.size(); i++) {
            addTagView(context, layout, tags.get(i));
        }
        return layout;
    }

    @Override
    protected ApiRequest<ArrayList<HospitalReview>> getRequest(int page, int count) {
        return new ReviewListRequest().setParams(mHospitalId, mTag, mReviewType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAdapter().addViewHolder(HospitalReviewHolder.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header is added as not selectable. mReviewTags must be non-null here, or
        // createTagsLayout fails on tags.size().
        getListView().addHeaderView(createTagsLayout(view.getContext(), mReviewTags), null, false);
    }
}
