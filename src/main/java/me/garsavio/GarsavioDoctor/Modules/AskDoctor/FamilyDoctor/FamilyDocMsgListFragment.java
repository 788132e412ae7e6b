package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.AddReg.AddRegDocHomeActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.holder.FamilyDocMsgHolder;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.ClinicDoctorAskActivity;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.Modules.Topic.TopicListActivity;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "fragment_family_doc_msg_list")
public class FamilyDocMsgListFragment extends RemoteDataList2Fragment {
    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    protected String mDoctorName;
    protected DoctorProfile mDoctorDetail;
    @IntentArgs(key = "g8")
    String mDocAvatar;

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    @ClickResponder(idStr = "topic_button_phoneask")
    protected void onViewPhoneAsk(View view) {
        NV.o(this, ClinicDoctorAskActivity.class,
                "f4", this.mDoctorId, "f5", this.mDoctorName, "z4", false);
    }

    @ClickResponder(idStr = "topic_button_textask")
    protected void onViewTextAsk(View view) {
        NV.o(this, ClinicDoctorAskActivity.class,
                "f4", this.mDoctorId, "f5", this.mDoctorName, "z4", true);
    }

    @ClickResponder(idStr = "topic_button_specialservice")
    protected void onClickMoreService(View view) {
        View dropPanel = LayoutInflater.from(this.getActivity()).inflate(LayoutRes.view_topic_detail_menu, null);
        // A zero MeasureSpec is UNSPECIFIED, so the panel reports its natural height before it is
        // shown. The popup offset below depends on that height.
        dropPanel.measure(0, 0);
        // This is the total distance the popup is lifted: panel height plus button height plus
        // margin5. The panel's bottom edge therefore ends margin5 above the top of the button.
        int height = dropPanel.getMeasuredHeight() +
                this.findViewById(IdRes.topic_button_specialservice).getHeight() +
                this.getResources().getDimensionPixelSize(DimenRes.margin5);
        // Both sizes are WRAP_CONTENT. The last argument makes the popup focusable.
        PopupWindow popup = new PopupWindow(dropPanel, -2, -2, true);

        dropPanel.findViewById(IdRes.topic_menu_family_doc).setOnClickListener(
                new FamilyDocMenuListener(this, popup));

        dropPanel.findViewById(IdRes.topic_menu_add_reg).setOnClickListener(
                new AddRegMenuListener(this, popup));

        dropPanel.findViewById(IdRes.topic_menu_history).setOnClickListener(
                new HistoryMenuListener(this, popup));

        popup.setOutsideTouchable(true);
        // An empty background drawable is set so that outside touches can dismiss the popup.
        popup.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
        // The negative y offset shows the panel above the button instead of below it. The x offset
        // shifts it left by margin10.
        popup.showAsDropDown(this.findViewById(IdRes.topic_button_specialservice),
                0 - this.getResources().getDimensionPixelSize(DimenRes.margin10), -height);
    }

    protected void initView(View container) {
        super.initView(container);
        this.getListView().setDividerHeight(0);
        this.getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        View tabbar = container.findViewById(IdRes.family_doc_msg_list_ll_tabbar);
        if (tabbar != null) {
            tabbar.setVisibility(View.GONE);
        }

        FamilyDocMsgLocalData localData = new FamilyDocMsgLocalStore(this.mDoctorId).getLocalData();
        // Cached data is used only when both the doctor detail and the message list are present.
        // The cached list is shown at once, and a fresh load is then requested.
        if (localData != null && localData.mDoctorDetail != null && localData.mMessageList != null) {
            this.mDoctorDetail = localData.mDoctorDetail;
            refreshListView(false, localData.mMessageList);
            this.mDataInited = true;
            tabbar.findViewById(IdRes.family_doc_msg_list_ll_tabbar).setVisibility(View.VISIBLE);
            this.loadDataList(true, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the current detail and messages under this doctor id, so the next open can show
        // them without waiting for the network.
        FamilyDocMsgLocalData localData = new FamilyDocMsgLocalData();
        localData.mDoctorDetail = this.mDoctorDetail;
        localData.mMessageList = (ArrayList<FamilyDocMsgItem>) mDataArray;
        new FamilyDocMsgLocalStore(this.mDoctorId).setLocalData(localData);
    }

    protected void refreshListView(boolean autoRefresh, List data) {
        super.refreshListView(autoRefresh, data);
        // Jumps to the last row so the newest message is visible.
        this.getListView().setSelection(this.getListView().getCount());
    }

    protected BaseOperation getLoadDataWebOperation(int page, int offset) {
        // Without a last_time parameter, this URL asks for the whole message list.
        String url = String.format(Locale.getDefault(), "/api/v5/doctor/%s/message_list", this.mDoctorId);
        // When messages already exist, only those after the last item's realTime are requested. If
        // that time is empty or cannot be encoded, the list is cleared and the full list is
        // requested.
        if (this.mDataArray.size() > 0) {
            FamilyDocMsgItem item = (FamilyDocMsgItem) this.mDataArray.get(this.mDataArray.size() - 1);
            if (!TextUtils.isEmpty(item.realTime)) {
                try {
                    url += "?last_time=" + URLEncoder.encode(item.realTime, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    this.mDataArray.clear();
                }
            } else {
                this.mDataArray.clear();
            }
        }

        // The current list size becomes the callback's action. A cleared or empty list gives 0, so
        // MsgListCallback receives false.
        return new ObjectRequest(url, FamilyDocMsgLocalData.class, this.getWebOperationCallback(this.mDataArray.size()));
    }

    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new FamilyDocMsgAdapter(this, this.getActivity());
        adapter.setHolderForObject(FamilyDocMsgItem.class, FamilyDocMsgHolder.class);
        return adapter;
    }

    protected OperationCallback getWebOperationCallback(int action) {
        MsgListCallback callback = new MsgListCallback(this, action > 0);
        return callback;
    }

    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new MsgItemClickListener(this);
    }

    final void gotoFamilyDoctor() {
        NV.o(this, FamilyDocHomeActivity.class, "f4", this.mDoctorId);
    }

    final void gotoAddReg() {
        NV.o(this, AddRegDocHomeActivity.class, "f4", this.mDoctorId, "f5", this.mDoctorName);
    }

    final void gotoHistoryTopics() {
        NV.of(this, 67108864, TopicListActivity.class, "f4", this.mDoctorId, "f5", this.mDoctorName);
    }
}
