/*
 * Wires BabyStatusFragment2_4_0 to its layout: it supplies the layout resource, attaches click
 * listeners for the stage label and the portrait, then fills each @ViewBinding field of the host
 * from the inflated root. The resource and view ids here mirror the annotations on the fragment,
 * so changing an id there means changing it here too; the host's fields are public so this class
 * can assign them directly.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class BabyStatusFragment2_4_0$$Processor<T extends BabyStatusFragment2_4_0> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(final T host, final Context context) {
        return R.layout.fragment_baby_status_2_4_0;
    }

    @Override
    protected void bindViewsInternal(final T host, final View root) {
        { // Set OnClickListener for [clickBabyStage(View view)]
            final View view = getView(root, R.id.baby_status_stage, null);
            if (view != null) {
                view.setOnClickListener(new BabyStageClickListener(this, host));
            }
        }
        { // Set OnClickListener for [changeBabyPortrait(View view)]
            final View view = getView(root, R.id.home_baby_portrait, null);
            if (view != null) {
                view.setOnClickListener(new BabyPortraitClickListener(this, host));
            }
        }
        // The portrait and stage views are looked up a second time here to fill their fields,
        // independently of the click wiring above.
        host.baby_status_rl = getView(root, R.id.baby_status_rl, host.baby_status_rl);
        host.mChildPortrait = getView(root, R.id.home_baby_portrait, host.mChildPortrait);
        host.mUploadIcon = getView(root, R.id.upload_icon, host.mUploadIcon);
        host.mTabs = getView(root, R.id.home_index_tabs, host.mTabs);
        host.mViewPager = getView(root, R.id.home_viewpager, host.mViewPager);
        host.trangleImageview = getView(root, R.id.trangle_imageview, host.trangleImageview);
        host.tipContent = getView(root, R.id.tip_content, host.tipContent);
        host.tipContentView = getView(root, R.id.tip_content_view, host.tipContentView);
        host.babyStatusStage = getView(root, R.id.baby_status_stage, host.babyStatusStage);
        host.mPregnantHint = getView(root, R.id.pregnant_hint, host.mPregnantHint);
        host.mBabyHeitht = getView(root, R.id.home_status_height, host.mBabyHeitht);
        host.mBabyWeight = getView(root, R.id.home_status_weight, host.mBabyWeight);
    }
}
