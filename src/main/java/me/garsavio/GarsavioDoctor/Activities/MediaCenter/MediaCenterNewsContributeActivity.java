package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://mediacenter/news/contribute/")
public class MediaCenterNewsContributeActivity extends CommonWebViewActivity40 {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.news_contribute);
	}

}
