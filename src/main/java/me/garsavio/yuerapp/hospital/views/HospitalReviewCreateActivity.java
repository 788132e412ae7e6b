/*
 * Lets a user write a review for one hospital: one rating row per configured tag, free text, and
 * up to five images, all sent as a ReviewCreateRequest. onCreate builds the rating rows from
 * HospitalReviewTagsConfig, choosing doctor or user tags from the session. It also turns the
 * action-bar navigation button into a publish button with a ReviewSubmitClickListener. submit
 * checks the input, then collects the ratings through getTagLevels, which reads back the holder
 * stored as each row's tag.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.yuerapp.global.HospitalReviewTagsConfig;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.hospital.request.ReviewCreateRequest;

@ContentView(id = R.layout.activity_hospital_review_create)
public class HospitalReviewCreateActivity extends CYSupportActivity {

    private static final String[] USER_REVIEW_TAGS = { "环境设施", "服务态度", "医疗环境", "费用" };
    private static final String[] DOCTOR_REVIEW_TAGS = { "环境卫生", "医术素养", "硬件设备", "学术氛围" };
    private static final String[] LEVEL_TEXT_GOOD_TO_BAD = { "好", "一般", "差" };
    private static final String[] LEVEL_TEXT_HIGH_TO_OK = { "较高", "稍高", "合理" };

    @IntentArgs(key = "hospital_const.extra_hospital_id")
    protected String mHospitalId;

    @IntentArgs(key = "hospital_const.extra_hospital_name")
    protected String mHospitalName;

    @ViewBinding(id = R.id.hospital_review_create_tv_name)
    protected TextView mNameView;

    @ViewBinding(id = R.id.hospital_review_create_layout_stars)
    protected ViewGroup mStarsLayout;

    @ViewBinding(id = R.id.hospital_review_create_edit_content)
    protected EditText mEditText;

    @ViewBinding(id = R.id.hospital_review_create_fragment_images)
    protected ImageGridFragment mImageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNameView.setText(mHospitalName);

        mStarsLayout.removeAllViews();
        HospitalReviewTagsConfig config = HospitalReviewTagsConfig.loadFromFile(this);
        boolean isDoctor = UserSession.getInstance(this).isDoctor;
        // The cost tag ("费用") uses the high-to-reasonable scale, and every other tag uses the
        // good-to-bad scale. Each scale has three texts, and that count must equal the number of
        // radio buttons in a row, or the holder's assertion fails.
        for (String tag : (isDoctor ? config.doctorTags : config.userTags)) {
            if ("费用".equals(tag)) {
                addStarsItem(tag, LEVEL_TEXT_HIGH_TO_OK);
            } else {
                addStarsItem(tag, LEVEL_TEXT_GOOD_TO_BAD);
            }
        }

        // Five columns with a cap of five images keep all chosen images on one grid row.
        mImageFragment.getImageGridView().setNumColumns(5);
        mImageFragment.setMaxImageCount(5);

        TextView naviButton = getCYSupportActionBar().getNaviButton();
        naviButton.setVisibility(View.VISIBLE);
        naviButton.setText("发布");
        naviButton.setOnClickListener(new ReviewSubmitClickListener(this));
    }

    /**
     * Each row keeps its holder in its view tag. getTagLevels depends on this to read the chosen
     * level back.
     */
    private void addStarsItem(String name, String[] texts) {
        HospitalReviewStarsHolder holder = new HospitalReviewStarsHolder();
        View view = holder.inflateView(this, null, null);
        view.setTag(holder);
        holder.setData(name, texts);
        mStarsLayout.addView(view);
    }

    /**
     * Builds a map from tag text to level and skips unrated rows (level 0). Every child of
     * mStarsLayout must be a TableRow carrying a HospitalReviewStarsHolder, or the casts fail. For
     * example, one row rated 3 and one unrated row give a one-entry map.
     */
    private Map<String, Integer> getTagLevels() {
        Map<String, Integer> result = new HashMap<String, Integer>();
        int level;
        TableRow row;
        HospitalReviewStarsHolder holder;
        for (int i = 0; i < mStarsLayout.getChildCount(); i++) {
            row = (TableRow) mStarsLayout.getChildAt(i);
            holder = (HospitalReviewStarsHolder) row.getTag();
            level = holder.getLevel();
            if (level > 0) {
                result.put(holder.getReviewTag(), level);
            }
        }

        return result;
    }

    /**
     * Checks run in order. Empty text shows a toast. Images still waiting to upload show a second
     * toast. Only then is the request sent with the id, the text, the uploaded image URLs and the
     * tag levels, reporting back to ReviewCreateCallback.
     */
    final void submit() {
        String content = mEditText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评价内容");
        } else if (!mImageFragment.getUnuploadedUris().isEmpty()) {
            showToast("您还有图片正在上传");
        } else {
            ReviewCreateCallback callback = new ReviewCreateCallback(this);
            new ReviewCreateRequest().setParams(mHospitalId, content, mImageFragment
                    .getImageUrls(), getTagLevels()).setListener(callback).send(this, this);
        }
    }
}
