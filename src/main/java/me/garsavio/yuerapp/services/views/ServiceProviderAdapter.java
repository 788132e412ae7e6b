/*
 * Pager adapter for a service provider's profile tabs. For an authenticated provider, position 0
 * is the services list and position 1 is the question list, and the count comes from
 * SERVICE_DR_REVIEWS_TAGS. Otherwise every position maps to the topics list, and the count comes
 * from SERVICE_NM_REVIEWS_TAGS. The three fragments are created once in the constructor and
 * reused. instantiateItem records each attached fragment in a sparse array keyed by item id,
 * destroyItem drops it, and setPrimaryItem keeps the visible one in currentFragment.
 */
package me.garsavio.yuerapp.services.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.views.FragmentPagerAdapter;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;

public class ServiceProviderAdapter extends FragmentPagerAdapter{

	public static final String SERVICE_TAG_NAME = "TA的服务";
	public static final String TOPIC_TAG_NAME = "TA的帖子";
	public static final String SUMMARY_TAG_NAME = "TA的答疑";
	public static final int SUMMARY_TAG = 1;

	public static ArrayList<String> SERVICE_DR_REVIEWS_TAGS = new ServiceProviderTabTitles();
	public static ArrayList<String> SERVICE_NM_REVIEWS_TAGS = new ServiceProviderTopicTabTitles();

	/**
	 * Fragments currently attached to the pager, keyed by getItemId(position). getTagFrament falls
	 * back to the fragment manager when no entry is found.
	 */
	private SparseArrayCompat<BaseListFragment> mScrollTabHolders;

	private ServiceListMineFragment mServiceListMineFragment;
	private ServiceProviderTopicsFragment mServiceProviderTopicsFragment;
	private ServiceProviderQuestionFragment mServiceProviderQuestionFragment;
	public BaseListFragment currentFragment;
	private boolean mIsAuthenticated;
	
	
	public ServiceProviderAdapter(FragmentManager fm, boolean isAuthenticated) {
		super(fm);

		mScrollTabHolders = new SparseArrayCompat<>();
		mServiceListMineFragment = new ServiceListMineFragment();
		mServiceProviderTopicsFragment = new ServiceProviderTopicsFragment();
		mServiceProviderQuestionFragment = new ServiceProviderQuestionFragment();
		mIsAuthenticated = isAuthenticated;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		mScrollTabHolders.remove((int) getItemId(position));
	}

	@Override
	public int getCount() {
		return mIsAuthenticated ? SERVICE_DR_REVIEWS_TAGS.size() : SERVICE_NM_REVIEWS_TAGS.size();
	}
	
	@Override
	public Fragment getItem(int position) {
		BaseListFragment fragment = null;
		if (mIsAuthenticated) {
			switch (position) {
			case 0:
				fragment = mServiceListMineFragment;
				break;
			case 1:
				fragment = mServiceProviderQuestionFragment;
				break;
			}
		} else {
			fragment = mServiceProviderTopicsFragment;				
		}

		return fragment;
	}
	
	@Override
	public boolean isCurrentFragmentAtTop(){
		return false;
	}
	
	public BaseListFragment getTagFrament(int tabType, int index){
		BaseListFragment odlFrament = mScrollTabHolders.get(index);
		if(odlFrament == null){
			// Rebuilds the page's fragment tag from tabType and the item id via makeFragmentName,
			// looks it up in the fragment manager, and caches whatever it finds, even null.
			String tag = makeFragmentName(tabType, getItemId(index));
			odlFrament = (BaseListFragment) mFragmentManager.findFragmentByTag(tag);
			mScrollTabHolders.put((int) getItemId(index), odlFrament);
		}
		
		return odlFrament;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		BaseListFragment fragment = (BaseListFragment) super.instantiateItem(container, position);
		mScrollTabHolders.put((int) getItemId(position), fragment);
		return fragment;
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Stored before delegating, so currentFragment already points at the page that becomes
		// primary.
		currentFragment = (BaseListFragment) object;
		super.setPrimaryItem(container, position, object);
	}

	public void setProfileData(ProficientUserProfile user) {
		// Profile data goes only to the question page, which then starts loading that provider's
		// questions.
		mServiceProviderQuestionFragment.setProfileData(user);
	}
}
