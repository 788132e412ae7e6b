/*
 * Posts a doctor id to start a quick phone call. prepareResultObject supplies a PhoneConsultStatus
 * for the reply instead of the reply being parsed here.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.consult.PhoneConsultStatus;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

public final class QuickCallCreateRequest extends AbstractPostRequest {
    private String mDocId;

    public QuickCallCreateRequest(String docId, OperationCallback cb) {
        super(cb);
        this.mDocId = docId;
    }

    public final String buildUrlQuery() {
        return "/personal_doctor/phone_call/user/quick_create/";
    }

    protected final String[] getPostData() {
        // The body is a single doctor_id pair.
        return new String[] { "doctor_id", this.mDocId };
    }

    protected final JsonModel prepareResultObject() {
        return new PhoneConsultStatus();
    }
}
