/*
 * Binds the fields of TabMallHomeFragment to the fragment_mall_home layout for the
 * V4FragmentProcessor base. layoutResource names the layout. bindViewsInternal looks up each view
 * by id under root, assigns it to the matching field and passes the field's current value to
 * getView. The banner field is the exception: it is a child fragment, so it is fetched with
 * getV4Fragment from the target instead of the view tree. The ids here mirror the @ViewBinding
 * annotations on the fragment, so a change to one must be made in both.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.widget.widget.PullToRefreshView;

public class TabMallHomeFragment$$Processor<T extends TabMallHomeFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return  R.layout.fragment_mall_home;
    }

    @Override
    protected void bindViewsInternal(final T target, View root) {
        target.mCircleIndexTabs = getView(root,  R.id.circle_index_tabs, target.mCircleIndexTabs);
        target.ll_actionbar = getView(root,  R.id.main_ll_action_bar, target.ll_actionbar);
        target.mTitleTextView = getView(root,  R.id.actionbar60_title_tv, target.mTitleTextView);
        target.actionbar_divider = getView(root,  R.id.action_bar_divider, target.actionbar_divider);
        target.mActionBarShoppingTrolley = getView(root,  R.id.action_bar_mall_iv_shopping_trolley, target.mActionBarShoppingTrolley);
        target.mRefreshView = getView(root,  R.id.refreshview, target.mRefreshView);
        // Fetched from the target fragment, not from root, because the banners are a nested
        // fragment.
        target.mIndexBanners = getV4Fragment(target, R.id.mall_index_banners, target.mIndexBanners);
        target.mMerchandiseNum = getView(root,  R.id.red_dot_icon, target.mMerchandiseNum);
    }

}
