/*
 * Share sheet anchored to the bottom of the screen with four buttons; each button calls the
 * matching shareTo method of SNSSimpleDialogFragment and then closes the dialog. The platforms
 * must be set through the parent's setters before the dialog is shown, or a tap only shows the
 * share-failed toast.
 */
package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Utils.ClickUtils;

public class GarsavioShareDialog extends SNSSimpleDialogFragment {
    public GarsavioShareDialog(FragmentActivity activity) {
        super(activity);
    }

    protected int getLayout() {
        return LayoutRes.dau_dialog_choice;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is DialogFragment.STYLE_NO_TITLE; this call replaces the style the parent set in its
        // own onCreate with the fixed theme variant.
        this.setStyle(1, StyleRes.cyDialogTheme_Fix);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 80 is Gravity.BOTTOM, and -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet
        // spans the full width at the bottom.
        this.getDialog().getWindow().setGravity(80);
        this.getDialog().getWindow().setLayout(-1, -2);
        View root = inflater.inflate(this.getLayout(), container);
        this.setCustomStyle(root);
        ClickUtils.p(root, this);
        return root;
    }

    @ClickResponder(idStr = {"dialog_dau_share_wx", "dialog_dau_share_wx_timeline",
            "dialog_dau_share_weibo", "dialog_dau_share_qq"})
    public void share(View v) {
        if (v.getId() == IdRes.dialog_dau_share_wx) {
            this.shareToWeixin();
        } else if (v.getId() == IdRes.dialog_dau_share_wx_timeline) {
            this.shareToFriends();
        } else if (v.getId() == IdRes.dialog_dau_share_weibo) {
            this.shareToWeibo();
        } else if (v.getId() == IdRes.dialog_dau_share_qq) {
            this.shareToQZone();
        }

        // The dialog closes after any of the four clicks, whether or not a share was started.
        this.dismiss();
    }

    /**
     * Empty hook that subclasses override to restyle the inflated view before the click binding
     * runs.
     */
    protected void setCustomStyle(View root) {
    }
}
