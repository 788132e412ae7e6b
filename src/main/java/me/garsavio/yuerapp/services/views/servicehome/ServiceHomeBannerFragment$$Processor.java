/*
 * Prepares a ServiceHomeBannerFragment for display: parseExtrasInternal copies the
 * "service_home_data" argument into mIndexData, layoutResource names the banner layout, and
 * bindViewsInternal finds the nested fragment under index_banners and stores it in the banner
 * field.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHomeBannerFragment$$Processor<T extends ServiceHomeBannerFragment> extends V4FragmentProcessor<T> {
   @Override
   protected void parseExtrasInternal(T target, Bundle extras) {
      if(extras != null && extras.containsKey("service_home_data")) {
         Object value = extras.get("service_home_data");

         // The cast throws ClassCastException if the stored value is not a HomeSection; when the
         // key is absent, mIndexData keeps its previous value.
         target.mIndexData = (HomeSection)value;
      }

   }

   @Override
   protected int layoutResource(T target, Context ctx) {
      return R.layout.fragment_service_home_banner;
   }

   @Override
   protected void bindViewsInternal(T target, View root) {
      Fragment view0 = this.getV4Fragment(target, R.id.index_banners, target.banner);

      target.banner = (BannerFragmentEx)view0;
   }
}
