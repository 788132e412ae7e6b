package me.garsavio.yuerapp.askdoctor;

/**
 * 录音回调
 */
public interface RecordListener {

	/**
	 * onRecording values come from RecordHandler, which clamps the level to 0..7.
	 */
	public void onStartRecord();

	/**
	 * @param position
	 *            已录制的秒数
	 * @param value
	 *            音量等级，0到7
	 */
	public void onRecording(int position, int value);

	/**
	 * 录音完成
	 * 
	 * @param path
	 *            本地路径
	 * @param time
	 *            录音时长
	 * @param cancel
	 *            取消
	 */
	public void onFinishedRecord(String path, int time, boolean cancel);
}
