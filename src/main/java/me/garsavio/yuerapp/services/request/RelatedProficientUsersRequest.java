/*
 * Fetches expert profiles related to a user, passing the user ID as a parameter; the reply is
 * parsed as a list of ExpertInfo.
 */
package me.garsavio.yuerapp.services.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ExpertInfo;

/**
 * 获取相关的专业用户信息
 */
public final class RelatedProficientUsersRequest extends ApiRequest<List<ExpertInfo>> {

    public RelatedProficientUsersRequest(String userId) {
        setPath("/yuer/api/user/related_proficient_users/");
        addParams("user_id", userId);
    }
}
