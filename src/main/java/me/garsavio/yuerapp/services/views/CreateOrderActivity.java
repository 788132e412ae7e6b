/*
 * Lets a user order a service: on creation it loads the service by ID, shows provider, name, type
 * and price, and prefills contact fields from last saved values or a numeric username. Minus and
 * plus buttons keep the quantity between 1 and 100, and each change recomputes the total as price
 * times quantity to two decimals. The service time is picked in SetServiceTimeActivity and comes
 * back through onActivityResult. Submitting checks name and phone, saves them and posts a
 * CreateOrderRequest.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.garsavio.PhoneValidator;
import me.garsavio.cyutil.garsavio.PreferenceStore;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.model.ServiceItem;
import me.garsavio.yuerapp.services.request.CreateOrderRequest;
import me.garsavio.yuerapp.services.request.ServiceDetailRequest;

/**
 * 提交服务订单
 */
@ContentView(id = R.layout.activity_create_order)
public class CreateOrderActivity extends CYSupportActivity {
    /**
     * Read from extra "h18" by the processor; a missing extra leaves 0, which initService still
     * requests because only negatives are skipped.
     */
    @IntentArgs(key = "h18")
    public int serviceId;

    /**
     * Each view field is assigned by CreateOrderActivity$$Processor using the ID in its
     * annotation; both sides must keep the same IDs.
     */
    @ViewBinding(id = R.id.service_logo_imageview)
    public RoundedImageView serviceLogo;
    @ViewBinding(id = R.id.service_provider_name)
    public TextView serviceProviderNameTextView;
    @ViewBinding(id = R.id.service_portrait)
    public RoundedImageView servicePortrait;
    @ViewBinding(id = R.id.service_name_textview)
    public TextView serviceNameTextView;
    @ViewBinding(id = R.id.service_type_textview)
    public TextView serviceTypeTextView;
    @ViewBinding(id = R.id.service_price)
    public TextView servicePrice;
    @ViewBinding(id = R.id.order_num_minus)
    public ImageView orderNumMinusBtn;
    @ViewBinding(id = R.id.order_num_plus)
    public ImageView orderNumPlusBtn;
    @ViewBinding(id = R.id.order_num)
    public TextView orderNumTextView;
    @ViewBinding(id = R.id.order_contact_person_edittext)
    public EditText orderPsersonEditText;
    @ViewBinding(id = R.id.order_contact_phone_edittext)
    public EditText orderPhoneEdtitText;
    @ViewBinding(id = R.id.order_contact_words_edittext)
    public EditText orderWordsEdtitText;
    @ViewBinding(id = R.id.order_label_service_time)
    public View serviceTimeView;
    @ViewBinding(id = R.id.order_label_service_time_value)
    public TextView serviceTimeValue;
    @ViewBinding(id = R.id.order_total_price)
    public TextView orderTotalPrice;
    @ViewBinding(id = R.id.order_create_textview)
    public TextView orderCreateBtn;

    /**
     * Starts at 1 and stays within 1 to 100; the number label is written only after a button
     * press.
     */
    protected int quantity = 1;

    /**
     * Zero until initView sets it, so pressing plus before the service loads shows a total of
     * 0.00.
     */
    protected BigDecimal price = new BigDecimal(0);
    protected BigDecimal totalPrice = new BigDecimal(0);

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("提交订单");
        initService();
        serviceLogo.requestFocus();
    }

    /**
     * 重设服务的时间
     *
     * @param serviceTime 服务时间
     */
    private void refreshServiceTime(String serviceTime) {
        serviceTimeValue.setText(serviceTime);
    }

    /**
     * 获取服务的信息
     */
    public void initService() {
        // A negative ID sends nothing, so no dialog appears and the page keeps its empty views.
        if (serviceId >= 0) {
            showProgressDialog(getString(R.string.loading));
            ServiceDetailRequest request = new ServiceDetailRequest(serviceId);
            request.setListener(new CreateOrderServiceLoadedListener(this))
                    .setErrorListener(new CreateOrderErrorListener(this))
                    .send(this, this);
        }
    }

    /**
     * 初始化服务信息页面
     */
    public void initView(ServiceItem service) {
        // Without a provider only the name text is cleared; the logo keeps its current image.
        if (service.provider == null) {
            serviceProviderNameTextView.setText("");
        } else {
            serviceLogo.setDefaultResourceId(R.drawable.portrait_default);
            serviceLogo.setImageURL(service.provider.portrait, this);
            serviceProviderNameTextView.setText(service.provider.nickname);
        }

        servicePortrait.setDefaultResourceId(R.drawable.default_image);
        // Appends "-w160" to the first image URL, e.g. "a.jpg" becomes "a.jpg-w160".
        servicePortrait.setImageURL(service.firstImage + "-w160", this);

        serviceNameTextView.setText(service.name);
        serviceTypeTextView.setVisibility(View.VISIBLE);
        serviceTypeTextView.setText(service.getTypeStr());

        servicePrice.setText(service.price + "元");

        // Rounded half up to two decimals, e.g. 99.5 becomes 99.50, so totals keep cents.
        price = new BigDecimal(service.price).setScale(2, BigDecimal.ROUND_HALF_UP);

        UserSession session = UserSession.getInstance(this);
        // A saved last phone wins; otherwise the username is used only when non-empty and numeric
        // per PhoneValidator, e.g. "12345" fills the field, "alice" leaves it blank.
        if (!TextUtils.isEmpty(PreferenceStore.getLastContactPhone(this))) {
            orderPhoneEdtitText.setText(PreferenceStore.getLastContactPhone(this));
        } else if (!TextUtils.isEmpty(session.username) && PhoneValidator.isNumeric(session.username)) {
            orderPhoneEdtitText.setText(session.username);
        }

        // The contact name comes only from the saved value, never from the session.
        if (!TextUtils.isEmpty(PreferenceStore.getLastContactPerson(this))) {
            orderPsersonEditText.setText(PreferenceStore.getLastContactPerson(this));
        }

        updateTotalPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2306 is the code onClickServiceTime starts the picker with; a canceled pick or any other
        // code goes to the superclass and the shown time stays unchanged.
        if (requestCode == 2306 && resultCode == RESULT_OK) {
            refreshServiceTime(data.getStringExtra("service_time"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @ClickResponder(id = R.id.order_num_minus)
    protected void onCLickMinus(View view) {
        // At 1 the press changes nothing, yet the label and total are still rewritten.
        if (quantity > 1) {
            quantity--;
        }
        orderNumTextView.setText("" + quantity);
        updateTotalPrice();
    }

    @ClickResponder(id = R.id.order_num_plus)
    protected void onClickPlus(View view) {
        // At 100 further presses leave the quantity unchanged.
        if (quantity < 100) {
            quantity++;
        }
        orderNumTextView.setText("" + quantity);
        updateTotalPrice();
    }

    /**
     * The body is empty, so tapping the number has no effect.
     */
    @ClickResponder(id = R.id.order_num)
    protected void onClickNum(View view) {

    }

    @ClickResponder(id = R.id.order_label_service_time)
    protected void onClickServiceTime(View view) {
        IntentEx intentEx = new IntentEx(this, SetServiceTimeActivity.class);
        intentEx = new IntentEx(this, SetServiceTimeActivity.class);
        // Sends the service ID under the same "h18" key; the chosen time returns through
        // onActivityResult.
        intentEx.putKeyValueExtras("h18", serviceId).startActivityForResult(this, 2306);
    }

    @ClickResponder(id = R.id.order_create_textview)
    protected void onClickCreateOrder(View view) {
        // Name is checked before phone, so only one toast shows per tap and nothing is sent until
        // both pass.
        String phone = orderPhoneEdtitText.getText().toString();
        if (TextUtils.isEmpty(orderPsersonEditText.getText().toString())) {
            showToast("请输入联系人");
        } else if (!PhoneValidator.isCellphoneValid(phone)) {
            showToast(R.string.login_username_hint);
        } else {
            // Contact details are stored before sending, so they are prefilled next time even if
            // the order fails.
            saveContactInfo();
            showProgressDialog(getString(R.string.loading));
            // An unpicked time is sent as an empty string rather than left out.
            String serviceTime = !TextUtils.isEmpty(serviceTimeValue.getText()) ? serviceTimeValue.getText().toString() : "";
            CreateOrderRequest request = new CreateOrderRequest();
            request.setParams(orderPsersonEditText.getText().toString(), orderPhoneEdtitText.getText().toString(),
                    orderWordsEdtitText.getText().toString(), quantity, "" + serviceId, serviceTime).setListener(new OrderSubmitResponseListener(this))
                    .setErrorListener(new CreateOrderDismissErrorListener(this))
                    .send(this, this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the stored time after the default back handling; leaving any other way, such as
        // after submitting, does not clear it in this class.
        clearSavedServiceTime();
    }

    /**
     * 清空保存的时间
     */
    private void clearSavedServiceTime() {
        SharedPreferences sp = getSharedPreferences("set_service_time", MODE_PRIVATE);
        // A null value passed to putString removes the key, and commit writes the change
        // synchronously.
        sp.edit().putString("saved_service_time", null).commit();
    }

    /**
     * 保存联系人信息
     */
    private void saveContactInfo() {
        // Empty fields are not saved, so clearing a field keeps the older stored value for next
        // time.
        if (!TextUtils.isEmpty(orderPsersonEditText.getText().toString())) {
            PreferenceStore.saveLastContactPerson(this, orderPsersonEditText.getText().toString());
        }
        if (!TextUtils.isEmpty(orderPhoneEdtitText.getText().toString())) {
            PreferenceStore.saveLastContactPhone(this, orderPhoneEdtitText.getText().toString());
        }
    }

    /**
     * 更新总价
     */
    public void updateTotalPrice() {
        // E.g. unit price 99.50 times quantity 3 gives 298.50; the scale is forced to two
        // decimals.
        totalPrice = price.multiply(new BigDecimal(quantity)).setScale(2, BigDecimal.ROUND_HALF_UP);
        orderTotalPrice.setText(totalPrice.toString());
    }
}
