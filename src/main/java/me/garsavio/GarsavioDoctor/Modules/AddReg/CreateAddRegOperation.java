package me.garsavio.GarsavioDoctor.Modules.AddReg;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Books the doctor's clinic: the description, the uploaded picture (none when null) and the phone.
 * The server answers with the booking.
 */
final class CreateAddRegOperation extends ObjectRequest {

    CreateAddRegOperation(String doctorId, String imageUrl, String content, String cellphone,
                          OperationCallback callback) {
        super("/api/v5/add_reg/create", AddRegDetail.class,
                new String[]{"doctor_id", doctorId, "content", content, "cellphone", cellphone,
                        "image", imageUrl == null ? "" : imageUrl},
                HttpMethod.POST, callback);
    }
}
