/*
 * Shows week-by-week parenting tips for the baby's age. showWeeklyInfo loads every week's record
 * from the weekly database and picks the week matching the days since the stored birthday. It then
 * builds a row of week buttons and three reusable pager pages, and fills the pages. mCurrentIndex
 * is the shared selection: the disabled (selected) button and the three-page window both follow
 * it. A week click centres the tapped button, swaps which button is disabled, updates
 * mCurrentIndex and refills the pages; selectWeekButton must run before mCurrentIndex changes,
 * because it re-enables the old index.
 */
package me.garsavio.GarsavioYuer.Activities.Reading;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.preference.SharedPreHelper;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;

@ContentView(id = R.layout.yuer_view_weekly_digest)
public class WeeklyDigestActivity extends CYSupportActivity {
    /**
     * Week button size in dp, converted to pixels by the screen density in createWeeks; for
     * example 90 at density 3 gives 270 px.
     */
    private static final float WEEK_BTN_WIDTH = 90.0f, WEEK_BTN_HEIGHT = 26.0f;

    /**
     * Screen width in pixels, set in onContinueCreate and used to centre the selected week button.
     */
    private int mScreenWidth = 0;
    private int mWeekButtonWidth = 0;

    @ViewBinding(id = R.id.weeks_scroll_view_baby_digest)
    private HorizontalScrollView mWeeksScrollView;
    @ViewBinding(id = R.id.weeks_container_baby_digest)
    private LinearLayout mWeeksContainer;

    /**
     * One entry per week in id order; list positions are the indices used by buttons, tags and
     * mCurrentIndex.
     */
    ArrayList<WeeklyInfo> mWeeklyList;
    int mCurrentIndex;
    /**
     * Week buttons in the same order as mWeeklyList, so mButtonList.get(i) is week i's button.
     */
    ArrayList<View> mButtonList = new ArrayList<View>();
    @ViewBinding(id = R.id.view_pager_baby_digest)
    ViewPager mPagers;

    /**
     * The only three pager pages; setWeekContents refills them with a window of three consecutive
     * weeks rather than one page per week.
     */
    View mPage1, mPage2, mPage3;

    /**
     * Tags the page with its week index, then fills four texts, each a label prefix plus the
     * trimmed week text, colouring characters 0 to 4. For the four-character food label that is
     * exactly the label. For the two-character labels followed by three spaces, it covers the
     * label and two spaces. The goods text is always hidden.
     */
    private void createWeekContentForPage(View pageView, int index) {
        pageView.setTag(index);
        SpannableStringBuilder text;

        TextView t = (TextView)pageView.findViewById(R.id.baby_content);
        text = new SpannableStringBuilder("宝宝   " + mWeeklyList.get(index).babyInfo.trim());
        text.setSpan(new android.text.style.ForegroundColorSpan(getResources().getColor(R.color.text_yellow)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(text);

        t = (TextView)pageView.findViewById(R.id.mom_content);
        text = new SpannableStringBuilder("妈妈   " + mWeeklyList.get(index).monInfo.trim());
        text.setSpan(new android.text.style.ForegroundColorSpan(getResources().getColor(R.color.text_pink_1)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(text);

        t = (TextView)pageView.findViewById(R.id.dad_content);
        text = new SpannableStringBuilder("爸爸   " + mWeeklyList.get(index).dadInfo.trim());
        text.setSpan(new android.text.style.ForegroundColorSpan(getResources().getColor(R.color.text_blue)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(text);

        t = (TextView)pageView.findViewById(R.id.food_content);
        text = new SpannableStringBuilder("饮食建议   " + mWeeklyList.get(index).foodInfo.trim());
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_green)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(text);

        t = (TextView)pageView.findViewById(R.id.goods_content);
        t.setVisibility(View.GONE);
    }

    private void createWeekPages() {
        LayoutInflater inflater = (LayoutInflater)WeeklyDigestActivity.this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the adapter adds them to the pager itself.
        mPage1 = inflater.inflate(R.layout.yuer_page_weekly_digest, null, false);
        mPage2 = inflater.inflate(R.layout.yuer_page_weekly_digest, null, false);
        mPage3 = inflater.inflate(R.layout.yuer_page_weekly_digest, null, false);

        // One LayoutParams object, screen width wide, is shared by all three pages.
        android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPage1.setLayoutParams(layoutParams);
        mPage2.setLayoutParams(layoutParams);
        mPage3.setLayoutParams(layoutParams);
        List<View> viewList = new ArrayList<View>();
        viewList.add(mPage1);
        viewList.add(mPage2);
        viewList.add(mPage3);

        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        mPagers.setAdapter(adapter);
    }

    private void createWeeks() {
        mWeekButtonWidth = (int) (WEEK_BTN_WIDTH * me.garsavio.cyutil.os.DeviceInfo.getInstance(WeeklyDigestActivity.this).getScreenDensity());
        int Hight = (int)(WEEK_BTN_HEIGHT * me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getScreenDensity());
        LayoutInflater inflater = (LayoutInflater)WeeklyDigestActivity.this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int index = 0; index < mWeeklyList.size() ; index++) {
            View newButton = inflater.inflate(R.layout.yuer_button_choose_week, null, false);
            android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    ( mWeekButtonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            newButton.setLayoutParams(layoutParams);
            ((TextView)newButton).setText(mWeeklyList.get(index).title);
            // The tag carries the week index that WeekClickListener reads back.
            newButton.setTag(index);
            mButtonList.add(newButton);

            // Disabled marks the selection, so only the current week's button starts disabled.
            newButton.setEnabled(index == mCurrentIndex ? false : true);
            mWeeksContainer.addView(newButton);
            newButton.setOnClickListener(onWeekClickListener);
        }
    }

    private class WeekClickListener implements  View.OnClickListener {
        public void onClick(View v) {
            final int newSelection = (Integer)v.getTag();
            // Tapping the already selected week does nothing.
            if (mCurrentIndex == newSelection) {
                return;
            }
            // Jumps so the tapped button's centre sits at the screen centre: x = paddingLeft + n*w
            // - screenWidth/2 + w/2. With padding 0, w 270, screen 1080 and n 5, x = 945.
            mWeeksScrollView.scrollTo(mWeeksContainer.getPaddingLeft() + newSelection * mWeekButtonWidth
                    - mScreenWidth / 2 + mWeekButtonWidth / 2, 0);
            // Runs before mCurrentIndex is updated, because selectWeekButton re-enables the button
            // at the old mCurrentIndex.
            selectWeekButton(newSelection, true);
            mCurrentIndex = newSelection;
            setWeekContents();
        }
    }
    WeekClickListener onWeekClickListener = new WeekClickListener();

    /**
     * Re-enables the button at mCurrentIndex and disables the one at lastIndex. It then scrolls to
     * centre lastIndex with the same formula as the click handler, smoothly when enable is true
     * and at once otherwise.
     */
    final void selectWeekButton(int lastIndex, boolean enable) {
        mButtonList.get(mCurrentIndex).setEnabled(true);
        mButtonList.get(lastIndex).setEnabled(false);

        int showX = mWeeksContainer.getPaddingLeft() + mWeekButtonWidth * lastIndex  +
                + mWeekButtonWidth / 2 - mScreenWidth / 2;
        if (enable) {
            mWeeksScrollView.smoothScrollTo(showX, 0);
        } else {
            mWeeksScrollView.scrollTo(showX, 0);
        }
    }

    /**
     * Puts three consecutive weeks into the pages and shows, without animation, the page holding
     * mCurrentIndex. At the first week the pages hold 0, 1, 2 and show page 0; at the last of 40
     * weeks they hold 37, 38, 39 and show page 2; for index 5 they hold 4, 5, 6 and show page 1.
     * Every case needs at least three weeks.
     */
    final void setWeekContents() {
        if (mCurrentIndex == 0) {
            mShouldLoadPage = false;
            createWeekContentForPage(mPage1, 0);
            createWeekContentForPage(mPage2, 1);
            createWeekContentForPage(mPage3, 2);
            mPagers.setCurrentItem(0, false);
        } else if (mCurrentIndex == mWeeklyList.size() - 1) {
            mShouldLoadPage = false;
            createWeekContentForPage(mPage1, mWeeklyList.size() - 3);
            createWeekContentForPage(mPage2, mWeeklyList.size() - 2);
            createWeekContentForPage(mPage3, mWeeklyList.size() - 1);
            mPagers.setCurrentItem(2, false);
        } else {
            createWeekContentForPage(mPage1, mCurrentIndex - 1);
            createWeekContentForPage(mPage2, mCurrentIndex);
            createWeekContentForPage(mPage3, mCurrentIndex + 1);
            mPagers.setCurrentItem(1, false);
        }
    }

    /**
     * Starts true and is only set false in setWeekContents, at the first or last week.
     */
    boolean mShouldLoadPage = true;

    private void showWeeklyInfo() {
        Date now = new Date();
        // Day count between the stored baby birthday and now, as computed by DateHelper.
        int diffDays = DateHelper.getDifferentDays(SharedPreHelper.getSharedPre(this).getBabyBirthday(), now);

        // Needs a non-empty list; get(0) below throws otherwise.
        // One entry per week, in the order of the weekly titles (row ids 1..n).
        WeeklyDatabase dao = WeeklyDatabase.getInstance(this);
        mWeeklyList = new ArrayList<WeeklyInfo>();
        // The total count is queried again on each loop test; ids run from 1 through that count.
        for (int id = 1; id <= dao.queryAllWeeklyInfo().length; id++) {
            WeeklyInfo info = new WeeklyInfo();
            info.id = id;
            // The return value is not used; the same info object, holding this id, is what goes
            // into the list.
            dao.queryWeeklyInfoById(info);
            mWeeklyList.add(info);
        }

        // Before the first week's start, the first week is chosen; at or past the last week's end,
        // the last. Otherwise the first week whose end exceeds diffDays wins: with ends 7, 14, 21
        // and diffDays 10, the index is 1.
        if (diffDays < mWeeklyList.get(0).start) { // 早于第一周时从第一周开始
            mCurrentIndex = 0;
        } else if (diffDays >= mWeeklyList.get(mWeeklyList.size() - 1).end) {
            mCurrentIndex = mWeeklyList.size() - 1;
        } else {
            for (int i = 0; i < mWeeklyList.size(); i++) {
                if (diffDays < mWeeklyList.get(i).end) {
                    mCurrentIndex = i;
                    break;
                }
            }
        }

        // Order matters: the buttons need mCurrentIndex, and setWeekContents needs the pages from
        // createWeekPages.
        createWeeks();
        createWeekPages();
        setWeekContents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.weekly_digest_title);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Must be set before any week click or selectWeekButton call, since both centre buttons
        // with it.
        mScreenWidth = me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getScreenWidth();

        showWeeklyInfo();

        // Measures the button row with unspecified constraints, since 0 is an UNSPECIFIED
        // MeasureSpec of size 0.
        mWeeksContainer.measure(0, 0);
        SafeHandler handler = new SafeHandler(this);

        WeeklyDigestDelayedTask weeklyDigestDelayedTask = new WeeklyDigestDelayedTask(this);
        // The delayed task runs half a second after setup, through a SafeHandler created with this
        // activity.
        handler.postDelayed(weeklyDigestDelayedTask, 500L);
        // Attached after setWeekContents, so the initial setCurrentItem call is not reported to
        // it.
        mPagers.setOnPageChangeListener(new WeeklyDigestPageListener(this));
    }

    /**
     * Adapter over a fixed list of views; each view is its own page key, so isViewFromObject is an
     * identity check.
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public ViewPagerAdapter(List<View> views) {
            super();
            this.views = views;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public void finishUpdate(ViewGroup container) {
        }

        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        /**
         * Adds the page at child index 0 of the pager and returns the view itself as the key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returns null, so no adapter state is saved; restoreState likewise does nothing.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }
    }
}
