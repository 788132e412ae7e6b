/*
 * Shows a coin-reward notice as a title-less dialog at the top of the screen, filled from the
 * CoinTask stored in its arguments under "coin_task". Tapping the text hands off to
 * TaskDialogClickListener, which removes this fragment and opens the task list.
 */
package me.garsavio.model.coins;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

/**
 * 显示金币提示框
 *
 */
public class CoinDialogFragment extends DialogFragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set in onCreate, before the dialog is built, so that the
        // DefaultCoinDialog theme applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DefaultCoinDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is adjusted here because the dialog exists by the time the view is created;
        // it spans the full width, wraps its height and is pinned to the top.
        getDialog().getWindow().setGravity(Gravity.TOP);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.CoinDialogAnim);

        View v = inflater.inflate(R.layout.dialog_coin_finish_task, null);
        
        // The caller must supply "coin_task"; showGoldDialog does. The task's name and golds fill
        // the coin_task_finish format string.
        CoinTask task = (CoinTask) getArguments().getSerializable("coin_task");
        TextView title = (TextView) v.findViewById(R.id.coinfinishtask_tv_text);
        title.setText(this.getString(R.string.coin_task_finish, task.name, task.golds));
        title.setOnClickListener(new TaskDialogClickListener(this));

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
