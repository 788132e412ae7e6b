/*
 * Bottom dialog with one wheel offering 1 to 3 hours; on confirm it passes the selected label and
 * number to the HoursConfirmListener, then closes. onCreateView sets up the window and binds the
 * views, then initWheelViews fills the two parallel lists. onClick indexes those lists by the
 * wheel's current item, so confirming depends on the view having been created first.
 */
package me.garsavio.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.widget.dialog.CYDialogFragment;
import me.garsavio.widget.widget.wheel.ArrayWheelAdapter;
import me.garsavio.widget.widget.wheel.WheelChangedListener;
import me.garsavio.widget.widget.wheel.WheelView;

public class HoursWheelDialog extends CYDialogFragment implements View.OnClickListener,
        WheelChangedListener {

    private static final String TAG = HoursWheelDialog.class.getSimpleName();
    /**
     * Three visible rows, the same as the number of choices.
     */
    private static final int VISABLE_SIZE = 3;

    public TextView cancelBtn;
    public TextView confirmBtn;
    public WheelView timeHour;
    /**
     * -1 means unset, and onCreate then uses the default dialog theme.
     */
    protected int mTheme = -1;
    /**
     * -1 means unset, and onCreateView then places the window at the bottom, centred horizontally.
     */
    protected int mGravity = -1;

    /**
     * Each call returns a new dialog; give it a callback with setCallBack before showing it.
     */
    public static final HoursWheelDialog getNewInstance(Context context) {

        return new HoursWheelDialog();
    }

    /**
     * Parallel lists: index i holds the label and the hour count for wheel item i.
     */
    List<String> hoursList;
    List<Integer> hourNumList;
    public HoursConfirmListener callBack;

    private void initWheelViews() {

        hoursList = new ArrayList<String>();
        hourNumList = new ArrayList<Integer>();

        // Builds three entries: 1小时 with 1, 2小时 with 2, and 3小时 with 3.
        for (int i = 1; i <= 3; i++) {

            hoursList.add(i + "小时");
            hourNumList.add(i);
        }

        ArrayWheelAdapter<String> dateAdapter =
                new ArrayWheelAdapter<String>(hoursList.toArray(new String[0]));
        timeHour.setAdapter(dateAdapter);
        timeHour.setCurrentItem(0);
    }

    /**
     * Scrolling triggers nothing; the value is read only on confirm.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:

                dismissAllowingStateLoss();
                break;

            case R.id.btn_confirm:

                // Without a callback, confirm does nothing and the dialog stays open; with one,
                // the callback runs before dismissal.
                if (callBack != null) {
                    callBack.onClickConfirm(
                            hoursList.get(timeHour.getCurrentItem()),
                            hourNumList.get(timeHour.getCurrentItem()));
                    dismissAllowingStateLoss();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mTheme == -1) {
            mTheme = R.style.Widget_Dialog_Theme;
        }
        setStyle(STYLE_NO_TITLE, mTheme);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // The window is set up here, after the dialog exists, to fill the width and wrap the
        // height.
        getDialog().getWindow().setGravity(mGravity);
        getDialog().getWindow().setWindowAnimations(R.style.Widget_Dialog_Animation_Slide);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = View.inflate(getActivity(), R.layout.fragment_choose_hours_dialog, (ViewGroup) null);
        cancelBtn = (TextView) view.findViewById(R.id.btn_cancel);
        confirmBtn = (TextView) view.findViewById(R.id.btn_confirm);
        timeHour = (WheelView) view.findViewById(R.id.wheel_hours);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        timeHour.setVisibleItems(VISABLE_SIZE);
        timeHour.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        // Cyclic, so scrolling past 3 wraps around to 1.
        timeHour.setCyclic(true);
        timeHour.addChangingListener(this);

        // Has to run after timeHour is found, since it sets that wheel's adapter.
        initWheelViews();

        return view;
    }

    public void setCallBack(HoursConfirmListener callBack) {
        this.callBack = callBack;
    }

}
