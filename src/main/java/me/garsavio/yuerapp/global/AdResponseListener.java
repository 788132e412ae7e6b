/*
 * Launch-flow callbacks: show a ready ad, download its image, or move on.
 */
package me.garsavio.yuerapp.global;

public interface AdResponseListener {
    void onDownloadImg(String url);

    void onNextStep();

    void onShowAd(String url);
}
