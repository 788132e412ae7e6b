package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.WeiboShareCallback;

/**
 * The ranking shared on Weibo, or not: says so.
 */
final class RankingWeiboShareCallback implements WeiboShareCallback {
    final LoseWeightRankingFragment fragment;

    RankingWeiboShareCallback(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeiboShareOK() {
        fragment.showToast(StringRes.weixin_share_success);
    }

    @Override
    public void onWeiboShareFailed(String error) {
        fragment.showToast(StringRes.share_failed);
    }
}
