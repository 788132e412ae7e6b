package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.weixinhelper.WeixinHelper;

/**
 * The invite card came back: its number and share text go out by SMS or to WeChat, as the user
 * chose; the reward is claimed when the share comes back.
 */
final class CardFetchCallback implements OperationCallback {
    final Invite2MakeGoldFragment fragment;

    CardFetchCallback(Invite2MakeGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof JSONObject)) {
            operationExecutedFailed(op, null);
            return;
        }
        JSONObject card = (JSONObject) result.getData();
        fragment.cardNum = card.optString("card_num");
        fragment.shareContent = card.optString("share_content");
        fragment.shareTitle = card.optString("share_title");
        fragment.shareUrl = card.optString("share_url");
        fragment.shareImgUrl = card.optString("share_img_url");
        if ("sms".equals(fragment.type)) {
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", fragment.shareContent);
            try {
                fragment.startActivityForResult(sms, MarketUtils.SMS_REQUEST);
            } catch (Exception e) {
                fragment.showToast(StringRes.default_network_error);
            }
        } else {
            WeixinHelper.shareToWeiXin(fragment.getActivity(), fragment.shareTitle, fragment.shareContent, null,
                    fragment.shareUrl, null);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.showToast(StringRes.default_network_error);
    }
}
