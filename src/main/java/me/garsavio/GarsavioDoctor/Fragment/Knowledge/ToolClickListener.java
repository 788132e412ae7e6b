package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.model.search.ToolResult;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a health tool opens its page; the tool is the view's tag.
 */
final class ToolClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    ToolClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToolResult item = (ToolResult) v.getTag();
        fragment.logClick("tool");
        NV.o(fragment.getActivity(), CommonWebViewActivity40.class, "z5", item.getUrl(), "z6", item.getTitle());
    }
}
