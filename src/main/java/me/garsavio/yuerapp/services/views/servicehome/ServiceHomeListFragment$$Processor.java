/*
 * Binds ServiceHomeListFragment.serviceHomeContainer by looking up fragment_root_content under the
 * root view and casting it to LinearLayout.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ServiceHomeListFragment$$Processor<T extends ServiceHomeListFragment> extends V4FragmentProcessor<T> {
   @Override
   protected void bindViewsInternal(T target, View root) {
      View view0 = this.getView(root, R.id.fragment_root_content, target.serviceHomeContainer);

      target.serviceHomeContainer = (LinearLayout)view0;
   }
}
