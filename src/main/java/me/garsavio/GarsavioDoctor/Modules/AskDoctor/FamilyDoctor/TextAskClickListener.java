package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;

import java.util.Locale;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A bought family doctor is asked a text question.
 */
final class TextAskClickListener implements View.OnClickListener {
    final FamilyDocHomeFragment fragment;

    TextAskClickListener(FamilyDocHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, FamilyDoctorStartAskActivity.class, "f4", fragment.mDoctorDetail.mDoctorId,
                "d5", String.format(Locale.getDefault(), "向%s医生提问", fragment.mDoctorDetail.mDoctorName));
    }
}
