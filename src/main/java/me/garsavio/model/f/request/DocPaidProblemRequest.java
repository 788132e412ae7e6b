/*
 * Appends the clinic number and doctor id after the parent's problem-creation fields. Unlike the
 * clinic variant, it appends both whatever clinic_no holds.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.OperationCallback;

import java.util.ArrayList;
import java.util.Locale;

@Deprecated
public final class DocPaidProblemRequest extends ProblemCreateRequest2 {
    private int clinic_no;
    private String doc_id;

    public DocPaidProblemRequest(String description, String docid, int clinicType,
            int clinic_no, String type, ArrayList<Post> posts, boolean isFast,
            OperationCallback cb) {
        super(description, type, posts, cb);
        this.doc_id = docid;
        this.clinic_no = clinic_no;
    }

    protected final String[] getPostData() {

        String[] postData = super.getPostData();

        String format = "%d";
        Object params[] = new Object[] { Integer.valueOf(this.clinic_no) };
        // Locale.US formats the digits in ASCII regardless of the device locale.
        String value = String.format(Locale.US, format, params);
        // "%s" turns a null doc id into the text "null" rather than failing. For example,
        // clinic_no 3 and doc "d9" append clinic_no=3 and doc_id=d9.
        String[] clinicData = new String[] { "clinic_no", value, "doc_id", String.format("%s", this.doc_id) };

        String[] others = new String[postData.length + clinicData.length];
        System.arraycopy(postData, 0, others, 0, postData.length);
        System.arraycopy(clinicData, 0, others, postData.length, clinicData.length);

        return others;
    }
}
