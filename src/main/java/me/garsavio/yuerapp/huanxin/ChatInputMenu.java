/*
 * A chat input bar that stacks a primary input row, a hidden emoji panel and an extend-menu area,
 * each placed into a container taken from the inflated layout. The constructors only inflate and
 * look up containers. The manual init call builds or reuses the primary and emoji menus, adds
 * them, wires listener adapters that hold a reference back to this view, and initializes the
 * extend menu. Custom menus and inputType must be set before that call, since it reads them once
 * and then refuses to run again. The toggles share visibility state between the extend container
 * and the emoji panel, and they show panels through a delayed post after hiding the keyboard.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

public class ChatInputMenu extends LinearLayout {

    protected LayoutInflater layoutInflater;
    Context context;

    protected EaseChatPrimaryMenuBase chatPrimaryMenu;
    protected EaseEmojiconMenuBase emojiconMenu;

    protected LinearLayout chatExtendMenuContainer;
    protected ChatExtendMenu chatExtendMenu;

    /**
     * Set at the end of init(list); later calls return at once, so menus are not added to their
     * containers a second time.
     */
    private boolean inited;

    FrameLayout primaryMenuContainer;
    FrameLayout emojiconMenuContainer;
    /**
     * text input mode
     */
    public static final int MODE_TEXT = 10;
    /**
     * voice input mode
     */
    public static final int MODE_AUDIO = 11;

    /**
     * Either MODE_TEXT or MODE_AUDIO; flipped only by toggleInput, which also passes the new value
     * to the extend menu.
     */
    public int inputMode = MODE_TEXT;

    /**
     * Created with no arguments, so it posts to the Looper of the thread that constructs this
     * view.
     */
    private Handler handler = new Handler();

    /**
     * Read only inside init(list), so it must be set before that call; changing it later does not
     * swap the primary menu.
     */
    public int inputType = 0; // 0为语音文字输入，1为只有文字输入

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatInputMenu(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * defStyle is dropped; this goes through the two-argument constructor, so init runs exactly
     * once.
     */
    public ChatInputMenu(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    ChatInputMenuListener listener;

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }


    private void hideKeyboard() {
        if(chatPrimaryMenu != null) {
            chatPrimaryMenu.hideKeyboard();
        }
    }

    /**
     * Only inflates the layout into this view and finds the three containers plus the extend menu;
     * the primary and emoji menus stay null until init(list) runs.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_chat_input_menu, this);

        primaryMenuContainer = (FrameLayout) findViewById(R.id.primary_menu_container);
        emojiconMenuContainer = (FrameLayout) findViewById(R.id.emojicon_menu_container);
        chatExtendMenuContainer = (LinearLayout) findViewById(R.id.extend_menu_container);
        chatExtendMenu = (ChatExtendMenu) findViewById(R.id.extend_menu);
    }

    /**
     * 是否可以输入
     * @param editable true–可以输入，false–不可以输入
     */
    public void enableInput(boolean editable) {
        // Needs init(list) to have run, since both menus are dereferenced. Disabling hides the
        // emoji panel, but enabling again leaves it hidden until it is toggled.
        setBackgroundColor(editable ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.boarder_gray_e4e2e2));
        chatPrimaryMenu.enableInput(editable);
        if(!editable)
            emojiconMenu.setVisibility(GONE);
    }

    /**
     * 初始化方法，需手动调用。
     * 主要是把已经存在的输入菜单view组装起来
     */
    public void init() {
        // Passing null makes init(list) fall back to the default emoji group.
        init(null);
    }

    /**
     * 初始化方法，需手动调用
     * @param emojiconGroupList
     */
    public void init(List<EaseEmojiconGroupEntity> emojiconGroupList){
        if(inited)
            return;
        //主菜单
        if(chatPrimaryMenu == null) {
            // A menu set through setCustomPrimaryMenu is kept. Otherwise inputType 0 picks the
            // voice-and-text layout and any other value picks the text-only one. Inflating with a
            // null root leaves the view without a parent, so addView below can take it.
            if (inputType == 0) {
                chatPrimaryMenu = (ChatPrimaryMenu) layoutInflater.inflate(R.layout.view_chat_primary_menu, null);
            } else {
                chatPrimaryMenu = (ChatPrimaryMenuTextOnly) layoutInflater.inflate(R.layout.view_chat_primary_menu_textonly, null);
            }
        }
        primaryMenuContainer.addView(chatPrimaryMenu);
        //表情菜单
        if(emojiconMenu == null) {
            // Only built when no custom emoji menu was set; a custom menu means emojiconGroupList
            // is ignored entirely.
            emojiconMenu = (EaseEmojiconMenu) layoutInflater.inflate(R.layout.ease_layout_emojicon_menu, null);
            // With no groups given, a single group is built from the library's default emoji data
            // and shown with the ee_1 icon.
            if(emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<>();
                emojiconGroupList.add(new EaseEmojiconGroupEntity(R.drawable.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
            }
            ((EaseEmojiconMenu)emojiconMenu).init(emojiconGroupList);
        }
        // Every emoji menu starts hidden; toggleEmojicon or toggleMore decides when it appears.
        emojiconMenu.setVisibility(GONE);
        emojiconMenuContainer.addView(emojiconMenu);
        //扩展菜单
        processChatMenu();
        chatExtendMenu.init();
        // inputType 1 hides the extend menu itself, not its container, so the container's
        // visibility still drives onBackPressed.
        if (inputType == 1) {
            // if only text
            chatExtendMenu.setVisibility(GONE);
        }
        inited = true;
    }

    /**
     * 插入文字到输入框
     * @param text
     */
    public void insertText(String text){
        // Requires init(list) to have run. The primary menu inserts at its cursor and returns to
        // keyboard mode.
        getPrimaryMenu().onTextInsert(text);
    }

    /**
     * 按Back键时
     * @return 是否继续执行默认的Back处理
     */
    public boolean onBackPressed(){
        // Returns false when it consumed the press: a visible extend container is hidden, along
        // with the emoji panel, and the caller should skip its default back handling. With the
        // container already gone it returns true.
        if(chatExtendMenuContainer.getVisibility() == VISIBLE){
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    /**
     * listen the press event on menu, update UI when press event
     */
    protected void processChatMenu() {
        // set emojicon menu
        ((EaseEmojiconMenu)emojiconMenu).setChatPrimaryMenuListener(new ChatInputMenuPrimaryListener(this));

        // set chat menu presenter
        chatPrimaryMenu.setChatPrimaryMenuListener(new ChatInputMenuEventAdapter(this));

        // set emojicon menu
        emojiconMenu.setEmojiconMenuListener(new ChatInputMenuEmojiconListener(this));
    }

    /**
     * Three cases. If the container is gone, the keyboard is hidden and the extend menu is shown
     * 50 ms later. If the container is open on the emoji panel, the panel is swapped for the
     * extend menu in place. If it is open on the extend menu, the container closes.
     */
    protected void toggleMore() {
        if (chatExtendMenuContainer.getVisibility() == GONE) {
            hideKeyboard();
            // Posting after 50 ms runs the show step after the keyboard-hide call instead of in
            // the same pass.
            handler.postDelayed(new ShowExtendMenuTask(this), 50);
        }else{
            if (emojiconMenu.getVisibility() == VISIBLE) {
                emojiconMenu.setVisibility(GONE);
                chatExtendMenu.setVisibility(VISIBLE);
            }else{
                chatExtendMenuContainer.setVisibility(GONE);
            }
        }
    }

    /**
     * Closing hides only the emoji panel and leaves the extend container as it was; opening
     * follows the same hide-keyboard-then-post pattern as toggleMore.
     */
    protected void toggleEmojicon() {
        if (emojiconMenu.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new ShowEmojiconMenuTask(this), 50);
        }else{
            emojiconMenu.setVisibility(GONE);
        }
    }
    /**
     * 切换语音输入
     */
    public void toggleInput() {
        // The primary menu must be a ChatPrimaryMenu for these casts. Example: in MODE_TEXT the
        // bar switches to the press-to-speak button and inputMode becomes MODE_AUDIO, which is
        // then passed to the extend menu.
        if (inputMode == MODE_TEXT) {
            ((ChatPrimaryMenu)chatPrimaryMenu).setModeVoice();
            inputMode = MODE_AUDIO;
        } else {
            ((ChatPrimaryMenu)chatPrimaryMenu).setModeKeyboard();
            inputMode = MODE_TEXT;
        }
        chatExtendMenu.changeInputMode(inputMode);
    }

    /**
     * Can be called right after construction, since the extend menu is found in the constructor
     * rather than in init(list).
     */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId
            , ExtendMenuItemClickListener listener){
        chatExtendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId
            , ExtendMenuItemClickListener listener){
        chatExtendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    /**
     * 设置表情菜单
     * @param emojiconMenu
     */
    public void setCustomEmojiconMenu(EaseEmojiconMenuBase emojiconMenu){
        // Takes effect only if called before init(list); afterwards the field changes but the
        // container keeps the old view. processChatMenu casts it to EaseEmojiconMenu, so it must
        // be of that type.
        this.emojiconMenu = emojiconMenu;
    }

    /**
     * 设置主菜单
     * @param chatPrimaryMenu
     */
    public void setCustomPrimaryMenu(EaseChatPrimaryMenuBase chatPrimaryMenu){
        // Like the emoji setter, it is only used if set before init(list), which then skips
        // inflating a primary menu from inputType.
        this.chatPrimaryMenu = chatPrimaryMenu;
    }

    public void getContent() {
    }

    /**
     * 隐藏扩展栏
     */
    public void hideExtendMenuContainer(){
        // Requires init(list) to have run. Hides the emoji panel and the container, then lets the
        // primary menu reset its emoji-button state.
        emojiconMenu.setVisibility(GONE);
        chatExtendMenuContainer.setVisibility(GONE);
        chatPrimaryMenu.onExtendMenuContainerHide();
    }

    /**
     * 获取扩展菜单
     * @return
     */
    public ChatExtendMenu getExtendMenu(){
        return chatExtendMenu;
    }

    /**
     * 获取表情菜单
     * @return
     */
    public EaseEmojiconMenuBase getEmojiconMenu(){
        return emojiconMenu;
    }

    /**
     * 获取主菜单
     * @return
     */
    public EaseChatPrimaryMenuBase getPrimaryMenu(){
        // Null until init(list) runs, unless a custom menu was set.
        return chatPrimaryMenu;
    }
}
