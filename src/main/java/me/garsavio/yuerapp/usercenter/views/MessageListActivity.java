/*
 * Lists one kind of stored message, chosen by type. 0 loads public messages and 1 doctor messages;
 * any other value loads public messages with argument 2 under the message_order title. onCreate
 * sets the title and empty text, creates MessageDao, then calls initDate to query the lists and
 * initView to attach the matching adapter, an animated empty view and swipe handling. When
 * messages exist, the action bar button opens a dialog with mark-all-read and clear-all.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.payment.MessageItem;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.widget.widget.swipelistview.SwipeListView;
import me.garsavio.yuerapp.usercenter.adapter.DoctorMessageAdapter;
import me.garsavio.yuerapp.usercenter.adapter.PublicMessageAdapter;
import me.garsavio.yuerapp.usercenter.database.MessageDao;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

@ContentView(id = R.layout.activity_message_list)
public class MessageListActivity extends CYSupportActivity {

    /**
     * Filled from the arg_message_type extra by MessageListActivity$$Processor before onCreate
     * reads it.
     */
    @IntentArgs(key = "arg_message_type")
    public int type;
    /**
     * Type values: 0 selects public messages and 1 doctor messages; the third kind is written as
     * the literal 2.
     */
    static final public int IS_READED_MSG = 0;
    static final public int INVISABLE_MSG = 1;
    @ViewBinding(id = R.id.message_list)
    public SwipeListView msgListview;
    @ViewBinding(id = R.id.cy_list_tv_tips)
    public TextView tipsTextview;
    public PublicMessageAdapter mAdapter;
    public DoctorMessageAdapter mDoctorAdapter;
    MessageDao dbManager;
    List<UserMessage> yuerMessages;
    List<MessageItem> doctorMessages;

    Handler handler = new MessageHandler(this);

    /**
     * Fills only the list that matches type. The navigation button is shown from here only when
     * that list has at least one message.
     */
    private void initDate() {
        if (type == IS_READED_MSG) {
            yuerMessages = dbManager.queryPublicMessage(0);

        } else if (type == INVISABLE_MSG) {
            doctorMessages = dbManager.queryDoctorMessage();
        } else {
            yuerMessages = dbManager.queryPublicMessage(2);
        }
        if ((yuerMessages != null && yuerMessages.size() > 0)
                || (doctorMessages != null && doctorMessages.size() > 0)) {
            this.showNaviBtn(true);
        }
    }

    private void initView() {

        // Types 0 and 2 share PublicMessageAdapter, and type 1 uses DoctorMessageAdapter. Each
        // adapter wraps the list that initDate just loaded.
        if (type == IS_READED_MSG || type == 2) {
            mAdapter = new PublicMessageAdapter(this, yuerMessages);
            msgListview.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        } else if (type == INVISABLE_MSG) {
            mDoctorAdapter = new DoctorMessageAdapter(this, doctorMessages);
            msgListview.setAdapter(mDoctorAdapter);
            mDoctorAdapter.notifyDataSetChanged();

        }

        // The empty view's image must hold an AnimationDrawable, or the cast fails. The animation
        // is started before the view becomes the list's empty view.
        View emptyView = findViewById(R.id.empty_view);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.cy_list_iv_empty);
        AnimationDrawable emptyAnimDrawable = (AnimationDrawable) imageView.getDrawable();
        emptyAnimDrawable.start();
        msgListview.setEmptyView(emptyView);

        // The left offset is screen width minus delete button width; a 1080 px screen with a 200
        // px button gives 880.
        int width = getResources().getDimensionPixelSize(R.dimen.delete_btn_width);
        int screenWith = getResources().getDisplayMetrics().widthPixels;
        new StringBuilder("onContinueCreate width: ").append(width).append(", offset: ").append(screenWith - width);
        msgListview.setOffsetLeft(screenWith - width);

        // Choice mode 1 is single choice on a ListView. MessageSwipeListener gets this activity.
        msgListview.setChoiceMode(1);
        msgListview.setSwipeListViewListener(new MessageSwipeListener(this));
    }

    // 显示三个选项:全部标记为已读, 全部清除, 取消
    final void showDlg() {
        // Buttons are added in this order, mark-all-read then clear-all, with a cancel button and
        // no title. MessageDialogClickListener receives this activity.
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        dialog.addButton("全部标记为已读");
        dialog.addButton("全部清除");
        dialog.setShowCancel(true);
        dialog.setShowTitle(false);
        dialog.setOnButtonClickListener(new MessageDialogClickListener(this));
        showDialog(dialog);
    }

    /**
     * Only the visibility depends on show. The icon and ShowDialogClickListener are set on every
     * call, so the button keeps its handler when hidden and shown again.
     */
    final void showNaviBtn(boolean show) {
        ImageButton btn = getCYSupportActionBar().getNaviImgBtn();
        btn.setVisibility(show ? ImageButton.VISIBLE : ImageButton.GONE);
        btn.setImageResource(R.drawable.menu_message_navi_icon_pink);
        btn.setOnClickListener(new ShowDialogClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and the empty tip text follow the same three-way split on type that initDate
        // uses.
        if (type == IS_READED_MSG) this.setTitle(getString(R.string.message_public));
        else if (type == INVISABLE_MSG) this.setTitle(getString(R.string.message_doctor));
        else this.setTitle(getString(R.string.message_order));
        if (type == IS_READED_MSG) tipsTextview.setText(getString(R.string.empty_usercenter_message_public));
        else if (type == INVISABLE_MSG) tipsTextview.setText(getString(R.string.empty_usercenter_message_doctor));
        else tipsTextview.setText(getString(R.string.empty_usercenter_message_order));
        // The DAO must exist before initDate queries it, and initDate must run before initView
        // builds adapters from its lists.
        dbManager = new MessageDao(this);
        this.initDate();
        this.initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
