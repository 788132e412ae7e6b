/*
 * Shared base for knowledge detail screens. Subclasses supply the data class, the relative URL and
 * loadViews. The base reads the id and name from the intent, closes when the id is empty, and
 * starts a GET request on resume while mDataLoaded is false. The shared empty view works as a
 * loading and error overlay through showLoading and showError, and tapping it retries. The two
 * append helpers build the labelled rows that subclasses place into their content layouts.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.request.HttpMethod;

public abstract class KnowledgeDetailBaseActivity extends CYSupportNetworkActivity {
    @ViewBinding(click = "retryLoading", idStr = "empty_view")
    protected View mEmptyView;
    @ViewBinding(idStr = "loading_progress")
    protected View mProgressView;
    @ViewBinding(idStr = "loading_tip")
    protected TextView mLoadingTip;
    @IntentArgs(key = "z0")
    protected String mId;
    @IntentArgs(key = "z1")
    protected String mName;
    /**
     * Left false in this class, and while it stays false every onResume calls loadData. It is
     * package-visible.
     */
    boolean mDataLoaded = false;
    /**
     * Set by showLoading(true) and cleared by showLoading(false). loadData returns early while it
     * is set, so at most one request is sent at a time.
     */
    private boolean mIsLoading = false;

    protected abstract Class<?> getDataClass();

    protected abstract String getURL();

    protected abstract void loadViews(Object netObject);

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle(this.mName);

        // Without an id there is nothing to fetch, so the screen closes.
        if (TextUtils.isEmpty(this.mId)) {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!this.mDataLoaded) {
            this.loadData();
        }
    }

    protected void appendKeyMultiValuesField(final ViewGroup view, final String key,
            final String[] values) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the row has no layout params until addView gives it the
        // container's defaults.
        final View convertView = inflater.inflate(LayoutRes.view_knowledge_detail_multi_values_field, null);
        view.addView(convertView);

        TextView tv = (TextView) convertView.findViewById(IdRes.knowledge_detail_textview_key);
        if (tv != null) {
            tv.setText(key);
        }

        ViewGroup valuesView = (ViewGroup) convertView
                .findViewById(IdRes.knowledge_detail_multi_values_field);
        // A null or empty values array hides the whole values container, leaving only the key.
        if (values == null || values.length == 0) {
            valuesView.setVisibility(View.GONE);
        } else {
            for (String value : values) {
                TextView valueView = (TextView) inflater.inflate(
                        LayoutRes.view_knowledge_detail_price, null);
                // The cast on the next line works only after addView, because the inflated view
                // has no params before that. It also requires valuesView to be a LinearLayout so
                // its defaults are LinearLayout.LayoutParams.
                valuesView.addView(valueView);
                
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) valueView.getLayoutParams();
                
                final float scale = getResources().getDisplayMetrics().density;
                // Converts 6dp to pixels, so density 2.0 gives a 12px right margin after each
                // value.
                int margin = (int) (6.0f * scale);

                lp.setMargins(0, 0, margin, 0);
                valueView.setLayoutParams(lp);
                
                valueView.setText(value);
            }
        }
    }

    protected void appendKeyValueField(final ViewGroup view, final String key, final String value) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View convertView = inflater.inflate(LayoutRes.view_knowledge_detail_key_value_field,
                null);
        view.addView(convertView);

        TextView tv = (TextView) convertView.findViewById(IdRes.knowledge_detail_textview_key);
        if (tv != null) {
            // An empty or null key hides the key view, so the row shows only the value.
            if (TextUtils.isEmpty(key)) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setText(key);
            }
        }

        tv = (TextView) convertView.findViewById(IdRes.knowledge_detail_textview_value);
        if (tv != null) {
            tv.setText(value);
        }
    }

    protected void loadData() {
        // Skips the call while a request is pending, so repeated resumes or retry taps do not send
        // duplicates.
        if (this.mIsLoading) {
            return;
        }
        this.showLoading(true);

        // GET request with no extra parameters. The result goes to KnowledgeDetailCallback, which
        // holds this activity, and the request is scheduled on this activity's scheduler.
        new ObjectRequest(this.getURL(), this.getDataClass(), new String[] {},
                HttpMethod.GET, false, 5 * 60,
                new KnowledgeDetailCallback(this)).sendOperation(this.getScheduler());
    }

    /**
     * Bound to the empty view's click, so tapping the overlay starts a new load.
     */
    public void retryLoading(View view) {
        this.loadData();
    }

    protected void showError(boolean failed) {
        if (failed) {
            // The overlay stays visible but the spinner is hidden and the retry hint is shown, so
            // the user can tap to reload.
            this.mEmptyView.setVisibility(View.VISIBLE);
            this.mProgressView.setVisibility(View.GONE);
            this.mLoadingTip.setText(this.getString(StringRes.listview_load_data_failed_and_retry));
        } else {
            this.mEmptyView.setVisibility(View.GONE);
        }
    }

    protected void showLoading(boolean loading) {
        if (loading) {
            this.mIsLoading = true;
            // While loading, the overlay shows the spinner with a blank tip.
            this.mEmptyView.setVisibility(View.VISIBLE);
            this.mProgressView.setVisibility(View.VISIBLE);
            this.mLoadingTip.setText("");
        } else {
            this.mIsLoading = false;
            this.mEmptyView.setVisibility(View.GONE);
        }
    }
}
