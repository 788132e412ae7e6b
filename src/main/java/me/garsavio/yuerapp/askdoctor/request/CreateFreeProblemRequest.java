/*
 * Sends a POST to /api/v4/free_problem/create/ to create a free problem. Each constructor collects
 * a title, a clinic id, a doc type and a content string. For the image-and-text constructors,
 * PostContentBuilder builds that string from image posts followed by one text post. getPostData
 * flattens these into an alternating key/value array. parseResponseString reads the reply into a
 * ProblemQueueInfo. setPreProblemId must be called before the post data is built for pre_id to be
 * sent.
 */
package me.garsavio.yuerapp.askdoctor.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.cyutil.garsavio.UrlUtils;
import me.garsavio.request.HttpMethod;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.consult.Post;
import me.garsavio.model.c.timeslot.ProblemQueueInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.PostContentBuilder;

public final class CreateFreeProblemRequest extends BaseOperation
{
    private String title;
    private int clinicId;
    private String postContent;
    private String problemDocType;
    private String preProblemId;

    public CreateFreeProblemRequest(int clinicId, String[] imageUrl, String content, PatientInfo patient, OperationCallback cb)
    {
        super(cb);
        title = "";
        // -1 is the no-clinic marker read by getPostData. Here it is replaced at once by the
        // argument, while title "" and doc type "n" remain the defaults.
        this.clinicId = -1;
        problemDocType = "n";
        this.clinicId = clinicId;
        ArrayList<Post> list = new ArrayList<>();
        if (imageUrl != null)
        {
            int length = imageUrl.length;
            // Null or empty URLs are skipped. Images keep their array order, and the text post
            // always comes last.
            for (int i = 0; i < length; i++)
            {
            	String imgurl = imageUrl[i];
                if (!TextUtils.isEmpty(imgurl))
                {
               	     Post post = Post.createImagePost("","");
                     post.setRemoteURI(imgurl);
                     list.add(post);
                }
            }
        }
        list.add(Post.createTextPost(content));
        postContent = PostContentBuilder.generatePostContent(list, patient);
    }

    public CreateFreeProblemRequest(int clinicId, String imageUrl, String content, PatientInfo patient, OperationCallback cb)
    {
        super(cb);
        title = "";
        this.clinicId = -1;
        problemDocType = "n";
        this.clinicId = clinicId;
        ArrayList<Post> list = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl))
        {
        	Post post = Post.createImagePost("","");
            post.setRemoteURI(imageUrl);
            list.add(post);
        }
        list.add(Post.createTextPost(content));
        postContent = PostContentBuilder.generatePostContent(list, patient);
    }

    public CreateFreeProblemRequest(String title, int clinicId, PatientInfo patient, String doctype, ArrayList<Post> postvector, OperationCallback cb)
    {
        super(cb);
        this.title = "";
        this.clinicId = -1;
        problemDocType = "n";
        this.title = title;
        this.clinicId = clinicId;
        problemDocType = doctype;
        // A null post list leaves postContent null, so the "content" value sent is null.
        if (postvector != null)
        {
            postContent = PostContentBuilder.generatePostContent(postvector, patient);
        }
    }

    public CreateFreeProblemRequest(String title, String doctype, ArrayList<Post> posts, OperationCallback cb)
    {
        super(cb);
        this.title = "";
        clinicId = -1;
        problemDocType = "n";
        this.title = title;
        problemDocType = doctype;
        if (posts != null)
        {
            // No patient info is passed to the content builder in this constructor.
            postContent = PostContentBuilder.generatePostContent(posts, null);
        }
    }

    public final String buildUrlQuery()
    {
        return UrlUtils.appendToUrl(getContext(), "/api/v4/free_problem/create/");
    }

    public final HttpMethod getMethod()
    {
        return HttpMethod.POST;
    }

    protected final String[] getPostData()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add("title");
        list.add(title);
        list.add("content");
        list.add(postContent);
        // With clinicId -1 the pair becomes "null" and "-1". Otherwise it is "clinic_no" and the
        // id, for example "clinic_no" and "12".
        list.add(clinicId == -1 ? "null" : "clinic_no");
        list.add(String.valueOf(clinicId));
        list.add("doc_type");
        list.add(problemDocType);
        if (!TextUtils.isEmpty(preProblemId))
        {
            list.add("pre_id");
            list.add(preProblemId);
        }
        // Even indexes hold keys and odd indexes hold their values.
        return list.toArray(new String[0]);
    }

    public final void setPreProblemId(String preProblemId)
    {
        this.preProblemId = preProblemId;
    }

    protected final OperationResult parseResponseString(Context context, String response)
    {
        ProblemQueueInfo queueInfo = new ProblemQueueInfo();
        queueInfo.fromJSONString(response);
        return new OperationResult(queueInfo);
    }
}
