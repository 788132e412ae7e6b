/*
 * Shows the message feed, which is loaded from /api/message/list through a MessageFlowCallback
 * that wraps the base callback. A header row and annotated click handlers hand target screens to
 * NV. Before items are shown, preProcessData clears or keeps each item's new flag by checking
 * (plan, tip) pairs stored in preferences, and by checking the "GARSAVIO_ZHUSHOU" item against a
 * stored time. It then appends a step-counter item and sorts the list. Login and subscription
 * broadcasts reload the list, a step-counter broadcast refreshes the appended item in place, and
 * sendBadgeBroadcast reports how many items are new.
 */
package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallPublishActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.HealthToolsListActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.GarsavioDoctor.Modules.MessageFlow.data.MessageFlowLocalStore;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.GarsavioDoctor.preferences.HealthTipManager;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "fragment_messageflow_list")
public class MessageFlowListFragment extends RemoteDataList2Fragment {
    /**
     * Preference key for the flat "plan;tip;..." record of read contents, stored under this
     * class's canonical name.
     */
    private static final String KEY_READ = "read_contents";
    /**
     * Package-visible preference key holding the last time seen for the assistant item, compared
     * as a string in preProcessData.
     */
    static final String KEY_ZHUSHOU_TIME = "MessageFlowListFragment.Zhushou.LastTime";

    @ViewBinding(idStr = "message_layout_login")
    private View mLoginLayout;

    /**
     * Set by preProcessData, so that the step-counter broadcast can update the same object the
     * adapter is showing. It stays null until the first load.
     */
    private MessageFlowItem mStepCounterMessage = null;

    private void gotoHealthTools() {
        NV.o(this, HealthToolsListActivity.class);
    }

    @ClickResponder(idStr = {"messageflow_tv_emergency_call"})
    private void onClickEmergencyCall(View view) {
        NV.o(this, EmergencyCallPublishActivity.class);
    }

    @ClickResponder(idStr = {"messageflow_tv_health_tool"})
    private void onClickHealthTool(View view) {
        gotoHealthTools();
    }

    @ClickResponder(idStr = {"messageflow_tv_more_service"})
    private void onClickMoreService(View v) {
        // CLEAR_TOP returns to an existing main screen instead of stacking another one, and
        // passes 2 under "f0".
        NV.of(getActivity(), Intent.FLAG_ACTIVITY_CLEAR_TOP, MainTabActivity.class,
                "f0", 2);
    }

    @ClickResponder(idStr = {"messageflow_tv_quick_ask"})
    private void onClickQuickAsk(View view) {
        NV.o(this, StartAskActivity.class);
    }

    /**
     * Counts only adapter entries that are MessageFlowItem with hasNew() true. The total is sent
     * as "serviceCode" in a local "badges" broadcast.
     */
    final void sendBadgeBroadcast() {
        int newMessageCount = 0;
        int allCount = getListView().getAdapter().getCount();
        for (int i = 0; i < allCount; i++) {
            Object item = getListView().getAdapter().getItem(i);
            if (item instanceof MessageFlowItem) {
                if (((MessageFlowItem) item).hasNew()) {
                    newMessageCount++;
                }
            }
        }

        Intent intent = new Intent("badges");
        intent.putExtra("serviceCode", newMessageCount);
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    /**
     * Keeps at most one pair per plan: it drops the first pair with the same plan, then appends
     * the new pair at the end. The break right after remove ends the for-each loop before the
     * modified list is iterated again. For example, stored "3;10;5;7" plus (3, 11) becomes
     * "5;7;3;11".
     */
    protected void addToHasRead(int planID, int timeID) {
        List<Pair<Integer, Integer>> list = this.getAllReadContent();
        for (Pair<Integer, Integer> item : list) {
            if (item.first == planID) {
                list.remove(item);
                break;
            }
        }

        list.add(new Pair<Integer, Integer>(planID, timeID));

        // Stored flat as "planId;tipId;planId;tipId;..."
        String[] strings = new String[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            strings[i * 2] = "" + list.get(i).first;
            strings[i * 2 + 1] = "" + list.get(i).second;
        }

        String readContent = TextUtils.join(";", strings);
        PreferenceUtils.setTo(getAppContext(), getClass().getCanonicalName(), KEY_READ, readContent);
    }

    /**
     * Rebuilds the pairs two strings at a time. Integer division drops a trailing odd element, so
     * "5;7;3" gives only (5, 7). A pair that fails to parse is skipped.
     */
    protected List<Pair<Integer, Integer>> getAllReadContent() {
        List<Pair<Integer, Integer>> list = new ArrayList<>();

        // The file name comes from getClass(), so a subclass reads and writes its own copy of this
        // record.
        String readContentString = PreferenceUtils.getFrom(getAppContext(), getClass().getCanonicalName(), KEY_READ, "");
        String[] strings = TextUtils.split(readContentString, ";");

        for (int i = 0; i < strings.length / 2; i++) {
            try {
                int planID = Integer.parseInt(strings[2 * i]);
                int timeID = Integer.parseInt(strings[2 * i + 1]);
                list.add(new Pair<>(planID, timeID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(MessageFlowItem.class, MessageFlowViewHolder.class);

        // The header is added before any items, so it appears above the list.
        View view = getActivity().getLayoutInflater().inflate(LayoutRes.view_messageflow_buttons, null);
        ClickUtils.p(view, this);
        adapter.addHeader(view);

        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // The list endpoint takes no paging parameters; start reaches only the base callback.
        return new GenericRequest("/api/message/list",
                MessageFlowItem.class, new MessageFlowCallback(this, getWebOperationCallback(start)));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new MessageFlowItemClickListener(this);
    }

    @ClickResponder(idStr = {"message_layout_login"})
    protected void gotoLogin(View view) {
        NV.o(this, YuerLoginActivity.class,
                "c000", getString(StringRes.register_selection_reg_coins));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        getListView().setDivider(new ColorDrawable(getResources()
                .getColor(ColorRes.listview_divider_40)));
        getListView().setDividerHeight(1);
        getListView().setSelector(new ColorDrawable(getResources()
                .getColor(android.R.color.transparent)));
    }

    @BroadcastResponder(action = {"login_changed", "plan_subscribed"})
    protected void onLoginStatusChanged(Context context, Intent intent) {
        // Reloads so that login and subscription changes show up in the feed.
        loadDataList(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (GarsavioApp.DEBUG) {
            getGarsavioActionBar().setNaviBtn("debug", new DebugNaviClickListener(this));
        }

        // This is checked on each resume, so the login prompt hides or shows after returning from
        // the login screen.
        if (User.getUser(getAppContext()).isLoggedIn()) {
            mLoginLayout.setVisibility(View.GONE);
        } else {
            mLoginLayout.setVisibility(View.VISIBLE);
        }

        getGarsavioActionBar().setTitle(StringRes.messages_flow_title);
    }

    @BroadcastResponder(action = {"STEP_COUNTER_STEPS_VISITED"})
    protected void onStepCounterActivityVisited(final Context context, final Intent i) {
        // The check covers broadcasts that arrive before the first preProcessData.
        if (mStepCounterMessage != null) {
            StepCounterManager stepCounterManager = StepCounterManager.sharedInstance();
            mStepCounterMessage.setHasNew(stepCounterManager.hasNewBadge(context));
            if (mStepCounterMessage.hasNew()) {
                mStepCounterMessage.setMessage(stepCounterManager.getPushMessage(context));
            } else {
                mStepCounterMessage.setMessage("今天走了多少步呢？快来看看吧！");
            }
            // The item is changed in place, so a notify is enough and no reload is needed.
            this.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void preProcessData(List<?> data) {
        super.preProcessData(data);

        // The data must be a mutable ArrayList of MessageFlowItem, because it is cast here and the
        // step item is added to it below.
        List<MessageFlowItem> items = (ArrayList<MessageFlowItem>) data;
        for (MessageFlowItem item : items) {
            if (item.getContent() != null) {
                // A fresh list is read on each pass, so pairs added by addToHasRead inside this
                // loop do not change the pairs being checked. A matching plan and tip clears the
                // new flag. A matching plan with another tip records the new tip as read but
                // leaves this item's flag as it is for this load.
                for (Pair<Integer, Integer> id : getAllReadContent()) {
                    if (item.getContent().getPlanId() == id.first) {
                        if (item.getContent().getTip().getTipId() == id.second) {
                            item.setHasNew(false);
                        } else {
                            addToHasRead(item.getContent().getPlanId(), item.getContent().getTip().getTipId());
                        }
                    }
                }

            }

            if (item.getType().equals("GARSAVIO_ZHUSHOU")) {
                String lastDateTime = PreferenceUtils.get(getAppContext(), KEY_ZHUSHOU_TIME, "");
                // The comparison is lexicographic on the strings. The item is marked new only when
                // the stored time sorts before the message time.
                if (lastDateTime.compareTo(item.getMessageTime()) < 0) {
                    item.setHasNew(true);
                }
            } else {
                if (item.hasNew()) {
                    // Any new item that is not the assistant item sets the health-tip subscribed
                    // flag to true.
                    HealthTipManager.getInstance().setHasSubcribed(getAppContext(), true); 
                }
            }
        }

        mStepCounterMessage = MessageFlowItem.retriveStepCounterMessageFlow(getActivity());
        // The step item is added before sorting, so the comparator places it like any other item.
        items.add(mStepCounterMessage);

        Collections.sort(items, new MessageFlowComparator(this));
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    protected List<?> restoreListData() {
        MessageFlowLocalStore store = new MessageFlowLocalStore();
        return (List<?>) store.getLocalData();
    }

    @Override
    protected void saveListData(List<?> dataList) {
        MessageFlowLocalStore store = new MessageFlowLocalStore();
        // Saving assumes the list is an ArrayList of MessageFlowItem, the same type preProcessData
        // builds.
        store.setLocalData(((ArrayList<MessageFlowItem>) dataList));
    }

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }
}
