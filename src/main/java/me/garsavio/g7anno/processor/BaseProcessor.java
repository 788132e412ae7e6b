/*
 * Holds the link to the next processor in a chain, plus helpers that look up views and fragments
 * by numeric id or by id name and return a caller-supplied default when nothing is found. Each
 * name-based overload resolves the name through Resources.getIdentifier with type "id" and the
 * app's package, then delegates to its numeric overload.
 */
package me.garsavio.g7anno.processor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The generic returns are unchecked casts: if a found view or fragment is not of the caller's
 * expected type, the ClassCastException surfaces where the result is assigned.
 */
@SuppressWarnings("unchecked")
public abstract class BaseProcessor {
    /**
     * Next processor in the chain; null ends every walk the subclasses make over it.
     */
    protected BaseProcessor mSuperProcessor = null;

    @TargetApi(11)
    public <F extends Fragment> F getFragment(Activity activity, int id, F defaultFragment) {
        Fragment fragment = activity.getFragmentManager().findFragmentById(id);
        return fragment != null ? (F) fragment : defaultFragment;
    }

    @TargetApi(11)
    public <F extends Fragment> F getFragment(Activity activity, String strViewId, F defaultFragment) {
        return getFragment(activity, activity.getResources().getIdentifier(strViewId, "id", activity.getPackageName()), defaultFragment);
    }

    @TargetApi(11)
    public <F extends Fragment> F getFragment(Fragment fragment, int id, F defaultFragment) {
        // The child fragment manager is used only when SDK_INT is above JELLY_BEAN (18 and up); on
        // 17 and below the lookup goes through the fragment's own manager.
        Fragment childFragment = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN ? fragment.getChildFragmentManager().findFragmentById(id) : fragment.getFragmentManager().findFragmentById(id);
        return childFragment != null ? (F) childFragment : defaultFragment;
    }

    @TargetApi(11)
    public <F extends Fragment> F getFragment(Fragment fragment, String strViewId, F defaultFragment) {
        // Reads the package name from the host activity, so the fragment must be attached;
        // getIdentifier returns 0 when no id has this name.
        return getFragment(fragment, fragment.getResources().getIdentifier(strViewId, "id", fragment.getActivity().getPackageName()), defaultFragment);
    }

    public <F extends android.support.v4.app.Fragment> F getV4Fragment(android.support.v4.app.Fragment fragment, int id, F defaultFragment) {
        // The support library's child fragment manager is used here with no SDK check.
        android.support.v4.app.Fragment childFragment = fragment.getChildFragmentManager().findFragmentById(id);
        return childFragment != null ? (F) childFragment : defaultFragment;
    }

    public <F extends android.support.v4.app.Fragment> F getV4Fragment(android.support.v4.app.Fragment fragment, String strViewId, F defaultFragment) {
        return getV4Fragment(fragment, fragment.getResources().getIdentifier(strViewId, "id", fragment.getActivity().getPackageName()), defaultFragment);
    }

    public <F extends android.support.v4.app.Fragment> F getV4Fragment(FragmentActivity activity, int id, F defaultFragment) {
        android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(id);
        return fragment != null ? (F) fragment : defaultFragment;
    }

    public <F extends android.support.v4.app.Fragment> F getV4Fragment(FragmentActivity activity, String strViewId, F defaultFragment) {
        return getV4Fragment(activity, activity.getResources().getIdentifier(strViewId, "id", activity.getPackageName()), defaultFragment);
    }

    public <V extends View> V getView(Activity activity, int id, V defaultView) {
        View view = activity.findViewById(id);
        return view != null ? (V) view : defaultView;
    }

    public <V extends View> V getView(Activity activity, String strViewId, V defaultView) {
        return getView(activity, activity.getResources().getIdentifier(strViewId, "id", activity.getPackageName()), defaultView);
    }

    public <V extends View> V getView(View parent, int id, V defaultView) {
        View view = parent.findViewById(id);
        return view != null ? (V) view : defaultView;
    }

    public <V extends View> V getView(View parent, String strViewId, V defaultView) {
        return getView(parent, parent.getContext().getResources().getIdentifier(strViewId, "id", parent.getContext().getPackageName()), defaultView);
    }

    /**
     * The subclasses' chain walks follow this reference until they reach null.
     */
    public void setSuperProcessor(BaseProcessor superProcessor) {
        this.mSuperProcessor = superProcessor;
    }
}
