package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.util.TypedValue;
import android.view.View;

import me.garsavio.cyutil.os.SystemUtils;

/**
 * Once the promotion image has its height, the price printed on it is sized to it.
 */
final class ImageLayoutCallback implements SystemUtils.HeightCallback {
    final OneYuanVipPayFragment fragment;

    ImageLayoutCallback(OneYuanVipPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeightAdjusted(View view, int height) {
        if (height > 0 && fragment.mPriceView != null) {
            fragment.mPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 4f);
        }
    }
}
