/*
 * Shows one message drawer cell. The message content is the title, and the subtitle is built from
 * the parsed message time, with the problem label in front for graph messages.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.payment.MessageItem;

public class MessageDrawerItemHolder extends G7ViewHolder<MessageItem> {

    public MessageDrawerItemHolder() {

    }

    @ViewBinding(id = R.id.message_item_title_tv)
    TextView mTitleView;

    @ViewBinding(id = R.id.message_item_subtitle_tv)
    TextView mSubtitleView;

    @Override
    public int getViewLayout(MessageItem item) {
        return R.layout.cell_message_drawer_item;
    }

    @Override
    protected void setData(Context context, MessageItem object) {
        mTitleView.setText(object.content);
        
        // The time string must match yyyy-MM-dd HH:mm:ss. A parse failure prints the stack trace
        // and leaves timeText empty instead of failing the row.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dateFormatter.parse(object.time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeText = "";
        if(date != null){
            timeText = DateTimeUtil.getDisplayedTimestamp3(date.getTime());
        }

        // Graph messages read as the text_problem label, " · ", then the time; other types show
        // the time alone. If the time does not parse, a graph row shows only the label and the
        // separator.
        if (object.type.equals("graph")) {            
            mSubtitleView.setText(context.getString(R.string.text_problem) + " · " + timeText);
        } else {
            mSubtitleView.setText(timeText);
        }
    }
}
