/*
 * After a successful payment for a text consultation, closes this screen and opens three screens
 * in order: the main screen with f0 set to 0, the problem history at its text-ask tab, and the
 * doctor chat for mProblemId titled with the doctor's name.
 */
package me.garsavio.GarsavioYuer.Activities.Payment;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.Activities.Payment.DoctorTextAskPayActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.History.ProblemHistoryTabActivity;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.StartDoctorAskActivity;
import me.garsavio.G7Annotation.Navigator.NV;

public class YuerDoctorTextAskPayActivity extends DoctorTextAskPayActivity {
    @Override
    protected void paymentSuccess() {
        finish();

        // 进入问题历史的「图文咨询」Tab
        NV.o(this, MainActivity2.class, "f0", 0);
        NV.o(this, ProblemHistoryTabActivity.class, "f0", ProblemHistoryTabActivity.TAB_TEXT_ASK);

        // 进入医生问答
        NV.o(this, StartDoctorAskActivity.class, "f1", mProblemId,
                "d5", String.format(Locale.getDefault(), "%s医生图文咨询", mDoctorName));
    }
}
