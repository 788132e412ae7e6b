package me.garsavio.GarsavioDoctor.Modules.CoinModule.DownloadApps;

import android.os.Bundle;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * Reachable through the registered URL. LoginRequired names the login screen as the entry
 * for users who are not logged in.
 */
@ContentView(idStr = "activity_gold_download_app")
@URLRegister(url = "garsavio://coins/download_app")
@LoginRequired(entry=YuerLoginActivity.class)
public class GoldModuleDownloadAppsActivity extends CYSupportActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle("下载应用");
	}
}
