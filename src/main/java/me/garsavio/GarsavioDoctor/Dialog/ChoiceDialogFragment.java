/*
 * Shows a dialog anchored to the bottom by default, with a title, an optional message with an
 * optional left icon, a runtime-built column of option buttons and an optional cancel button.
 * addButton appends to two parallel lists, one of titles and one of icons, which onCreateView
 * walks by index. Each inflated row is tagged with its index, and onClick reads that tag back and
 * passes it as which to the button listener. The cancel button carries a String tag and goes to
 * the cancel listener instead. onCreate takes gravity and theme from the arguments and falls back
 * to bottom-center and a fixed theme.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;

/**
 * 可以显示图标的选择对话框，
 * <ol>
 *     <li>显示标题、消息、</li>
 *     <li>可以添加多个按钮及其响应</li>
 *     <li>可以设置是否点击外围关闭弹出</li>
 * </ol>
 Example:
 <pre>
 ChoiceDialogFragment dialog = new ChoiceDialogFragment()
 .setTitle("对话框标题")
 .setMessage("对话框消息内容")
 .addButton(-1, "按钮1")
 .addButton(-1, "按钮2")
 .setShowCancel(true)
 .setOnButtonClickListener(new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog, int which) {
L.toast("按钮" + which);
}
});
 dialog.show(getFragmentManager(), "");
 *
 *
 * </pre>
 */
public class ChoiceDialogFragment extends DialogFragment implements
        View.OnClickListener {
    /**
     * The cancel button gets this String tag, while option rows get Integer index tags; onClick
     * tells the two apart by the tag.
     */
    protected static final String CANCEL_TAG = "cancel";
    /**
     * Indexed in parallel with mButtonImages: entry i of each describes the same button, and
     * addButton keeps them the same length.
     */
    protected ArrayList<String> mButtonTitles = new ArrayList<String>(); // 按钮标题
    protected ArrayList<Integer> mButtonImages = new ArrayList<Integer>(); // 图标
    /**
     * Controls both whether the cancel button is visible and whether the dialog is cancelable.
     */
    protected boolean mShowCancel = true; // 是否显示取消按钮
    protected String mTitle; // 大标题
    protected String mMessage; // 内容
    protected Drawable mMessageDrawableLeft; // 内容前的图标
    /**
     * When false, option clicks leave the dialog open; the photo chooser subclass turns it off.
     */
    protected boolean mDismissOnItemClick = true;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnClickListener onButtonClickListener;
    // 弹出位置，参考Gravity，-1表示未设置
    protected int mGravity = -1;
    /**
     * -1 means no theme was given; onCreate then uses cyDialogTheme_Fix.
     */
    protected int mTheme = -1; // StyleRes.cyDialogTheme_Fix

    public ChoiceDialogFragment() {
    }

    /**
     * 增加按钮图标，返回this，支持链式调用
     *
     * @param icon
     *            图标资源
     * @param title
     *            按钮标题
     * @return ChoiceDialogFragment
     */
    public ChoiceDialogFragment addButton(int icon, String title) {
        // A null title is dropped together with its icon, so the two lists never drift apart;
        // duplicate titles are kept as separate buttons.
        if (title != null) {
            mButtonTitles.add(title);
            mButtonImages.add(icon);
        }
        return this;
    }

    /**
     * Returns the internal list itself, not a copy. Adding to it directly without adding an icon
     * would break the index pairing in onCreateView.
     */
    public List<String> getButtonTitles() {
        return mButtonTitles;
    }

    @Override
    public void onClick(View v) {
        // With no button listener set, option clicks are ignored; the cancel button still
        // dismisses and calls onCancel.
        if (onButtonClickListener == null && !CANCEL_TAG.equals(v.getTag()))
            return;

        // For an option click this dismisses before the listener runs. For the cancel button,
        // dismiss is also called below whatever this flag is.
        if (mDismissOnItemClick) {
            dismiss();
        }
        Object tag = v.getTag();
        if (tag.equals(CANCEL_TAG)) {
            dismiss();
            if (onCancelListener != null) {
                onCancelListener.onCancel(getDialog());
            }
            return;
        }
        if (onButtonClickListener != null) {
            // The tag is the index set in onCreateView; for example, the second button added
            // reports which = 1.
            int position = (Integer) tag;
            onButtonClickListener.onClick(getDialog(), position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Gravity and theme arrive under the keys "hp10" and "hp11", and -1 is used when a key
            // is absent.
            mGravity = args.getInt("hp10", -1);
            mTheme = args.getInt("hp11", -1);
        }
        if (mTheme == -1) {
            mTheme = StyleRes.cyDialogTheme_Fix;
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, mTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the bottom, centred horizontally. The window is set to full width and
        // content height before the content is inflated.
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        getDialog().getWindow().setGravity(mGravity);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View v = layoutInflater.inflate(LayoutRes.dialog_choice, container);
        TextView textView = (TextView) v
                .findViewById(IdRes.dialog_choice_textview_title);
        if (!TextUtils.isEmpty(mTitle)) {
            textView.setText(mTitle);
        }
        textView = (TextView) v
                .findViewById(IdRes.dialog_choice_textview_content);
        if (!TextUtils.isEmpty(mMessage)) {
            textView.setText(mMessage);
            textView.setVisibility(View.VISIBLE);
            if (mMessageDrawableLeft != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                        mMessageDrawableLeft, null, null, null);
            }
        } else {
            textView.setVisibility(View.GONE);
        }

        /*
         * 设置底下的按钮
		 */

        // 自动取消按钮
        setCancelable(mShowCancel);

        // 取消按钮
        View button = v.findViewById(IdRes.dialog_choice_button_cancel);
        // Visibility follows the same flag as setCancelable above, so a dialog without a cancel
        // button also ignores back presses and outside touches.
        button.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        button.setTag(CANCEL_TAG);
        button.setOnClickListener(this);

        // 可选按钮
        LinearLayout layout = (LinearLayout) v
                .findViewById(IdRes.dialog_choice_layout_buttons);
        // One row per title, in the order of addButton. Each row is inflated fresh, with its
        // height and bottom margin taken from dimension resources.
        for (int i = 0; i < mButtonTitles.size(); i++) {

            String title = mButtonTitles.get(i);
            int icon = mButtonImages.get(i);

            // 包含TextView和ImageView
            LayoutInflater inflator = getActivity().getLayoutInflater();
            // Inflated with a null parent, so the LayoutParams built next are the only layout
            // params the row gets.
            View buttonView = inflator.inflate(
                    LayoutRes.dialog_choice_button, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(DimenRes.alert_dialog_button_height));
            params.bottomMargin = getResources().getDimensionPixelSize(DimenRes.margin15);
            buttonView.setLayoutParams(params);

            // 文字
            TextView buttonText = (TextView) buttonView
                    .findViewById(IdRes.dialog_choice_button_textview_text);
            buttonText.setText(title);

            // 图标可选
            ImageView buttonImage = (ImageView) buttonView
                    .findViewById(IdRes.dialog_choice_button_imageview_icon);
            // Any icon value of 0 or below, such as the -1 in the example, hides the image view.
            buttonImage.setVisibility(icon > 0 ? View.VISIBLE : View.GONE);
            buttonImage.setImageResource(icon);

            // 添加按钮
            layout.addView(buttonView);
            // The tag is the row index, which onClick casts back to Integer and reports as which.
            buttonView.setTag(i);
            buttonView.setOnClickListener(this);
        }
        return v;
    }

    public ChoiceDialogFragment setMessage(String message) {
        mMessage = message;
        return this;
    }

    public ChoiceDialogFragment setMessageDrawableLeft(Drawable drawable) {
        mMessageDrawableLeft = drawable;
        return this;
    }

    public ChoiceDialogFragment setOnButtonClickListener(
            DialogInterface.OnClickListener onClickListener) {

        onButtonClickListener = onClickListener;
        return this;
    }

    public ChoiceDialogFragment setOnCancelListener(
            DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public ChoiceDialogFragment setShowCancel(boolean showCancel) {
        mShowCancel = showCancel;
        // Cancelability is applied at once and again in onCreateView, so both agree with the
        // cancel button's visibility.
        super.setCancelable(showCancel);
        return this;
    }

    public ChoiceDialogFragment setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Pass false to keep the dialog open after an option click; cancel clicks still dismiss.
     */
    public void setmDismissOnItemClick(boolean mDismissOnItemClick) {
        this.mDismissOnItemClick = mDismissOnItemClick;
    }

}
