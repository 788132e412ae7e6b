/*
 * Web view fragment whose setHtmlUrl loads a URL into the inherited web view, and whose isAtTop is
 * true only when that view's vertical scroll offset is 0.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.yuerapp.services.model.ServiceItem;

public class ServiceHtmlFragment extends CommonWebViewFragment {

    private ServiceItem mServiceData;

    public boolean isAtTop() {
        return this.getWebView().getScrollY() == 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void setHtmlUrl(String url) {

        this.getWebView().loadUrl(url);
    }
}
