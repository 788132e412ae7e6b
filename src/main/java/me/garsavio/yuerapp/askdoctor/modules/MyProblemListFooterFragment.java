/*
 * Shows a problem's re-checkup text as a list footer. Each ProblemPageState event stores the
 * detail. When the text is empty the fragment removes itself. Otherwise it rebuilds its content if
 * already attached, or adds itself into mListFooterId through the event's activity fragment
 * manager. onCreateView creates a vertical LinearLayout with id R.id.content and fills it from
 * mProblemDetail, which the preceding event has already set.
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
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProblemListFooterFragment extends Fragment
{
	private EventBus mEventBus;
	private int mListFooterId;
	private ProblemDetail mProblemDetail;

	private void addHeaders(ViewGroup content)
	{

		LayoutInflater inflater = LayoutInflater.from(content.getContext());
		// With a root given, inflate attaches the footer and returns that root, so the lookup
		// below searches the whole content.
		View fooerView = inflater.inflate(R.layout.layout_myproblem_footer, content);

		TextView recheck = (TextView) fooerView.findViewById(R.id.my_problem_footer_tv_recheckup);
		recheck.setText(mProblemDetail.mReCheckupInfo);
	}

	private static String getTagName()
	{
		return MyProblemListFooterFragment.class.getName();
	}

	public static void init(int listFootId, EventBus eventBus)
	{
		MyProblemListFooterFragment fragment = new MyProblemListFooterFragment();
		fragment.mEventBus = eventBus;
		fragment.mListFooterId = listFootId;
		eventBus.register(fragment);
	}

	@SuppressWarnings("deprecation")
	private void updateView(FragmentManager fragmentManager)
	{
		if (TextUtils.isEmpty(mProblemDetail.mReCheckupInfo))
		{
			if (isAdded())
			{
				// Plain commit, unlike the bottom fragment, so it throws if the activity state is
				// already saved.
				fragmentManager.beginTransaction().remove(this).commit();
			}
		}
		else
		{
			if (isAdded())
			{
				// Uses the R.id.content container built in onCreateView. Clearing it first keeps
				// repeated events from stacking footers.
				ViewGroup content = (ViewGroup) getView().findViewById(R.id.content);
				if (content != null)
				{
					content.removeAllViews();
					addHeaders(content);
				}
			}
			else
			{
				fragmentManager.beginTransaction().add(mListFooterId, this, getTagName()).commit();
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
		FragmentManager fm = pageState.activity.getSupportFragmentManager();
		updateView(fm);
	}

}
