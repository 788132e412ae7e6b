/*
 * Login request that adds a doctor flag in front of the form fields that LoginRequest produces.
 */
package me.garsavio.base.debug;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.LoginRequest;

final class DoctorLoginOperation extends LoginRequest {
    final DebugMineProblemDetailActivity activity;

    public DoctorLoginOperation(
            DebugMineProblemDetailActivity activity, String username, String password,
            OperationCallback callback) {
        super(username, password, null, callback);
        this.activity = activity;
    }

    @Override
    protected final String[] getPostData() {
        String[] postDatas = super.getPostData();
        String[] newPostDatas = new String[postDatas.length + 2];
        // The originals are shifted by two so the flat key and value pairs stay aligned. For
        // example, four entries from super become six, with the new pair at indices 0 and 1.
        System.arraycopy(postDatas, 0, newPostDatas, 2, postDatas.length);
        newPostDatas[0] = "is_doctor";
        newPostDatas[1] = "1";
        return newPostDatas;
    }
}
