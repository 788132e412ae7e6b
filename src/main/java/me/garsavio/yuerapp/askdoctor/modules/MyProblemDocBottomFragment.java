/*
 * Drives a status bar at the bottom of a problem page from ProblemPageState events. Each event
 * stores the problem detail and the video-history flag. updateView then decides whether the
 * fragment should be attached to the container or removed from it. After the view exists, setView
 * fills the name, promotion and action texts according to problem status 5, 7 or 12. init only
 * creates and registers the instance; it enters the fragment manager only when an event passes
 * needShow.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.fragment_myproblem_doc_bottom)
public class MyProblemDocBottomFragment extends CYDoctorFragment
{
	EventBus mEventBus;
	private FragmentManager mFragmentManager;
	private int mContainerId;

	private boolean mFromVideoHistory;
	private ProblemDetail mProblemDetail;
	private boolean mAddPending;

	private TextView mTvName;
	private TextView mTvPromotion;
	private TextView mTvStatus;

	private View mPersonalLayout;
	private View mDefalutLayout;

	/**
	 * Returns nothing, so the new fragment is held only through its bus registration until an
	 * event adds it.
	 */
	public static void init(FragmentManager fragmentManager, int containerId, EventBus eventBus)
	{
		MyProblemDocBottomFragment fragment = new MyProblemDocBottomFragment();
		fragment.mFragmentManager = fragmentManager;
		fragment.mContainerId = containerId;
		fragment.mEventBus = eventBus;
		eventBus.register(fragment);
	}


	@SuppressWarnings("deprecation")
	private void add()
	{
		if (!isAdded())
		{
			// Once attached, initView calls setView; when already attached, the view is refreshed
			// directly. While an add is still queued, a later event only updates mProblemDetail.
			if (!mAddPending)
			{
				mAddPending = true;
				// Allowing state loss lets an event that arrives after the activity saved its
				// state still queue the add, where a plain commit would throw.
				mFragmentManager.beginTransaction().add(mContainerId, this, getTagName()).commitAllowingStateLoss();
			}
		}
		else
		{
			setView();
		}

	}

	private static String getTagName()
	{
		return MyProblemDocBottomFragment.class.getName();
	}

	/**
	 * 是否需要显示
	 */
	private boolean needShow(ProblemDetail problemDetail)
	{
		// Shown only for status 5, 7 or 12, and not for an online referral that has no answer. It
		// is also hidden when the interact status is 1 and the grade is neither "unknown" nor
		// "bad". Example: status 5, interact 1, grade "good" gives false; the same problem with
		// grade "bad" gives true.
		return (!problemDetail.isOnlineReferral() || problemDetail.isHasAnswer()) && (problemDetail.getProblemStatus() != 13) && ((problemDetail.getProblemStatus() == 5) || (problemDetail.getProblemStatus() == 7) || (problemDetail.getProblemStatus() == 12)) && !((problemDetail.getInteractStatus() == 1) && (!problemDetail.getAssessGrade().equals("unknown")) && (!problemDetail.getAssessGrade().equals("bad")));
	}

	@SuppressWarnings("deprecation")
	private void remove()
	{
		if (isAdded())
		{
			mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}

	private void setAssess(TextView view)
	{
		view.setText(R.string.myproblem_assess);
		view.setTextColor(0xFFFFFFFF);
		// The action cell turns into a white-on-colour assess button with no icons, and taps go to
		// BottomAssessClickListener.
		view.setBackgroundColor(getResources().getColor(R.color.input_bottombar_assess_bg));
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		view.setClickable(true);
		view.setOnClickListener(new BottomAssessClickListener(this));
	}

	private void setReferral(TextView v, ProblemDetail problemDetail)
	{
		// The action is hidden for a "bad" grade, or for an "unknown" grade once the interact
		// status is not 0. Every other case makes it visible again, undoing an earlier GONE.
		if ((problemDetail.getAssessGrade().equals("bad")) || ((problemDetail.getAssessGrade().equals("unknown")) && (problemDetail.getInteractStatus() != 0)))
		{
			v.setVisibility(View.GONE);
		}
		else
		{
			v.setVisibility(View.VISIBLE);
		}
	}

	private void setThanks(TextView v)
	{
	}

	/**
	 * Runs only once initView has found the text views. A null detail, or a status other than 5, 7
	 * or 12, leaves the views as they are.
	 */
	private void setView()
	{
		if (mProblemDetail != null)
		{
			if (mProblemDetail.getProblemStatus() == 5)
			{
				if (mProblemDetail.getIsTryPersonal())
				{
					showTryPersoanl(mProblemDetail);
				}
				else
				{
					showCloseStatus(mProblemDetail);
				}
			}
			else if (mProblemDetail.getProblemStatus() == 7)
			{
				showDeadStatus(mProblemDetail);
			}
			else if (mProblemDetail.getProblemStatus() == 12)
			{
				showRefundStatus();
			}
		}
	}

	private void showCloseStatus(ProblemDetail problemDetail)
	{
		mTvName.setText(R.string.myproblem_status_close);
		// In video-history mode only the name is set. Interact statuses other than 0 and 2
		// likewise leave the promotion and action texts unchanged.
		if (!mFromVideoHistory)
		{
			if (problemDetail.getInteractStatus() == 0)
			{
				mTvPromotion.setText(R.string.myproblem_status_seek_score);
				setAssess(mTvStatus);
			}
			else if (problemDetail.getInteractStatus() == 2)
			{
				mTvPromotion.setText(R.string.myproblem_status_referral_tip);
				setReferral(mTvStatus, problemDetail);
			}
		}
	}

	private void showDeadStatus(ProblemDetail problemDetail)
	{
		mTvName.setText(R.string.myproblem_status_close);
		mTvPromotion.setText(R.string.myproblem_status_referral_tip);
		setReferral(mTvStatus, problemDetail);
	}

	private void showRefundStatus()
	{
		mTvName.setText(R.string.myproblem_status_refund);
		mTvPromotion.setText(R.string.myproblem_status_refund_tip);
		mTvStatus.setVisibility(View.GONE);
	}

	private void showTryPersoanl(ProblemDetail problemDetail)
	{
	}

	private void updateView(ProblemDetail problemDetail)
	{
		// && binds tighter than ||, so the fragment is removed when the detail is null, or when
		// the doctor id is empty and the problem is not a refund. An empty doctor id on a refund
		// still goes on to needShow.
		if (problemDetail == null || TextUtils.isEmpty(problemDetail.getDoctorId()) && !problemDetail.isRefund())
		{
			remove();
		}
		else if (needShow(problemDetail))
		{
			add();
		}
		else
		{
			remove();
		}
	}

	@Override
	protected void initView(View view)
	{
		super.initView(view);
		// The queued add has now taken effect, so a later add call refreshes the view instead of
		// committing another transaction.
		mAddPending = false;

		mTvName = (TextView) view.findViewById(R.id.myproblem_doc_header_tv_name);
		mTvPromotion = (TextView) view.findViewById(R.id.myproblem_doc_header_tv_promotion);
		mTvStatus = (TextView) view.findViewById(R.id.myproblem_doc_header_tv_action);

		mPersonalLayout = view.findViewById(R.id.myproblem_doc_bottom_personaldoc_layout);
		mDefalutLayout = view.findViewById(R.id.myproblem_doc_bottom_default_layout);
        // Fills the views with the detail stored by the event that triggered the add, or by any
        // event that came while the add was pending.
        setView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ProblemPageState pageState)
	{
		// Stored before updateView so a pending add picks up the newest detail when initView runs.
		mProblemDetail = pageState.problemDetail;
		mFromVideoHistory = pageState.isFromVideoHistory;
		updateView(mProblemDetail);
	}
}
