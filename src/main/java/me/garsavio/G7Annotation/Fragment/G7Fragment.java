/*
 * Base support Fragment that wires itself through a V4FragmentProcessor looked up for its concrete
 * class: the processor parses arguments, builds a broadcast receiver, and creates and binds the
 * content view. Without a processor, arguments go to IntentArgsParser and the view is inflated
 * from the @ContentView annotation. The content view is held weakly, and onCreateView reuses it
 * while it is still reachable. The other methods show and dismiss dialogs and toasts through the
 * host activity.
 */
package me.garsavio.G7Annotation.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.IntentArgsParser;
import me.garsavio.G7Annotation.Utils.ViewBinder;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class G7Fragment extends Fragment {
    public static final String ACTION_ON_VIEW_CREATED = "action_on_view_created";

    private boolean mViewInited = false;
    private V4FragmentProcessor mFragmentProcessor = null;
    private BroadcastReceiver mBroadcastReceiver = null;
    /**
     * Starts empty so the first onCreateView builds the view; being weak, it does not by itself
     * keep the view alive once nothing else holds it.
     */
    private WeakReference<View> mContentView = new WeakReference<View>(null);

    /**
     * Replaces the view that onCreateView returns in place of creating and binding a new one, for
     * as long as that view stays reachable.
     */
    protected void cacheContentView(View view) {
        mContentView = new WeakReference<View>(view);
    }

    /**
     * A missing tag does nothing, and a fragment under the tag that is not a DialogFragment makes
     * the cast throw; an IllegalStateException from dismissing after state is saved is only
     * printed.
     */
    public void dismissDialog(String tag) {
        DialogFragment dlg = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (dlg != null) {
            try {
                dlg.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Searches the view from getView(), so it works only after onCreateView has returned a view;
     * before that getView() is null.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    protected View getCachedContentView() {
        return mContentView.get();
    }

    /**
     * A null lookup result is not stored, so when no processor exists every call repeats the
     * lookup.
     */
    public V4FragmentProcessor getFragmentProcessor() {
        if (mFragmentProcessor == null) {
            mFragmentProcessor = (V4FragmentProcessor) ProcessorLoader.adaptProcessor(getClass());
        }
        return mFragmentProcessor;
    }

    /**
     * Hook run once the view is created; overriding subclasses should call super to keep processor
     * binding.
     */
    protected void initView(View view) {
        V4FragmentProcessor p = getFragmentProcessor();
        if (p != null) {
            p.bindViews(this, view);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are parsed on every creation as well as in setArguments, so fields reflect
        // getArguments() at the moment the fragment is created.
        V4FragmentProcessor p = getFragmentProcessor();
        if (p != null) {
            p.parseExtras(this, getArguments());
            mBroadcastReceiver = p.createBroadcastReceiver(this);
        } else {
            // Fallback parsing when no processor exists; no broadcast receiver is created on this
            // path.
            IntentArgsParser.parseIntent(this, getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A still-reachable cached view is returned as is, skipping inflation and binding.
        if (mContentView.get() != null) {
            view = mContentView.get();
        } else {
            V4FragmentProcessor p = getFragmentProcessor();
            if (p != null) {
                // The view is cached before initView binds it, so getCachedContentView already
                // returns it inside initView.
                mContentView = new WeakReference<View>(p.createView(this, inflater, container));
                initView(mContentView.get());
                view = mContentView.get();
            } else {
                // Without a processor, the layout named by @ContentView is inflated and the
                // annotated fields and click methods are bound, as G7SupportActivity does; with no
                // layout named, the support Fragment default creates no view.
                ContentView annotation = getClass().getAnnotation(ContentView.class);
                // A nonzero numeric id wins; idStr is consulted only when id is 0 and is resolved
                // as a layout name in the activity's package, e.g. idStr "main" finds
                // R.layout.main by name, and an unknown name yields 0.
                int id = annotation == null ? 0 : annotation.id();
                if (id == 0 && annotation != null && !TextUtils.isEmpty(annotation.idStr())) {
                    id = getResources().getIdentifier(annotation.idStr(), "layout", getActivity().getPackageName());
                }
                if (id != 0) {
                    view = inflater.inflate(id, container, false);
                    mContentView = new WeakReference<View>(view);
                    ViewBinder.bindView(view, this);
                    ClickUtils.bindClickResponders(view, this);
                    initView(view);
                } else {
                    view = super.onCreateView(inflater, container, savedInstanceState);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the field makes a repeated onDestroy a no-op; getActivity() is still available
        // here because onDestroy precedes onDetach.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        V4FragmentProcessor p = getFragmentProcessor();
        if (p != null) {
            p.parseExtras(this, args);
        }
    }

    public void showDialog(int res, String tag) {
        showDialog(getString(res), tag);
    }

    /**
     * Uses the dialog's class name as the tag, so dismissDialog with that name finds it.
     */
    public void showDialog(DialogFragment dlg) {
        showDialog(dlg, dlg.getClass().getName());
    }

    /**
     * An IllegalStateException, such as from showing after the activity saved its state, is
     * printed and the dialog is not shown.
     */
    public void showDialog(DialogFragment dlg, String tag) {
        try {
            dlg.show(getActivity().getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag lets a later dismissDialog(tag) close this progress dialog.
     */
    public void showDialog(String tips, String tag) {
        ProgressDialogFragment dlg = new ProgressDialogFragment().setTitle(tips);
        showDialog(dlg, tag);
    }

    /**
     * Commits with commitAllowingStateLoss, so it does not throw after state is saved, though the
     * dialog can be lost if the activity is restored.
     */
    public void showDialogAllowingStateLoss(DialogFragment dlg, String tag) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(dlg, tag);
        transaction.commitAllowingStateLoss();
    }

    public void showToast(int res) {
        showToast(getString(res), Toast.LENGTH_SHORT);
    }

    protected void showToast(int res, int length) {
        showToast(getString(res), length);
    }

    public void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Uses the host activity as the context, so it must be called while attached.
     */
    public void showToast(String text, int length) {
        Toast.makeText(getActivity(), text, length).show();
    }

}
