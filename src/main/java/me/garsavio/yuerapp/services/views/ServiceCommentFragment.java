/*
 * Shows two pages in a pager tied to a tab indicator. onViewCreated builds the adapter and the two
 * tab entries, so setData has to come after it because it writes to mAdapter. setData hands the
 * detail URL and service id to the adapter, then branches on the URL. When the URL is present it
 * attaches tab and page-change listeners. When it is absent it locks the pager on page index 1
 * instead.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.widget.widget.TabItem;
import me.garsavio.yuerapp.services.model.EmptyModel;
import me.garsavio.yuerapp.services.model.ServiceItem;

@ContentView(id = R.layout.service_comment_fragment)
public class ServiceCommentFragment extends BaseFragment<EmptyModel> {
    @ViewBinding(id = R.id.service_viewpager)
    CustViewPager mViewPager;
    @ViewBinding(id = R.id.service_viewpager_indicator)
    CommonTabLayout mIndicator;

    private ServiceReplysAdapter mAdapter;
    /**
     * Holds the last item passed to setData and is read only there.
     */
    private ServiceItem mDetail;
    /**
     * Used when there is no detail URL. It turns off paging and shows page index 1. It restyles
     * the text view the indicator hands back. It also clears the click listener on child 0 of the
     * tab container that reflection finds.
     */
    private void disableViewPagerIndicator() {
        mViewPager.setPagingEnabled(false);
        // controls which page to be shown at start
        mIndicator.a(1);
        mViewPager.setCurrentItem(1);
        mIndicator.a().setTextColor(getResources().getColor(R.color.color_999999));
        mIndicator.a().setText("暂无详情");

        // The container is null when reflection fails, and the listener reset is skipped then.
        LinearLayout lv = this.reflectTabContainer();
        if (lv != null) {
            lv.getChildAt(0).setOnClickListener(null);
        }
    }

    private void initListView() {
        ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
        tabItems.add(new TabItem("图文详情"));
        tabItems.add(new TabItem("服务评价"));
        mAdapter = new ServiceReplysAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one, so with only two
        // pages neither is destroyed when switching.
        mViewPager.setOffscreenPageLimit(2);
        mIndicator.a(tabItems);
        // controls which page to be shown at start
        mIndicator.a(0);
    }

    /**
     * Reads CommonTabLayout's private field c by reflection and returns it only when it holds a
     * LinearLayout. It returns null when the value is another type or null, or when the field is
     * missing or inaccessible.
     */
    private LinearLayout reflectTabContainer() {
        try {
            Field field = CommonTabLayout.class.getDeclaredField("c");
            field.setAccessible(true);
            if (field.get(mIndicator) instanceof LinearLayout)
            return (LinearLayout) field.get(mIndicator);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one takes the disable branch.
     * Otherwise each listener is given this fragment.
     */
    public void setData(ServiceItem data) {
        this.mDetail = data;
        // The adapter gets the URL and id before the branch, even when the URL is empty.
        mAdapter.setHtmlUrl(mDetail.detailUrl);
        mAdapter.setServiceId(mDetail.id);
        if (!TextUtils.isEmpty(mDetail.detailUrl)) {
            mIndicator.a(new CommentTabListener(this));
            mViewPager.setOnPageChangeListener(new CommentPageChangeListener(this));
        } else {
            disableViewPagerIndicator();
        }
    }
}
