/*
 * A hold-to-record button that shows a full-screen indicator and records microphone audio to a
 * temp file while pressed. Dragging outside the button switches the indicator to a delete prompt,
 * and releasing either finishes or cancels the take. setIndicatior must be called first with the
 * container that hosts the indicator, because touch handling and the bound indicator views rely on
 * it. finishRecord gives the file path and the length in whole seconds to the RecordListener,
 * unless the take lasted under two seconds, in which case the file is deleted.
 */
package me.garsavio.GarsavioDoctor.View;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/**
 * 录音按钮。
 *
 */
public class RecordButton extends FrameLayout {

	static int MAX_TIME = 60; // 最长录音时间，单位秒
	
	static int ALERT_TIME = 50; // 剩余alert_time秒时提醒

	private static final int MSG_TIME = 5;

	/**
	 * The shortest take kept, in milliseconds, which finishRecord compares with the time elapsed
	 * since startTime.
	 */
	private static final int MIN_INTERVAL_TIME = 2000;
	
	MediaRecorder recorder;

	private String mFileName = null;
	
	/**
	 * Start of the take as wall-clock milliseconds, which finishRecord subtracts from the current
	 * time to get the length.
	 */
	long startTime;

	private TextView mTextView;
	
	@ViewBinding(idStr="record_textview_seconds")
	TextView secondView;
	
	@ViewBinding(idStr="record_layout_volum")
	private ViewGroup volumLayout;
	
	private RecordListener mListener;

	private RecordThread thread;

	private static final int MAX_VOLUM_DB = 42;
	private static final int MIN_VOLUM_DB = 15;
	/**
	 * Number of volume bars, and setIndicatior reads exactly this many child views from
	 * volumLayout, so that layout needs at least this many children.
	 */
	static int VOLUM_LEVEL_NUM = 8;

	@ViewBinding(idStr="record_textview_title")
	private TextView titleView;
	@ViewBinding(idStr="record_textview_top_tip")
	private TextView topTipView;
	@ViewBinding(idStr="record_textview_bottom_tip")
	private TextView bottomTipView;
	@ViewBinding(idStr="record_imageview_icon")
	private ImageView iconView;
	
	/**
	 * One ImageView per volume level, filled by setIndicatior in the child order of volumLayout.
	 */
	ImageView[] volumView;
	Handler volumeHandler;
	
	private View recordIndicator;;
	
	public RecordButton(Context context) {
		super(context);
		init();
	}

	public RecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RecordButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init(){
		volumeHandler = new VolumeHandler(this);
	}
	
	/**
	 * Inflates the indicator hidden, stretches it to fill container and adds it there. The
	 * annotated view fields are then bound against the indicator, which the volume bar loop below
	 * needs for volumLayout.
	 */
	public void setIndicatior(ViewGroup container){
		recordIndicator = LayoutInflater.from(getContext()).inflate(LayoutRes.audio_record_indicator, null);
		recordIndicator.setVisibility(View.INVISIBLE);
		
		// A view inflated with a null parent usually has no layout params, so new MATCH_PARENT
		// ones are made, and otherwise the existing ones are widened.
		ViewGroup.LayoutParams lp = recordIndicator.getLayoutParams();
		if(lp == null){
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}else{
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		recordIndicator.setLayoutParams(lp);
		container.addView(recordIndicator);
		//用annotation 绑定recordIndicator中的view
		ViewBinder.bindView(recordIndicator, this);
		
		//初始化音量view数组
		volumView = new ImageView[VOLUM_LEVEL_NUM];
		for(int i=0; i < VOLUM_LEVEL_NUM; i++){
			volumView[i] = (ImageView) volumLayout.getChildAt(i);
		}
	}
	
	/**
	 * If creating the temp file throws, recording is not started.
	 */
	private void startRecord() {
		// The indicator is shown before the temp file is created and hidden again if that fails,
		// so a visible indicator on release means a take was started.
		recordIndicator.setVisibility(View.VISIBLE);
		try {
			setSavePath(FileUtils.getTempAudioFile().getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
			recordIndicator.setVisibility(View.INVISIBLE);
			return;
		}
		new Thread(new RecordRunnable(this)).run();
	}

	/**
	 * Sets up a new MediaRecorder for microphone audio in an MPEG-4 container written to
	 * mFileName. If prepare or start throws, the recorder is released and set to null, so no
	 * RecordThread is started and ACTION_MOVE skips its UI updates.
	 */
	final void startRecording() {
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		recorder.setOutputFile(mFileName);
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
			return;
		} catch (Exception e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
			return;
		}
		
		thread = new RecordThread(this);
		thread.start();
	}
	
	/**
	 * Stops and drops the RecordThread first, then stops and releases the recorder. Because
	 * release runs in finally, the recorder field ends up null even when stop throws.
	 */
	private void stopRecording(){
		if(thread != null){
			thread.stopRunning();
			thread = null;
		}
		
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// stop() fails when nothing has been recorded yet
				return;
			} finally {
				recorder.release();
				recorder = null;
			}
		}
	}

	/**
	 * The label view is looked up once and cached, and if the layout has no such view, the text
	 * and drawable calls do nothing.
	 */
	private void setText(int resId){
		if(mTextView == null){
			mTextView = (TextView) findViewById(IdRes.myproblem_textview_button_text);
		}
		if ( mTextView != null ) {
			mTextView.setText(resId);
		}
	}

	private void setDrawableLeft(int resId){
		if(mTextView == null){
			mTextView = (TextView) findViewById(IdRes.myproblem_textview_button_text);
		}
		if ( mTextView != null ) {
			mTextView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true for every event keeps the later events of the gesture coming to this
		// view.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setText(StringRes.record_button_release_to_cancel);
			setBackgroundResource(DrawableRes.record_btn_on);
			startRecord();
			break;
		case MotionEvent.ACTION_UP:
			setText(StringRes.record_button_press_to_start);
			setBackgroundResource(DrawableRes.record_btn_off);
			// The indicator is visible only between a successful startRecord and a finish or
			// cancel, so a release after a failed temp-file setup does nothing more.
			if (recordIndicator.getVisibility() == VISIBLE) {
				// Releasing inside the bounds keeps the take and releasing outside deletes it, so
				// on a 300 by 100 button an UP at (150, -20) cancels.
				if (isInside(event)) {
					finishRecord();
				} else {
					cancelRecord();
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			setText(StringRes.record_button_press_to_start);
			setBackgroundResource(DrawableRes.record_btn_off);
			if (recordIndicator.getVisibility() == VISIBLE) {
				cancelRecord();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// While a recorder is running, each move switches the indicator between the recording
			// view with volume bars and the delete prompt, depending on whether the finger is
			// inside the button.
			if (recorder != null) {
				if (isInside(event)) {
					setBackgroundResource(DrawableRes.record_btn_on);
					volumLayout.setVisibility(VISIBLE);
					topTipView.setVisibility(GONE);
					bottomTipView.setVisibility(VISIBLE);
					titleView.setText(StringRes.record_title_recording);
					iconView.setImageResource(DrawableRes.depracated_record_icon_recording);
					bottomTipView.setText(StringRes.record_tip_move_up_to_delete);
					setDrawableLeft(DrawableRes.myproblem_drawable_left_mic_green);
				} else {
					setBackgroundResource(DrawableRes.record_btn_off);
					volumLayout.setVisibility(GONE);
					topTipView.setVisibility(VISIBLE);
					bottomTipView.setVisibility(INVISIBLE);
					titleView.setText(StringRes.record_title_delete);
					topTipView.setText(StringRes.record_tip_release_to_delete);
					iconView.setImageResource(DrawableRes.depracated_record_icon_cancel);
					setDrawableLeft(DrawableRes.myproblem_drawable_left_mic);
				}
			}
			break;
		}

		return true;
	}

	/**
	 * Stops recording and resets the button and indicator before measuring the time since
	 * startTime. For example, 1500 ms is below 2000, so the file is removed, while 7800 ms reports
	 * 7 seconds because the integer division truncates.
	 */
	final void finishRecord() {
		stopRecording();
		setText(StringRes.record_button_press_to_start);
		setBackgroundResource(DrawableRes.record_btn_off);
		setDrawableLeft(DrawableRes.myproblem_drawable_left_mic);
		recordIndicator.setVisibility(View.INVISIBLE);
		long time = System.currentTimeMillis() - startTime;
		
		if(time < MIN_INTERVAL_TIME){
			 Toast.makeText(getContext(), "时间太短！", Toast.LENGTH_SHORT).show();
			 if(!TextUtils.isEmpty(mFileName)){
				 File file = new File(mFileName);
				 if(file.exists()){
					 file.delete();
				 }
			 }
		}else{
			if (mListener != null) {
				mListener.onFinishedRecord(mFileName, (int)(time)/1000);
			}
		}
	}

	/**
	 * Unlike finishRecord, this deletes the file without any length check and does not notify the
	 * listener.
	 */
	private void cancelRecord() {
		stopRecording();
		recordIndicator.setVisibility(View.INVISIBLE);
		Toast.makeText(getContext(), "取消录音！", Toast.LENGTH_SHORT).show();
		File file = new File(mFileName);
		file.delete();
	}

	/**
	 * Event coordinates are relative to this view, so the bounds run from 0 to the width and 0 to
	 * the height, and points exactly on an edge count as outside.
	 */
	private boolean isInside(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int left = 0;
		int right = getWidth();
		int top = 0;
		int bottom = getHeight();
		return x > left && x < right && y > top && y < bottom;
	}

	public void setRecordListener(RecordListener listener) {
		mListener = listener;
	}

	public void setSavePath(String path) {
		mFileName = path;
	}
}
