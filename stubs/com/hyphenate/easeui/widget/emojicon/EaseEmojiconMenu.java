// Stand-in for the EaseUI kit of the Hyphenate chat SDK: the emoji panel. Shows the emoji of the
// given groups in a grid with a delete and a send button; taps go to the listeners.
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;

import java.util.ArrayList;
import java.util.List;

public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private final List<EaseEmojicon> emojicons = new ArrayList<>();
    private EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener primaryMenuListener;

    public EaseEmojiconMenu(Context context) {
        super(context);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener listener) {
        this.primaryMenuListener = listener;
    }

    public void init(List<EaseEmojiconGroupEntity> groups) {
        setOrientation(VERTICAL);
        List<String> texts = new ArrayList<>();
        for (EaseEmojiconGroupEntity group : groups) {
            for (EaseEmojicon emojicon : group.getEmojiconList()) {
                emojicons.add(emojicon);
                texts.add(emojicon.getEmojiText());
            }
        }
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onExpressionClicked(emojicons.get(position));
                }
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(getContext());
        Button delete = new Button(getContext());
        delete.setText("\u232B");
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteImageClicked();
                }
            }
        });
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (primaryMenuListener != null) {
                    primaryMenuListener.onSendBtnClicked(null);
                }
            }
        });
        buttons.addView(delete);
        buttons.addView(send);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
