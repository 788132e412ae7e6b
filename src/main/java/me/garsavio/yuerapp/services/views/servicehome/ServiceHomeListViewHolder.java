/*
 * Renders one HomeSection row of the service home list. setData switches on the section's style
 * and calls one builder. The builder clears rootView and inflates that style's layout, then gives
 * each image slot a ratio and a default image and loads URLs for as many slots as the section has
 * images. It attaches a click listener per filled slot, holding this holder and the section, and
 * adds the result to rootView. mChildClickListener is captured in setChildViewOnClickListener when
 * the adapter's listener implements ChildClickListener.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.libs.RelativeLayoutEx;
import me.garsavio.widget.widget.CYAutoScrollViewPager;
import me.garsavio.widget.widget.GuideDotView;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.services.model.HomeSection;
import me.garsavio.yuerapp.services.model.HomeSectionImage;

public class ServiceHomeListViewHolder extends G7ViewHolder<HomeSection> {

    /**
     * Set only in setChildViewOnClickListener; stays null until a listener implementing
     * ChildClickListener is passed.
     */
    public ChildClickListener mChildClickListener;

    @ViewBinding(id = R.id.root_view)
    public LinearLayout rootView;

    /**
     * 2图并列等长
     */
    private void init2PicHeigh(Context context, HomeSection bean) {
        // Clearing first means a holder bound again shows only the new section's view, not the new
        // one stacked under the old.
        rootView.removeAllViews();
        View parent = View.inflate(context, R.layout.fragment_service_home_recommend, null);
        TextView title = (TextView) parent.findViewById(R.id.title);
        LinearLayout container1 = (LinearLayout) parent.findViewById(R.id.container_1);
        ImageViewEx mImageview1 = (ImageViewEx) parent.findViewById(R.id.imageview_1);
        ImageViewEx mImageview2 = (ImageViewEx) parent.findViewById(R.id.imageview_2);
        // Both slots use the same ratio value, so the two images in this layout get equal
        // proportions.
        mImageview1.setHWRatio((float) 1.17);
        mImageview2.setHWRatio((float) 1.17);
        mImageview1.setDefaultResourceId(R.drawable.default_image);
        mImageview2.setDefaultResourceId(R.drawable.default_image);

        // TextUtils.isEmpty is true for null as well as an empty string, so a missing title hides
        // the title view.
        if(!TextUtils.isEmpty(bean.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(bean.title);
        } else {
            title.setVisibility(View.GONE);
        }

        // The pair is all or nothing: with zero or one image the whole row is hidden, and images
        // after the second are ignored.
        if (bean.images.size() >= 2) {
            container1.setVisibility(View.VISIBLE);
            mImageview1.setImageURL(bean.images.get(0).imageUrl, context);
            mImageview2.setImageURL(bean.images.get(1).imageUrl, context);
            // Each listener gets this holder and the whole section rather than a single image.
            mImageview1.setOnClickListener(new BannerImage0ClickListenerD(this, bean) );
            mImageview2.setOnClickListener(new BannerImage1ClickListenerD(this, bean));
        } else {
            container1.setVisibility(View.GONE);
        }
        rootView.addView(parent);
    }

    /**
     * 2图并列
     */
    private void init2PicWide(Context context, HomeSection bean) {
        rootView.removeAllViews();
        View parent = View.inflate(context, R.layout.fragment_service_home_special_service, null);
        TextView title = (TextView) parent.findViewById(R.id.title);
        ImageViewEx mImageview1 = (ImageViewEx) parent.findViewById(R.id.service_imageview_1);
        ImageViewEx mImageview2 = (ImageViewEx) parent.findViewById(R.id.service_imageview_2);
        ImageViewEx mImageview3 = (ImageViewEx) parent.findViewById(R.id.service_imageview_3);
        ImageViewEx mImageview4 = (ImageViewEx) parent.findViewById(R.id.service_imageview_4);
        LinearLayout container1 = (LinearLayout) parent
                .findViewById(R.id.service_home_container_1);
        LinearLayout container2 = (LinearLayout) parent
                .findViewById(R.id.service_home_container_2);
        View divider = parent.findViewById(R.id.divider);
        View titleDivider = parent.findViewById(R.id.title_divider);

        // All four slots use one ratio; slots 1 and 2 sit in the first container and slots 3 and 4
        // in the second.
        mImageview1.setHWRatio((float) 0.57);
        mImageview2.setHWRatio((float) 0.57);
        mImageview3.setHWRatio((float) 0.57);
        mImageview4.setHWRatio((float) 0.57);
        mImageview1.setDefaultResourceId(R.drawable.default_image);
        mImageview2.setDefaultResourceId(R.drawable.default_image);
        mImageview3.setDefaultResourceId(R.drawable.default_image);
        mImageview4.setDefaultResourceId(R.drawable.default_image);
        if (!TextUtils.isEmpty(bean.title)) {
            title.setVisibility(View.VISIBLE);
            // 字号
            if (bean.titleStyle == HomeSection.SERVICE_HOME_TEXT_STYLE_NORMAL) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                title.setTextColor(context.getResources().getColor(R.color.color_999999));

            } else if (bean.titleStyle == HomeSection.SERVICE_HOME_TEXT_STYLE_PINK) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTextColor(context.getResources().getColor(R.color.text_color_pink_ff6c85));
            }
            title.setText(bean.title);
            // The title divider is shown exactly when a title is.
            titleDivider.setVisibility(View.VISIBLE);
        } else {
            titleDivider.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
        // Fewer than two images hides the first row together with the divider below it.
        if (bean.images.size() >= 2) {
            container1.setVisibility(View.VISIBLE);
            mImageview1.setImageURL(bean.images.get(0).imageUrl, context);
            mImageview2.setImageURL(bean.images.get(1).imageUrl, context);
            mImageview1.setOnClickListener(new BannerImage0ClickListenerC(this, bean));
            mImageview2.setOnClickListener(new BannerImage1ClickListenerC(this, bean));
        } else {
            container1.setVisibility(View.GONE);
            // The divider is hidden only here; when the first row is shown it keeps whatever
            // visibility the layout gives it.
            divider.setVisibility(View.GONE);
        }
        // Rows fill in pairs: 3 images show row one only and drop the third image, while 5 or more
        // show just the first four.
        if (bean.images.size() >= 4) {
            container2.setVisibility(View.VISIBLE);
            mImageview3.setImageURL(bean.images.get(2).imageUrl, context);
            mImageview4.setImageURL(bean.images.get(3).imageUrl, context);
            mImageview3.setOnClickListener(new BannerImage2ClickListenerD(this, bean));
            mImageview4.setOnClickListener(new BannerImage3ClickListenerC(this, bean));
        } else {
            container2.setVisibility(View.GONE);
        }
        rootView.addView(parent);
    }

    /**
     * 3图并列
     */
    private void init3Pic(Context context, HomeSection bean) {
        rootView.removeAllViews();
        View parent = View.inflate(context, R.layout.fragment_service_home_3pic, null);
        ImageViewEx mImageview1 = (ImageViewEx) parent.findViewById(R.id.service_home_3pic_left);
        ImageViewEx mImageview2 = (ImageViewEx) parent.findViewById(R.id.service_home_3pic_right_top);
        ImageViewEx mImageview3 = (ImageViewEx) parent.findViewById(R.id.service_home_3pic_right_bottom);

        mImageview1.setHWRatio((float) 1.5);
        mImageview2.setHWRatio((float) 0.56);
        mImageview3.setHWRatio((float) 0.56);
        mImageview1.setDefaultResourceId(R.drawable.default_image);
        mImageview2.setDefaultResourceId(R.drawable.default_image);
        mImageview3.setDefaultResourceId(R.drawable.default_image);
        // Slots fill in order and independently: with 2 images the left and top-right slots load,
        // and the bottom-right keeps the default image with no click listener.
        if (bean.images.size() > 0) {
            mImageview1.setImageURL(bean.images.get(0).imageUrl, context);
            mImageview1.setOnClickListener(new BannerImage0ClickListenerE(this, bean));
        }
        if (bean.images.size() > 1) {
            mImageview2.setImageURL(bean.images.get(1).imageUrl, context);
            mImageview2.setOnClickListener(new BannerImage1ClickListenerE(this, bean));
        }
        if (bean.images.size() > 2) {
            mImageview3.setImageURL(bean.images.get(2).imageUrl, context);
            mImageview3.setOnClickListener(new BannerImage2ClickListener(this, bean));
        }
        rootView.addView(parent);
    }

    /**
     * 4图并列
     */
    private void init4Pic(Context context, HomeSection bean) {
        rootView.removeAllViews();
        View parent = View.inflate(context, R.layout.fragment_service_home_4pic, null);
        ImageViewEx mImageview1 = (ImageViewEx) parent.findViewById(R.id.service_home_4pic_left);
        ImageViewEx mImageview2 = (ImageViewEx) parent.findViewById(R.id.service_home_4pic_right_top);
        ImageViewEx mImageview3 = (ImageViewEx) parent.findViewById(R.id.service_home_4pic_right_bottom_left);
        ImageViewEx mImageview4 = (ImageViewEx) parent.findViewById(R.id.service_home_4pic_right_bottom_right);

        mImageview1.setHWRatio((float)1.5);
        mImageview2.setHWRatio((float)0.56);
        mImageview3.setHWRatio((float)1.12);
        mImageview4.setHWRatio((float)1.12);
        mImageview1.setDefaultResourceId(R.drawable.default_image);
        mImageview2.setDefaultResourceId(R.drawable.default_image);
        mImageview3.setDefaultResourceId(R.drawable.default_image);
        mImageview4.setDefaultResourceId(R.drawable.default_image);
        // Each slot needs its own image: 3 images leave the fourth slot on the default image with
        // no click listener, and images beyond four are ignored.
        if (bean.images.size() > 0) {
            mImageview1.setImageURL(bean.images.get(0).imageUrl, context);
            mImageview1.setOnClickListener(new BannerImage0ClickListener(this, bean));
        }
        if (bean.images.size() > 1) {
            mImageview2.setImageURL(bean.images.get(1).imageUrl, context);
            mImageview2.setOnClickListener(new BannerImage1ClickListener(this, bean));
        }
        if (bean.images.size() > 2) {
            mImageview3.setImageURL(bean.images.get(2).imageUrl, context);
            mImageview3.setOnClickListener(new BannerImage2ClickListenerB(this, bean));
        }
        if (bean.images.size() > 3) {
            mImageview4.setImageURL(bean.images.get(3).imageUrl, context);
            mImageview4.setOnClickListener(new BannerImage3ClickListener(this, bean));
        }
        rootView.addView(parent);
    }
    private void initBanner(Context context, HomeSection indexInfo) {
        rootView.removeAllViews();
        View parent = View.inflate(context, R.layout.fragment_banner_ex, null);
        GuideDotView dotView = (GuideDotView)parent.findViewById(R.id.banner_dot);
        CYAutoScrollViewPager viewPager = (CYAutoScrollViewPager)parent.findViewById(R.id.banner_viewpager);
        RelativeLayoutEx rLayout = (RelativeLayoutEx) parent.findViewById(R.id.banner_layout);
        // The banner's ratio comes from the section rather than a fixed value as in the other
        // layouts.
        rLayout.setHWRatio(indexInfo.imageRatio);
        final List<BannerItem> banners = new ArrayList<BannerItem>();
        for(final HomeSectionImage imageItem : indexInfo.images)  {
            BannerItem banner = new BannerItem();
            banner.actionUrl =  imageItem.actionUrl;
            banner.imageUrl = imageItem.imageUrl;
            banners.add(banner);
        }
        // Dots count real banners, not adapter pages: 3 banners give 3 dots while the adapter
        // reports 5 pages; one banner or none hides the dots.
        if(banners.size() > 1){
            dotView.setVisibility(View.VISIBLE);
            dotView.setDotNum(banners.size());
        }else{
            dotView.setVisibility(View.GONE);
        }
        // The adapter pads the list for cycling, so its page positions run one ahead of the
        // indices in banners.
        ServiceHomeListViewHolder$BannerAdapter adapter = new ServiceHomeListViewHolder$BannerAdapter(this, banners);
        viewPager.setAdapter(adapter);
        viewPager.setInterval(5000L);
        // Starting on getRealFirst (position 1 while cycling) shows the first real banner instead
        // of the padded copy of the last one.
        viewPager.setCurrentItem(adapter.getRealFirst());
        viewPager.setOnPageChangeListener(new BannerPageChangeListener(this, dotView , adapter, viewPager));
        rootView.addView(parent);
    }
    /**
     * style 8 4个头像图片并列
     */
    private void initProficient(Context context, HomeSection bean) {
        rootView.removeAllViews();
        View parent = View.inflate(context, R.layout.fragment_service_home_proficient, null);
        ImageViewEx mImageview1 = (ImageViewEx) parent.findViewById(R.id.proficient_portrait_1);
        ImageViewEx mImageview2 = (ImageViewEx) parent.findViewById(R.id.proficient_portrait_2);
        ImageViewEx mImageview3 = (ImageViewEx) parent.findViewById(R.id.proficient_portrait_3);
        ImageViewEx mImageview4 = (ImageViewEx) parent.findViewById(R.id.proficient_portrait_4);
        mImageview1.setHWRatio((float)1.3);
        mImageview2.setHWRatio((float)1.3);
        mImageview3.setHWRatio((float)1.3);
        mImageview4.setHWRatio((float)1.3);
        mImageview1.setDefaultResourceId(R.drawable.default_image);
        mImageview2.setDefaultResourceId(R.drawable.default_image);
        mImageview3.setDefaultResourceId(R.drawable.default_image);
        mImageview4.setDefaultResourceId(R.drawable.default_image);

        // Portraits fill in order, one per image; missing ones keep the default image and get no
        // click listener.
        if (bean.images.size() > 0) {
            mImageview1.setImageURL(bean.images.get(0).imageUrl, context);
            mImageview1.setOnClickListener(new BannerImage0ClickListenerB(this, bean));
        }
        if (bean.images.size() > 1) {
            mImageview2.setImageURL(bean.images.get(1).imageUrl, context);
            mImageview2.setOnClickListener(new BannerImage1ClickListenerB(this, bean));
        }
        if (bean.images.size() > 2) {
            mImageview3.setImageURL(bean.images.get(2).imageUrl, context);
            mImageview3.setOnClickListener(new BannerImage2ClickListenerC(this, bean));
        }
        if (bean.images.size() > 3) {
            mImageview4.setImageURL(bean.images.get(3).imageUrl, context);
            mImageview4.setOnClickListener(new BannerImage3ClickListenerB(this, bean));
        }
        rootView.addView(parent);
    }

    @Override
    public int getViewLayout(HomeSection data) {
        // Every style shares this row layout; the style-specific layout is inflated into its
        // root_view later, in setData.
        return R.layout.view_service_home_item;
    }


    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        // super runs first so the base holder still receives the listener; a typed copy is kept
        // only when the listener also implements ChildClickListener.
        super.setChildViewOnClickListener(listener);
        // A listener that is not a ChildClickListener leaves mChildClickListener as it was,
        // without clearing it.
        if (listener instanceof ChildClickListener) {
            mChildClickListener = (ChildClickListener) listener;
        }
    }

    @Override
    protected void setData(Context context, HomeSection data) {
        // Each case rebuilds the whole row from scratch through a single builder method.
        switch (data.style) {
            case HomeSection.SERVICE_HOME_STYLE_BANNER_SINGLE_IMAGE:
                initBanner(context, data);
                break;
            case HomeSection.SERVICE_HOME_STYLE_3_PIC:
                init3Pic(context, data);
                break;
            case HomeSection.SERVICE_HOME_STYLE_4_PIC:
                init4Pic(context, data);
                break;
            case HomeSection.SERVICE_HOME_STYLE_2_PIC_WIDE:
                init2PicWide(context, data);
                break;
            case HomeSection.SERVICE_HOME_STYLE_2_PIC_HEIGH:
                init2PicHeigh(context, data);
                break;
            case HomeSection.SERVICE_HOME_STYLE_4_PIC_HORIZONTAL:
                initProficient(context, data);
                break;
            // An unlisted style value is drawn as a banner, the same as
            // SERVICE_HOME_STYLE_BANNER_SINGLE_IMAGE.
            default:
                initBanner(context, data);
                break;
        }

    }

}
