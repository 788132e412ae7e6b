/*
 * Pays for an add-registration that has already been created. On create it shows the doctor's
 * avatar and name, then hands an AddRegGoods built from addRegId and docId to the
 * PaymentFragment500 declared in the layout. It registers itself as the payment listener and
 * starts that fragment. The price text stays empty until onQueryPaymentInfoReturn supplies a
 * PaymentInfo. onPaymentReturn then either passes MainTabActivity and AddRegListActivity to NV.o
 * in turn or shows a centered custom toast.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentFragment500;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentListener;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_add_reg_pay")
@LoginRequired(entry = YuerLoginActivity.class)
public class AddRegPayActivity extends CYSupportNetworkActivity implements PaymentListener {

    /**
     * 添加预约的id
     */
    @IntentArgs(key = "add_reg_id")
    private String addRegId;

    @IntentArgs(key = "f4")
    private String docId;

    @IntentArgs(key = "f5")
    private String docName;

    @IntentArgs(key = "g8")
    private String docAvatar;

    @ViewBinding(idStr = "add_reg_pay_iv_portrait")
    private me.garsavio.base.image.WebImageView portraitView;

    @ViewBinding(idStr = "add_reg_pay_tv_name")
    private TextView nameView;

    @ViewBinding(idStr = "add_reg_pay_tv_price")
    private TextView priceView;

    private PaymentFragment500 paymentFragment;

    /**
     * The price is blanked here, and only onQueryPaymentInfoReturn fills it in later.
     */
    private void renderView() {

        portraitView.setImageURL(docAvatar, this);
        nameView.setText(getString(StringRes.add_reg_title, docName));
        priceView.setText("");
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // The title uses add_reg_pay_title while the name line uses add_reg_title, both with
        // docName.
        setTitle(getString(StringRes.add_reg_pay_title, docName));

        renderView();

        paymentFragment = (PaymentFragment500) getSupportFragmentManager().findFragmentById(
                IdRes.add_reg_fragment_pay);
        // The goods and the listener are set before start(), so that the payment results reach
        // this activity's callbacks.
        paymentFragment.setGarsavioGoods(new AddRegGoods(addRegId, docId));
        paymentFragment.setPayListener(this);
        paymentFragment.start();
    }

    @Override
    public void onPaymentReturn(boolean paySucceed) {
        if (paySucceed) {
            // On success NV.o is called twice in order: first with MainTabActivity and "f0" set to
            // 0, then with AddRegListActivity.
            NV.o(this, MainTabActivity.class, "f0", 0);
            NV.o(this, AddRegListActivity.class);
        } else {
            // On failure a Toast carries the dialog_payment_finished layout, centered with zero
            // offsets, in place of a text toast.
            Toast toast = new Toast(this);
            View dialogView = getLayoutInflater().inflate(LayoutRes.dialog_payment_finished, null);
            toast.setView(dialogView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onQueryPaymentInfoReturn(boolean succeed, PaymentInfo paymentInfo) {
        // The succeed flag is not checked; any non-null PaymentInfo updates the price, and a null
        // one leaves the text empty.
        if (paymentInfo != null) {
            priceView.setText(CommonUtils.formatPrice(paymentInfo.price));
        }
    }
}
