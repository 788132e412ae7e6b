/*
 * Creates a phone call with a POST to a fixed path, sending the given user id and the service type
 * as key/value pairs. The reply is read into the PhoneConsultStatus object that
 * prepareResultObject supplies.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.consult.PhoneConsultStatus;
import me.garsavio.model.network.OperationCallback;

public final class PhoneCallCreateRequest extends AbstractPostRequest {
    private String mDocUserId;
    private String mServiceType;

    public PhoneCallCreateRequest(String userId, String serviceType, OperationCallback callback) {
        super(callback);
        mDocUserId = userId;
        mServiceType = serviceType;
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/phone_call/user/create/";
    }

    @Override
    protected final String[] getPostData() {
        return new String[]{"user_id", mDocUserId, "service_type", mServiceType};
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new PhoneConsultStatus();
    }
}
