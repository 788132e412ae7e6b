package me.garsavio.GarsavioDoctor.Modules.AddReg;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Changes a waiting booking's description, picture and phone. The server answers with the booking.
 */
final class UpdateAddRegOperation extends ObjectRequest {

    UpdateAddRegOperation(String id, String content, String imageUrl, String cellphone,
                          OperationCallback callback) {
        super("/api/v5/add_reg/" + id + "/update", AddRegDetail.class,
                new String[]{"content", content, "cellphone", cellphone,
                        "image", imageUrl == null ? "" : imageUrl},
                HttpMethod.POST, callback);
    }
}
