/*
 * Builds one image page per BannerItem for a ViewPager and maps pager positions back to item
 * indices. When the owner cycles, the list gets a copy of the last item in front and a copy of the
 * first at the end. Swiping past an edge then lands on a duplicate, which getCycledIndex sends
 * back to its real page.
 */
package me.garsavio.libs;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.global.config.BannerItem;

public class BannerAdapter extends PagerAdapter {

    List<BannerItem> mBannerInfos = new ArrayList();

    final BannerFragmentEx owner;

    /**
     * When cycling, data must be non-empty; A,B,C becomes C,A,B,C,A.
     */
    public BannerAdapter(BannerFragmentEx owner, List<BannerItem> data){
        super();
        this.owner = owner;
        if(!owner.mCycleScroll || data.size() == 1){
            mBannerInfos.addAll(data);
            return ;
        }

        mBannerInfos.add(data.get(data.size() - 1));
        mBannerInfos.addAll(data);
        mBannerInfos.add(data.get(0));
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public int getCount() {
        return mBannerInfos.size();
    }

    /**
     * With C,A,B,C,A, index 0 gives 3 and index 4 gives 1; other indices pass through unchanged.
     */
    public int getCycledIndex(int index){
        if(owner.mCycleScroll){
            if (index == 0){
                return getCount() - 2;
            }else if (index == getCount() - 1){
                return 1;
            }
            return index;
        }

        return index;
    }

    public int getRealFirst(){
        return owner.mCycleScroll ? 1 : 0;
    }

    /**
     * Index 0 maps to 3, then to 2, which is C in the caller's data.
     */
    public int getRealIndex(int index){
        int cycledIndex = getCycledIndex(index);
        return owner.mCycleScroll ? cycledIndex - 1 : cycledIndex;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        Context ctx = GarsavioApp.getAppContext();

        ImageViewEx imageView = new ImageViewEx(ctx);
        imageView.setImageURL(mBannerInfos.get(position).imageUrl, ctx);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new BannerClickListener(this, position));

        // -1 is MATCH_PARENT for both width and height; the returned view is also the page key
        // used by isViewFromObject and destroyItem.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
