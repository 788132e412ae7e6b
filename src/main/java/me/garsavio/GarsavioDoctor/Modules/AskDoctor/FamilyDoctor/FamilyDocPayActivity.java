/*
 * Lets a signed-in user buy a family doctor service from one doctor and returns its start and end
 * dates to the caller. On create it builds the week and month price options from the doctor
 * profile, or fetches that profile first. It then hands a FamilyDocGoods for the doctor, starting
 * at type 0, to the embedded payment fragment and listens for its result. On success the goods
 * type sets the length: 30 days for type 1, 90 for type 2, 7 otherwise. The activity then finishes
 * with both dates; on failure it shows a centered toast.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm.StepDateUtils;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentFragment500;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentListener;
import me.garsavio.widget.widget.CheckedViewUtils;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_family_doc_pay")
@LoginRequired(entry = YuerLoginActivity.class)
public class FamilyDocPayActivity extends CYSupportNetworkActivity implements PaymentListener {
    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    protected String mDoctorName;

    protected DoctorProfile mDoctorDetail;

    /**
     * These are the goods given to the payment fragment. Their type decides the service length in
     * onPaymentReturn.
     */
    protected FamilyDocGoods mGoods;

    /**
     * Holds the option rows and dividers; it is emptied and refilled by initOptionViews.
     */
    @ViewBinding(idStr = "family_doc_pay_linear_layout_desc")
    ViewGroup mRootLayout;
    protected PaymentFragment500 mPaymentFragment;

    /**
     * One listener is shared by every option row.
     */
    private View.OnClickListener mClickListener = new PayOptionClickListener(this);

    private void loadDocDetail() {
        String url = String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail", this.mDoctorId);
        // Runs when no profile with a home doctor service is held at create time;
        // DocDetailCallback receives the reply.
        ObjectRequest connection = new ObjectRequest(url, DoctorProfile.class, new DocDetailCallback(this, this));
        connection.sendOperation(this.getScheduler());
    }

    /**
     * Inflates one price row, and the tag on the member price view marks which option it is. With
     * showHr set, a 1 px divider is added to the root layout before the caller adds the row, so
     * the divider sits above that row.
     */
    protected View getOpetionView(String desc, String price, String vipPrice, Object tag, boolean showHr) {
        View opetion = LayoutInflater.from(this).inflate(LayoutRes.cell_family_doc_pay, null);
        TextView tvDesc = (TextView) opetion.findViewById(IdRes.family_doc_pay_text_view_desc);
        TextView tvPrice = (TextView) opetion.findViewById(IdRes.family_doc_pay_text_view_price);
        tvDesc.setText(desc);
        tvPrice.setText(price);

        CheckedTextView tvVipPrice = (CheckedTextView) opetion.findViewById(IdRes.family_doc_pay_checked_text_view_vip_price);
        tvVipPrice.setText(vipPrice);
        tvVipPrice.setTag(tag);

        opetion.setOnClickListener(mClickListener);

        if (showHr) {
            View hr = new View(this);
            hr.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            hr.setBackgroundColor(getResources().getColor(ColorRes.grouped_list_border));
            this.mRootLayout.addView(hr);
        }
        // The root layout becomes visible as soon as any row is built.
        this.mRootLayout.setVisibility(View.VISIBLE);
        return opetion;
    }

    protected void initOptionViews() {
        // Clearing first keeps a repeat call from stacking duplicate rows.
        this.mRootLayout.removeAllViews();

        View opetion;

        // Adds the week row with tag 0 and no divider. opetion keeps this row for the default
        // check below.
        opetion = this.getOpetionView("一周", "￥" + this.mDoctorDetail.mHomeDocService.mPrice.weekPrice,
                String.format(Locale.getDefault(), "会员支付宝购买价:￥%s", this.mDoctorDetail.mHomeDocService.mPrice.weekVipPrice),
                0, false);
        mRootLayout.addView(opetion);

        // Adds the month row with tag 1, preceded by a divider.
        mRootLayout.addView(this.getOpetionView("一月", "￥" + this.mDoctorDetail.mHomeDocService.mPrice.monthPrice,
                String.format(Locale.getDefault(), "会员支付宝购买价:￥%s", this.mDoctorDetail.mHomeDocService.mPrice.monthVipPrice),
                1, true));

        // initial check vip price
        CheckedViewUtils.check(this.mRootLayout, (CheckedTextView) opetion.findViewById(IdRes.family_doc_pay_checked_text_view_vip_price));
    }

    @Override
    protected void onContinueCreate(Bundle args) {
        super.onContinueCreate(args);

        this.setTitle(StringRes.family_doc_title);

        // The prices need the profile's home doctor service; without it they are fetched first.
        if (this.mDoctorDetail == null || this.mDoctorDetail.mHomeDocService == null) {
            loadDocDetail();
        } else {
            this.initOptionViews();
        }

        // Goods start at type 0, which onPaymentReturn treats as seven days.
        this.mGoods = new FamilyDocGoods(this.mDoctorId, 0);
        // The payment fragment comes from the layout and receives its goods and listener before
        // start is called.
        this.mPaymentFragment = (PaymentFragment500) this.getSupportFragmentManager().findFragmentById(IdRes.family_doc_fragment_pay);
        this.mPaymentFragment.setGarsavioGoods(mGoods);
        this.mPaymentFragment.setPayListener(this);
        this.mPaymentFragment.start();

        // Replaces the title set above with one that names the doctor.
        this.setTitle("购买" + this.mDoctorName + "大夫私人医生服务");
    }

    @Override
    public void onQueryPaymentInfoReturn(boolean succeeded, PaymentInfo paymentInfo) {
    }

    @Override
    public void onPaymentReturn(boolean succeeded) {
        if (succeeded) {
            Intent data = new Intent();

            Calendar calendar = Calendar.getInstance();
            // start_date is today in year-month-day form. The same Calendar is then advanced, so
            // end_date is start plus days.
            data.putExtra("start_date", StepDateUtils.getCalendarStrYMD(calendar));

            // The default of 7 covers type 0 and any type not listed.
            int days = 7;
            switch (this.mGoods.type) {
                case 1:
                    days = 30;
                    break;
                case 2:
                    days = 90;
                    break;
                default:
                    break;
            }

            // For example, type 2 adds 90 days to today before end_date is written.
            calendar.add(Calendar.DAY_OF_MONTH, days);
            data.putExtra("end_date", StepDateUtils.getCalendarStrYMD(calendar));
            // RESULT_OK carries both dates back to the screen that started this one.
            this.setResult(RESULT_OK, data);
            this.finish();
        } else {
            // On failure the screen stays open and shows the payment finished layout as a centered
            // toast.
            Toast toast = new Toast(this);
            View view = getLayoutInflater().inflate(LayoutRes.dialog_payment_finished, null);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
