/*
 * Wires ThirdLoginFragment's two login buttons to listeners that call its click handlers, and
 * returns the fragment's layout. The ids and the layout are the same ones named in the fragment's
 * @ClickResponder and @ContentView annotations.
 */
package me.garsavio.yuerapp.account;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ThirdLoginFragment$$Processor<T extends me.garsavio.yuerapp.account.ThirdLoginFragment>  extends V4FragmentProcessor<T>{
    protected void bindViewsInternal(final T ins, View root) {
        View view = null;
        view = getView(root, R.id.login_button_sina_login, null);
        // A null view is skipped, so a layout missing either button still has the other bound.
        if (view != null) {
            view.setOnClickListener(new WeiboLoginClickListener(this, ins));
        }
        view = getView(root, R.id.login_button_wechat_login, null);
        if (view != null) {
            view.setOnClickListener(new WechatLoginClickListener(this, ins));
        }
    }

    protected int layoutResource(final T ins, Context context) {
        return R.layout.fragment_thirdlogin;
    }
}
