/*
 * Hosts one RemoteDataListFragment whose concrete class arrives as an intent argument; the
 * fragment is built by reflection and given the activity's whole intent extras as its arguments.
 * In onContinueCreate the fragment is added only when the FragmentManager holds no fragment under
 * this activity's class-name tag, so a fragment restored after recreation is not added twice. In
 * that restored case createFragment does not run, and getFragment returns null unless a subclass
 * calls createFragment itself.
 */
package me.garsavio.GarsavioDoctor.Activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

@ContentView(idStr = "activity_fragment_wraper")
public class FragmentWraperActivity extends CYSupportNetworkActivity {

    /**
     * Filled from the intent extra "hp13" by the annotation binding; a missing extra leaves it
     * null, which createFragment rejects.
     */
    @IntentArgs(key = "hp13")
    private Class<? extends RemoteDataListFragment<?>> mFragmentClazz;
    private RemoteDataListFragment<?> mFragment;

    /**
     * The class needs an accessible no-argument constructor; reflection failures are rethrown as
     * InstantiationError carrying the original message, so the activity cannot start without its
     * fragment.
     */
    protected RemoteDataListFragment<?> createFragment(Class<? extends RemoteDataListFragment<?>> clazz) {
        if (clazz == null) {
            throw new IllegalAccessError("fragment class must be assigned from intent arg");
        }

        try {
            this.mFragment = clazz.newInstance();
            mFragment.setArguments(getIntent().getExtras());
            return this.mFragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new InstantiationError(e.getMessage());
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            throw new InstantiationError(e2.getMessage());
        }
    }

    protected RemoteDataListFragment<?> getFragment() {
        return this.mFragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // The tag comes from the runtime class, so each subclass gets its own tag.
        String tag = getClass().getName();
        if (fm.findFragmentByTag(tag) == null) {
            RemoteDataListFragment<?> fragment = createFragment(this.mFragmentClazz);
            FragmentTransaction trans = fm.beginTransaction();
            trans.add(IdRes.refreshablelist_layout_fragment_container, fragment, tag);
            trans.commit();
        }
    }
}
