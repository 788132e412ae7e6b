/*
 * Drives actions on the problem detail screen through an EventBus. init creates the presenter,
 * stores the activity, share prefix and bus, and registers the presenter on the bus. Events then
 * open the post options dialog, confirm a resend, upload media behind a progress dialog, record
 * the latest ProblemDetail, and dispatch ProblemActionEvent codes. A ProblemActionEvent does
 * nothing until a ProblemPageState has supplied mProblemDetail. The listener and callback classes
 * in this package read mActivity and mEventBus directly.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.model.consult.Post;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.model.network.UploadTask;
import me.garsavio.model.network.MediaUploadManager;
import me.garsavio.model.f.request.PhoneCallCreateRequest;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.askdoctor.ProblemDetailActivity361;
import me.garsavio.yuerapp.askdoctor.event.PostHolder;
import me.garsavio.yuerapp.askdoctor.event.PostWrapper;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProblemDetailPresenter {

    ProblemDetailActivity361 mActivity;
    EventBus mEventBus;
    private String mSharePrefix;

    public static final String TAG_ASKMORE_DIALOG = "TAG_ASKMORE_DIALOG";
    private ProblemDetail mProblemDetail;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(PostHolder event) {
        showOptionDialog(mActivity, event.post);
    }

    @Subscribe
    public final void onEventBackgroundThread(UploadMediaEvent event) {
        uploadMedia(event.postToUpload);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(PostWrapper event) {
        showRepostDialog(event.post);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ProblemPageState event) {
        // Cached so that later ProblemActionEvents have a detail to act on; each new state
        // replaces the earlier one.
        mProblemDetail = event.problemDetail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ProblemActionEvent event) {
        // Actions that arrive before any ProblemPageState are dropped.
        if (mProblemDetail == null) {
            return;
        }

        // The codes ThankDoctor, Refund, SecondOpinion and AskMore match no branch here and lead
        // to no action.
        if (event.type == ActionType.Assess) {
            assessProblem(mProblemDetail);
        } else if (event.type == ActionType.Analysis) {
            analysisProblem(mProblemDetail);
        } else if (event.type == ActionType.Share) {
            shareProblem(mProblemDetail);
        } else if (event.type == ActionType.Suggest) {
            gotoSuggest(mProblemDetail);
        } else if (event.type == ActionType.Phone) {
            gotoPhone(event.serviceType);
        }
    }

    /**
     * Nothing is offered for a post whose user type is 67 and whose id is -1. Copy is added for
     * content types 49 and 311, and resend and delete only for removable posts. The dialog is
     * shown only if at least one button was added, and PostOptionClickListener maps the tapped
     * title back to an action.
     */
    private void showOptionDialog(FragmentActivity fragmentActivity, final Post post) {
        final Context context = fragmentActivity.getBaseContext();
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        if (post.getUserType() != 67 || post.id != -1) {
            if (post.getContentType() == 49 || post.getContentType() == 311) {
                fragment.addButton(R.drawable.myproblem_dialog_icon_copy,
                        context.getString(R.string.myproblem_copy));
            }
            if (post.removable()) {
                fragment.addButton(R.drawable.myproblem_dialog_icon_resend,
                        context.getString(R.string.myproblem_resend));
                fragment.addButton(R.drawable.myproblem_dialog_icon_delete,
                        context.getString(R.string.myproblem_delete));
            }
            if (!fragment.getButtonTitles().isEmpty()) {
                fragment.setOnButtonClickListener(new PostOptionClickListener(this, fragment, context, post));
                fragment.setTitle(context.getString(R.string.myproblem_msg_operation));
                fragment.show(fragmentActivity.getSupportFragmentManager(), fragment.getClass().getName());
            }
        }
    }

    private void assessProblem(final ProblemDetail problemDetail) {
    }

    private void analysisProblem(final ProblemDetail problemDetail) {
    }

    private void shareProblem(final ProblemDetail problemDetail) {
    }

    private void gotoSuggest(final ProblemDetail problemDetail) {
    }

    /**
     * Builds a phone-call creation request for the problem's doctor user id. It passes
     * hospital_guide only when the service type is HospGuide, and null otherwise. The request is
     * sent as a blocking operation with a submitting message, and GotoPhoneCallback handles the
     * reply. This relies on mProblemDetail, which onEvent has already checked.
     */
    private void gotoPhone(ServiceType serviceType) {
        Context baseContext = mActivity.getBaseContext();
        PhoneCallCreateRequest operation = new PhoneCallCreateRequest(
                Integer.toString(mProblemDetail.getDoctor().mDoctorUserId), ServiceType.HospGuide.equals(serviceType) ? "hospital_guide" : null,
                new GotoPhoneCallback(this, baseContext, baseContext));
        mActivity.getScheduler().sendBlockOperation(mActivity, operation, baseContext.getString(R.string.submitting));
    }

    /**
     * Shows a progress dialog tagged with ProgressDialogFragment's class name, then uploads the
     * post's single media item; PostUploadCallback closes that dialog by the same tag and reports
     * the outcome.
     */
    private void uploadMedia(final Post postToUpload) {
        showProgressDialog(mActivity.getString(R.string.uploading_hint));
        UploadTask postMedia = new UploadTask(postToUpload.getMediaURI(), postToUpload.getContentType());
        MediaUploadManager.uploadOneMedia(mActivity.getBaseContext(), postMedia, new PostUploadCallback(this, postToUpload));
    }

    /**
     * Looks up the dialog by the tag that showProgressDialog uses and does nothing if it is
     * absent; an IllegalStateException from dismiss is printed and otherwise ignored.
     */
    final void dismissProgressDialog() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(ProgressDialogFragment.class.getName());
        if (dialogFragment != null) {
            try {
                dialogFragment.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void showProgressDialog(String title) {
        new ProgressDialogFragment().setTitle(title).show(mActivity.getSupportFragmentManager(), ProgressDialogFragment.class.getName());
    }

    /**
     * The parameter is already a Post, so the instanceof check only rules out null.
     * RepostDialogClickListener posts a PostRef on the first button and dismisses the dialog on
     * the other.
     */
    private void showRepostDialog(Post wrappedPost) {
        if (wrappedPost instanceof Post) {
            final Post post = wrappedPost;
            Context baseContext = mActivity.getBaseContext();
            final AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setTitle(baseContext.getString(R.string.myproblem_resend)).setMessage(baseContext.getString(R.string.myproblem_confirm_resend)).
                    setButtons(baseContext.getString(R.string.myproblem_resend), baseContext.getString(R.string.cancel));
            dialog.setOnButtonClickListener(new RepostDialogClickListener(this, post, dialog));
            dialog.show(mActivity.getSupportFragmentManager(), "");
        }
    }

    /**
     * Events posted before this registration do not reach the presenter.
     */
    public static void init(ProblemDetailActivity361 activity, String prefix, EventBus eventBus) {
        ProblemDetailPresenter presenter = new ProblemDetailPresenter();
        presenter.mActivity = activity;
        presenter.mSharePrefix = prefix;
        presenter.mEventBus = eventBus;
        eventBus.register(presenter);
    }
}
