package me.garsavio.GarsavioDoctor.Modules.Questionnaire;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Sends the answers of the health questionnaire ("sex,f,age,1,...") to the server.
 */
final class QuestionnaireApi {

    private QuestionnaireApi() {
    }

    static void sendQuestionnaireWithData(CYSupportNetworkActivity activity, String data) {
        activity.getScheduler().sendOperation(new ObjectRequest("/api/questionnaire/", null,
                new String[]{"data", data}, HttpMethod.POST, (OperationCallback) null));
    }
}
