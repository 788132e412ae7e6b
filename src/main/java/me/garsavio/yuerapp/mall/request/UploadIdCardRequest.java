package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class UploadIdCardRequest extends ApiRequest<ApiResult> {

    /**
     * Field names on the wire differ: frontPic goes as frontSide, backPic as backSide; idNo is
     * sent as typed (its check character may be X).
     */
    public UploadIdCardRequest(String frontPic, String backPic, int customerId, String idNo, String realName) {
        super();
        setMethod(Request.Method.POST);
        setJsonFormatParams(true);
        setPath("/store/customer/upload");
        addParams("frontSide", frontPic);
        addParams("backSide", backPic);
        addParams("customerId", customerId);
        addParams("idNo", idNo);
        addParams("realName", realName);
    }
}
