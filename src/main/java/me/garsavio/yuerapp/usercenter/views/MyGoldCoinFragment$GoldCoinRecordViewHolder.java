/*
 * Draws one points record row. The adapter asks getViewLayout which layout to inflate, the
 * generated processor binds the two TextViews from it, and setData then fills them from the
 * record.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.GoldCoinRecord;

public class MyGoldCoinFragment$GoldCoinRecordViewHolder extends G7ViewHolder<GoldCoinRecord> {
    @ViewBinding(id = R.id.record_time)
    TextView mRecordTime;

    @ViewBinding(id = R.id.record_msg)
    TextView mRecordMsg;

    @Override
    public int getViewLayout(GoldCoinRecord record) {
        return R.layout.view_gold_coin_record;
    }

    /**
     * adapter的viewholder如果需要填充控件，则需要实现这个方法
     *
     * @param context
     * @param object  传递过来的数据
     */
    @Override
    protected void setData(Context context, GoldCoinRecord object) {
        // createTime is formatted by DateTimeUtil.weixinFormatDate before display, while content
        // is shown as given.
        mRecordTime.setText(DateTimeUtil.weixinFormatDate(object.createTime));
        mRecordMsg.setText(object.content);
    }
}
