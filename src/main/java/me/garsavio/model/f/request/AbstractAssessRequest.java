/*
 * Base for assessment POST requests. The constructor stores the target id, remark and blacklist
 * flag, and packs level and tag keys into an AssessDetail. getPostData flattens these into
 * alternating key/value strings, with the detail's string form under "assess_info". Subclasses
 * supply only buildUrlQuery, which decides what mId names.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.network.OperationCallback;

import java.util.ArrayList;

public abstract class AbstractAssessRequest extends AbstractPostRequest {
    private AssessDetail mAssessDetail;
    protected String mId;
    private boolean mAddToBlacklist = false;
    private String mRemark;

    /**
     * 
     * @param id
     *            the ID of problem, doc, clinic etc. Determined by subclass
     *            implementation.
     */
    public AbstractAssessRequest(String id, String remark, boolean addToBL, String level, ArrayList<String> tagkeys,
            OperationCallback cb) {
        super(cb);
        mId = id;
        mRemark = remark;
        // The byte argument only selects AssessDetail's package-visible constructor; its value is
        // not used there.
        mAssessDetail = new AssessDetail(this, (byte) 0);
        mAssessDetail.level = level;
        mAssessDetail.tagKeys = tagkeys;
        mAddToBlacklist = addToBL;
    }

    /**
     * Subclass can override this to provide the url which generates specific
     * entity info.
     */
    abstract public String buildUrlQuery();

    @Override
    protected String[] getPostData() {
        ArrayList<String> data = new ArrayList<String>();
        data.add("blacklist");
        // The boolean flag goes out as "1" or "0", so addToBL true gives blacklist=1.
        data.add(this.mAddToBlacklist ? "1" : "0");
        data.add("remark");
        data.add(this.mRemark);
        data.add("crypt");
        data.add("1");
        String assessInfo = this.mAssessDetail.toString();
        data.add("assess_info");
        data.add(assessInfo);
        return data.toArray(new String[0]);
    }

}
