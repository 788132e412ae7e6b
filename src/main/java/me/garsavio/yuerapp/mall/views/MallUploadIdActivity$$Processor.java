/*
 * Wires MallUploadIdActivity. It attaches click listeners to the confirm, back, both ID images and
 * both delete buttons. It then binds the edit, image and delete fields and copies the order
 * request, total price and goods name from the launch extras. The layout it reports matches the
 * activity's ContentView annotation.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.mall.model.OrderSubmitRequest;

public class MallUploadIdActivity$$Processor<T extends MallUploadIdActivity> extends ActivityProcessor<T> {
    
    @Override
    protected void bindViewsInternal(T o) {
        // Each click target gets a listener only when the lookup returns a view, so a layout
        // without it is skipped rather than failing.
        View confirmView = getView(o, R.id.mall_id_confirm, null);
        if (confirmView != null) {
            confirmView.setOnClickListener(new UploadIdCommitClickListener(this, o));
        }
        View backBtnView = getView(o, R.id.back_btn, null);
        if (backBtnView != null) {
            backBtnView.setOnClickListener(new UploadIdBackClickListener(this, o));
        }
        View fontImageView = getView(o, R.id.mall_id_font, null);
        if (fontImageView != null) {
            fontImageView.setOnClickListener(new UploadFontImgClickListener(this, o));
        }
        View backImageView = getView(o, R.id.mall_id_back, null);
        if (backImageView != null) {
            backImageView.setOnClickListener(new UploadBackImgClickListener(this, o));
        }
        View fontDeleteView = getView(o, R.id.mall_id_font_delete, null);
        if (fontDeleteView != null) {
            fontDeleteView.setOnClickListener(new DeleteFontImgClickListener(this, o));
        }
        View backDeleteView = getView(o, R.id.mall_id_back_delete, null);
        if (backDeleteView != null) {
            backDeleteView.setOnClickListener(new DeleteBackImgClickListener(this, o));
        }
        o.nameEdit = getView(o, R.id.mall_id_name, o.nameEdit);
        o.idEdit = getView(o, R.id.mall_id_idnum, o.idEdit);
        // mall_id_font and mall_id_back are looked up twice: above as click targets and here as
        // the image fields.
        o.idFontImageView = getView(o, R.id.mall_id_font, o.idFontImageView);
        o.idBackImageView = getView(o, R.id.mall_id_back, o.idBackImageView);
        o.addIdFontImageVew = getView(o, R.id.add_id_font, o.addIdFontImageVew);
        o.addIdBackImageVew = getView(o, R.id.add_id_back, o.addIdBackImageVew);
        o.deletFontBtn = getView(o, R.id.mall_id_font_delete, o.deletFontBtn);
        o.deleteBackBtn = getView(o, R.id.mall_id_back_delete, o.deleteBackBtn);
    }
    
    @Override
    protected int layoutResource(T o, Context context) {
        return R.layout.activity_upload_id;
    }
    
    @Override
    protected void parseExtrasInternal(T o, Bundle extras) {
        if (extras != null) {
            // The order request is assigned only when its key exists and is cast to
            // OrderSubmitRequest; otherwise orderData stays as it was.
            if (extras.containsKey("arg_mall_create_order_request")) {
                o.orderData = (OrderSubmitRequest)extras.get("arg_mall_create_order_request");
            }
            // Bundle.getString returns the field's current value when the key is absent.
            o.orderPrice = extras.getString("order_total_price", o.orderPrice);
            o.orderGoodsName = extras.getString("order_good_name", o.orderGoodsName);
        }
    }
}
