package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceHomeListViewHolder$$Processor<T extends ServiceHomeListViewHolder> extends GeneralProcessor<T> {
   @Override
   protected void bindViewsInternal(T target, View root) {
      View view0 = this.getView(root, R.id.root_view, target.rootView);

      target.rootView = (LinearLayout)view0;
   }
}
