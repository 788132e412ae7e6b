/*
 * Shows one hospital's detail page. getInitRequest builds a request from the hospital id taken
 * from the launch extras. onInitResponse spreads the returned HospitalDetail over the bound views:
 * characteristics, banner images, review tags, the review lists with their tab counts, address,
 * phone action and recommended hospitals. The three click handlers start other screens and read
 * the loaded detail through getData() rather than keeping their own copy. Each list of child views
 * is cleared before it is refilled, so a repeated response replaces them rather than appending to
 * them.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.BaseActivity;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.yuerapp.global.SimpleTextActivity;
import me.garsavio.yuerapp.hospital.model.HospitalDetail;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;
import me.garsavio.yuerapp.hospital.model.HospitalReview;
import me.garsavio.yuerapp.hospital.model.ReviewTag;
import me.garsavio.yuerapp.hospital.request.HospitalDetailRequest;

@ContentView(id = R.layout.activity_hospital_detail)
public class HospitalDetailActivity extends BaseActivity<HospitalDetail> {
    @ViewBinding(id = R.id.hospital_detail_fragment_banner)
    protected BannerFragmentEx mBannerFragment;
    @ViewBinding(id = R.id.hospital_detail_tv_yuer_auth)
    protected TextView mYuerAuthView;
    @ViewBinding(id = R.id.hospital_detail_tv_level)
    protected TextView mLevelView;
    @ViewBinding(id = R.id.teshefuwu_items)
    protected TextView mTesheFuwu;
    @ViewBinding(id = R.id.teshefuwu_rl)
    protected RelativeLayout mTesheFuwuRL;
    @ViewBinding(id = R.id.hospital_detail_layout_good_review)
    protected ViewGroup mGoodReviewLayout;
    @ViewBinding(id = R.id.hospital_detail_layout_good_review_count)
    protected ViewGroup mGoodReviewCountLayout;
    @ViewBinding(id = R.id.hospital_detail_tv_good_review_count)
    protected TextView mGoodReviewCountView;
    @ViewBinding(id = R.id.hospital_detail_layout_review_tags)
    protected ViewGroup mReviewTagsLayout;
    @ViewBinding(id = R.id.hospital_detail_layout_reviews)
    protected ViewGroup mReviewsLayout;
    @ViewBinding(id = R.id.hospital_detail_layout_reviews_tab)
    protected RadioGroup mReviewsTab;
    @ViewBinding(id = R.id.hospital_detail_layout_review_container)
    protected ViewGroup mReviewContainerLayout;
    @ViewBinding(id = R.id.hospital_detail_tv_address)
    protected TextView mAddressView;
    @ViewBinding(id = R.id.hospital_detail_iv_phone)
    protected ImageView mPhoneView;
    @ViewBinding(id = R.id.hospital_detail_layout_recommended_hospitals)
    protected ViewGroup mRecommendedHospitalLayout;

    /**
     * Set from the launch extra under this key. It feeds the detail request and is forwarded to
     * the all-reviews and write-review screens, so it must be set before getInitRequest runs.
     */
    @IntentArgs(key = "hospital_const.extra_hospital_id")
    protected String mHospitalId;

    /**
     * Builds one recommended-hospital card. It is inflated without a parent so the caller can add
     * it, filled with the item's image and name, and given a click listener that carries the item.
     */
    private View createRecommendedHospitalView(HospitalListItem item) {
        View recommendedLayout = View.inflate(this, R.layout.item_hospital_detail_recommended, null);
        WebImageView image = (WebImageView) recommendedLayout.findViewById(R.id.hospital_detail_recommended_iv_image);
        TextView name = (TextView) recommendedLayout.findViewById(R.id.hospital_detail_recommended_tv_name);

        image.setImageURL(item.image, getApplicationContext());
        name.setText(item.name);
        recommendedLayout.setOnClickListener(new HospitalOpenClickListener(this, item));
        return recommendedLayout;
    }

    private void updateGoodReview(int score, List<ReviewTag> tags) {
        // tags is dereferenced directly, so it must not be null. An empty list hides the whole
        // good-review block even when score is nonzero, and the count view keeps its old text.
        if (tags.isEmpty()) {
            mGoodReviewLayout.setVisibility(View.GONE);
        } else {
            mGoodReviewLayout.setVisibility(View.VISIBLE);
            // The count shown is the score argument, the hospital's goodReviewCount: a score of 12
            // displays as 共12个.
            mGoodReviewCountView.setText(String.format("共%d个", score));
            // Cleared first because the loop appends one chip per tag; without this a second
            // response would also show the old chips.
            mReviewTagsLayout.removeAllViews();
            for (ReviewTag tag : tags) {
                // With a non-null root, View.inflate attaches the new chip to mReviewTagsLayout
                // and returns the root. The chip is therefore fetched as the last child and
                // labelled with tag and count: a tag with count 3 reads as its name followed by
                // (3).
                View.inflate(this, R.layout.hospital_review_tag, mReviewTagsLayout);
                ((TextView) mReviewTagsLayout.getChildAt(mReviewTagsLayout.getChildCount() - 1)).setText(
                        String.format(Locale.getDefault(), "%s (%d)", tag.tag, tag.count));
            }
        }
    }

    /**
     * Rebuilds the review list. The container is emptied, then each review gets its own holder, is
     * inflated without a parent, is filled with setData and is appended in list order. An empty
     * list leaves the container blank. The method is not private, so other classes in this package
     * can call it.
     */
    final void updateReviews(List<HospitalReview> reviews) {
        mReviewContainerLayout.removeAllViews();
        for (HospitalReview review : reviews) {
            HospitalReviewHolder holder = new HospitalReviewHolder();
            View reviewView = holder.inflateView(this, review, null);
            holder.setData(this, review);
            mReviewContainerLayout.addView(reviewView);
        }
    }

	@Override
	protected ApiRequest<HospitalDetail> getInitRequest() {
        // Reads mHospitalId at request time, so the extra must already have been parsed into the
        // field.
        return new HospitalDetailRequest(mHospitalId);
	}

    @ClickResponder(id = R.id.hospital_detail_tv_all_reviews)
    protected void onAllReviewsClick(View view) {
        // Forwards the hospital id and the loaded review tags. getData() must hold the response
        // when the user taps, since reviewTags is read from it.
        new IntentEx(this, HospitalReviewsActivity.class)
                .putKeyValueExtras(
                        "hospital_const.extra_hospital_id", mHospitalId,
                        "hospital_const.extra_review_tags", getData().reviewTags)
                .startActivity(this);
    }

    @Override
	protected void onInitResponse(HospitalDetail resp) {
		// The base class handles the response first; the rest of this method only fills views.
		super.onInitResponse(resp);
        setTitle(resp.name);
        // Characteristics are joined with two spaces, and a separator is added only once the
        // builder is non-empty: ["A", "B", "C"] becomes "A  B  C".
        StringBuilder sb = new StringBuilder();
        // A null or empty characteristics list hides the whole row instead of showing an empty
        // label.
        if (resp.characteristics != null && resp.characteristics.size() > 0) {
            for (String characteristic : resp.characteristics) {
                if (sb.length() > 0) {
                    sb.append("  ");
                }
                sb.append(characteristic);
            }
            mTesheFuwuRL.setVisibility(View.VISIBLE);
            mTesheFuwu.setText(sb.toString());
        }
        else {
            mTesheFuwuRL.setVisibility(View.GONE);
        }

        mBannerFragment.setImages(resp.images);
        mBannerFragment.setBannerClickListener(new BannerClickListener(this));
        mYuerAuthView.setVisibility(resp.isYuerAuth ? View.VISIBLE : View.GONE);
        updateGoodReview(resp.goodReviewCount, resp.reviewTags);
        // Both review lists are dereferenced without a null check. The section is hidden only when
        // both are empty, so one non-empty list keeps it visible.
        if (resp.userReviews.isEmpty() && resp.doctorReviews.isEmpty()) {
            mReviewsLayout.setVisibility(View.GONE);
        } else {
            mReviewsLayout.setVisibility(View.VISIBLE);
        }

        // Assumes the tab group's first two children are RadioButtons, user reviews then doctor
        // reviews. Each label embeds its list size: 4 user reviews gives 用户评价(4).
        RadioButton userTab = (RadioButton) mReviewsTab.getChildAt(0);
        userTab.setText(String.format(Locale.getDefault(), "用户评价(%d)", resp.userReviews.size()));
        RadioButton doctorTab = (RadioButton) mReviewsTab.getChildAt(1);
        doctorTab.setText(String.format(Locale.getDefault(), "医生评价(%d)", resp.doctorReviews.size()));
        // The user list fills the container first. The check listener receives both tabs and the
        // whole response, which carries both lists.
        updateReviews(resp.userReviews);
        mReviewsTab.setOnCheckedChangeListener(new ReviewTabCheckListener(this, userTab, resp, doctorTab));
        mAddressView.setText(resp.address);
        mPhoneView.setOnClickListener(new PhoneCallClickListener(this, resp));
        // Cleared before refilling so repeated responses don't stack recommended cards.
        // recommendedHospitals must be non-null.
        mRecommendedHospitalLayout.removeAllViews();
        for (HospitalListItem item : resp.recommendedHospitals) {
            View recommendedLayout = createRecommendedHospitalView(item);
            mRecommendedHospitalLayout.addView(recommendedLayout);
        }
	}

    @ClickResponder(id = R.id.hospital_detail_tv_brief)
    protected void onBriefClick(View view) {
        // Opens the generic text screen with a fixed title and the loaded brief as its body, both
        // passed as key/value extras.
        new IntentEx(this, SimpleTextActivity.class)
                .putKeyValueExtras(
                        "key_title", "简介",
                        "key_text", getData().brief)
                .startActivity(this);
    }

    @ClickResponder(id = R.id.hospital_detail_tv_review_entry)
    protected void onReviewEntryClick(View view) {
        // Passes the id and the loaded name. Like the other handlers, it needs getData() to be set
        // when tapped.
        new IntentEx(this, HospitalReviewCreateActivity.class)
                .putKeyValueExtras(
                        "hospital_const.extra_hospital_id", mHospitalId,
                        "hospital_const.extra_hospital_name", getData().name)
                .startActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume below passes the same key string, together with the activity.
        com.g.a.g.c("app_HospitalDetail_pv");
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.g.a.g.b(this, "app_HospitalDetail_pv");
    }
}
