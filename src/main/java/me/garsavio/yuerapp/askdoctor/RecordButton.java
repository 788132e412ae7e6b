/*
 * Implements a hold-to-talk button that records microphone audio into a temporary file and reports
 * the outcome to a RecordListener. A press shows the overlay added by setIndicator and starts
 * recording. Dragging changes the tip and the button look depending on whether the finger is still
 * over the button. Releasing inside finishes the take, and releasing outside cancels it; both
 * paths go through stopRecording before notifying the listener. setIndicator has to run before the
 * first touch, because every touch path uses that overlay view.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class RecordButton extends Button {
	
	private static final int MIC_ENABLED = 6;
	private static final int VOLUME_LEVEL = 8;
	private static final int MAX_VOLUM_DB = 42;
	private static final int MIN_VOLUM_DB = 15;
	
	static int MAX_TIME = 60;
	static int ALERT_TIME = 50;
	private static final int MSG_TIME = 5;
	
	private static final int MIN_INTERVAL_TIME = 2000;// 2s
	private RecordTimer thread;
	@ViewBinding(idStr="record_textview_tip")
	protected TextView mTipView;
	@ViewBinding(idStr="record_textview_second")
	protected TextView mSecondView;

	/**
	 * Non-null only between a successful startRecording and the next stopRecording; a drag that
	 * sees null treats recording as never started.
	 */
	MediaRecorder mMediaRecorder;

	/**
	 * Path of the current take's output file; finishRecord and cancelRecord clear it, and a null
	 * value makes cancelRecord skip its toast, delete and callback.
	 */
	private String mFileName = null;
	
	private View mRecordTipView;
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (mMediaRecorder == null) {
				break; // 表示录音还未开始，即开始录音异常
			}
			
			if (isInside(event)) {
				// While mIsShowTime is set the tip text is left as is, and only the overlay
				// background and button drawable change.
				if (!mIsShowTime) {
					mTipView.setText(R.string.record_tip_move_up_to_delete);
				}
				mRecordTipView.setBackgroundColor(getResources().getColor(R.color.record_button_tip_normal_bg));
				updateButtonColor(false, false);				
			} else {
				if (!mIsShowTime) {
					mTipView.setText(R.string.record_tip_release_to_delete);
				}
				mRecordTipView.setBackgroundColor(getResources().getColor(R.color.record_button_tip_cancel_bg));
				updateButtonColor(false, true);
			}
			break;
			
		case MotionEvent.ACTION_UP:
			this.setText(R.string.record_button_press_to_start);
			updateButtonColor(true, false);
			
			if (mRecordTipView.getVisibility() != View.VISIBLE) {
				return true; // 如果录音界面不是出于正常显示状态，返回
			}
			
			if (isInside(event)) {
				finishRecord();
			} else {
				cancelRecord();
			}
			break;
			
		case MotionEvent.ACTION_DOWN:
			this.setText(R.string.record_button_release_to_cancel);
			mRecordTipView.setBackgroundColor(getResources().getColor(R.color.record_button_tip_normal_bg));
			updateButtonColor(false, false);
			startRecord();
			break;
			
		case MotionEvent.ACTION_CANCEL:
			cancelRecord();
			this.setText(R.string.record_button_press_to_start);
			updateButtonColor(true, false);
			break;
		}
		return true;
	}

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

	Handler volumeHandler;

	/**
	 * False when the microphone gave no sound at all in the samples, as happens when recording is
	 * not permitted.
	 */
	final boolean checkMic(int[] volumes) {
		// An empty array falls through the loop and counts as no sound.
		for (int volume : volumes) {
			if (volume > 0) {
				return true;
			}
		}
		return false;
	}
	
	private void init() {
		volumeHandler = new RecordHandler(this, (byte) 0);
	}

	private boolean isInside(MotionEvent event) {
		// Bounds are strict, so a point exactly on an edge, such as x = 0 or x = getWidth(),
		// counts as outside and a release there cancels.
		return (event.getX() > 0 && event.getX() < getWidth() && 
				event.getY() > 0 && event.getY() < getHeight());
	}
	
	/**
	 * 开始录音动作。
	 */
	private void startRecord() {
		mRecordTipView.setVisibility(View.VISIBLE);

		// The listener hears onStartRecord before the file path is created, so when that fails it
		// gets onFinishedRecord with an empty path right after.
		if (mListener != null) {
			mListener.onStartRecord();
		}
		
		try {
			setSavePath(FileUtils.getTempAudioFile().getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
			// Not started: the tip is hidden, so ACTION_UP neither finishes nor cancels.
			mRecordTipView.setVisibility(View.INVISIBLE);
			if (mListener != null) {
				mListener.onFinishedRecord("", 0, true);
			}
			return;
		}
		
		Thread thread = new Thread(new RecordStartTask(this));
		// run() executes the task on the calling thread, so it completes before onTouchEvent
		// returns instead of running in parallel.
		thread.run();
	}
	
	boolean mIsShowTime = false;
	RecordListener mListener;
	
	long startTime;
	
	/**
	 * 真正对录音控件的操作，包括启动录音，开始录音
	 */
	final void startRecording() {
		// MediaRecorder needs the audio source set before the output format, and the encoder and
		// output file after it, then prepare before start.
		mMediaRecorder = new MediaRecorder();
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
		mMediaRecorder.setOutputFile(mFileName);

		try {
			mMediaRecorder.prepare();
			mMediaRecorder.start();
		} catch (IOException e) {
			e.printStackTrace();
			mMediaRecorder.release();
			mMediaRecorder = null;
			return; // 启动录音出现异常，直接返回
		} catch (Exception e) {
			e.printStackTrace();
			mMediaRecorder.release();
			mMediaRecorder = null;
			return; // 启动录音出现异常，直接返回
		}
		finally {
			// The finally block runs even when a catch returns, so the volume monitor starts
			// whether or not recording started; only a successful start reaches the timer below.
			new MicVolumeMonitor(this, (byte) 0).start();
		}

		thread = new RecordTimer(this, (byte) 0);
		thread.start();
	}

	private void stopRecording() {
		if (thread != null) {
			thread.stopTiming();
			thread = null;
		}
		
		if (mMediaRecorder != null) {
			try {
				// stop() throws a RuntimeException when no valid audio was captured, as after a
				// very short press; it is swallowed so release() still runs.
				mMediaRecorder.stop();
			} catch (RuntimeException e) {
			} finally {
				mMediaRecorder.release();
				mMediaRecorder = null;
			}
		}
		mIsShowTime = false;
	}
	
	final void finishRecord() {
		stopRecording();
		this.setText(R.string.record_button_press_to_start);
		updateButtonColor(true, false);
		
		mRecordTipView.setVisibility(View.INVISIBLE);
		// The path is taken and the field cleared before any callback, so a later cancelRecord
		// finds nothing to delete.
		String path = mFileName;
		mFileName = null;
		long interval = System.currentTimeMillis() - startTime;
		boolean fileEmpty = false;
		if (interval < MIN_INTERVAL_TIME) {
			// 时长太短
			Toast.makeText(getContext(), "时间太短！", Toast.LENGTH_SHORT).show();
			fileEmpty = true;
			if(!TextUtils.isEmpty(path)){
				File file = new File(path);
				if(file.exists()){
					file.delete();
				}
			}
			if (this.mListener != null) {
				// The cast applies to interval before the division, giving whole seconds rounded
				// down: 1500 ms reports 1, and in the other branch 5400 ms reports 5.
				this.mListener.onFinishedRecord(path, (int) interval/1000, fileEmpty);
			}
		} else {
			// 时长正常
			File file = new File(path);
			// A missing or zero-length file means the recorder wrote nothing, so the listener gets
			// an empty path and 0 seconds instead of the path.
			if (!file.exists() || file.length() == 0) {
				fileEmpty = true;
				if (this.mListener != null) {
					this.mListener.onFinishedRecord("", 0, fileEmpty);
				}
				Toast.makeText(getContext(), "录音出现未知错误", Toast.LENGTH_LONG)
						.show();
			} else {
				fileEmpty = false;
				if (this.mListener != null) {
					this.mListener.onFinishedRecord(path, (int) interval/1000, fileEmpty);
				}
			}
		}
	}

	private void updateButtonColor(boolean normal, boolean cancel) {
		if (normal) {
			this.setBackgroundResource(R.drawable.input_bottom_bar_record_button_bg);
		} else {
			if (cancel) {
				this.setBackgroundResource(R.drawable.input_bottom_bar_record_button_cacel_bg);
			} else {
				this.setBackgroundResource(R.drawable.input_bottom_bar_record_button_pressed_bg);
			}
		}
	}
	
	public void cancelRecord() {
		stopRecording();
		mRecordTipView.setVisibility(View.INVISIBLE);
		
		if (mFileName != null) {
			Toast.makeText(getContext(), "取消录音！", Toast.LENGTH_SHORT).show();
			new File(mFileName).delete();
			mFileName = null;
			if (mListener != null) {
				mListener.onFinishedRecord("", 0, true);
			}
		}
	}

	public void setIndicator(ViewGroup root) {
		// Inflating with a null parent usually leaves no layout params, which is why the null
		// branch below builds full-size ones.
		mRecordTipView = LayoutInflater.from(getContext()).inflate(R.layout.audio_record_indicator, null);
		mRecordTipView.setVisibility(View.INVISIBLE);
		mRecordTipView.setClickable(true);
		ViewGroup.LayoutParams params = mRecordTipView.getLayoutParams(); 
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		
		mRecordTipView.setLayoutParams(params);
		// After the overlay is attached, the processor loaded for this class fills mTipView and
		// mSecondView from it, so those fields stay null until this runs.
		root.addView(mRecordTipView);
		
		((GeneralProcessor<RecordButton>)ProcessorLoader.adaptProcessor(getClass())).bindViews(this, mRecordTipView);
	}

	
	public void setRecordListener(RecordListener listener) {
		this.mListener = listener;
	}
	 public void setSavePath(String path) {
		mFileName = path;
	}
	public int getVolumeLevel() {
		
		return VOLUME_LEVEL;
	}
	
	

}
