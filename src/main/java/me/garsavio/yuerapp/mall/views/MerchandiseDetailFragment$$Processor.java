/*
 * Holds the generated binding for the merchandise detail fragment, in three steps. It copies the
 * "arg_goods_id" extra into the fragment. It attaches click listeners for the trolley,
 * add-to-trolley and buy controls, and fills the fragment's view fields and its banner child
 * fragment from the inflated root. It reports the layout to inflate, which is the same layout the
 * fragment's @ContentView names.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MerchandiseDetailFragment$$Processor <T extends MerchandiseDetailFragment>
        extends V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(T that, Bundle extras) {
        // A null bundle leaves goodsId untouched, and a missing key falls back to the field's
        // current value, so a default set on the fragment survives.
        if (extras != null) {
            that.goodsId = extras.getInt("arg_goods_id", that.goodsId);
        }
    }

    @Override
    protected void bindViewsInternal(T that, View root) {
        // The click lookups pass null as the third argument and skip any id the layout lacks. The
        // trolley listener uses the "_btn" id, a different view from the shoppingTrolleyBtn field
        // bound below.
        View res1 = getView(root, R.id.merchandise_detail_shopping_trolley_btn, null);
        if (res1 != null) {
            // Each listener receives both this processor and the fragment instance.
            res1.setOnClickListener(new ShoppingTrolleyClickListener(this, that));
        }
        res1 = getView(root, R.id.merchandise_detail_add_shopping_trolley, null);
        if (res1 != null) {
            res1.setOnClickListener(new AddToTrolleyClickListener(this, that));
        }
        res1 = getView(root, R.id.merchandise_detail_buy, null);
        if (res1 != null) {
            res1.setOnClickListener(new BuyNowClickListener(this, that));
        }

        // banners is a fragment, so it is looked up through the fragment's child fragments rather
        // than through root.
        that.banners = getV4Fragment(that, R.id.index_banners, that.banners);
        that.goodsName = getView(root, R.id.merchandise_detail_goods_name, that.goodsName);
        that.goodsPrice = getView(root, R.id.merchandise_detail_price, that.goodsPrice);
        that.promotion = getView(root, R.id.merchandise_detail_promotion, that.promotion);
        that.explain = getView(root, R.id.merchandise_detail_explain, that.explain);
        that.claimDivider = getView(root, R.id.claim_divider, that.claimDivider);
        that.detailWebView = getView(root, R.id.detail_webview, that.detailWebView);
        that.shoppingTrolleyBtn = getView(root, R.id.merchandise_detail_shopping_trolley, that.shoppingTrolleyBtn);
        // The add-to-trolley and buy ids are looked up twice: once above to attach a listener and
        // once here to fill the field.
        that.addShoppingTrolleyBtn = getView(root, R.id.merchandise_detail_add_shopping_trolley, that.addShoppingTrolleyBtn);
        that.buyBtn = getView(root, R.id.merchandise_detail_buy, that.buyBtn);
        that.redDot = getView(root, R.id.red_dot_icon, that.redDot);
    }

    @Override
    protected int layoutResource(T that, Context context) {
        return R.layout.fragment_merchandise_detail;
    }
}
