/*
 * Shows a dialog with the coins just collected and a four-stage path of how far the cumulative
 * coin total has reached. Both counts travel in the fragment arguments and onCreate reads them
 * back, so a dialog re-created by the fragment manager shows the same values. onCreateView
 * inflates the layout and wires the close button. It then calls showGoldPath, which swaps each
 * reached milestone from its unfinished view to its finished one.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class PedometerCoinPathDialog extends DialogFragment {

    // 里程碑是否已经完成
    private int[] mFinishPath = new int[]{
            IdRes.dialog_gold_taken_finish_2,
            IdRes.dialog_gold_taken_finish_3,
            IdRes.dialog_gold_taken_finish_4,
            IdRes.dialog_gold_taken_finish_5
    };
    // 里程碑是否未完成
    private int[] mUnfinishPath = new int[]{
            IdRes.dialog_gold_taken_unfinish_2,
            IdRes.dialog_gold_taken_unfinish_3,
            IdRes.dialog_gold_taken_unfinish_4,
            IdRes.dialog_gold_taken_unfinish_5
    };

    private int mGoldTook = 0;
    private int mGoldTotal = 0;

    /**
     * For the fragment manager when it re-creates the dialog: onCreate takes both counts from the
     * arguments.
     */
    public PedometerCoinPathDialog() {
    }

    /**
     *
     * @param gold  本次显示的金币数
     * @param total 累计领取金币数量
     */
    public PedometerCoinPathDialog(int gold, int total){
        // onCreate overwrites these fields from the same arguments, so the Bundle is what carries
        // the values across re-creation.
        mGoldTook = gold;
        mGoldTotal = total;
        Bundle args = new Bundle();
        args.putInt("gold", gold);
        args.putInt("total", total);
        setArguments(args);
    }

    private void hideTotalCoin(View view) {
        View redCircle = view.findViewById(IdRes.dialog_gold_taken_red_point);
        redCircle.setVisibility(View.GONE);
        View triangle = view.findViewById(IdRes.dialog_gold_taken_arrow);
        triangle.setVisibility(View.GONE);
        View label = view.findViewById(IdRes.dialog_gold_taken_text);
        label.setVisibility(View.GONE);
    }


    private void showGoldPath(View view) {
        // 显示累计金币的数量
        TextView goldText = (TextView) view.findViewById(IdRes.dialog_gold_taken_text);
        goldText.setText(String.format(Locale.getDefault(), "累计领取金币\n%d个", mGoldTotal));

        // The milestones are nested, so each needs all the earlier ones. A total of 3000 passes
        // 1300 and 2500, shows parts 0 and 1 and leaves parts 2 and 3 unfinished.
        if (mGoldTotal >= 1300) {
            showPathPart(view, 0);
            if (mGoldTotal >= 2500) {
                showPathPart(view, 1);
                if (mGoldTotal >= 6000) {
                    showPathPart(view, 2);
                    if (mGoldTotal >= 9500) {
                        showPathPart(view, 3);
                        // Only at 9500 or more, with every part finished, are the red point, arrow
                        // and total label hidden; below that the total text set above stays
                        // visible.
                        hideTotalCoin(view);
                    }
                }
            }
        }
    }

    /**
     * pathIndex 0 to 3 picks the same milestone in mFinishPath and mUnfinishPath. INVISIBLE rather
     * than GONE keeps the unfinished view's space in the layout.
     */
    private void showPathPart(View view, int pathIndex) {
        View finish = view.findViewById(mFinishPath[pathIndex]);
        finish.setVisibility(View.VISIBLE);
        View unFinish = view.findViewById(mUnfinishPath[pathIndex]);
        unFinish.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoldTook = getArguments().getInt("gold");
        mGoldTotal = getArguments().getInt("total");
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NO_TITLE, StyleRes.cyDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        View dialogView = inflater.inflate(LayoutRes.dau_dialog_gold_taken, container);

        dialogView.findViewById(IdRes.dialog_gold_taken_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PedometerCoinPathDialog.this.dismiss();
            }
        });

        ((TextView) dialogView.findViewById(IdRes.dialog_gold_taken_got)).setText(String.valueOf(mGoldTook));
        showGoldPath(dialogView);
        return dialogView;
    }
}
