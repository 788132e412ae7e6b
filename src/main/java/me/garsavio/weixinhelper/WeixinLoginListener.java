/*
 * Receives login results: user ids, avatar URL and nickname, or an error.
 */
package me.garsavio.weixinhelper;

public interface WeixinLoginListener {

    public void onWeixinLoginReturn(String openID,String unionId,String imgUrl,String nickName);

    public void onWeixinLoginFailed(String errorMsg);
}
