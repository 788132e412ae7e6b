/*
 * A primary input row like the voice-and-text one, with an extra emoji button whose clicks ask the
 * listener to toggle the emoji panel. It inflates its own layout, which must still provide the
 * press-to-speak button and text area, since init wires them and the mode methods swap them. Send
 * clicks hand the typed text to the inherited listener and clear the field. Emoji input and delete
 * callbacks edit the text directly, and editor, text-change and touch events go to helper
 * listeners built with this instance.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

import me.garsavio.GarsavioYuer.R;

public class ChatPrimaryMenuTextOnly extends EaseChatPrimaryMenuBase implements View.OnClickListener {

    private Context context;

    private EaseVoiceRecorderView voiceRecorderView;
    private View buttonSend;
    private View buttonPressToSpeak;
    private RelativeLayout edittext_layout;

    private ImageView emojiBtn;

    EditText editText;

    public ChatPrimaryMenuTextOnly(Context context) {
        super(context);
        init(context, null);
    }

    public ChatPrimaryMenuTextOnly(Context context, AttributeSet attrs) {
        // Passes defStyle 0 on to the three-argument constructor, so init runs once per
        // construction path.
        this(context, attrs, 0);
    }

    public ChatPrimaryMenuTextOnly(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * All five views are used immediately, so the layout must contain every id looked up here,
     * including the speak button and the emoji button.
     */
    private void init(Context context, AttributeSet attrs){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_widget_chat_primary_menu_textonly, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        edittext_layout = (RelativeLayout) findViewById(R.id.edittext_layout);
        buttonSend = findViewById(R.id.btn_send);
        buttonPressToSpeak = findViewById(R.id.btn_press_to_speak);
        emojiBtn = (ImageView) findViewById(R.id.btn_show_emoji);
        buttonSend.setOnClickListener(this);
        editText.setOnClickListener(this);
        emojiBtn.setOnClickListener(this);
        editText.requestFocus();
        editText.setOnEditorActionListener(new ChatPrimaryMenuTextOnlyEditorActionListener(this));
        editText.addTextChangedListener(new ChatPrimaryMenuTextOnlyTextWatcher(this));
        buttonPressToSpeak.setOnTouchListener(new ChatPrimaryMenuTextOnlyTouchListener(this));
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void clearInput() {
        editText.setText("");
    }

    /**
     * The keyboard is hidden first, then the text area is swapped for the press-to-speak button.
     */
    public void setModeVoice() {
        hideKeyboard();
        edittext_layout.setVisibility(View.GONE);
        buttonPressToSpeak.setVisibility(View.VISIBLE);
    }

    /**
     * Requests focus for the edit text without opening the keyboard itself.
     */
    public void setModeKeyboard() {
        edittext_layout.setVisibility(View.VISIBLE);
        editText.requestFocus();
        buttonPressToSpeak.setVisibility(View.GONE);
    }

    protected void toggleFaceImage() {
    }

    private void showNormalFaceImage(){

    }

    private void showSelectedFaceImage(){

    }

    @Override
    public void enableInput(boolean editable) {
        // A null edit text makes this a no-op. Disabling hides the cursor and the keyboard, while
        // enabling only restores the cursor.
        if(editText != null){
            if(!editable){
                editText.setCursorVisible(false);
                hideKeyboard();
            }else{
                editText.setCursorVisible(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_sendmessage:
                if(listener != null)
                    listener.onEditTextClicked();
                break;
            case R.id.btn_send:
                // Read, clear, then hand on: "ok" in the field ends as an empty field and
                // onSendBtnClicked("ok"). Without a listener the click is ignored and the text
                // remains.
                if(listener != null) {
                    String s = editText.getText().toString();
                    editText.setText("");
                    listener.onSendBtnClicked(s);
                }
                break;
            case R.id.btn_show_emoji:
                // Only this row sends the emoji-toggle request; the voice-and-text row has no such
                // button.
                listener.onToggleEmojiconClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onEmojiconInputEvent(CharSequence cs) {
        // Emoji text goes to the end of the field regardless of cursor position.
        editText.append(cs);
    }

    @Override
    public void onEmojiconDeleteEvent() {
        // Does nothing when the field is empty. Otherwise a synthetic DEL key-down, flagged as
        // coming from the soft keyboard, deletes the way backspace does.
        if (!TextUtils.isEmpty(editText.getText())) {
            KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            editText.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onExtendMenuContainerHide() {
        showNormalFaceImage();
    }

    @Override
    public void onTextInsert(CharSequence text) {
        // Inserts at the selection start, so "|hi" with "X" becomes "Xhi". Keyboard mode then
        // makes sure the text area is showing.
        int start = editText.getSelectionStart();
        Editable edittable = editText.getEditableText();
        edittable.insert(start, text);
        setModeKeyboard();
    }

    public void setPressToSpeakRecorderView(EaseVoiceRecorderView voiceRecorderView) {
        this.voiceRecorderView = voiceRecorderView;
    }
}
