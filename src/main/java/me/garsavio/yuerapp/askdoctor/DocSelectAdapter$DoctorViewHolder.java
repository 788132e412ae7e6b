/*
 * Holder for one doctor row in the selection list. Before every setData call the adapter assigns
 * the shared event bus and the row view. setData then fills the portrait, name, title and first
 * top tag, and makes the whole row clickable through DoctorCheckListener. addDisplay builds extra
 * text lines into mLLContainer from nested TextSpan lists, and getDispItemView creates and styles
 * each TextView.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.askdoctor.doctor.DoctorInfo;
import me.garsavio.yuerapp.askdoctor.doctor.TextSpan;

public class DocSelectAdapter$DoctorViewHolder extends G7ViewHolder<DoctorInfo> {
	
	/**
	 * Treated as dp and converted in getDispItemView. In addDisplay, MARGIN_TOP is passed to
	 * setMargins without conversion, and setMargins takes pixels.
	 */
	private static final int MARGIN_TOP = 5;
	private static final int MARGIN_LEFT = 5;
	
    /**
     * Set by the adapter on every bind, including reused rows, so it always holds the adapter's
     * bus.
     */
    public EventBus mEventBus;
    public View mConvertView;

    @ViewBinding(idStr = "doc_select_doctor_riv_portrait")
    public RoundedImageView mRIVPortrait;
    @ViewBinding(idStr = "doc_select_doctor_tv_follow")
    public TextView mTVFollow;
    @ViewBinding(idStr = "doc_select_doctor_tv_name")
    public TextView mTVName;
    @ViewBinding(idStr = "doc_select_doctor_tv_title")
    public TextView mTVTitle;
    @ViewBinding(idStr = "experts_textview_toptag")
    public TextView mTVTopTag;
    @ViewBinding(idStr = "doc_select_doctor_cb_check")
    public CheckBox mCBCheck;
    @ViewBinding(idStr = "doc_select_doctor_ll_container")
    public LinearLayout mLLContainer;

    @Override
    public int getViewLayout(DoctorInfo object) {
        return 0;
    }

    @Override
    protected void setData(Context context, DoctorInfo object) {
        // Depends on the adapter setting mConvertView first. A new listener is attached on each
        // bind, so a reused row points at this holder's current state.
        this.mConvertView.setOnClickListener(new DoctorCheckListener(this));
        this.mRIVPortrait.setImageURL(object.mImage, context);
        this.mTVName.setText(object.mName);
        this.mTVTitle.setText(object.mTitle);
        
        // A null tag object, a null list or an empty list all hide the tag. Otherwise only the
        // first entry is shown, and the rest are ignored.
        if (object.mTags == null || object.mTags.mTopList == null || object.mTags.mTopList.isEmpty()) {
        	this.mTVTopTag.setVisibility(View.GONE);
        } else {
        	this.mTVTopTag.setVisibility(View.VISIBLE);
        	this.mTVTopTag.setText(object.mTags.mTopList.get(0));
        }
    }
    
    /**
     * Each inner list is one visual line; null or empty lines are skipped. For example,
     * [[a],[b,c]] adds a TextView for a, then a horizontal layout holding b and c, and c gets a
     * left margin. New views are appended, and existing children of mLLContainer are not removed.
     */
    protected void addDisplay(Context context, ArrayList<ArrayList<TextSpan>> mDisplay) {
        // 如果没有扩展显示，不需要后续处理
        if(mDisplay == null || mDisplay.isEmpty()) {
            return;
        }
        
        for (int row = 0; row < mDisplay.size(); row++) {
            ArrayList<TextSpan> itemList = mDisplay.get(row);
            if (itemList != null && !itemList.isEmpty()) {
                if (itemList.size() == 1) {
                    // One textview per line
                    mLLContainer.addView(getDispItemView(context, itemList.get(0), row, -1));
                } else {
                    // More than one textview per line
                    LinearLayout llContainer = new LinearLayout(context);
                    LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The top margin here is in raw pixels and sits on the horizontal container;
                    // each child TextView also adds its own top margin of 5 dp.
                    lparams.setMargins(0, MARGIN_TOP, 0, 0);
                    llContainer.setLayoutParams(lparams);
                    llContainer.setOrientation(LinearLayout.HORIZONTAL);
                    for (int col = 0; col < itemList.size(); col++) {
                        llContainer.addView(getDispItemView(context, itemList.get(col), row, col));
                    }
                    mLLContainer.addView(llContainer);
                }
            }
        }
    }
    
    /**
     * Row and column decide the layout. A column above 0 adds a left margin, and row 1 alone may
     * wrap to two lines while every other row is single-line, ellipsized at the end. For example,
     * row=1, col=2 gives a 5 dp top margin, a 5 dp left margin and at most two lines.
     */
    protected TextView getDispItemView(Context context, TextSpan span, int row, int col) {
        TextView tvItem = new TextView(context);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lparams.topMargin = SystemUtils.dpToPx(context, MARGIN_TOP);
        if (col > 0) {
            lparams.leftMargin = SystemUtils.dpToPx(context, MARGIN_LEFT);
        }
        tvItem.setLayoutParams(lparams);
        tvItem.setEllipsize(TextUtils.TruncateAt.END);
        // The span text is parsed as HTML, so tags in mText become styling rather than literal
        // text.
        tvItem.setText(Html.fromHtml(span.mText));
        // The font size is used directly as pixels, not as sp.
        tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) span.mFontSize);
        // Color.parseColor throws IllegalArgumentException for a null or unrecognised colour
        // string.
        tvItem.setTextColor(Color.parseColor(span.mFontColor));
        if (row == 1) {
            tvItem.setMaxLines(2);
        } else {
            tvItem.setSingleLine();
        }
        return tvItem;
    }

}
