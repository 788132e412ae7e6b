/*
 * Runs one QQ login or share through the Tencent SDK and reports the outcome by local broadcast.
 * onCreate reads an option type from the launching intent, then starts login or a share to QQ or
 * Qzone with the matching listener. The SDK answers through onActivityResult, which forwards only
 * its listed request codes to Tencent.onActivityResultData with that same listener. onLoginRetun
 * and onShareRetun broadcast a result and finish.
 */
package me.garsavio.qqhelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQLoginAndShareAct extends Activity {

	protected Tencent mTencent;

	protected String mOptionType;
	/**
	 * mShareTo and mShareParams are read from the intent only on first creation and are not saved,
	 * so a recreated instance leaves them null.
	 */
	protected String mShareTo;
	protected Bundle mShareParams;

	/**
	 * Both listeners are built with this activity when the instance is constructed, before
	 * onCreate, and go to the SDK both when starting and when forwarding results.
	 */
	protected IUiListener mLoginListener = new LoginListener(this);

	protected IUiListener mShareListener = new ShareListener(this);

	/**
	 * Sends through LocalBroadcastManager, so only receivers registered with it in this process
	 * get the result. The error extra is added only when non-empty, so its absence means no
	 * message.
	 */
	final void onLoginRetun(String result, String errorMsg) {
		Intent intent = new Intent("me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_LOGIN");
		intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.RESULT", result);
		if (!TextUtils.isEmpty(errorMsg)) {
			intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.ERROR_MSG", errorMsg);
		}
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		finish();
	}

	/**
	 * Same shape as onLoginRetun but with the share action, so receivers tell login from share by
	 * action alone.
	 */
	final void onShareRetun(String result, String errorMsg) {
		Intent intent = new Intent("me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_SHARE");
		intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.RESULT", result);
		if (!TextUtils.isEmpty(errorMsg)) {
			intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.ERROR_MSG", errorMsg);
		}
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result whose request code is not listed for the current option type skips the SDK.
		// super.onActivityResult still runs for every result.
		if ("me.garsavio.qqhelper.QQConstant.OptionType.QQ_LOGIN".equals(mOptionType)) {
			// 登录相关的请求码
			if (requestCode == 11101 || requestCode == 10102) {
				Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
			}
		} else if ("me.garsavio.qqhelper.QQConstant.OptionType.QQ_SHARE".equals(mOptionType)) {
			// 分享相关的请求码
			if (requestCode == 10103 || requestCode == 10104) {
				Tencent.onActivityResultData(requestCode, resultCode, data, mShareListener);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The option type is restored only from saved state. A recreated instance sees it and
		// waits for the pending result instead of starting the login or share again.
		if (savedInstanceState != null) {
			mOptionType = savedInstanceState.getString("me.garsavio.qqhelper.QQConstant.Key.OPTION_TYPE");
		}

		if (!TextUtils.isEmpty(mOptionType)) {
			mTencent = QQHelper.getTencentInstance(this);
			return;
		}

		mTencent = QQHelper.getTencentInstance(this);

		if (getIntent() != null) {
			mOptionType = getIntent().getStringExtra("me.garsavio.qqhelper.QQConstant.Key.OPTION_TYPE");
		}

		if ("me.garsavio.qqhelper.QQConstant.OptionType.QQ_LOGIN".equals(mOptionType)) {
			// 先清除保留授权数据
			if (mTencent.b()) {
				mTencent.a();
			}
			// login
			mTencent.login(this, getString(QQHelperStrings.QQ_SCOPE), mLoginListener);

		} else if ("me.garsavio.qqhelper.QQConstant.OptionType.QQ_SHARE".equals(mOptionType)) {
			// share
			if (getIntent() != null) {
				mShareParams = getIntent().getBundleExtra("me.garsavio.qqhelper.QQConstant.Key.SHARE_PARAMS");
				mShareTo = getIntent().getStringExtra("me.garsavio.qqhelper.QQConstant.Key.SHARE_TO");
			}
			// Both share extras must be present; a missing one throws from onCreate, which fails
			// the launch instead of broadcasting an error.
			if (mShareParams == null || TextUtils.isEmpty(mShareTo)) {
				throw new IllegalArgumentException("启动参数有误");
			}
			if ("me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QZONE".equals(mShareTo)) {
				mTencent.shareToQzone(this, mShareParams, mShareListener);
			} else if ("me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QQ".equals(mShareTo)) {
				mTencent.shareToQQ(this, mShareParams, mShareListener);
			} else {
				throw new IllegalArgumentException("选择的分享方式有误");
			}

		} else {
			// An absent intent or an unknown option type also throws, so no result is broadcast in
			// that case.
			throw new IllegalArgumentException("启动参数有误");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saving this value is what makes a recreated instance skip the SDK calls in onCreate.
		outState.putString("me.garsavio.qqhelper.QQConstant.Key.OPTION_TYPE", mOptionType);
		super.onSaveInstanceState(outState);
	}
}
