package me.garsavio.yuerapp.circle;

import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.clickText;
import static me.garsavio.yuerapp.AppDriver.dialog;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import java.io.File;
import java.util.ArrayList;
import me.garsavio.widget.image.ImageGalleryActivity;
import me.garsavio.widget.image.GalleryActivity;
import me.garsavio.weibohelper.WeiboShareActivity;
import me.garsavio.base.jsbridge.AndroidJs;
import android.webkit.WebView;
import me.garsavio.yuerapp.circle.views.CircleGalleryActivity;
import android.support.v4.view.ViewPager;
import me.garsavio.widget.image.MultiPhotoSelectActivity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.IOException;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.widget.image.PickImageDialog;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.circle.views.CircleBoardsIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleDarenActivity;
import me.garsavio.yuerapp.circle.views.CircleSubjectDetailActivity;
import me.garsavio.yuerapp.circle.views.CircleHotTagsActivity;
import me.garsavio.yuerapp.global.URILauncherActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTagPeopleSearchActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicCreateActivity;
import me.garsavio.yuerapp.global.PickTagsActivity;
import me.garsavio.yuerapp.draftsfolder.a.DraftsDao;
import me.garsavio.yuerapp.draftsfolder.views.DraftsListActivity;
import me.garsavio.yuerapp.draftsfolder.views.SaveDraftDialogFragment;
import me.garsavio.yuerapp.circle.views.CircleTopicDetailActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyDialog;

/** The community jobs, from the circle tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {
    private AppDriver driver;

    @Before
    public void startServerAndChooseIt() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private Activity circleTab() {
        Activity main = driver.startToMainTab("13800138001");
        click(main, R.id.tabbar_relativelayout_circle);
        assertTrue(poll(() -> texts(main).contains("周末带娃去公园，晒一张！")));
        show(main);
        // The screens the start path opened on its way are behind us.
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            AppDriver.idle();
        }
        return main;
    }

    /** I1: the banner, and each tab of the launch config with what the server holds for it. */
    @Test
    public void communityHomeShowsBannerAndTopicTabs() {
        Activity main = circleTab();
        assertTrue(main.findViewById(R.id.index_banners).isShown());
        String[][] tabs = {{"热门圈子", "睡眠问题"}, {"关注", "暂无数据"}, {"专题", "从第一口米粉到手指食物"}, {"最新", "周末带娃去公园，晒一张！"}};
        for (String[] tab : tabs) {
            clickText(main, tab[0]);
            show(main);
            assertTrue(tab[0], texts(main).contains(tab[1]));
        }
    }

    /** I2: a tag chip of a topic opens that circle's feed, its header listing the circle's authors. */
    @Test
    public void tagChipOpensTheCircleFeedWithItsHeader() {
        Activity main = circleTab();
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        assertEquals("晒娃", tag.getTitle().toString());
        // The header's author and the topic's author.
        assertTrue(poll(() -> Collections.frequency(texts(tag), "小树妈妈") == 2));
        show(tag);
        assertTrue(poll(() -> texts(tag).contains("周末带娃去公园，晒一张！")));
    }

    /**
     * I4: a topic of the feed with its replies; praise, a reply, follow the author, share, collect
     * and report it, each stored by the server.
     */
    @Test
    public void topicDetailTakesPraiseReplyFollowCollectAndReport() {
        Activity main = circleTab();
        clickText(main, "周末带娃去公园，晒一张！");
        FragmentActivity detail = driver.open(driver.next(), CircleTopicDetailActivity.class);
        assertTrue(poll(() -> texts(detail).containsAll(List.of("我家是强化铁米粉，一勺一勺慢慢加。", "谢谢，明天试试！"))));

        click(detail, R.id.circle_topic_detail_tv_praise_count);
        assertTrue(poll(() -> "10".contentEquals(((TextView) detail.findViewById(R.id.circle_topic_detail_tv_praise_count)).getText())));
        // An empty reply is refused with the server's message; the second one is stored.
        for (String reply : new String[]{" ", "我家也爱去公园"}) {
            click(detail, R.id.circle_topic_detail_tv_reply);
            Dialog replyDialog = dialog(detail, CircleTopicReplyDialog.class);
            ((TextView) replyDialog.findViewById(R.id.circle_topic_reply_edit_content)).setText(reply);
            replyDialog.findViewById(R.id.circle_topic_reply_tv_ok).performClick();
            poll(() -> ShadowToast.getTextOfLatestToast() != null || driver.server.stored("circle_replies").contains(reply));
        }
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(poll(() -> texts(detail).contains("赞 10 · 回复 4")));
        clickText(detail, "+ 关注");

        click(detail, R.id.action_bar_button_img_navi);
        Dialog share = dialog(detail, GarsavioShareDialog.class);
        assertTrue(poll(() -> texts(share.getWindow().getDecorView()).containsAll(List.of("微信", "朋友圈", "QQ", "举报"))));
        share.findViewById(R.id.btn_share_collect).performClick();
        assertTrue(poll(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        click(detail, R.id.action_bar_button_img_navi);
        clickText(dialog(detail, GarsavioShareDialog.class).getWindow().getDecorView(), "举报");
        clickText(dialog(detail, ChoiceDialogFragment.class).getWindow().getDecorView(), "垃圾广告");
        assertTrue(poll(() -> driver.server.stored("reports").contains("垃圾广告")));
        show(detail);

        String me = "\"user_id\":" + UserSession.getInstance(driver.app).userId + ",";
        assertTrue(driver.server.stored("praises").contains(me + "\"target_type\":\"topic\",\"target_id\":\"5\""));
        assertTrue(driver.server.stored("circle_replies").contains("\"topic_id\":\"5\",\"content\":\"我家也爱去公园\",\"created_by_id\":" + UserSession.getInstance(driver.app).userId));
        assertTrue(driver.server.stored("follows").contains(me + "\"followee_type\":\"user\",\"followee_id\":\"1\""));
        assertTrue(driver.server.stored("collections").contains(me + "\"collection_type\":\"topic\",\"collection_id\":\"5\""));
        assertTrue(driver.server.stored("reports").contains(me + "\"target_id\":\"5\",\"target_type\":\"topic\",\"reason\":\"垃圾广告\""));
    }

    /**
     * I6: a new topic from a circle's feed, in that circle and one more picked on the tag screen;
     * without text the app asks for it. The server stores it and the circle's feed shows it.
     */
    @Test
    public void newTopicWithTagsPickedShowsInTheFeed() {
        Activity main = circleTab();
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        click(tag, R.id.create_new_topic);
        Activity create = driver.open(driver.next(), CircleTopicCreateActivity.class);
        click(create, R.id.action_bar_button_navi);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.circle_topic_create_et_content)).setText("公园里的银杏叶黄了");
        click(create, R.id.circle_topic_create_layout_add_tag);
        Intent pickIntent = driver.next();
        Activity pick = driver.open(pickIntent, PickTagsActivity.class);
        assertTrue(poll(() -> texts(pick).contains("睡眠问题")));
        clickText(pick, "睡眠问题");
        click(pick, R.id.tags_back_tv);
        shadowOf(create).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppDriver.idle();
        show(create);
        assertTrue(poll(() -> texts(create).containsAll(List.of("晒娃", "睡眠问题"))));
        click(create, R.id.action_bar_button_navi);
        assertTrue(poll(create::isFinishing));
        assertTrue(driver.server.stored("circle_topics").contains("\"content\":\"公园里的银杏叶黄了\",\"created_by_id\":"
                + UserSession.getInstance(driver.app).userId));
        assertTrue(driver.server.stored("circle_topics").contains("\"tag_ids\":[4,3]"));

        clickText(main, "晒娃");
        Activity feed = driver.open(driver.next(), CircleTagIndexActivity.class);
        assertTrue(poll(() -> texts(feed).contains("公园里的银杏叶黄了")));
        show(feed);
    }

    /**
     * I7: a topic left on the back key is saved as a draft, listed in the user centre's drafts,
     * resumed with its text and circle by a tap, and deleted.
     */
    @Test
    public void draftIsKeptListedResumedAndDeleted() {
        Activity main = circleTab();
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        click(tag, R.id.create_new_topic);
        FragmentActivity create = driver.open(driver.next(), CircleTopicCreateActivity.class);
        ((TextView) create.findViewById(R.id.circle_topic_create_et_content)).setText("宝宝今天第一次翻身");
        create.onBackPressed();
        AppDriver.idle();
        clickText(dialog(create, SaveDraftDialogFragment.class).getWindow().getDecorView(), "保存到草稿箱");
        assertTrue(create.isFinishing());

        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.drafts_folder_ll);
        Activity drafts = driver.open(driver.next(), DraftsListActivity.class);
        assertTrue(poll(() -> texts(drafts).containsAll(List.of("晒娃", "宝宝今天第一次翻身"))));
        // A tap on the row (not swiped open) resumes the draft.
        ListView list = drafts.findViewById(R.id.draft_folder_listview);
        View row = list.getChildAt(0);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Activity resumed = driver.open(driver.next(), CircleTopicCreateActivity.class);
        assertTrue(poll(() -> texts(resumed).containsAll(List.of("宝宝今天第一次翻身", "晒娃"))));
        resumed.finish();

        row.findViewById(R.id.delete_btn).performClick();
        AppDriver.idle();
        show(drafts);
        assertFalse(texts(drafts).contains("宝宝今天第一次翻身"));
        assertTrue(new DraftsDao(driver.app).queryDraftsInfo().isEmpty());
    }

    /**
     * I8: from the empty following tab to all circles; two joined and one of them left again, a
     * circle searched by a keyword; a pull on the following tab shows the joined circle's topics.
     */
    @Test
    public void circlesJoinedLeftSearchedAndFollowed() {
        Activity main = circleTab();
        clickText(main, "关注");
        assertTrue(poll(() -> texts(main).contains("暂无数据")));
        click(main, R.id.circle_tag_follow_go_follow);
        Activity all = driver.open(driver.next(), CircleHotTagsActivity.class);
        assertTrue(poll(() -> texts(all).containsAll(List.of("孕期交流", "准妈妈们的聊天室", "辅食添加", "1 个话题"))));
        clickText(all, "+ 加入");
        assertTrue(poll(() -> "已加入圈子：孕期交流".equals(ShadowToast.getTextOfLatestToast())));
        clickText(all, "+ 加入");
        assertTrue(poll(() -> "已加入圈子：辅食添加".equals(ShadowToast.getTextOfLatestToast())));
        clickText(all, "已加入");
        assertTrue(poll(() -> "已退出圈子：孕期交流".equals(ShadowToast.getTextOfLatestToast())));
        show(all);
        String me = "\"user_id\":" + UserSession.getInstance(driver.app).userId + ",";
        assertTrue(driver.server.stored("follows").contains(me + "\"followee_type\":\"tag\",\"followee_id\":\"2\""));
        assertFalse(driver.server.stored("follows").contains("\"followee_id\":\"1\""));

        click(all, R.id.action_bar_button_img_navi);
        Activity search = driver.open(driver.next(), CircleTagPeopleSearchActivity.class);
        TextView query = search.findViewById(R.id.act_search_suggestion_et_search);
        query.setText("夜醒");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(poll(() -> texts(search).containsAll(List.of("睡眠问题", "宝宝夜醒、哄睡经验"))));
        show(search);

        pullDown(main.findViewById(R.id.refreshview));
        assertTrue(poll(() -> {
            AppDriver.draw(main);
            return texts(main).contains("宝宝六个月了，第一口辅食大家都喂的什么？");
        }));
        show(main);
    }

    /**
     * I3: a board of the hot circles tab opens through its garsavio://page/board/detail link, with
     * its active authors and its topics, newest first.
     */
    @Test
    public void hotCircleOpensItsBoardWithAuthorsAndTopics() {
        Activity main = circleTab();
        clickText(main, "热门圈子");
        clickText(main, "睡眠问题");
        Intent link = driver.next();
        assertEquals("garsavio://page/board/detail", link.getDataString());
        Robolectric.buildActivity(URILauncherActivity.class, link).setup();
        Activity board = driver.open(driver.next(), CircleBoardsIndexActivity.class);
        assertEquals("睡眠问题", board.getTitle().toString());
        assertTrue(poll(() -> texts(board).containsAll(List.of("豆豆爸", "儿科王医生", "秋冬季节宝宝咳嗽怎么护理？医生来答。"))));
        show(board);
    }

    /**
     * I9: the experts list of its garsavio://page/tag/user/list link, one followed; the user
     * centre's "my follows" lists that person, unfollowed from there.
     */
    @Test
    public void expertFollowedListedAndUnfollowed() {
        Activity main = circleTab();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("garsavio://page/tag/user/list")).setClass(driver.app, URILauncherActivity.class);
        Robolectric.buildActivity(URILauncherActivity.class, link).setup();
        Activity experts = driver.open(driver.next(), CircleDarenActivity.class);
        assertTrue(poll(() -> texts(experts).containsAll(List.of("儿科王医生", "话题 1 · 获赞 41", "专家", "小树妈妈", "达人"))));
        clickText(experts, "+ 关注");
        assertTrue(poll(() -> texts(experts).contains("已关注")));
        show(experts);
        assertTrue(driver.server.stored("follows").contains("\"followee_type\":\"user\",\"followee_id\":\"4\""));

        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.user_follows_ll);
        Activity mine = driver.open(driver.next(), CircleDarenActivity.class);
        assertTrue(poll(() -> texts(mine).containsAll(List.of("我关注的人", "儿科王医生"))));
        assertFalse(texts(mine).contains("小树妈妈"));
        clickText(mine, "已关注");
        assertTrue(poll(() -> "[]".equals(driver.server.stored("follows"))));
    }

    /**
     * I5: a subject of the subjects tab opens through its garsavio://page/tag/subject/detail link
     * with its discussion's counts; a comment is stored and counted.
     */
    @Test
    public void subjectOpensWithItsCommentsAndTakesOne() {
        Activity main = circleTab();
        clickText(main, "专题");
        clickText(main, "从第一口米粉到手指食物");
        Intent link = driver.next();
        assertEquals("garsavio://page/tag/subject/detail?topicId=1&subjectId=1", link.getDataString());
        Robolectric.buildActivity(URILauncherActivity.class, link).setup();
        FragmentActivity subject = driver.open(driver.next(), CircleSubjectDetailActivity.class);
        assertTrue(poll(() -> texts(subject).contains("赞 12 · 回复 8")));
        click(subject, R.id.circle_topic_detail_tv_reply);
        Dialog reply = dialog(subject, CircleTopicReplyDialog.class);
        ((TextView) reply.findViewById(R.id.circle_topic_reply_edit_content)).setText("收藏了，很实用");
        reply.findViewById(R.id.circle_topic_reply_tv_ok).performClick();
        assertTrue(poll(() -> driver.server.stored("circle_replies").contains("\"topic_id\":\"1\",\"content\":\"收藏了，很实用\"")));
        assertTrue(poll(() -> texts(subject).contains("赞 12 · 回复 9")));
        show(subject);
    }

    /** A finger pulling the view down from its top. */
    static void pullDown(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = view.getWidth() / 2f;
        float y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, x, y + 400, 0));
        AppDriver.idle();
    }


    /**
     * The device's media store (the system's provider): the photos the gallery lists, and the
     * content URI it gives a file handed to the camera (Android asks it for one).
     */
    public static final class DeviceMediaStore extends ContentProvider {
        public static final List<File> photos = new ArrayList<>();
        public static final List<File> scanned = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File photo : photos) {
                cursor.addRow(new Object[]{photo.getPath(), "image/jpeg", photos.indexOf(photo) + 1, photo.lastModified() / 1000});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(new File(arg));
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 100 + scanned.size() - 1));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void writePhoto(File file, int color) throws IOException {
        Bitmap photo = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** A photo taken with the camera app, which writes it to the media store's file behind the output it was given. */
    private void takePhoto(FragmentActivity create, int color) throws IOException {
        pick(create, "拍照");
        Intent camera = driver.next();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(DeviceMediaStore.scanned.get((int) ContentUris.parseId(output) - 100), color);
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
        AppDriver.idle();
    }

    /** The image grid's add cell, then the picker's choice. */
    private void pick(FragmentActivity create, String choice) {
        GridView grid = create.findViewById(R.id.upload_image_grid_view);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        AppDriver.idle();
        clickText(dialog(create, PickImageDialog.class).getWindow().getDecorView(), choice);
    }

    /**
     * A9 and I10: a new topic with a photo taken with the camera (the camera app writes it where
     * it was asked to) and one picked from the gallery's folder, both uploaded (a third, looked at
     * in the grid's pager, is deleted there); the topic's pictures open in the pager, which pages
     * on and saves the shown one on a long press, each under its address's name. (The
     * gallery's folder list draws its covers from files: native graphics.)
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topicPhotosFromCameraAndGalleryUploadedThenPagedAndOneSaved() throws IOException {
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        File inGallery = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
        writePhoto(inGallery, Color.GREEN);
        DeviceMediaStore.photos.clear();
        DeviceMediaStore.scanned.clear();
        DeviceMediaStore.photos.add(inGallery);
        Activity main = circleTab();
        clickText(main, "晒娃");
        Activity tag = driver.open(driver.next(), CircleTagIndexActivity.class);
        click(tag, R.id.create_new_topic);
        FragmentActivity create = driver.open(driver.next(), CircleTopicCreateActivity.class);
        ((TextView) create.findViewById(R.id.circle_topic_create_et_content)).setText("银杏叶，一张黄一张绿");

        takePhoto(create, Color.YELLOW);

        pick(create, "选择照片");
        Intent galleryIntent = driver.next();
        Activity folders = driver.open(galleryIntent, ImageGalleryActivity.class);
        AppDriver.tapRow(folders, "Camera");
        Intent selectIntent = driver.next();
        Activity select = driver.open(selectIntent, MultiPhotoSelectActivity.class);
        GridView photos = select.findViewById(R.id.multi_photo_select_gv);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        show(select);
        click(select, R.id.multi_photo_select_tv_submit);
        shadowOf(folders).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(create).receiveResult(galleryIntent, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        AppDriver.idle();

        // A third photo, looked at in the pager of the grid and deleted there.
        takePhoto(create, Color.RED);
        assertTrue(poll(() -> JsonParser.parseString(driver.server.stored("uploads")).getAsJsonArray().size() == 3));
        ((GridView) create.findViewById(R.id.upload_image_grid_view)).performItemClick(null, 2, 0);
        Intent reviewIntent = driver.next();
        GalleryActivity review = driver.open(reviewIntent, GalleryActivity.class);
        // The pager opens at the photo tapped, and its title counts along.
        assertEquals(2, ((ViewPager) review.findViewById(R.id.gallery_view_pager)).getCurrentItem());
        assertEquals("3/3", review.getTitle().toString());
        AppDriver.settle(review);
        click(review, R.id.action_bar_button_img_navi);
        AppDriver.answer(review.getString(R.string.ok));
        assertEquals(2, ((ViewPager) review.findViewById(R.id.gallery_view_pager)).getAdapter().getCount());
        assertEquals("2/2", review.getTitle().toString());
        // Leaving the pager hands back the pictures kept.
        review.finish();
        assertEquals(2, shadowOf(review).getResultIntent().getParcelableArrayListExtra("arg_image_uri").size());
        shadowOf(create).receiveResult(reviewIntent, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        AppDriver.idle();
        show(create);
        click(create, R.id.action_bar_button_navi);
        assertTrue(poll(create::isFinishing));
        JsonObject topic = driver.stored("circle_topics", "content", "银杏叶，一张黄一张绿");
        System.out.println("topic " + topic);
        assertEquals(2, topic.getAsJsonArray("images").size());

        clickText(main, "晒娃");
        Activity feed = driver.open(driver.next(), CircleTagIndexActivity.class);
        clickText(feed, "银杏叶，一张黄一张绿");
        Activity detail = driver.open(driver.next(), CircleTopicDetailActivity.class);
        show(detail);
        View first = detail.getWindow().getDecorView().findViewWithTag(0);
        first.performClick();
        CircleGalleryActivity gallery = driver.open(driver.next(), CircleGalleryActivity.class);
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.gallery_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The second picture (the one shown) is on the phone, as the server serves it, named by its address.
        File saved = save(gallery, pager, 1);
        assertEquals(driver.stored("uploads", "id", "2").get("size").getAsLong(), saved.length());
        assertEquals(Uri.parse(topic.getAsJsonArray("images").get(1).getAsString()).getLastPathSegment() + ".jpg", saved.getName());
        // The first one saved beside it: neither overwrites the other.
        File other = save(gallery, pager, 0);
        assertEquals(Uri.parse(topic.getAsJsonArray("images").get(0).getAsString()).getLastPathSegment() + ".jpg", other.getName());
        assertEquals(driver.stored("uploads", "id", "2").get("size").getAsLong(), saved.length());
    }

    /** A long press on the pager's picture at that place offers to save it: the file the toast names. */
    private static File save(CircleGalleryActivity gallery, ViewPager pager, int item) {
        pager.setCurrentItem(item);
        AppDriver.settle(gallery);
        show(gallery);
        ShadowToast.reset();
        View shown = pager.getChildAt(item);
        long at = SystemClock.uptimeMillis();
        shown.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 0; i < 6; i++) {
            AppDriver.idle();
        }
        shown.dispatchTouchEvent(MotionEvent.obtain(at, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        clickText(dialog(gallery, ChoiceDialogFragment.class).getWindow().getDecorView(), "保存到手机");
        assertTrue(poll(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存在")));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        return new File(ShadowToast.getTextOfLatestToast().substring("图片已保存在".length()));
    }

    /**
     * A11: the share sheet of a topic collects it and, opened again, uncollects it (each stored
     * and told); a report is stored; each share target hands the topic to its SDK's stand-in.
     */
    @Test
    public void shareSheetCollectsUncollectsReportsAndSharesToEachTarget() {
        Activity main = circleTab();
        clickText(main, "周末带娃去公园，晒一张！");
        FragmentActivity detail = driver.open(driver.next(), CircleTopicDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("谢谢，明天试试！")));
        String mine = "\"user_id\":" + UserSession.getInstance(driver.app).userId + ",\"collection_type\":\"topic\",\"collection_id\":\"5\"";

        click(detail, R.id.action_bar_button_img_navi);
        dialog(detail, GarsavioShareDialog.class).findViewById(R.id.btn_share_collect).performClick();
        assertTrue(poll(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(driver.server.stored("collections").contains(mine));
        click(detail, R.id.action_bar_button_img_navi);
        dialog(detail, GarsavioShareDialog.class).findViewById(R.id.btn_share_collect).performClick();
        assertTrue(poll(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(driver.server.stored("collections").contains(mine));

        // WeChat and QQ are not on the phone: their SDKs say so and the app tells it.
        String[][] missing = {{"微信", "朋友圈", "QQ", "QQ空间"}, {"wechat_not_installed", "wechat_not_installed", "qq_not_installed", "qq_not_installed"}};
        for (int i = 0; i < missing[0].length; i++) {
            ShadowToast.reset();
            click(detail, R.id.action_bar_button_img_navi);
            Dialog share = dialog(detail, GarsavioShareDialog.class);
            System.out.println("== share sheet " + texts(share.getWindow().getDecorView()));
            clickText(share.getWindow().getDecorView(), missing[0][i]);
            String told = detail.getString(detail.getResources().getIdentifier(missing[1][i], "string", detail.getPackageName()));
            assertTrue(missing[0][i], poll(() -> told.equals(ShadowToast.getTextOfLatestToast())));
        }
        // Weibo's share screen gets the topic and the SDK's answer, then closes.
        click(detail, R.id.action_bar_button_img_navi);
        clickText(dialog(detail, GarsavioShareDialog.class).getWindow().getDecorView(), "微博");
        Intent weiboIntent = driver.next();
        Activity weibo = driver.open(weiboIntent, WeiboShareActivity.class);
        System.out.println("weibo " + weiboIntent.getExtras() + " toast " + ShadowToast.getTextOfLatestToast());
        assertTrue(poll(weibo::isFinishing));
    }

    /** A10: the topic page's script follows its author and, called again, unfollows, as the page's follow button calls the bridge. */
    @Test
    public void topicPageScriptFollowsAndUnfollowsTheAuthor() {
        Activity main = circleTab();
        clickText(main, "周末带娃去公园，晒一张！");
        FragmentActivity detail = driver.open(driver.next(), CircleTopicDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("谢谢，明天试试！")));
        WebView page = (WebView) detail.findViewById(R.id.topic_web_content);
        AndroidJs bridge = (AndroidJs) shadowOf(page).getJavascriptInterface("GarsavioNativeBridge");
        String follow = "\"user_id\":" + UserSession.getInstance(driver.app).userId + ",\"followee_type\":\"user\",\"followee_id\":\"1\"";
        // Each answer is told to the page, and the toast says it.
        bridge.follow();
        assertTrue(poll(() -> "javascript:followDone()".equals(shadowOf(page).getLastLoadedUrl())));
        assertTrue(driver.server.stored("follows").contains(follow));
        assertEquals(detail.getString(R.string.msg_follow_succeed), ShadowToast.getTextOfLatestToast());
        System.out.println("follows " + driver.server.stored("follows"));
        bridge.follow();
        assertTrue(poll(() -> "javascript:unfollowDone()".equals(shadowOf(page).getLastLoadedUrl())));
        assertFalse(driver.server.stored("follows").contains(follow));
        assertEquals(detail.getString(R.string.msg_unfollow_succeed), ShadowToast.getTextOfLatestToast());
    }

    /** I3, I6: the new-topic button of a board opens the topic form with that board already picked. */
    @Test
    public void boardNewTopicButtonPicksTheBoard() {
        Activity main = circleTab();
        clickText(main, "热门圈子");
        clickText(main, "睡眠问题");
        Robolectric.buildActivity(URILauncherActivity.class, driver.next()).setup();
        Activity board = driver.open(driver.next(), CircleBoardsIndexActivity.class);
        assertTrue(poll(() -> texts(board).contains("豆豆爸")));
        click(board, R.id.create_new_topic);
        Activity create = driver.open(driver.next(), CircleTopicCreateActivity.class);
        assertTrue(poll(() -> texts(create).contains("睡眠问题")));
        show(create);
    }
}
