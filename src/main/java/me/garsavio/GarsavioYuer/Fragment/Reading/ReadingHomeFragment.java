/*
 * Builds the reading home screen: a header giving the baby's age or pregnancy week with baby, mom
 * and dad notes from a local weekly database, one video and two news items fetched from the
 * server, and a picture the user picked, kept in a temp file. initView starts the network load,
 * shows any saved picture and reattaches the callback to a photo dialog restored by the fragment
 * manager. onResume rebuilds the header each time. The day count in days is shared:
 * showVideoAndNews puts it into the request URL, and showBabyInfo uses it for the database lookup
 * and the header text.
 */
package me.garsavio.GarsavioYuer.Fragment.Reading;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Locale;

import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioYuer.Activities.Reading.WeeklyDigestActivity;
import me.garsavio.GarsavioYuer.Activities.Video.YuerAlbumActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.BabyAgeUtils;
import me.garsavio.GarsavioYuer.data.DateDifference;
import me.garsavio.GarsavioYuer.data.ReadingHomeData;
import me.garsavio.GarsavioYuer.data.ReadingVideoItem;
import me.garsavio.GarsavioYuer.preference.SharedPreHelper;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;

@ContentView(id = R.layout.fragment_yuer_reading_home)
public class ReadingHomeFragment extends CYDoctorNetworkFragment {
    /**
     * Fixed file that saveTempFile writes and refreshPicView reads by default, so the picked
     * picture shows again on later visits.
     */
    private static String IMAGE_TEMP_PATH = Environment.getExternalStorageDirectory().toString() + FileUtils.getTempPath() + "/.reading_home_customizd_pic.png";
    /**
     * Lets initView find a dialog the fragment manager restored after the activity was recreated.
     */
    public static final String CHOOSE_PHOTO_DIALOG_TAG = "choos_photo_dialog";
    @ViewBinding(id = R.id.title_textview_reading)
    private TextView titleBaby = null;
    @ViewBinding(id = R.id.baby_textview_reading)
    private TextView babyText = null;
    @ViewBinding(id = R.id.mom_textview_reading)
    private TextView momText = null;
    @ViewBinding(id = R.id.dad_textview_reading)
    private TextView dadText = null;
    @ViewBinding(id = R.id.reading_upload_layout)
    private LinearLayout mUploadLayout = null;
    @ViewBinding(id = R.id.video_linearlayout_reading_home)
    private LinearLayout videoLayout = null;
    @ViewBinding(id = R.id.video_title_textview_reading)
    private TextView videoTitle = null;
    @ViewBinding(id = R.id.web_video_webview_reading)
    private me.garsavio.base.image.WebImageView videoWeb = null;
    @ViewBinding(id = R.id.news1_linearlayout_reading)
    private LinearLayout news1Layout = null;
    @ViewBinding(id = R.id.news1_image_imageview_reading)
    private me.garsavio.base.image.WebImageView news1Image = null;
    @ViewBinding(id = R.id.news1_title_textview_reading)
    private TextView news1Title = null;
    @ViewBinding(id = R.id.news2_linearlayout_reading)
    private LinearLayout news2Layout = null;
    @ViewBinding(id = R.id.news2_image_imageview_reading)
    private me.garsavio.base.image.WebImageView news2Image = null;
    @ViewBinding(id = R.id.news2_title_textview_reading)
    private TextView news2Title = null;
    @ViewBinding(id = R.id.reading_home_customized_pic)
    private ImageView customizedPic = null;
    ChoosePhotoDialogFragment mPhotoDialog = null;
    /**
     * Cached birthday; once set it is not read from the preferences again.
     */
    private Date date = null;
    ReadingHomeData homeData = null;
    /**
     * Signed days from birthday to now, negative before birth; showBabyInfo later overwrites it
     * with smaller parts of that count.
     */
    private int days;

    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        showVideoAndNews();
        refreshPicView("");
        // A dialog restored by the fragment manager is given a new callback, so a photo picked in
        // it reaches this fragment.
        ChoosePhotoDialogFragment dialog = (ChoosePhotoDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG_TAG);
        if (dialog != null) {
            this.mPhotoDialog = dialog;
            initChoosePhotoDialog(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getGarsavioActionBar().setTitle(R.string.yuer_reading_home_title);
        getGarsavioActionBar().showNaviBtn(false);
        showBabyInfo();
    }

    public void showBabyInfo() {
        // Keeps asking the preferences until a birthday comes back, because everything below needs
        // a non-null date.
        while (this.date == null) {
            this.date = SharedPreHelper.getSharedPre(getActivity()).getBabyBirthday();
        }
        this.days = DateHelper.getDifferentDays(this.date, new Date());
        // Brownish background at alpha 150 of 255, so the header is partly see-through.
        this.titleBaby.setBackgroundColor(Color.argb(150, 126, 102, 101));
        // A birthday in the past gets the parenting title; today or later gets the pregnancy
        // title.
        if (this.date.before(new Date())) {
            getGarsavioActionBar().setTitle(R.string.yuer_reading_home_title);
        } else {
            getGarsavioActionBar().setTitle(R.string.yunqi_reading_home_title);
        }
        // A birthday equal to the epoch, Date(0), counts as not set: all four texts are cleared
        // and the database is not queried.
        if (this.date.compareTo(new Date(0L)) == 0) {
            this.titleBaby.setText("");
            this.babyText.setText("");
            this.momText.setText("");
            this.dadText.setText("");
            return;
        }
        WeeklyDatabase dao = WeeklyDatabase.getInstance(getActivity());
        // Queried with the signed count, before the branch below changes days.
        WeeklyInfo item = dao.queryWeeklyInfo(this.days);
        // A negative day count means the baby is not born yet; the field keeps the remaining days of the week
        if (this.days < 0) {
            this.days = 0 - this.days;
            // Example: days = -100 becomes 100, so weeks 14 and remainder 2, giving
            // "[孕24周]离宝宝预产期还有14周多2天". The cap of 38 keeps the week number 38 - weeks from going
            // below 0.
            int weeks = this.days / 7;
            if (weeks > 38) {
                weeks = 38;
            }
            this.days %= 7;
            String tittleString = String.format("[孕%d周]离宝宝预产期还有", Integer.valueOf(38 - weeks));
            if (weeks > 0) {
                tittleString = tittleString + weeks + "周";
                if (this.days > 0) {
                    tittleString = tittleString + "多";
                }
            }
            if (this.days > 0) {
                tittleString = tittleString + this.days + "天";
            }
            this.titleBaby.setText(tittleString);
        } else {
            DateDifference diff = BabyAgeUtils.getDifference(this.date, new Date());
            String tittleString2 = "宝宝今天";
            if (diff.years > 0) {
                // "零" is added only when months is 0 and days is not, e.g. 1 year 0 months 5 days
                // gives "宝宝今天1岁零5天了", while 2 years 3 months 0 days gives "宝宝今天2岁3个月了".
                tittleString2 = ("宝宝今天" + diff.years + "岁") + (diff.months != 0 ? "" : diff.days != 0 ? "零" : "");
            }
            if (diff.months > 0) {
                tittleString2 = tittleString2 + diff.months + "个月";
            }
            if (diff.days > 0) {
                tittleString2 = tittleString2 + diff.days + "天";
            }
            // A birthday of today leaves all parts 0, giving "宝宝今天出生了".
            if (diff.years == 0 && diff.months == 0 && diff.days == 0) {
                tittleString2 = tittleString2 + "出生";
            }
            this.titleBaby.setText(tittleString2 + "了");
        }
        // The span covers the first 4 characters, the two-character label and its two spaces, so
        // only the label is colored; the note text comes from the database row for the day count.
        SpannableStringBuilder builder = new SpannableStringBuilder("宝宝  " + item.babyInfo.trim());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_yellow));
        builder.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.babyText.setMaxLines(3);
        this.babyText.setText(builder);
        SpannableStringBuilder builder2 = new SpannableStringBuilder("妈妈  " + item.monInfo.trim());
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.text_pink_1));
        builder2.setSpan(colorSpan2, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.momText.setMaxLines(2);
        this.momText.setText(builder2);
        SpannableStringBuilder builder3 = new SpannableStringBuilder("爸爸  " + item.dadInfo.trim());
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.text_blue));
        builder3.setSpan(colorSpan3, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.dadText.setMaxLines(2);
        this.dadText.setText(builder3);
    }

    /**
     * The blocks stay hidden until the response is shown. When no birthday is found, days keeps
     * its earlier value, 0 on first use. The request goes through the scheduler with the
     * refreshing label as its message.
     */
    public void showVideoAndNews() {
        hideView();
        if (this.date == null) {
            this.date = SharedPreHelper.getSharedPre(getActivity()).getBabyBirthday();
        }
        if (this.date != null) {
            this.days = DateHelper.getDifferentDays(this.date, new Date());
        }
        String requestURLstr = buildVideoAndNewsUrl();
        ObjectRequest request = new ObjectRequest(requestURLstr, ReadingHomeData.class, new HomeDataCallback(this));
        getScheduler().sendBlockOperation(getActivity(), request, getResources().getString(R.string.pull_to_refresh_refreshing_label));
    }

    public void setViewForVideoAndNews() {
        showView();
        // The video item is stored as the layout's tag, so onClickedVideoIndex can open it; the
        // news handlers read homeData by index instead.
        if (this.homeData.video.size() > 0) {
            this.videoTitle.setText(this.homeData.video.get(0).title);
            this.videoWeb.setImageURL(this.homeData.video.get(0).image, getActivity());
            this.videoLayout.setTag(this.homeData.video.get(0));
        }
        // Each news slot is filled only when the list has enough items: one item fills the first
        // slot, two fill both.
        if (this.homeData.news.size() > 0) {
            this.news1Title.setText(this.homeData.news.get(0).title);
            this.news1Image.setImageURL(this.homeData.news.get(0).image, getActivity());
        }
        if (this.homeData.news.size() > 1) {
            this.news2Title.setText(this.homeData.news.get(1).title);
            this.news2Image.setImageURL(this.homeData.news.get(1).image, getActivity());
        }
    }

    public void hideView() {
        this.videoLayout.setVisibility(View.GONE);
        this.news1Layout.setVisibility(View.GONE);
        this.news2Layout.setVisibility(View.GONE);
    }

    public void showView() {
        this.videoLayout.setVisibility(View.VISIBLE);
        this.news1Layout.setVisibility(View.VISIBLE);
        this.news2Layout.setVisibility(View.VISIBLE);
    }

    public String buildVideoAndNewsUrl() {
        // The day count is joined into the string before formatting, so String.format gets no
        // arguments; 100 days before the due date gives birth_day=-100.
        return String.format(Locale.getDefault(), "/api/yuer/index_news/?birth_day=" + this.days, new Object[0]);
    }

    @ClickResponder(id = {R.id.news1_linearlayout_reading})
    protected void clickNews1(View sender) {
        if (this.homeData.news.size() > 0) {
            // The string id is parsed to an int and passed under the key "z0"; Integer.parseInt
            // throws NumberFormatException on a non-numeric id.
            NV.o(getActivity(), NewsDetailActivity.class, "z0", Integer.valueOf(Integer.parseInt(this.homeData.news.get(0).id)));
        }
    }

    @ClickResponder(id = {R.id.news2_linearlayout_reading})
    protected void clickNews2(View sender) {
        if (this.homeData.news.size() > 1) {
            NV.o(getActivity(), NewsDetailActivity.class, "z0", Integer.valueOf(Integer.parseInt(this.homeData.news.get(1).id)));
        }
    }

    @ClickResponder(id = {R.id.video_linearlayout_reading_home})
    protected void onClickedVideoIndex(View view) {
        ReadingVideoItem article = (ReadingVideoItem) view.getTag();
        // The tag is null until a video has been shown, so taps before then do nothing.
        if (article == null) {
            return;
        }
        NV.o(this, NewsDetailActivity.class, "z0", Integer.valueOf(Integer.parseInt(article.id)));
    }

    @ClickResponder(id = {R.id.reading_home_customized_linearlayout, R.id.reading_home_customized_pic})
    protected void onClickUploadPic(View sender) {
        this.mPhotoDialog = ChoosePhotoDialogFragment.getNewInstance();
        // The completion callback is attached and cropping is turned on before the dialog is
        // shown.
        initChoosePhotoDialog(this.mPhotoDialog);
        this.mPhotoDialog.setNeedCrop(true, 22, 10);
        showDialog(this.mPhotoDialog, CHOOSE_PHOTO_DIALOG_TAG);
    }

    public void initChoosePhotoDialog(ChoosePhotoDialogFragment dialog) {
        dialog.setPhotoCompletedCallback(new PhotoCompletedCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the dialog so it can finish picking or cropping; mPhotoDialog is
        // set by onClickUploadPic or by initView.
        this.mPhotoDialog.onActivityResult(requestCode, resultCode, data);
    }

    @ClickResponder(id = {R.id.weekly_linearlayout_reading})
    protected void onClickDigest(View sender) {
        NV.o(this, WeeklyDigestActivity.class, new Object[0]);
    }

    @ClickResponder(id = {R.id.reading_home_morevedio_textview})
    protected void onClickMoreVideo(View sender) {
        NV.o(this, YuerAlbumActivity.class, new Object[0]);
    }

    final void refreshPicView(String path) {
        // An empty path falls back to the temp file, as initView does with "".
        if (TextUtils.isEmpty(path)) {
            path = IMAGE_TEMP_PATH;
        }
        Bitmap bm2 = null;
        try {
            FileInputStream fis = new FileInputStream(path);
            bm2 = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a decoded picture replaces the upload prompt; otherwise both views keep their
        // state.
        if (this.customizedPic != null && bm2 != null) {
            this.customizedPic.setImageBitmap(bm2);
            this.customizedPic.setVisibility(View.VISIBLE);
            this.mUploadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes the chosen file and rewrites the temp file as PNG; if decoding fails nothing is
     * written and no message is shown.
     */
    public void saveTempFile(String filePath) {
        Bitmap bm = null;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            bm = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bm != null) {
            File file = new File(IMAGE_TEMP_PATH);
            // The old picture is deleted before the new one is written to the same path.
            if (file.exists()) {
                file.delete();
            }
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    // PNG is lossless, so the quality value 100 does not change the output;
                    // finally closes the stream even when compress throws.
                    bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
                } finally {
                    bos.close();
                }
            } catch (Exception e2) {
                // A failed write shows a toast and leaves the temp file missing, because the old
                // one was already deleted.
                showToast("保存失败");
                e2.printStackTrace();
            }
        }
    }
}
