/*
 * Builds a request for the gold records endpoint with no parameters and decodes the reply as one
 * GoldCoinData.
 */
package me.garsavio.yuerapp.usercenter.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.GoldCoinData;

/**
 * 子币 详情
 */
public final class GoldRecordsRequest extends ApiRequest<GoldCoinData> {

    public GoldRecordsRequest() {
        setMethod(0);
        setPath("/yuer/api/user/gold_records/");
    }
}
