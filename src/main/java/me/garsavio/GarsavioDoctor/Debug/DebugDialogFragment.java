/*
 * Debug dialog with three actions: write today's step count from the text field, open
 * OneYuanVipActivity, and toggle the one-yuan local push according to the "1_yuan_buy" preference.
 * enableDebugIfDebug reveals a given debug view in debug or test builds and wires it to open this
 * dialog's flow. The text field is prefilled with the stored "db_sid" value, and the OK button is
 * handled by DebugOkClickListener.
 */
package me.garsavio.GarsavioDoctor.Debug;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.utils.StepDateUtils;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.manager.StepCounterManager;
import me.garsavio.GarsavioDoctor.Modules.Vip.LocalPushHelper;
import me.garsavio.GarsavioDoctor.Modules.Vip.OneYuanVipActivity;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class DebugDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * These fields are filled by ViewBinder.bindView in onCreateView and are null before it runs.
     */
    @ViewBinding(idStr = "debug_lv_items")
    private ListView mListView;
    @ViewBinding(idStr = "debug_layout")
    private View mInputLayout;
    @ViewBinding(idStr = "debug_et")
    EditText mEditView;
    @ViewBinding(idStr = "debug_btn")
    Button mOKBtn;

    /**
     * Preference key whose stored value is shown in the text field when the view is created.
     */
    private static final String KEY_SID = "db_sid";

    String mSid;
    ArrayList<String> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleRes.cyDialogTheme_Fix);

        // Item order must match the positions handled in onItemClick: 0 step, 1 show screen, 2
        // push toggle.
        items = new ArrayList<String>();
        items.add("set step");
        items.add("1元购展示");
        // The third label is chosen once, when the dialog is created, from the current
        // "1_yuan_buy" value.
        boolean add1YuanBuyPush = PreferenceUtils.get(getActivity(), "1_yuan_buy", false);
        if (add1YuanBuyPush) {
            items.add("取消1元购推送");
        } else {
            items.add("添加1元购推送");
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so any layout params set on its root in XML are
        // not applied by a container.
        View view = inflater.inflate(LayoutRes.dialog_fragment_debug, null);
        ViewBinder.bindView(view, this);

        mListView.setAdapter(new DebugItemAdapter(this));
        mListView.setOnItemClickListener(this);

        // An empty string is shown when no sid has been stored.
        mSid = PreferenceUtils.get(getActivity(), KEY_SID, "");
        mEditView.setText(mSid);

        mOKBtn.setOnClickListener(new DebugOkClickListener(this));

        return view;
    }

    public static void enableDebugIfDebug(FragmentActivity activity, View debugView) {
        // The view is shown when the app's DEBUG flag or the on_test bool resource is true. A null
        // debugView is ignored.
        if (GarsavioApp.DEBUG || activity.getResources().getBoolean(BoolResources.on_test)) {
            if (debugView != null) {
                debugView.setVisibility(View.VISIBLE);
                debugView.setOnClickListener(new DebugEnableClickListener(activity));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Non-numeric input falls back to 1000. For example, "abc" stores 1000 and "2500"
                // stores 2500, keyed by today's date string.
                String dateStr = StepDateUtils.getCalendarStrYMD(Calendar.getInstance());
                int step = 1000;
                try {
                    step = Integer.parseInt(mEditView.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                StepCounterManager.sharedInstance().getStepCounterData().setStep(dateStr, step);
                break;

            case 1:
                NV.o(getActivity(), OneYuanVipActivity.class);
                break;

            case 2:
                // The preference is read again at click time, so the action follows the stored
                // state even if the label shown is stale.
                boolean add1YuanBuyPush = PreferenceUtils.get(getActivity(), "1_yuan_buy", false);
                if (!add1YuanBuyPush) {
                    LocalPushHelper.scheduleLocalPush(getActivity());
                } else {
                    LocalPushHelper.clearLocalPush(getActivity());
                }
                break;
        }

        // Every click dismisses the dialog, including positions with no case.
        this.dismiss();
    }
}
