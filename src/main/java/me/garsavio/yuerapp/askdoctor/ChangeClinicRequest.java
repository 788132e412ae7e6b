/*
 * POST request for one step of a problem's clinic change: the problem id goes into the URL path,
 * the action (and, for a confirm, the target clinic number) into the form data, and the reply is
 * reduced to a single success flag.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractPostRequest;

public final class ChangeClinicRequest extends AbstractPostRequest
{

    public static final String CHANGE_ABORT = "change_abort";
    public static final String CHANGE_CONFIRM = "change_confirm";
    public static final String CHANGE_START = "change_start";
    private String mAction;
    private String mProblemId;
    private int mToClinicNO;
    
    public ChangeClinicRequest(String problemId, String action, int toClinicNO, OperationCallback operationCallback)
    {
        super(operationCallback);
        mProblemId = problemId;
        mAction = action;
        mToClinicNO = toClinicNO;
    }

    public final String buildUrlQuery()
    {
        // For problem id "42" this yields "/api/problem/42/user_change_clinic".
        return String.format("/api/problem/%s/user_change_clinic", new Object[] {
            mProblemId
        });
    }

    protected final String[] getPostData()
    {
        // Built as flat name/value pairs: a confirm to clinic 3 gives ["action", "change_confirm",
        // "to_clinic_no", "3"], and any other action gives just the first pair.
        ArrayList list = new ArrayList();
        list.add("action");
        list.add(mAction);
        if ("change_confirm".equals(mAction))
        {
            list.add("to_clinic_no");
            list.add((new StringBuilder()).append(mToClinicNO).toString());
        }
        return (String[])list.toArray(new String[0]);
    }

    protected final OperationResult parseResponseString(Context context, String response)
    {
        boolean succeeded = false;
        try
        {
            // Malformed JSON or a missing or non-boolean "isSucceed" lands in the catch, which
            // leaves succeeded false.
            succeeded = (new JSONObject(response)).getBoolean("isSucceed");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return new OperationResult(succeeded);
    }
}
