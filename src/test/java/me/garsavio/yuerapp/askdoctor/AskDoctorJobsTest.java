package me.garsavio.yuerapp.askdoctor;

import static me.garsavio.yuerapp.AppDriver.answer;
import static me.garsavio.yuerapp.AppDriver.click;
import static me.garsavio.yuerapp.AppDriver.idle;
import static me.garsavio.yuerapp.AppDriver.poll;
import static me.garsavio.yuerapp.AppDriver.show;
import static me.garsavio.yuerapp.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.yuerapp.AppDriver;
import me.garsavio.yuerapp.askdoctor.modules.ActionType;
import me.garsavio.yuerapp.askdoctor.modules.AudioDownloadResult;
import me.garsavio.yuerapp.askdoctor.modules.ProblemActionEvent;
import me.garsavio.yuerapp.global.MainTabActivity;

import stubserver.DoctorApi;

/** Ask a doctor: the question from the home button, following it, the doctor's side through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorJobsTest {
    private static final String QUESTION = "宝宝六个月，这两天拉肚子一天五六次，怎么办？";

    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private MainTabActivity main;
    /** The id of the question ask() sent, as the app opened it. */
    private int problemId;

    private MineProblemDetailActivity ask() {
        return ask(false);
    }

    /** Home's ask button, the question (with two photos from the gallery and the voice button), a new patient for it; the question's screen that opens after. */
    private MineProblemDetailActivity ask(boolean photosAndVoice) {
        main = driver.startToMainTab("13800138001");
        while (shadowOf(driver.app).getNextStartedActivity() != null) {
            // the start's screens
        }
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.ask_ll);
        StartAskActivity ask = driver.open(driver.next(), StartAskActivity.class);
        click(ask, R.id.action_bar_button_navi);
        assertEquals(ask.getString(R.string.problem_init_input_empty_msg), ShadowToast.getTextOfLatestToast());
        ((TextView) ask.findViewById(R.id.start_ask_edit_content)).setText(QUESTION);
        if (photosAndVoice) {
            click(ask, R.id.start_ask_rb_picture);
            answer("选择照片");
            Intent gallery = driver.next();
            ArrayList<String> chosen = new ArrayList<>(List.of(driver.photo(Color.RED).toString(), driver.photo(Color.BLUE).toString()));
            shadowOf(ask).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("j4", chosen));
            assertTrue("the photos uploaded", poll(() -> ask.mUploadImageFragment.getImageUrls().length == 2));
            // The voice stand-in recognises nothing: the text stays, the keyboard comes back.
            click(ask, R.id.start_ask_rb_voice);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(QUESTION, ((TextView) ask.findViewById(R.id.start_ask_edit_content)).getText().toString());
            assertFalse(((RadioButton) ask.findViewById(R.id.start_ask_rb_voice)).isChecked());
            show(ask);
        }
        click(ask, R.id.action_bar_button_navi);
        // No patient yet: the add-patient step.
        Intent addIntent = driver.next();
        PatientProfileEditActivity add = driver.open(addIntent, PatientProfileEditActivity.class);
        ((TextView) add.findViewById(R.id.patient_profile_et_name)).setText("小明");
        click(add, R.id.patient_profile_setting_finish);
        assertEquals(add.getString(R.string.patient_manage_add_birthday), ShadowToast.getTextOfLatestToast());
        click(add, R.id.patient_profile_layout_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 5, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        show(add);
        click(add, R.id.patient_profile_setting_finish);
        assertTrue("the question sent", poll(add::isFinishing));
        shadowOf(ask).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Intent detail = driver.next();
        problemId = Integer.parseInt(detail.getStringExtra("f1"));
        return driver.open(detail, MineProblemDetailActivity.class);
    }

    @Test
    public void asksADoctor() {
        MineProblemDetailActivity detail = ask(true);
        assertTrue(poll(() -> texts(detail).contains(QUESTION)));
        show(detail);
        JsonArray posts = DoctorApi.patientPosts(driver.server, problemId);
        // The two photos as the upload host stored them, then the text and the patient.
        assertEquals("image", posts.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("image", posts.get(1).getAsJsonObject().get("type").getAsString());
        String images = posts.get(0).toString() + posts.get(1);
        assertTrue(images, images.contains("/media/uploads/1") && images.contains("/media/uploads/2"));
        assertEquals(2, JsonParser.parseString(driver.server.stored("uploads")).getAsJsonArray().size());
        assertEquals(QUESTION, posts.get(2).getAsJsonObject().get("text").getAsString());
        assertEquals("小明", posts.get(3).getAsJsonObject().get("name").getAsString());
        assertEquals("2026-06-16", posts.get(3).getAsJsonObject().get("birthday").getAsString());
    }

    @Test
    public void followsMyQuestion() {
        MineProblemDetailActivity first = ask();
        DoctorApi.doctorReplies(driver.server, problemId, 501, "多喂水，注意补液，观察精神状态。");
        MineProblemDetailActivity detail = driver.open(first.getIntent(), MineProblemDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("多喂水，注意补液，观察精神状态。")));
        show(detail);
        ((TextView) detail.findViewById(R.id.input_bottom_bar_et_input)).setText("今天好些了，还要吃药吗？");
        click(detail, R.id.input_bottom_bar_button_send);
        assertTrue(poll(() -> DoctorApi.patientPosts(driver.server, problemId).size() == 3));
        show(detail);
        assertEquals("今天好些了，还要吃药吗？", DoctorApi.patientPosts(driver.server, problemId).get(2).getAsJsonObject().get("text").getAsString());

        // A photo from the gallery, confirmed, uploaded and added.
        click(detail, R.id.input_bottom_bar_rb_picture);
        answer("从相册中选取");
        Intent pick = driver.next();
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(driver.photo(Color.GREEN)));
        Intent confirmIntent = driver.next();
        ConfirmPhotoActivity confirm = driver.open(confirmIntent, ConfirmPhotoActivity.class);
        clickId(confirm, "confirm");
        shadowOf(detail).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertTrue(poll(() -> DoctorApi.patientPosts(driver.server, problemId).size() == 4));

        // A voice note: the record button held three seconds while the recorder (Robolectric's shadow) records.
        detail.getProblemEventBus().register(this);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(detail, R.id.input_bottom_bar_rb_voice);
        AppDriver.draw(detail);
        RecordButton record = (RecordButton) detail.findViewById(R.id.input_bottom_bar_button_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, record.getWidth() / 2f, record.getHeight() / 2f, 0));
        ShadowMediaRecorder recorder = shadowOf(record.mMediaRecorder);
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        try {
            // What the microphone gave.
            Files.write(Paths.get(recorder.getOutputPath()), new byte[]{'#', '!', 'A', 'M', 'R', '-', 'W', 'B', '\n', 1, 2, 3});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, record.getWidth() / 2f, record.getHeight() / 2f, 0));
        assertTrue(poll(() -> DoctorApi.patientPosts(driver.server, problemId).size() == 5));
        show(detail);
        JsonArray posts = DoctorApi.patientPosts(driver.server, problemId);
        System.out.println("stored posts: " + posts);
        assertEquals("image", posts.get(3).getAsJsonObject().get("type").getAsString());
        assertEquals("audio", posts.get(4).getAsJsonObject().get("type").getAsString());
        assertTrue(posts.get(4).toString(), posts.get(4).toString().contains("/media/uploads/2"));
        assertTrue(driver.server.stored("uploads").contains("\"type\":\"audio\",\"size\":12"));
        // The thread, loaded again with the note, fetches it to play: the result with its length as the player reads it.
        assertTrue(poll(() -> !audios.isEmpty()));
        assertTrue(audios.get(0).isSuccess);
        assertEquals(3, audios.get(0).seconds);
    }

    private final List<AudioDownloadResult> audios = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Subscribe
    public void onAudio(AudioDownloadResult result) {
        audios.add(result);
    }

    /** D3: the question's department (儿科), which the server's triage asks to confirm, moved to 产科 (confirming none chosen first is refused). */
    @Test
    public void changesTheDepartment() {
        MineProblemDetailActivity first = ask();
        DoctorApi.triageAsksForClinic(driver.server, problemId);
        MineProblemDetailActivity detail = driver.open(first.getIntent(), MineProblemDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("儿科")));
        Dialog clinics = AppDriver.dialog(detail, ClinicListDialogFragment.class);
        ListView list = (ListView) clinics.findViewById(R.id.clinics_listview);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((ClinicInfo2) list.getItemAtPosition(i)).getClinicName());
        }
        assertEquals(List.of("儿科", "妇科", "产科"), names);
        clinics.findViewById(R.id.clinic_list_btn_ok).performClick();
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, names.indexOf("产科"), 0);
        clinics.findViewById(R.id.clinic_list_btn_ok).performClick();
        assertTrue(poll(() -> "产科".equals(driver.stored("problems", "id", String.valueOf(problemId)).get("clinic_name").getAsString())));
        assertEquals(21, driver.stored("problems", "id", String.valueOf(problemId)).get("clinic_no").getAsInt());
        show(detail);
    }

    /**
     * D4: a call with the answering doctor, asked on the question's bus as the presenter takes it (no view of the
     * program posts it): while the doctor takes no calls the app says so; once he does, it dials his number.
     */
    @Test
    public void asksTheDoctorForACall() {
        MineProblemDetailActivity first = ask();
        DoctorApi.doctorReplies(driver.server, problemId, 501, "多喂水，注意补液，观察精神状态。");
        MineProblemDetailActivity detail = driver.open(first.getIntent(), MineProblemDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("多喂水，注意补液，观察精神状态。")));
        detail.getProblemEventBus().post(new ProblemActionEvent(ActionType.Phone));
        assertTrue(poll(() -> "王丽医生现在不在线，可与医生文字沟通合适的通话时间".equals(ShadowToast.getTextOfLatestToast())));
        DoctorApi.doctorTakesCalls(driver.server, 501, "13912345678");
        detail.getProblemEventBus().post(new ProblemActionEvent(ActionType.Phone));
        Intent dial = driver.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
        String calls = driver.server.stored("phone_calls");
        System.out.println("stored phone_calls: " + calls);
        assertTrue(calls, calls.contains("\"doctor_id\":501,\"service_type\":null,\"status\":\"show_msg\""));
        assertTrue(calls, calls.contains("\"status\":\"call\""));
    }

    /** My consultations from the user centre: the question waiting for its answer, opened from the list. */
    @Test
    public void myConsultations() {
        ask();
        click(main, R.id.tabbar_relativelayout_usercenter);
        click(main, R.id.inquiry_record_ll);
        InquiryRecordActivity records = driver.open(driver.next(), InquiryRecordActivity.class);
        assertTrue(poll(() -> texts(records).contains(QUESTION)));
        show(records);
        assertTrue(poll(() -> texts(records).containsAll(List.of("儿科", records.getString(R.string.status_wa)))));
        ListView list = records.inquiryRecordFragment.getListView();
        list.performItemClick(list.getChildAt(list.getHeaderViewsCount()), list.getHeaderViewsCount(), 0);
        Intent opened = driver.next();
        assertEquals(String.valueOf(problemId), opened.getStringExtra("f1"));
        driver.open(opened, MineProblemDetailActivity.class);
    }

    /** The answering doctor's home page from the question, followed and unfollowed; its pages. */
    @Test
    public void doctorHomePage() {
        MineProblemDetailActivity first = ask();
        DoctorApi.doctorReplies(driver.server, problemId, 501, "多喂水，注意补液，观察精神状态。");
        MineProblemDetailActivity detail = driver.open(first.getIntent(), MineProblemDetailActivity.class);
        assertTrue(poll(() -> texts(detail).contains("多喂水，注意补液，观察精神状态。")));
        click(detail, R.id.problem_item_portrait_area);
        Intent home = driver.next();
        assertEquals("me.garsavio.GarsavioYuerIntent.ACTION_VIEW_DOCTOR_HOME", home.getAction());
        home.setComponent(home.resolveActivity(driver.app.getPackageManager()));
        ClinicDoctorHomeActivity doctor = driver.open(home, ClinicDoctorHomeActivity.class);
        assertTrue(poll(() -> texts(doctor).contains("小儿湿疹、腹泻、发热")));
        show(doctor);
        assertTrue(poll(() -> texts(doctor).containsAll(List.of("很耐心", "用户评价（1）"))));
        clickId(doctor, "doctor_home_button_follow");
        assertTrue(poll(() -> driver.server.stored("follows").contains("\"followee_id\":\"501\"")));
        clickId(doctor, "doctor_home_button_follow");
        assertTrue(poll(() -> !driver.server.stored("follows").contains("\"followee_id\":\"501\"")));
        clickId(doctor, "clinic_doctor_home_tv_detail");
        assertEquals("/webapp/doctor/501/identify_info/", driver.next().getStringExtra("z5"));
        clickId(doctor, "clinic_doc_home_thank_layout");
        assertEquals("/webapp/doctor/501/rewards_list/", driver.next().getStringExtra("z5"));
        clickId(doctor, "clinic_doc_home_assess_layout");
        assertEquals("/webapp/doctor/501/assess_list/", driver.next().getStringExtra("z5"));
        clickId(doctor, "clinic_doc_home_ll_topic_layout");
        assertEquals("/webapp/doctor/501/topic_list/", driver.next().getStringExtra("z5"));
    }

    /** The doctor's reply while the app is in the background: Getui hands its message in, the notice opens the question. */
    @Test
    public void doctorReplyNotice() throws Exception {
        MineProblemDetailActivity detail = ask();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail); // the home key
        DoctorApi.doctorReplies(driver.server, problemId, 501, "多喂水，注意补液，观察精神状态。");
        Intent getui = new Intent("com.igexin.sdk.action.GETUI_APPID").setPackage(driver.app.getPackageName());
        getui.putExtra("action", 10001);
        getui.putExtra("payload", ("{\"msgType\":1,\"problem_id\":" + problemId + ",\"doc_name\":\"王丽\",\"task_id\":7,"
                + "\"title\":\"王丽医生回复了你的问题\",\"digest\":\"多喂水，注意补液\"}").getBytes(StandardCharsets.UTF_8));
        List<ResolveInfo> receivers = driver.app.getPackageManager().queryBroadcastReceivers(getui, 0);
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(driver.app, getui);
        Notification notice = shadowOf(driver.app.getSystemService(NotificationManager.class)).getNotification(49838139);
        assertEquals("王丽医生回复了你的问题", shadowOf(notice).getContentText());
        Intent tapped = shadowOf(notice.contentIntent).getSavedIntent();
        tapped.setComponent(tapped.resolveActivity(driver.app.getPackageManager()));
        MineProblemDetailActivity opened = driver.open(tapped, MineProblemDetailActivity.class);
        assertTrue(poll(() -> texts(opened).contains("多喂水，注意补液，观察精神状态。")));
        show(opened);
    }

    /** Asks from home again; with patients stored, the patient step lists them. */
    private PatientManageActivity askAgain(String question, Intent[] opened) {
        click(main, R.id.tabbar_relativelayout_home);
        click(main, R.id.ask_ll);
        StartAskActivity ask = driver.open(driver.next(), StartAskActivity.class);
        ((TextView) ask.findViewById(R.id.start_ask_edit_content)).setText(question);
        click(ask, R.id.action_bar_button_navi);
        opened[0] = driver.next();
        return driver.open(opened[0], PatientManageActivity.class);
    }

    /** Patients: the first added while asking, a second one (after leaving its name empty), then one deleted. */
    @Test
    public void patientProfiles() {
        ask();
        Intent[] opened = new Intent[1];
        PatientManageActivity manage = askAgain("孩子晚上总是哭闹，睡不踏实是缺钙吗？", opened);
        assertEquals(List.of("小明（男，6个月）"), names(manage));
        click(manage, R.id.patient_manage_add_new_patient);
        Intent addIntent = driver.next();
        PatientProfileEditActivity add = driver.open(addIntent, PatientProfileEditActivity.class);
        click(add, R.id.patient_profile_setting_finish);
        assertEquals(add.getString(R.string.patient_manage_add_input_name), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.patient_profile_et_name)).setText("小红");
        click(add, R.id.patient_profile_rb_female);
        click(add, R.id.patient_profile_layout_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(add, R.id.patient_profile_setting_finish);
        assertTrue("the question sent", poll(add::isFinishing));
        shadowOf(manage).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(manage.isFinishing());
        String patients = driver.server.stored("patients");
        assertTrue(patients, patients.contains("\"name\":\"小红\",\"age\":null,\"birthday\":\"2024-03-05\",\"sex\":\"女\""));
        assertEquals("小红", DoctorApi.patientPosts(driver.server, problemId + 1).get(1).getAsJsonObject().get("name").getAsString());

        manage = askAgain("宝宝发烧38度5，需要去医院吗？", opened);
        assertEquals(List.of("小明（男，6个月）", "小红（女，2岁）"), names(manage));
        click(manage, R.id.patient_manage_head_img);
        manage.mPatientList.getChildAt(1).findViewById(R.id.patient_list_item_delete).performClick();
        PatientManageActivity list = manage;
        assertTrue(poll(() -> list.mPatientProfileInfoList.size() == 1));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!driver.server.stored("patients").contains("小红"));
        manage.mPatientList.getAdapter().getView(0, null, manage.mPatientList).findViewById(R.id.patient_list_item_delete).performClick();
        assertEquals(manage.getString(R.string.patient_manage_can_not_delete), ShadowToast.getTextOfLatestToast());

        // Editing: the profile form of the program's URL (its manifest filter); a new profile without a name is refused, then 小明 is
        // chosen from the stored ones, made a girl born 2026-05-10 and saved.
        Intent url = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("garsavio://patient/edit/"));
        url.setComponent(url.resolveActivity(driver.app.getPackageManager()));
        PatientProfileEditOldActivity40 edit = driver.open(url, PatientProfileEditOldActivity40.class);
        assertTrue(poll(() -> edit.mNamePopWindow != null));
        click(edit, R.id.action_bar_button_navi);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.patient_profile_tv_arrow);
        AppDriver.clickText(edit.mNamePopWindow.getContentView(), "小明");
        click(edit, R.id.patient_profile_rb_female);
        click(edit, R.id.patient_profile_layout_birthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birthday.updateDate(2026, 4, 10);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        show(edit);
        click(edit, R.id.action_bar_button_navi);
        assertTrue(poll(edit::isFinishing));
        assertEquals("资料已保存", ShadowToast.getTextOfLatestToast());
        patients = driver.server.stored("patients");
        System.out.println("stored patients: " + patients);
        assertTrue(patients, patients.contains("\"name\":\"小明\",\"age\":null,\"birthday\":\"2026-05-10\",\"sex\":\"女\""));
    }

    /** A patient deleted from the patient list on a phone set to Arabic: the delete names the patient's id in digits the server reads. */
    @Test
    public void deletePatientOnAnArabicPhone() {
        ask();
        PatientProfileInfoActivity list = driver.open(new Intent(driver.app, PatientProfileInfoActivity.class), PatientProfileInfoActivity.class);
        Locale.setDefault(new Locale("ar"));
        list.mContentLayout.getChildAt(0).performLongClick();
        answer(list.getString(R.string.confirm));
        assertTrue(poll(() -> list.mContentLayout.getChildCount() == 0));
        assertFalse(driver.server.stored("patients").contains("小明"));
    }

    private static List<String> names(PatientManageActivity manage) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < manage.mPatientList.getChildCount(); i++) {
            names.add(((TextView) manage.mPatientList.getChildAt(i).findViewById(R.id.patient_list_item_name)).getText().toString());
        }
        return names;
    }

    private static void clickId(Activity activity, String name) {
        click(activity, activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** A quiet room: the microphone's peak amplitude of 5 while recording is a volume, not the seconds. */
    @Test
    public void quietMicrophoneWhileRecording() throws Exception {
        MineProblemDetailActivity detail = ask();
        click(detail, R.id.input_bottom_bar_rb_voice);
        AppDriver.draw(detail);
        RecordButton record = (RecordButton) detail.findViewById(R.id.input_bottom_bar_button_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, record.getWidth() / 2f, record.getHeight() / 2f, 0));
        MediaRecorder recorder = record.mMediaRecorder;
        record.mMediaRecorder = new MediaRecorder() {
            @Override
            public int getMaxAmplitude() {
                return 5;
            }
        };
        Thread.sleep(600);
        idle();
        assertEquals("0", record.mSecondView.getText().toString());
        record.mMediaRecorder = recorder;
        record.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_CANCEL, record.getWidth() / 2f, record.getHeight() / 2f, 0));
    }
}
