package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.yuerapp.askdoctor.StartAskActivity;
import me.garsavio.G7Annotation.Navigator.NV;

public class YuerLevel2SearchResultActivity extends
        Level2SearchResultActivity {

    /*
      自定义提交问题按钮的动作
       */
    @Override
    public void onSubmitProblem(View target) {
        // Opens the ask screen without the search key that the inherited action passes.
        NV.o(this, StartAskActivity.class);
    }
}
