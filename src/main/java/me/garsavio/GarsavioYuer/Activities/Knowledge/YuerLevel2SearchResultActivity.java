package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.GarsavioYuer.Activities.AskDoc.YuerStartAskActivity;
import me.garsavio.G7Annotation.Navigator.NV;

public class YuerLevel2SearchResultActivity extends
        Level2SearchResultActivity {

    /*
      自定义提交问题按钮的动作
       */
    @Override
    protected void onSubmitProblem(View target) {
        // Opens the Yuer ask screen instead of the inherited action. No search key is passed
        // along.
        NV.o(this, YuerStartAskActivity.class);
    }
}
