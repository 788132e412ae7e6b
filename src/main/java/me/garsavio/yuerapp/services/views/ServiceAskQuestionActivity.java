/*
 * Screen for posting a message with optional images tied to a related user id from the intent.
 * onCreate turns the action bar's navigation button into a submit button and sets the image grid
 * to four columns, deletable and capped at three images. submit rejects empty text and blocks
 * while images are still uploading. Otherwise it sends a TopicCreateRequest, with this activity
 * passed to send, and an AskFinishListener handling the result.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.yuerapp.services.request.TopicCreateRequest;

@ContentView(id = R.layout.activity_service_ask_question)
public class ServiceAskQuestionActivity extends CYSupportActivity {

    public static final String ARG_RELATED_USER = "related_user_id";

    @ViewBinding(id = R.id.service_question_et_content)
    EditText mEditView;

    @IntentArgs(key=ARG_RELATED_USER)
    int relatedUserId;

    @ViewBinding(id = R.id.service_question_fragment_images)
    ImageGridFragment mImageGridFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("发表留言");

        // The action bar's navigation button doubles as the submit control, so it is made visible
        // and relabelled here.
        TextView submitTv = getCYSupportActionBar().getNaviButton();
        submitTv.setVisibility(View.VISIBLE);
        submitTv.setText("提交");
        submitTv.setOnClickListener(new AskSubmitClickListener(this));

	    mImageGridFragment.getImageGridView().setNumColumns(4);
	    mImageGridFragment.setShowDelete(true);
	    mImageGridFragment.setMaxImageCount(3);
    }

    /**
     * Package-private and final. The order of checks means an empty-text prompt takes precedence
     * over the pending-upload prompt.
     */
    final void submit(){
		String content = mEditView.getText().toString();
		if (TextUtils.isEmpty(content)) {
			showToast("请输入内容");
			return;
		}
	    if (mImageGridFragment.getUnuploadedUris().isEmpty()) {
	    	String[] urls = mImageGridFragment.getImageUrls();
	        AskFinishListener listener = new AskFinishListener(this);
	        TopicCreateRequest request = new TopicCreateRequest()
			        .setParams(content, urls != null ? Arrays.asList(urls) : null, relatedUserId);
	        request.setListener(listener).send(this, this);
	    }else{
	    	showToast("您还有图片正在上传");
	    }
    }

}
