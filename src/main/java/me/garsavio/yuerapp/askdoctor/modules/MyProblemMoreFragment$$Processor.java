/*
 * Wires the five option views of the "more" panel to click listeners for a MyProblemMoreFragment
 * target, looking each one up in the inflated view by its string id. Each listener receives both
 * this processor and the target, and an option is left without a listener when its lookup returns
 * null.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MyProblemMoreFragment$$Processor<T extends MyProblemMoreFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View source) {
        // Null is passed as the third argument here, so an id the layout lacks leaves that option
        // unbound instead of failing.
        View analysisView = getView(source, "input_bottom_bar_tv_analysis", null);
        if (analysisView != null) {
            analysisView.setOnClickListener(new MoreAnalysisClickListener(this, target));
        }
        View thankDocView = getView(source, "input_bottom_bar_tv_thank_doc", null);
        if (thankDocView != null) {
            thankDocView.setOnClickListener(new MoreThankDocClickListener(this, target));
        }
        View shareView = getView(source, "input_bottom_bar_tv_share", null);
        if (shareView != null) {
            shareView.setOnClickListener(new MoreShareClickListener(this, target));
        }
        View refundView = getView(source, "input_bottom_bar_tv_refund", null);
        if (refundView != null) {
            refundView.setOnClickListener(new MoreRefundClickListener(this, target));
        }
        View askMoreView = getView(source, "input_bottom_bar_tv_askmore", null);
        if (askMoreView != null) {
            askMoreView.setOnClickListener(new MoreAskMoreClickListener(this, target));
        }
    }
}
