/*
 * Two-tab pager of reply lists. Both tabs use ReplyBoardListFragment and differ only by the "z4"
 * value in their bundle. Tab headers switch pages on click. The unread count from the intent seeds
 * the received badge, and the two ReplyBoardListFragment broadcast actions update either badge
 * later.
 */
package me.garsavio.GarsavioDoctor.Modules.ReplyBoard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Base.CYSupportFragTabPagerActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_problem_history_tab")
public class ReplyBoardTabActivity extends CYSupportFragTabPagerActivity {

    /**
     * Internal tab ids. getBundleForTabId maps them to the fragment's REPLY_SENT or REPLY_RECEIVE
     * explicitly rather than passing them through.
     */
    private static final String TAB_SENT = "sent";
    private static final String TAB_RECV = "recv";

    @ViewBinding(idStr = "history_tab_text")
    private TextView mRecvTab;

    @ViewBinding(idStr = "history_tab_phone")
    private TextView mSentTab;

    @ViewBinding(idStr = "history_tab_text_badge")
    private TextView mRecvBadge;

    @ViewBinding(idStr = "history_tab_phone_badge")
    private TextView mSentBadge;

    /**
     * Shown on the received badge at start. Zero or a negative value hides the badge.
     */
    @IntentArgs(key = "reply_unread_count")
    private int mUnreadCount;

    @Override
    protected int getTabCount() {
        return 2;
    }

    @Override
    protected String getTabId(int position) {
        // Position 0 is received and 1 is sent. onClickTabs relies on the same order.
        return position == 0 ? TAB_RECV : TAB_SENT;
    }

    @Override
    protected Class<?> getFragmentForTabId(String id) {
        // The same fragment class serves both tabs, and the bundle is what tells them apart.
        return ReplyBoardListFragment.class;
    }

    @Override
    protected Bundle getBundleForTabId(String id) {
        Bundle bundle = new Bundle();

        // Any id other than TAB_RECV yields the sent list.
        if(id.equals(TAB_RECV))
            bundle.putString("z4", ReplyBoardListFragment.REPLY_RECEIVE);
        else
            bundle.putString("z4", ReplyBoardListFragment.REPLY_SENT);

        return bundle;
    }

    @Override
    protected void createTabs() {
        super.createTabs();
        // The page listener is attached only after the base class has created the tabs, and it is
        // given this activity.
        mViewPager.setOnPageChangeListener(new ReplyTabPageChangeListener(this));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        mRecvTab.setText("收到的评论");
        mSentTab.setText("发出的评论");

        // Looks up by id the same badge view that mRecvBadge is bound to.
        TextView badge = (TextView)findViewById(IdRes.history_tab_text_badge);

        // For example, a count of 3 shows "3" and makes the badge visible, while 0 hides it with
        // GONE.
        if( mUnreadCount > 0 ){
            badge.setText("" + mUnreadCount);
            badge.setVisibility(View.VISIBLE);
        }
        else{
            badge.setVisibility(View.GONE);
        }
    }

    @ClickResponder(idStr = {"history_tab_text", "history_tab_phone"})
    protected void onClickTabs(View view) {
        // The header views map to pages by id: the text tab goes to page 0 (received) and the
        // phone tab to page 1 (sent).
        if (view.getId() == IdRes.history_tab_text) {
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == IdRes.history_tab_phone) {
            mViewPager.setCurrentItem(1);
        }
    }

    @BroadcastResponder(action = {ReplyBoardListFragment.ACTION_NEW_REPLY_SENT, ReplyBoardListFragment.ACTION_NEW_REPLY_RECV})
    protected void onReceiveNewBadge(Context context, Intent intent) {
        // A null intent is ignored. An action matching neither constant leaves textview null, so
        // nothing changes.
        if(null != intent){
            TextView textview = null;

            if(intent.getAction().equals(ReplyBoardListFragment.ACTION_NEW_REPLY_RECV)){
                textview = mRecvBadge;
            }
            else if(intent.getAction().equals(ReplyBoardListFragment.ACTION_NEW_REPLY_SENT)){
                textview = mSentBadge;
            }

            if(null != textview){
                // A missing extra reads as 0, which hides the badge.
                int value = intent.getIntExtra(ReplyBoardListFragment.KEY_VALUE, 0);

                if( value > 0 ){
                    textview.setText("" + value);
                    textview.setVisibility(View.VISIBLE);
                }
                else{
                    textview.setVisibility(View.GONE);
                }
            }
        }
    }
}
