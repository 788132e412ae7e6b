/*
 * Draws one order row from an Order. The fields and labels come from the buyer side when buyType
 * is "buy" and from the seller side otherwise. Up to three action buttons are shown, one for each
 * entry in the matching button list. Before the buttons are shown, each button URL gets the order
 * id appended. A click listener that implements OrderMenuClickListener is kept so the button
 * listeners created here can report to it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.Order;
import me.garsavio.yuerapp.services.model.OrderButton;

public class UserOrderViewHolder extends G7ViewHolder<Order> {
    @ViewBinding(id = R.id.service_logo_imageview)
    public RoundedImageView logo;
    @ViewBinding(id = R.id.service_provider_name)
    public TextView providerNameTextview;
    @ViewBinding(id = R.id.order_status)
    public TextView orderStatusTextview;
    @ViewBinding(id = R.id.service_portrait)
    public RoundedImageView providerPortrait;
    @ViewBinding(id = R.id.service_name_textview)
    public TextView serviceNameTextview;
    @ViewBinding(id = R.id.service_type_textview)
    public TextView serviceTypeTextview;
    @ViewBinding(id = R.id.service_price)
    public TextView servicePriceTextview;
    @ViewBinding(id = R.id.order_num)
    public TextView orderNumTextview;
    @ViewBinding(id = R.id.order_contact_person)
    public TextView contactPersonTextview;
    @ViewBinding(id = R.id.order_contact_phone)
    public TextView contactPhoneTextview;
    @ViewBinding(id = R.id.order_service_time)
    public TextView serviceTimeTextview;
    @ViewBinding(id = R.id.order_service_time_container)
    public LinearLayout serviceTimeContainer;
    @ViewBinding(id = R.id.order_create_time)
    public TextView createTimeTextview;
    @ViewBinding(id = R.id.order_total_price)
    public TextView totalPriceTextview;
    @ViewBinding(id = R.id.user_order_btn3)
    public TextView btn3;
    @ViewBinding(id = R.id.user_order_btn2)
    public TextView btn2;
    @ViewBinding(id = R.id.user_order_btn1)
    public TextView btn1;
    @ViewBinding(id = R.id.service_provider_container)
    public RelativeLayout serviceProviderContainer;
    @ViewBinding(id = R.id.service_container)
    public LinearLayout serviceCotnainer;
    /**
     * This is set only when the child click listener implements OrderMenuClickListener; otherwise
     * it stays null.
     */
    public OrderMenuClickListener menuClickListener;

    public static final String ACTION = "HandleAction";
    @Override
    public int getViewLayout(Order data) {
        // Every order, buyer or seller, uses this one row layout.
        return R.layout.view_order_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener clickListener) {
        super.setChildViewOnClickListener(clickListener);

        if(clickListener instanceof OrderMenuClickListener){
            this.menuClickListener = (OrderMenuClickListener)clickListener;
        }
    }

    @Override
    protected void setData(Context context, final Order item) {
        // The default image is set before the URL load, so it shows while the load runs or if it
        // fails.
        providerPortrait.setDefaultResourceId(R.drawable.default_image);
        providerPortrait.setImageURL(item.service.firstImage + "-w160", context);
        serviceNameTextview.setText(item.service.name);
        serviceTypeTextview.setText(item.service.getTypeStr());
        serviceTypeTextview.setVisibility(View.VISIBLE);
        servicePriceTextview.setText(item.service.price + "元");
        orderNumTextview.setText("x" + item.number);
        contactPersonTextview.setText(item.customerName);
        contactPhoneTextview.setText(item.customerPhone);
        // Without a service time the whole container is hidden, so an empty label is never shown.
        if(!TextUtils.isEmpty(item.serviceTime)){
            serviceTimeTextview.setText(item.serviceTime);
            serviceTimeContainer.setVisibility(View.VISIBLE);
        }
        else{
            serviceTimeContainer.setVisibility(View.GONE);
        }
        createTimeTextview.setText(item.createdTime);
        totalPriceTextview.setText(item.sumPrice);

        // Only the exact value "buy" takes the buyer branch. A null value or any other value takes
        // the seller branch.
        if("buy".equals(item.buyType)){
            for(OrderButton button : item.buyBtn){
                // The button's URL is changed in place on the order. The contains check stops a
                // second append when the same item is bound again. For example, for item id 42,
                // ".../pay?x=1" becomes ".../pay?x=1&orderId=42" once.
                if(!button.url.contains("orderId")){
                    button.url = button.url + "&orderId=" + item.id;
                }
            }

            logo.setDefaultResourceId(R.drawable.portrait_default);
            logo.setImageURL(item.service.provider.portrait, context);
            // A buyer sees the service provider's portrait and name, and the status is taken from
            // buyStatus.
            providerNameTextview.setText(item.service.provider.nickname);
            orderStatusTextview.setText(item.buyStatus);
            // Each button is shown only if its index exists. With two entries, btn1 and btn2 are
            // shown and btn3 is set GONE with empty text and a null listener. Clearing all three
            // matters because the row can be reused for another order.
            btn1.setVisibility(item.buyBtn.size() > 0 ? View.VISIBLE : View.GONE);
            btn1.setText(item.buyBtn.size() > 0 ? item.buyBtn.get(0).btnText : "");
            btn1.setOnClickListener(item.buyBtn.size() > 0 ? new BuyButton1ClickListener(this, item) : null);
            btn2.setVisibility(item.buyBtn.size() > 1 ? View.VISIBLE : View.GONE);
            btn2.setText(item.buyBtn.size() > 1 ? item.buyBtn.get(1).btnText : "");
            btn2.setOnClickListener(item.buyBtn.size() > 1 ? new BuyButton2ClickListener(this,item) : null);
            btn3.setVisibility(item.buyBtn.size() > 2 ? View.VISIBLE : View.GONE);
            btn3.setText(item.buyBtn.size() > 2 ? item.buyBtn.get(2).btnText : "");
            btn3.setOnClickListener(item.buyBtn.size() > 2 ? new BuyButton3ClickListener(this, item) : null);
        }
        else{
            for(OrderButton button : item.sellBtn){
                if(!button.url.contains("orderId")){
                    button.url = button.url + "&orderId=" + item.id;
                }
            }

            logo.setDefaultResourceId(R.drawable.portrait_default);
            logo.setImageURL(item.customer.portrait, context);
            // A seller sees the customer's portrait and name instead, and the status is taken from
            // sellStatus.
            providerNameTextview.setText(item.customer.nickname);
            orderStatusTextview.setText(item.sellStatus);
            // The seller buttons follow the same rule, using the sellBtn list and the Sell
            // listeners.
            btn1.setVisibility(item.sellBtn.size() > 0 ? View.VISIBLE : View.GONE);
            btn1.setText(item.sellBtn.size() > 0 ? item.sellBtn.get(0).btnText : "");
            btn1.setOnClickListener(item.sellBtn.size() > 0 ? new SellButton1ClickListener(this, item) : null);
            btn2.setVisibility(item.sellBtn.size() > 1 ? View.VISIBLE : View.GONE);
            btn2.setText(item.sellBtn.size() > 1 ? item.sellBtn.get(1).btnText : "");
            btn2.setOnClickListener(item.sellBtn.size() > 1 ? new SellButton2ClickListener(this,item) : null);
            btn3.setVisibility(item.sellBtn.size() > 2 ? View.VISIBLE : View.GONE);
            btn3.setText(item.sellBtn.size() > 2 ? item.sellBtn.get(2).btnText : "");
            btn3.setOnClickListener(item.sellBtn.size() > 2 ? new SellButton3ClickListener(this, item) : null);
        }

    }
}
