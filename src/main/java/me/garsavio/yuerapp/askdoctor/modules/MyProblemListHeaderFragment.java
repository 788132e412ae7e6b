/*
 * Builds a list header that holds a doctor card or a clinic card, a disclaimer, or both. On each
 * ProblemPageState event it records the video and comment flags. It does nothing while a
 * TriageModifyFragment is present or TriageModifyFragment.needShow returns true. Otherwise it sets
 * the disclaimer flag and calls updateView. updateView computes the tri-state mIsShowDoctor and
 * then removes the fragment, rebuilds its content, or adds it into mListHeaderId. addHeaders does
 * the inflating, both on creation and on refresh.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProblemListHeaderFragment extends Fragment
{
	private EventBus mEventBus;
	private int mListHeaderId;
	private ProblemDetail mProblemDetail;
	/**
	 * Tri-state: true shows the doctor card, false shows the clinic card, and null shows neither.
	 */
	private Boolean mIsShowDoctor;
	private boolean mShowDisclaimer = false;

	/**
	 * These are static, so every instance shares the values set by the latest event, including the
	 * static isShowDoctor, which reads mIsVideoProblem.
	 */
	private static boolean mIsFromVideoHistory = false;
	private static boolean mIsVideoProblem = false;
	private static boolean mIsAddComment = false;

	private void addHeaders(ViewGroup content)
	{
		LayoutInflater inflater = LayoutInflater.from(content.getContext());

		if (mIsShowDoctor != null)
		{
			if (mIsShowDoctor)
			{
				inflateDoctorHeader(inflater, content);
			}
			else
			{
				inflateClinicHeader(inflater, content);
			}
		}

		if (mShowDisclaimer)
		{
			View disclaimerView = inflater.inflate(R.layout.layout_myproblem_header_disclaimer, content);
			// "Replied" text applies when an answer exists with a doctor id, or the status is 12.
			// "No reply" text applies when there is no answer. Example: answered, empty doctor id,
			// status 5 matches neither branch, so the layout's own text stays.
			if ((mProblemDetail.isHasAnswer() && !TextUtils.isEmpty(mProblemDetail.getDoctorId())) || (mProblemDetail.getProblemStatus() == 12))
			{
				TextView tvView = (TextView) disclaimerView.findViewById(R.id.reference_view);
				tvView.setText(R.string.myproblem_reference_replied);
			}
			else if (!mProblemDetail.isHasAnswer())
			{
				TextView tvView = (TextView) disclaimerView.findViewById(R.id.reference_view);
				tvView.setText(R.string.myproblem_reference_noreply);
			}
		}
	}

	private static String getTagName()
	{
		return MyProblemListHeaderFragment.class.getName();
	}

	private View inflateClinicHeader(LayoutInflater inflater, ViewGroup content)
	{
		inflater.inflate(R.layout.layout_myproblem_header_clinic_info, content);
		// inflate with a root returns the root, so the card is looked up by id inside it.
		View headerView = content.findViewById(R.id.myproblem_header_clinic_info);
		TextView clinicName = (TextView) headerView.findViewById(R.id.myproblem_header_clinic_info_tv_clinic);
		clinicName.setText(mProblemDetail.getClinicName());

		// A non-empty origin clinic marks a referral. Exactly one of the referral and reception
		// labels is visible.
		boolean isReferral = !TextUtils.isEmpty(mProblemDetail.getOriginClinic());
		View referral = headerView.findViewById(R.id.myproblem_header_clinic_info_tv_referral);
		referral.setVisibility(isReferral ? View.VISIBLE : View.GONE);
		View reception = headerView.findViewById(R.id.myproblem_header_clinic_info_tv_reception);
		reception.setVisibility(isReferral ? View.GONE : View.VISIBLE);
		return headerView;
	}

	private View inflateDoctorHeader(LayoutInflater inflater, ViewGroup content)
	{
		inflater.inflate(R.layout.layout_myproblem_header_doc_info, content);
		View headerView = content.findViewById(R.id.myproblem_header_doc_info);
		headerView.setOnClickListener(new HeaderNoopClickListener(this));

		RoundedImageView avator = (RoundedImageView) headerView.findViewById(R.id.myproblem_header_doc_info_iv_avatar);

		TextView doctorName = (TextView) headerView.findViewById(R.id.myproblem_header_doc_info_tv_name);
		TextView doctorHospital = (TextView) headerView.findViewById(R.id.myproblem_header_doc_info_tv_hospital);
		TextView doctorClinic = (TextView) headerView.findViewById(R.id.myproblem_header_doc_info_tv_clinic);
		TextView doctoTitle = (TextView) headerView.findViewById(R.id.myproblem_header_doc_info_tv_title);
		ProblemDetail detail = mProblemDetail;

		avator.setImageURL(detail.getDoctorImageUrl(), inflater.getContext());

		doctorName.setText(detail.getDoctorName());
		doctorHospital.setText(detail.getDoctor().mHospital);
		doctorClinic.setText(detail.getClinicName());
		doctoTitle.setText(detail.getDoctor().mTitle);

		return headerView;
	}

	/**
	 * Registers the new fragment on the bus; it is attached later by updateView.
	 */
	public static void init(int listHeaderId, EventBus eventBus,boolean isNew)
	{
		MyProblemListHeaderFragment fragment = new MyProblemListHeaderFragment();
		fragment.mEventBus = eventBus;
		fragment.mListHeaderId = listHeaderId;
		eventBus.register(fragment);
	}

	/**
	 * Returns null for every case not matched below. Example: not to a doctor, status 3, title
	 * "x", no reply, not a phone ask, empty doctor name and not a video problem gives false
	 * (clinic). The same problem with a non-empty doctor name stays null.
	 */
	private static Boolean isShowDoctor(ProblemDetail problemDetail, boolean isHasDoctorReply, boolean isPhoneAsk)
	{
		Boolean result = null;
		if (problemDetail != null)
		{
			if (problemDetail.isToDoc())
			{
				// 指定医生
				if (isHasDoctorReply && problemDetail.getDoctorId() != null && problemDetail.getDoctorId().length() > 0)
				{
					result = true;
				}
				else
				{
					result = null;
				}
			}
			else
			{ // 普通问题
				if (problemDetail.getProblemStatus() == 5 || problemDetail.getProblemStatus() == 7)
				{
					result = null;
				}
				else if (TextUtils.isEmpty(problemDetail.getProblemTitle()))
				{
					result = null;
				}
				else if (isHasDoctorReply && problemDetail.getDoctorId() != null && problemDetail.getDoctorId().length() > 0)
				{
					/*
					* 有医生回复普通问题，显示指定的医生
					*/
					result = true;
				}
				else if (isPhoneAsk)
				{
					result = null;
				}
				else if (problemDetail.getDoctorName().length() <= 0 && !mIsVideoProblem)
				{
					/*
					 * 医生名为空但是不为视频会诊, 显示诊所
					 */
					result = false;
				}
			}

		}
		return result;
	}

	private void updateView(FragmentManager fragmentManager, ProblemDetail problemDetail, boolean isHasDoctorReply, boolean isPhoneAsk)
	{
		/*
		 * 显示指定的医生，还是诊所， 还是都不显示
		 */
		mIsShowDoctor = isShowDoctor(problemDetail, isHasDoctorReply, isPhoneAsk);
		// For a video-history or video problem, only a doctor card may remain, so a clinic result
		// becomes null.
		if ((mIsFromVideoHistory && !Boolean.TRUE.equals(mIsShowDoctor)) || (mIsVideoProblem && !Boolean.TRUE.equals(mIsShowDoctor)))
		{
			mIsShowDoctor = null;
		}

		// Nothing to show, so the fragment is removed. A plain commit is used here, as in the add
		// below.
		if (mIsShowDoctor == null && !mShowDisclaimer)
		{
			if (isAdded())
			{
				fragmentManager.beginTransaction().remove(this).commit();
			}
		}
		else
		{
			if (isAdded())
			{
				ViewGroup content = (ViewGroup) getView().findViewById(R.id.content);
				if (content != null)
				{
					content.removeAllViews();
					addHeaders(content);
				}
			}
			else
			{
				fragmentManager.beginTransaction().add(mListHeaderId, this, getTagName()).commit();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		LinearLayout content = new LinearLayout(inflater.getContext());
		content.setOrientation(LinearLayout.VERTICAL);

		content.setId(R.id.content);

		addHeaders(content);
		return content;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ProblemPageState pageState)
	{
		mProblemDetail = pageState.problemDetail;
		mIsFromVideoHistory = pageState.isFromVideoHistory;
		mIsVideoProblem = pageState.isVideoProblem;
		mIsAddComment = pageState.isAddComment;

		FragmentManager fm = pageState.activity.getSupportFragmentManager();

		// The header is not updated while the triage-modify fragment is in the manager.
		if (fm.findFragmentByTag(TriageModifyFragment.getTagName()) == null)
		{
			if ((!TriageModifyFragment.needShow(pageState.problemDetail, pageState.isNewCreated, pageState.isFirstFetched)))
			{

				// The disclaimer is shown once the problem has an answer or an assigned doctor.
				mShowDisclaimer = (mProblemDetail.isHasAnswer() || !TextUtils.isEmpty(mProblemDetail.getDoctorId()));

				updateView(fm, pageState.problemDetail, pageState.hasDoctorReply, pageState.isPhoneAsk);

			}
		}
	}

}
