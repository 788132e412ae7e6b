/*
 * Extends the parent's problem-creation body with a clinic number. When clinicId is -1 the
 * parent's fields go out unchanged; otherwise "clinic_no" and the id are appended after them.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.OperationCallback;

import java.util.ArrayList;
import java.util.Locale;

public final class ClinicPaidProblemRequest extends ProblemCreateRequest2 {
    private int clinicId;

    public ClinicPaidProblemRequest(String description, int clinicId, ArrayList<Post> posts, boolean isFast, String type,
            OperationCallback cb) {
        super(description, type, posts, cb);
        this.clinicId = clinicId;
    }

    protected final String[] getPostData() {
        String[] others;
        if (this.clinicId != -1) {

            String[] postData = super.getPostData();

            String format = "%d";
            Object params[] = new Object[] { Integer.valueOf(this.clinicId) };
            // Locale.US keeps the digits ASCII whatever the device locale, so clinicId 17 appends
            // "clinic_no","17".
            String value = String.format(Locale.US, format, params);
            String[] clinicData = new String[] { "clinic_no", value };

            // The parent's pairs come first and the clinic pair last, which keeps the key/value
            // alternation intact.
            others = new String[postData.length + clinicData.length];
            System.arraycopy(postData, 0, others, 0, postData.length);
            System.arraycopy(clinicData, 0, others, postData.length, clinicData.length);
        } else {
            others = super.getPostData();
        }
        return others;
    }
}
