/*
 * Lets a buyer apply for a refund by picking one of four reason rows, typing an explanation and
 * attaching up to three images. onViewCreated registers the four reason views in mItemViews in a
 * fixed order and sets up the image grid. Clicks go through checkSelectedStatus, which keeps
 * mSelectedIndex pointing at the checked row or at -1 when none is checked. doSubmit checks that a
 * reason is chosen and no image is still uploading before calling loadingInitData. getInitRequest
 * reads the shared selection, text and image state to build the request, and onInitResponse
 * reports the server's message. setOrderId must supply the order id before the request is built.
 */
package me.garsavio.yuerapp.services.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseFragment;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;
import me.garsavio.yuerapp.services.model.SimpleResult;
import me.garsavio.yuerapp.services.request.RefundRequest;

import org.greenrobot.eventbus.EventBus;

@ContentView(id = R.layout.fragment_refund_application)
public class RefundApplicationFragment extends BaseFragment<SimpleResult> implements OnClickListener {

    /**
     * Row positions in mItemViews, matching the order onViewCreated adds the reason views.
     */
    private static final int REASON_1 = 0;
    private static final int REASON_2 = 1;
    private static final int REASON_3 = 2;
    private static final int REASON_4 = 3;
    @ViewBinding(id = R.id.refund_reason_1)
    TextView mReason1;
    @ViewBinding(id = R.id.refund_reason_2)
    TextView mReason2;
    @ViewBinding(id = R.id.refund_reason_3)
    TextView mReason3;
    @ViewBinding(id = R.id.refund_reason_4)
    TextView mReason4;
    @ViewBinding(id = R.id.refund_explanation)
    EditText mEditText;
    @ViewBinding(id = R.id.buyer_images)
    ImageGridFragment mImageGridFragment;

    /**
     * -1 means no reason is checked; otherwise it is an index into mItemViews.
     */
    private int mSelectedIndex = -1;

    /**
     * The list order defines the reason index, so the add calls in onViewCreated must keep reason
     * 1 through 4 in sequence.
     */
    private ArrayList<TextView> mItemViews = new ArrayList<TextView>(4);
    /**
     * Stays null until setOrderId is called and is passed into the request unchanged.
     */
    private String mOrderId;
    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        mReason1.setOnClickListener(this);
        mItemViews.add(mReason1);

        mReason2.setOnClickListener(this);
        mItemViews.add(mReason2);

        mReason3.setOnClickListener(this);
        mItemViews.add(mReason3);

        mReason4.setOnClickListener(this);
        mItemViews.add(mReason4);

        // The grid shows four columns, lets the buyer delete picked images and caps the selection
        // at three.
        mImageGridFragment.getImageGridView().setNumColumns(4);
        mImageGridFragment.setShowDelete(true);
        mImageGridFragment.setMaxImageCount(3);

    }

    @Override
    protected ApiRequest<SimpleResult> getInitRequest() {
        // mItemViews.get(-1) would throw, so this relies on doSubmit having rejected an unselected
        // state first.
        String reason = mItemViews.get(mSelectedIndex).getText().toString();
        String desc = mEditText.getText().toString();
        String[] urls = mImageGridFragment.getImageUrls();
        // A null or empty URL array is sent as null rather than as an empty list.
        return new RefundRequest().setParams("apply", mOrderId, urls != null && urls.length > 0 ? Arrays.asList(urls) : null, reason, desc);
    }

    @Override
    protected void onInitResponse(SimpleResult simpleResult) {
        super.onInitResponse(simpleResult);

        String msg = simpleResult.msg;
        // The toast and the UpdateOrderEvent both sit inside this check, so a successful result
        // with an empty message shows nothing and posts no event.
        if(!TextUtils.isEmpty(msg)){
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            if(simpleResult.success) {
                EventBus.getDefault().post(new UpdateOrderEvent());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(false);
    }
    @Override
    public void onClick(View v) {
        checkSelectedStatus(v);
    }

    /**
     * Toggles the clicked row. With row 1 checked, clicking row 1 unchecks every row and sets
     * mSelectedIndex to -1. Clicking row 2 instead checks only row 2 and sets mSelectedIndex to 2.
     * Views not in mItemViews give index -1 and change nothing.
     */
    private void checkSelectedStatus(View view){
        int index = mItemViews.indexOf((TextView) view);
        if(index != -1){
            Drawable unselected = getResources().getDrawable(R.drawable.icon_refund_unselected);
            // setCompoundDrawables draws a drawable at its own bounds, so bounds must be set here
            // or the icon would not appear.
            unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());
            Drawable selected = getResources().getDrawable(R.drawable.icon_refund_selected);
            selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());

            if(index == mSelectedIndex){

                for(TextView item:mItemViews){
                    item.setCompoundDrawables(unselected, null, null, null);
                }
                mSelectedIndex = -1;
            }else{

                for(int i = 0; i < mItemViews.size(); i++){
                    if(i != index){
                        mItemViews.get(i).setCompoundDrawables(unselected, null, null, null);
                    }else{
                        mItemViews.get(i).setCompoundDrawables(selected, null, null, null);
                        mSelectedIndex = i;
                    }
                }

            }
        }
    }

    /**
     * Guards the submission. A missing reason or a pending image upload shows a toast and returns
     * before any request is made.
     */
    public void doSubmit() {
        if(mSelectedIndex == -1){
            Toast.makeText(getActivity(), "请选择一项理由", Toast.LENGTH_SHORT).show();
            return;
        }
        if(mImageGridFragment.getUnuploadedUris().isEmpty()){
            loadingInitData();
        }else{
            showToast("您还有图片正在上传");
        }
    }

    /**
     * Must be called before doSubmit so getInitRequest has an order id.
     */
    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
    }
}
