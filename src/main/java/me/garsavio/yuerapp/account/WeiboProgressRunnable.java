/*
 * Posted by the Weibo handler, it runs on the main thread and shows the Weibo login progress
 * dialog through that handler's fragment.
 */
package me.garsavio.yuerapp.account;

final class WeiboProgressRunnable implements Runnable {
    final WeiboAuthListener listener;

    WeiboProgressRunnable(WeiboAuthListener weiboAuthListener) {
        this.listener = weiboAuthListener;
    }

    @Override
    public final void run() {
        this.listener.fragment.showProgressDialog("微博账号登录中");
    }
}
