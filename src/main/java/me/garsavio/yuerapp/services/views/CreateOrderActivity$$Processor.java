/*
 * Connects CreateOrderActivity to its layout: it supplies the layout resource, reads the service
 * ID from the launching extras, attaches click listeners to the create, minus, plus, quantity and
 * service-time views, and assigns each view field by ID. Every ID and key here repeats one in an
 * annotation on CreateOrderActivity, so changing either side means changing both. Each listener is
 * built from this processor and the target activity.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class CreateOrderActivity$$Processor<T extends CreateOrderActivity> extends ActivityProcessor<T>
{
    @Override
    protected void bindViewsInternal(final T target)
    {
        View view = null;
        // A lookup that returns null skips its listener instead of failing, so a layout without
        // that view leaves the action unwired.
        view = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_create_textview, null);
        if (view != null)
        {
            view.setOnClickListener(new CreateOrderClickListener(this, target));
        }
        // Minus, plus and the number label each get their own listener class.
        view = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_num_minus, null);
        if (view != null)
        {
            view.setOnClickListener(new CreateOrderMinusClickListener(this, target));
        }
        view = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_num_plus, null);
        if (view != null)
        {
            view.setOnClickListener(new CreateOrderPlusClickListener(this, target));
        }
        view = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_num, null);
        if (view != null)
        {
            view.setOnClickListener(new CreateOrderNumClickListener(this, target));
        }
        // The service-time label is both clickable here and bound to serviceTimeView below.
        view = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_label_service_time, null);
        if (view != null)
        {
            view.setOnClickListener(new ServiceTimeClickListener(this, target));
        }
        // Five of these IDs were already looked up above for listeners; they are fetched again
        // here to fill the fields.
        target.serviceLogo = this.getView(target, me.garsavio.GarsavioYuer.R.id.service_logo_imageview, target.serviceLogo);
        target.serviceProviderNameTextView = this.getView(target, me.garsavio.GarsavioYuer.R.id.service_provider_name, target.serviceProviderNameTextView);
        target.servicePortrait = this.getView(target, me.garsavio.GarsavioYuer.R.id.service_portrait, target.servicePortrait);
        target.serviceNameTextView = this.getView(target, me.garsavio.GarsavioYuer.R.id.service_name_textview, target.serviceNameTextView);
        target.serviceTypeTextView = this.getView(target, me.garsavio.GarsavioYuer.R.id.service_type_textview, target.serviceTypeTextView);
        target.servicePrice = this.getView(target, me.garsavio.GarsavioYuer.R.id.service_price, target.servicePrice);
        target.orderNumMinusBtn = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_num_minus, target.orderNumMinusBtn);
        target.orderNumPlusBtn = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_num_plus, target.orderNumPlusBtn);
        target.orderNumTextView = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_num, target.orderNumTextView);
        target.orderPsersonEditText = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_contact_person_edittext, target.orderPsersonEditText);
        target.orderPhoneEdtitText = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_contact_phone_edittext, target.orderPhoneEdtitText);
        target.orderWordsEdtitText = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_contact_words_edittext, target.orderWordsEdtitText);
        target.serviceTimeView = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_label_service_time, target.serviceTimeView);
        target.serviceTimeValue = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_label_service_time_value, target.serviceTimeValue);
        target.orderTotalPrice = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_total_price, target.orderTotalPrice);
        // The create button field and its click listener refer to the same order_create_textview
        // view.
        target.orderCreateBtn = this.getView(target, me.garsavio.GarsavioYuer.R.id.order_create_textview, target.orderCreateBtn);
    }

    @Override
    protected int layoutResource(T target, Context context)
    {
        // Must stay in step with the @ContentView layout on the activity.
        return me.garsavio.GarsavioYuer.R.layout.activity_create_order;
    }

    @Override
    protected void parseExtrasInternal(final T target, Bundle bundle)
    {
        // Without extras, serviceId keeps its field value, 0.
        if (bundle != null)
        {
            // Key "h18" matches @IntentArgs on serviceId; a bundle lacking it also keeps the
            // current value.
            target.serviceId = bundle.getInt("h18", target.serviceId);
        }
    }
}
