/*
 * Click listener built by ThirdLoginFragment$$Processor for the Weibo button; each click is passed
 * unchanged to the fragment's onClickWeiboLogin.
 */
package me.garsavio.yuerapp.account;

import android.view.View;

final class WeiboLoginClickListener implements View.OnClickListener{
    final ThirdLoginFragment mInstance;
    final ThirdLoginFragment$$Processor mProcessor;
    WeiboLoginClickListener(ThirdLoginFragment$$Processor processor, ThirdLoginFragment ins){
        this.mProcessor = processor;
        this.mInstance = ins;
    }

    public final void onClick(final View view) {
        this.mInstance.onClickWeiboLogin(view);
    }
}
