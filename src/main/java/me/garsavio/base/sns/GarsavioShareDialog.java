/*
 * Builds a centered share sheet as a DialogFragment. Callers chain the add methods to fill the
 * platforms list and the collection and report state, then show it. onCreateView sorts the entries
 * by share type and binds them to a grid through ShareGridAdapter. A tap reaches share through
 * ShareItemClickListener, which routes by type to ShareHelper or to the report chooser. The
 * package-private fields are state read by the listener classes in this package. The collect
 * button works against activity when that is set, and otherwise against context.
 */
package me.garsavio.base.sns;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stats.agent.EventAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.BaseActivity;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.cyutil.garsavio.UrlReplacer;
import me.garsavio.model.account.User;
import me.garsavio.share.ShareHelper;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

public class GarsavioShareDialog extends DialogFragment {

    /**
     * Host set by the one-argument constructor. The collect and report flows both read it, and
     * reporting needs it to be non-null.
     */
    BaseActivity activity;
    /**
     * Alternative host set by setContext; the collect button uses it only when activity is null.
     */
    CYSupportActivity context;
    GridView mGridView;
    /**
     * Entries in the order they were added; onCreateView sorts them in place by share type before
     * the grid shows them.
     */
    ArrayList<ShareEntry> platforms = new ArrayList<ShareEntry>();
    private ItemClickListener mShareClickListener;

    private Drawable drawable;
    private boolean showCollection = false;

    /**
     * Collected state before any request. It picks the button icon and, in the listeners, the
     * request sent, the toast text and the value passed to mCollectionCallback.
     */
    boolean hasCollected = false;

    /**
     * Written by both addReport and addCollection, so whichever is called last sets the id used by
     * both requests.
     */
    String mId;
    String reportType;

    CollectionListener mCollectionCallback;

    String collectionType;

    /**
     * Created on each share call; ShareCallbackWrapper reads it to dismiss it when a share returns
     * or fails.
     */
    ProgressDialogFragment progressDialog;

    /**
     * No-argument constructor lets the framework recreate the fragment. In that case activity and
     * context stay null and the collect button gets no click listener.
     */
    public GarsavioShareDialog() {

    }

    public GarsavioShareDialog(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the icon drawable that was attached to the collect text view.
        drawable = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Widget_Dialog_Theme);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getDialog().getWindow().setGravity(Gravity.CENTER);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View root = inflater.inflate(getLayout(), container);

        // 取消
        ImageButton cancelview = (ImageButton) root
                .findViewById(R.id.btn_share_cancle);
        cancelview.setOnClickListener(new CancelClickListener(this));

        // 收藏
        LinearLayout btn_collect = (LinearLayout) root
                .findViewById(R.id.btn_share_collect);
        // 文字
        TextView textCollect = (TextView) root
                .findViewById(R.id.textview_share_collect);
        // The collect button is shown only after addCollection has set showCollection.
        btn_collect.setVisibility(showCollection ? View.VISIBLE : View.GONE);

        // The BaseActivity host wins when both hosts are set. Each branch wires its own listener
        // class; only the activity one also shows and dismisses a loading dialog.
        if (activity != null) {
            drawable = activity.getResources().getDrawable(
                    hasCollected ? R.drawable.circle_topic_praise_on
                            : R.drawable.circle_topic_praise_off);
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
            // width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());

            textCollect.setCompoundDrawables(drawable, null, null, null);
            btn_collect.setOnClickListener(new CollectClickListener(this));
        } else if (context != null) {
            drawable = context.getResources().getDrawable(
                    hasCollected ? R.drawable.circle_topic_praise_on
                            : R.drawable.circle_topic_praise_off);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());

            textCollect.setCompoundDrawables(drawable, null, null, null);
            btn_collect.setOnClickListener(new ContextCollectClickListener(this));
        }


        mGridView = (GridView) root.findViewById(R.id.dialog_dau_gridview);

        // Hook for subclasses to restyle the inflated view; it runs before the grid is filled.
        setCustomStyle(root);


        // 排序
        Collections.sort(platforms, new ShareTypeComparator(this));

        // The sort by share type fixes the grid order regardless of add order. For example, adding
        // QQ (5) and then Weibo (1) still shows Weibo first.
        mGridView.setAdapter(getShareGridAdapter());
        mGridView.setSelector(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        int size = platforms.size();
        // At most three columns: 2 entries give 2 columns on one row, and 5 entries give 3 columns
        // over two rows.
        mGridView.setNumColumns(size > 3 ? 3 : size);
        mGridView.setOnItemClickListener(new ShareItemClickListener(this));

        return root;
    }

    protected void setCustomStyle(View root) {

    }

    private BaseAdapter getShareGridAdapter() {

        return new ShareGridAdapter(this);
    }

    public void setContext(CYSupportActivity context) {
        this.context = context;
    }

    public void setShareClickListener(ItemClickListener listener) {
        this.mShareClickListener = listener;
    }

    /**
     * A subclass may return another layout, but it must contain the view ids that onCreateView
     * looks up.
     */
    protected int getLayout() {
        return R.layout.dau_dialog_choice;
    }

    /**
     * Runs the tapped entry. It fills in defaults, shows a progress dialog and calls the
     * platform's ShareHelper method with a ShareCallbackWrapper around the entry's callback. It
     * then logs the channel, closes the share sheet and the progress dialog, and passes the type
     * to mShareClickListener.
     */
    final void share(ShareEntry shareEntry) {
        progressDialog = new ProgressDialogFragment();
        progressDialog.setTitle("正在分享中");

        ShareCallback originalCallback = shareEntry.getShareCallback();
        ShareCallback callback = new ShareCallbackWrapper(this, originalCallback);
        // An empty or null image URL is replaced with a fixed default image URL before any
        // platform is called.
        if (TextUtils.isEmpty(shareEntry.getImgUrl())) {
            shareEntry.setImgUrl("http://cdn.example/img/01.jpg");
        }
        int shareType = shareEntry.getShareType();
        // Titles longer than 60 characters are cut to their first 59, so a 75-character title
        // becomes 59 characters; a title of exactly 60 is kept.
        if (shareEntry.getTitle() != null && shareEntry.getTitle().length() > 60) {
            shareEntry.setTitle(shareEntry.getTitle().substring(0, 59));
        }
        switch (shareType) {
            case 1: // Weibo
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeibo(getActivity(),
                        shareEntry.getImgUrl(),
                        shareEntry.getContent(),
                        shareEntry.getPageUrl(),
                        callback);
                break;
            case 2: // Weixin session
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                // Both WeChat targets send the page URL through UrlReplacer; Weibo, QQ and QZone
                // send it unchanged.
                ShareHelper.shareToWeixin(getActivity(),
                        shareEntry.getTitle(),
                        shareEntry.getImgUrl(),
                        shareEntry.getContent(),
                        UrlReplacer.replace(shareEntry.getPageUrl()),
                        callback);
                break;
            case 3: // Weixin friends
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToWeixinFriends(getActivity(),
                        shareEntry.getTitle(),
                        shareEntry.getImgUrl(),
                        shareEntry.getContent(),
                        UrlReplacer.replace(shareEntry.getPageUrl()),
                        callback);
                break;
            case 4: // SMS
                // SMS receives only the content and no callback, so the wrapper built above is not
                // used here.
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper
                        .shareToSMS(getActivity(), shareEntry.getContent(), "");
                break;
            case 5: // QQ
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToQQFriends(getActivity(),
                        shareEntry.getTitle(),
                        shareEntry.getImgUrl(),
                        shareEntry.getContent(),
                        shareEntry.getPageUrl(),
                        callback);
                break;
            case 6: // QZone
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                ShareHelper.shareToQzone(getActivity(),
                        shareEntry.getTitle(),
                        shareEntry.getImgUrl(),
                        shareEntry.getContent(),
                        shareEntry.getPageUrl(),
                        callback);
                break;
            case 8: // report
                // Reporting reads the activity field, so it works only when the dialog was built
                // with a BaseActivity. Without a login it returns before the share sheet is closed
                // or the listener is told.
                User user = User.getUser(activity.getApplicationContext());
                if (!user.checkLogin(activity)) {
                    return;
                }
                progressDialog.show(getActivity().getSupportFragmentManager(), "");
                showReportDlg();
                break;
        }
        // Every type other than report logs a click event with the type number, including types
        // the switch does not handle.
        if (shareType != 8) {
            //No report，统计分享渠道。
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", String.valueOf(shareType));
            EventAgent.onEvent(getActivity(), "app_CommunityTopicShare_Click", map);
        }

        // 分享稍后会返回
        dismissAllowingStateLoss();

        //hide dialog
        if (progressDialog != null) {
            // The progress dialog is closed and the field cleared once the share call returns. Any
            // wrapper callback arriving after this point finds the field null.
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Receives the share type, including 8 for report.
        if (mShareClickListener != null) {
            mShareClickListener.onClick(shareType);
        }
    }

    /**
     * Button order must match the indices 0 to 3 handled by ReportChoiceClickListener.
     */
    private void showReportDlg() {
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        dialog.setTitle("举报");
        dialog.addButton(activity.getString(R.string.waste_ad));
        dialog.addButton(activity.getString(R.string.personal_attack));
        dialog.addButton(activity.getString(R.string.reaction));
        dialog.addButton(activity.getString(R.string.report_rests));
        dialog.setShowCancel(true);
        dialog.setDismissOnItemClick(true);
        dialog.setOnCancelListener(new ReportCancelListener(this, dialog));
        dialog.setOnButtonClickListener(new ReportChoiceClickListener(this));
        activity.showDialog(dialog);
    }

    /**
     * Grid label for each share type; a type without a case yields the empty string.
     */
    final String getTextByShareType(int shareType) {
        String text = "";
        switch (shareType) {
            case 1:
                text = "微博";
                break;
            case 2:
                text = "微信";
                break;
            case 3:
                text = "朋友圈";
                break;
            case 4:
                text = "短信";
                break;
            case 5:
                text = "QQ";
                break;
            case 6:
                text = "QQ空间";
                break;
            case 8:
                text = "举报";
                break;
        }
        return text;
    }

    /**
     * Grid icon for each share type; a type without a case yields -1.
     */
    final int getIconIdByShareType(int shareType) {
        int res = -1;
        switch (shareType) {
            case 1:
                res = R.drawable.icon_share_weibo_light;
                break;
            case 2:
                res = R.drawable.icon_share_weixin;
                break;
            case 3:
                res = R.drawable.icon_share_friends;
                break;
            case 4:
                res = R.drawable.icon_share_sms;
                break;
            case 5:
                res = R.drawable.icon_share_qq;
                break;
            case 6:
                res = R.drawable.icon_share_qq_light;
                break;
            case 8:
                res = R.drawable.icon_share_report;
                break;
        }
        return res;
    }


    //quick way
    public GarsavioShareDialog addWeiboShare(String imgUrl, String content, String pageUrl, ShareCallback callback) {
        // Weibo entries carry no title, and share sends Weibo only the image, content and page
        // URL.
        ShareEntry entry = new ShareEntry(null, imgUrl, content, pageUrl, callback, 1);
        platforms.add(entry);
        return this;
    }

    public GarsavioShareDialog addWeixinSessionShare(String title, String imgUrl, String content, String pageUrl, ShareCallback callback) {
        ShareEntry entry = new ShareEntry(title, imgUrl, content, pageUrl, callback, 2);
        platforms.add(entry);
        return this;
    }

    public GarsavioShareDialog addWeixinFriendsShare(String title, String imgUrl, String content, String pageUrl, ShareCallback callback) {
        ShareEntry entry = new ShareEntry(title, imgUrl, content, pageUrl, callback, 3);
        platforms.add(entry);
        return this;
    }

    public GarsavioShareDialog addSMSshare(String content) {
        ShareEntry entry = new ShareEntry(null, content, null, null, null, 4);
        platforms.add(entry);
        return this;
    }

    public GarsavioShareDialog addQQShare(String title, String imgUrl, String content, String pageUrl, ShareCallback callback) {
        ShareEntry entry = new ShareEntry(title, imgUrl, content, pageUrl, callback, 5);
        platforms.add(entry);
        return this;
    }

    public GarsavioShareDialog addQZoneShare(String title, String imgUrl, String content, String pageUrl, ShareCallback callback) {
        ShareEntry entry = new ShareEntry(title, imgUrl, content, pageUrl, callback, 6);
        platforms.add(entry);
        return this;
    }

    /**
     * Stores the target id and report type for ReportChoiceClickListener and adds a report tile of
     * type 8.
     */
    public GarsavioShareDialog addReport(String mId, String reportType) {
        this.mId = mId;
        this.reportType = reportType;
        ShareEntry entry = new ShareEntry(8);
        platforms.add(entry);
        return this;
    }

    /**
     * just add a collection button
     */
    public GarsavioShareDialog addCollection(String id, String type, boolean hasCollected, CollectionListener collectionCallback) {
        // Adds no grid tile. It only enables the separate collect button and records the state and
        // callback that its listeners use.
        this.mId = id;
        this.collectionType = type;
        this.hasCollected = hasCollected;
        this.showCollection = true;
        this.mCollectionCallback = collectionCallback;
        return this;
    }
}
