/*
 * Footer fragment with a hint text and a progress bar: onCreateView inflates the footer layout and
 * caches both views, and onLoading hides the hint and shows the progress bar.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.BaseFragment;

public class ServiceHomeFooterFragment extends BaseFragment {
    private TextView hint;
    private ProgressBar progressBar;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_service_home_footer, null);
        progressBar = (ProgressBar) view.findViewById(R.id.xlistview_footer_progressbar);
        hint = (TextView) view.findViewById(R.id.xlistview_footer_hint_textview);
        return view;
    }

    public void onLoading() {
        // Both fields are null until onCreateView runs, so an earlier onLoading call does nothing
        // instead of failing.
        if (hint != null && progressBar != null) {
            hint.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
