/*
 * A conversation list screen that logs the current user into the chat service if needed and then
 * configures the embedded list fragment. On creation it sets the title, calls loginHuanXin and
 * fills the empty-state tip. When already connected it goes straight to initConversation;
 * otherwise a login callback built with this activity takes over. The navigation button appears
 * only when at least one conversation has messages, and it opens a dialog offering to mark all as
 * read or clear all.
 */
package me.garsavio.yuerapp.huanxin;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.global.UserSession;

@ContentView(id = R.layout.activity_conversation)
public class ConversationActivity extends CYSupportActivity implements EmptyViewListener {

    public static final String TAG = "ConversationActivity";

    @ViewBinding(id = R.id.conversation_fragment)
    public ConversationListFragment fragment;
    @ViewBinding(id = R.id.empty_view)
    public LinearLayout emptyView;
    @ViewBinding(id = R.id.cy_list_tv_tips)
    public TextView tipsTextview;

    /**
     * Two options plus cancel, with no title; button clicks go to a listener holding this
     * activity.
     */
    final void showDlg() {
        ChoiceDialogFragment dlgFrg = new ChoiceDialogFragment();
        dlgFrg.addButton("全部标记为已读");
        dlgFrg.addButton("全部清除");
        dlgFrg.setShowCancel(true);
        dlgFrg.setShowTitle(false);
        dlgFrg.setOnButtonClickListener(new ConversationOptionsDialogListener(this));
        showDialog(dlgFrg);
    }

    /**
     * The icon and click listener are set even when the button is hidden.
     */
    final void showNaviBtn(boolean isShow) {
        ImageButton btn = getCYSupportActionBar().getNaviImgBtn();
        btn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        btn.setImageResource(R.drawable.menu_message_navi_icon_pink);
        btn.setOnClickListener(new ConversationShowDialogClickListener(this));
    }

    /**
     * 根据最后一条消息的时间排序
     * @param conversationList
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // The order comes entirely from ConversationTimeComparator, applied to pairs keyed by
        // last-message time.
        Collections.sort(conversationList, new ConversationTimeComparator(this));
    }

    @Override
    public void onEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        // The image's drawable must be an AnimationDrawable, or the cast throws; the animation
        // starts each time the empty view is shown.
        ImageView loadingImageView = (ImageView)emptyView.findViewById(R.id.cy_list_iv_empty);
        AnimationDrawable ad = (AnimationDrawable)loadingImageView.getDrawable();
        ad.start();
    }

    public void initConversation() {
        fragment.hideTitleBar();
        fragment.setEmptyViewListener(this);
        // Builds the full sorted list just to check whether it is empty.
        showNaviBtn(loadConversationList().size() > 0);
        fragment.setConversationListItemClickListener(new ConversationItemActionListener(this));
    }

    protected List<EMConversation> loadConversationList(){
        // 获取所有会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();

        // Iterating while holding the map's monitor keeps out writers that lock the same map.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are left out. The last message time is captured
                // once, so the sort keys cannot shift mid-sort.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is printed, and the list keeps its map iteration order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    public void loginHuanXin() {
        if (!EMClient.getInstance().isConnected()) {
            // The numeric user id becomes the login name, so 42 becomes "42", and the same string
            // is also passed as the password.
            String currentUsername = "" + UserSession.getInstance(this).userId;

            showProgressDialog("正在加载...");
            EMClient.getInstance().login(currentUsername, currentUsername, new ConversationLoginCallback(this, currentUsername));
        } else {
            initConversation();
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        setTitle("咨询聊天");
        super.onContinueCreate(savedInstanceState);
        loginHuanXin();
        tipsTextview.setText(getString(R.string.empty_usercenter_message_inquire));
    }
}
