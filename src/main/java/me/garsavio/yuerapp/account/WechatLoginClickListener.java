/*
 * Click handler that forwards each tap on its view to the third-party login fragment's
 * onClickWechatLogin, passing along the tapped view.
 */
package me.garsavio.yuerapp.account;

import android.view.View;

final class WechatLoginClickListener implements View.OnClickListener {
    final ThirdLoginFragment$$Processor processor;
    final ThirdLoginFragment fragment;

    WechatLoginClickListener(ThirdLoginFragment$$Processor threeLoginFragment__Processor, ThirdLoginFragment threeLogin1) {
        this.processor = threeLoginFragment__Processor;
        this.fragment = threeLogin1;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onClickWechatLogin(view);
    }
}
