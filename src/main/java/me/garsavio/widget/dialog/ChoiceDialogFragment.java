/*
 * Shows a choice sheet, at the bottom by default, with an optional title and message, one row for
 * each added option and an optional cancel row. Options are added in order through addButton. Each
 * row is tagged with its index, and a tap reports that index as which to the button listener,
 * while the cancel row reports to the cancel listener. Gravity and theme may come from the
 * fragment arguments under ARG_GRAVITY and ARG_THEME, and onCreate and onCreateView fill in
 * defaults for either one left at -1. The other settings are read when the view is built, so the
 * setters must be called before show.
 */
package me.garsavio.widget.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

/**
 * 用户界面常用的多个选项
 * <p/>
 * 实现和使用步骤 <br/>
 * <code>
 * ChoiceDialogFragment fragment = new ChoiceDialogFragment();
 * fragment.setTitle("确定删除吗").addButton("删除这个动态").setShowCancel(true);
 * <ul>
 * <li>调用<b>addButton</b>方法添加选项，告诉用户决定</li>
 * <li>使用<b>setOnButtonClickListener</b>实现一个DialogInterface.OnClickListener，通过int which来判断用户选择的哪一项。</li>
 * <li>使用<b>setTitle</b>设置对咨询用户关键信息的问题，可以省略</li>
 * <li>使用<b>setMessage</b>对提问进一步详细描述，可以省略</li>
 * <li>使用<b>setShowCancel</b>提供取消按钮，默认需要该按钮，询问类型的都需要该按钮</li>
 * <li>使用<b>show</b>显示对话框</li>
 * </ul>
 * </code>
 */
public class ChoiceDialogFragment extends CYDialogFragment implements View.OnClickListener {
    /**
     * Dialog默认出现的位置，通过该属性可以改变默认出现的位置。
     */
    public static final String ARG_GRAVITY = "me.garsavio.me.garsavio.pedometer.widget.dialog.ARG_GRAVITY";
    /**
     * Dialog的主题
     */
    public static final String ARG_THEME = "me.garsavio.me.garsavio.pedometer.widget.dialog.ARG_THEME";
    /**
     * 取消的TAG
     */
    protected static final String CANCEL_TAG = "cancel";
    /**
     * Matches mButtonTitles one to one only when every option was added with an image;
     * onCreateView shows icons only when both lists have the same size.
     */
    protected ArrayList<Integer> mButtonImages;
    protected ArrayList<String> mButtonTitles;
    /**
     * While true, every click, on an option or on cancel, dismisses the dialog before the listener
     * is told.
     */
    protected boolean mDismissOnItemClick = true;
    /**
     * -1 means unset; onCreateView then uses bottom, centred horizontally.
     */
    protected int mGravity = -1;
    protected String mMessage;
    protected Drawable mMessageDrawableLeft;
    protected boolean mShowCancel;
    protected boolean mShowTitle;
    /**
     * -1 means unset; onCreate then falls back to Widget_Dialog_Theme.
     */
    protected int mTheme = -1;
    protected String mTitle;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnClickListener onButtonClickListener;

    /**
     * Arguments are read here and again in onCreate, so arguments supplied after construction
     * still take effect.
     */
    public ChoiceDialogFragment() {
        this.mButtonTitles = new ArrayList<String>();
        this.mButtonImages = new ArrayList<Integer>();
        // By default the cancel row is shown and the dialog is cancelable.
        this.mShowCancel = true;
        this.mShowTitle = true;
        Bundle args = getArguments();
        if (args != null) {
            mGravity = args.getInt(ARG_GRAVITY, -1);
            mTheme = args.getInt(ARG_THEME, -1);
        }
    }

    /**
     * 添加一个按钮
     *
     * @param imgId 按钮左侧的小图像
     * @param text  按钮文字
     */
    public ChoiceDialogFragment addButton(int imgId, String text) {
        // A null text adds nothing to either list, so titles and images stay aligned.
        if (text != null) {
            this.mButtonTitles.add(text);
            this.mButtonImages.add(imgId);
        }
        return this;
    }

    /**
     * 添加一个按钮
     *
     * @param text 按钮文字
     */
    public ChoiceDialogFragment addButton(String text) {
        // Adds a title with no image, so mixing both forms leaves the lists unequal and no row
        // gets an icon. For example, two imaged options plus one plain option give 2 images for 3
        // titles.
        if (text != null) {
            this.mButtonTitles.add(text);
        }
        return this;
    }

    /**
     * Returns the list itself, so changes made through it alter the rows of the next view build.
     */
    public List<String> getButtonTitles() {
        return mButtonTitles;
    }

    public void onClick(View v) {
        // Without a button listener every option click is ignored and the dialog stays open;
        // cancel is still handled.
        if (onButtonClickListener == null && !CANCEL_TAG.equals(v.getTag())) {
            return;
        }
        // Option rows also dismiss here unless setDismissOnItemClick(false) was called.
        if (mDismissOnItemClick) {
            this.dismiss();
        }
        Object tag = v.getTag();
        // Every view wired to this listener is given a tag in onCreateView. For cancel, the dialog
        // is dismissed and then onCancel receives it.
        if (tag.equals(CANCEL_TAG)) {
            this.dismiss();
            if (this.onCancelListener != null) {
                this.onCancelListener.onCancel(this.getDialog());
            }
            return;
        }
        // From here on only option rows remain.
        if (this.onButtonClickListener == null) return;
        // The tag is the row's index, so which is 0 for the first option added.
        int which = (Integer) tag;
        this.onButtonClickListener.onClick(this.getDialog(), which);

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current values serve as defaults, so a value read in the constructor survives
            // when a key is absent.
            mGravity = args.getInt(ARG_GRAVITY, mGravity);
            mTheme = args.getInt(ARG_THEME, mTheme);
        }
        if (mTheme == -1) {
            mTheme = R.style.Widget_Dialog_Theme;
        }
        // STYLE_NO_TITLE drops the framework title bar, because the layout has its own title view.
        setStyle(STYLE_NO_TITLE, mTheme);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // Window gravity, animation and full-width layout are set before the content is inflated.
        this.getDialog().getWindow().setGravity(mGravity);
        this.getDialog().getWindow().setWindowAnimations(
                R.style.Widget_Dialog_Animation_Slide);
        this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = inflater.inflate(R.layout.dialog_choice, container);
        View divider = root.findViewById(R.id.divider);
        TextView title = (TextView) root.findViewById(R.id.dialog_choice_textview_title);
        // An empty mTitle leaves the layout's own text, and setShowTitle(false) hides the title
        // and its divider either way.
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }
        if (!mShowTitle) {
            title.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        TextView message = (TextView) root.findViewById(R.id.dialog_choice_textview_content);
        if (!TextUtils.isEmpty(mMessage)) {
            message.setText(mMessage);
            message.setVisibility(View.VISIBLE);
            // The drawable goes to the left of the message at its intrinsic size, and only when a
            // message is shown.
            if (mMessageDrawableLeft != null) {
                message.setCompoundDrawablesWithIntrinsicBounds(mMessageDrawableLeft, null, null, null);
            }

        } else {
            message.setVisibility(View.GONE);
        }
        // Cancelability follows mShowCancel, so without the cancel row the dialog is not
        // cancelable either.
        super.setCancelable(this.mShowCancel);
        View cancel = root.findViewById(R.id.dialog_choice_button_cancel);
        cancel.setVisibility(this.mShowCancel ? View.VISIBLE : View.GONE);
        // The String tag marks cancel for onClick, apart from the Integer tags of the option rows.
        cancel.setTag(CANCEL_TAG);
        cancel.setOnClickListener(this);
        LinearLayout buttons = (LinearLayout) root.findViewById(R.id.dialog_choice_layout_buttons);
        for (int i = 0; i < this.mButtonTitles.size(); i++) {
            String buttonTitle = this.mButtonTitles.get(i);

            // Each option row is inflated fresh, at full width and at the fixed height from
            // widget_dialog_button_height.
            View btn = getActivity().getLayoutInflater().inflate(R.layout.dialog_choice_button, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.widget_dialog_button_height));
            btn.setLayoutParams(layoutParams);

            TextView textViewTitle = (TextView) btn.findViewById(R.id.dialog_choice_button_textview_text);
            textViewTitle.setText(buttonTitle);
            ImageView imageView = (ImageView) btn.findViewById(R.id.dialog_choice_button_imageview_icon);
            if (this.mButtonImages.size() == this.mButtonTitles.size()) {
                int imgId = this.mButtonImages.get(i).intValue();
                // A resource id of 0 or less hides the icon.
                imageView.setVisibility(imgId > 0 ? View.VISIBLE : View.GONE);
                imageView.setImageResource(imgId);
            }

            View dividerView = btn.findViewById(R.id.dialog_choice_divider);
            // The last row's divider is hidden, so no line appears below the final option.
            if (i == this.mButtonTitles.size() - 1) {
                dividerView.setVisibility(View.GONE);
            }


            buttons.addView(btn);
            // The tag is the row's position in mButtonTitles, which onClick passes on as which.
            btn.setTag(i);
            btn.setOnClickListener(this);
        }

        return root;
    }

    /**
     * With false, option clicks leave the dialog open; the cancel branch still calls dismiss
     * itself.
     */
    public void setDismissOnItemClick(boolean dismiss) {
        mDismissOnItemClick = dismiss;
    }

    /**
     * 设置提示信息内容
     *
     * @return 当前对象
     */
    public ChoiceDialogFragment setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public ChoiceDialogFragment setMessageDrawableLeft(Drawable drawable) {
        this.mMessageDrawableLeft = drawable;
        return this;
    }

    /**
     * 设置底部选项事件响应的监听器
     *
     * @return 当前对象
     */
    public ChoiceDialogFragment setOnButtonClickListener(DialogInterface.OnClickListener l) {
        this.onButtonClickListener = l;
        return this;
    }

    /**
     * 取消事件响应
     *
     * @return 当前对象
     */
    public ChoiceDialogFragment setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * 是否显示默认的取消选项
     *
     * @return 当前对象
     */
    public ChoiceDialogFragment setShowCancel(boolean show) {
        this.mShowCancel = show;
        // Applied right away and again in onCreateView, so it holds even before the view exists.
        super.setCancelable(show);
        return this;
    }

    /**
     * 是否显示标题（向用户询问的内容）
     *
     * @return 当前对象
     */
    public ChoiceDialogFragment setShowTitle(boolean show) {
        // False hides the title and its divider, whatever mTitle holds.
        this.mShowTitle = show;
        return this;
    }

    /**
     * 设置向用户询问的内容
     *
     * @return 当前对象
     */
    public ChoiceDialogFragment setTitle(String title) {
        this.mTitle = title;
        return this;
    }
}
