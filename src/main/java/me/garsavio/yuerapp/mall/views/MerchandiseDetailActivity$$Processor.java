/*
 * Sets MerchandiseDetailActivity's goodsId from the arg_goods_id extra and reports
 * activity_merchandise_detail, the layout its ContentView annotation names.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MerchandiseDetailActivity$$Processor<T extends MerchandiseDetailActivity> extends ActivityProcessor<T> {
    
    @Override
    protected void parseExtrasInternal(T o, Bundle extras) {
        if (extras != null) {
            // Without the key, goodsId keeps its current value, 0 for an unset int field.
            o.goodsId = extras.getInt("arg_goods_id", o.goodsId);
        }
    }
    
    @Override
    protected int layoutResource(T o, Context context) {
        return R.layout.activity_merchandise_detail;
    }
}
