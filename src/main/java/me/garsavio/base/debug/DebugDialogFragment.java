/*
 * Debug dialog listing test commands. enableDebugIfDebug shows a view and wires it to
 * DebugDialogOpener, whose click shows this fragment. Its list is backed by mItems through
 * DebugItemAdapter. Picking "call autoLogin" starts AutoLoginRunnable on a new thread, and any
 * pick dismisses the dialog.
 */
package me.garsavio.base.debug;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.app.GarsavioApp;

public class DebugDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Does nothing unless GarsavioApp.DEBUG is set and a view was passed. A click on the view then
     * opens this dialog.
     */
    public static void enableDebugIfDebug(FragmentActivity activity, View debugView) {
        if (GarsavioApp.DEBUG && debugView != null) {
            debugView.setVisibility(View.VISIBLE);
            debugView.setOnClickListener(new DebugDialogOpener(activity));
        }
    }

    private ListView mListView;
    ArrayList<String> mItems = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme_Fix);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mListView = new ListView(inflater.getContext());
        mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter reads mItems on each call, so items added after this line still appear.
        mListView.setAdapter(new DebugItemAdapter(this));
        mListView.setOnItemClickListener(this);

        mItems.add("call autoLogin");

        return mListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The label must match the one added in onCreateView exactly, or the click only dismisses
        // the dialog.
        if (parent.getItemAtPosition(position).equals("call autoLogin")) {
            new Thread(new AutoLoginRunnable(this), "test thread").start();
        }

        // Runs for every row, matched or not, after the thread has been started.
        dismiss();
    }
}
