package me.garsavio.yuerapp.huanxin;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.CircleImageView;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;

/**
 * List adapter for conversations, showing name, avatar, unread count, last message digest and its
 * age.
 */
public final class ConversationListAdapter extends ArrayAdapter<EMConversation> {
    /**
     * 24·60·60·1000 ms. ONE_MONTH is 30 days and ONE_YEAR is 365 days.
     */
    private static final long ONE_DAY = 86400000;
    private static final long ONE_HOUR = 3600000;
    private static final long ONE_MINUTE = 60000;
    private static final long ONE_MONTH = 2592000000L;
    private static final long ONE_WEEK = 604800000;
    private static final long ONE_YEAR = 31536000000L;
    private static final String TAG = "ChatAllHistoryAdapter";
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static ThreadLocal<SimpleDateFormat> SDF_YYYY_MM_DD = new SimpleDateFormatThreadLocal();
    private ConversationFilter conversationFilter;
    private ConversationListHelper cvsListHelper;
    List<EMConversation> conversationList;
    boolean notiyfyByFilter;
    protected int primaryColor;
    protected int primarySize;
    /**
     * Snapshot of the unfiltered list. It is kept in sync by notifyDataSetChanged unless a filter
     * triggered the change.
     */
    List<EMConversation> copyConversationList;
    protected int secondaryColor;
    protected int secondarySize;
    protected int timeColor;
    protected float timeSize;

    public ConversationListAdapter(Context context, int resource, List<EMConversation> objects) {
        super(context, resource, objects);
        this.conversationList = objects;
        // The copy is taken so filtering conversationList does not lose the full set.
        this.copyConversationList = new ArrayList();
        this.copyConversationList.addAll(objects);
        // The cache directory is built from external storage, the package name and "cacheImage",
        // and created if absent.
        String external_storage_directory = String.format(Locale.getDefault(),
                "%s/%s/%s/", Environment.getExternalStorageDirectory().getAbsolutePath(),
                context.getPackageName(), "cacheImage");
        File cacheDir = new File(external_storage_directory);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context.getApplicationContext()).denyCacheImageMultipleSizesInMemory()
                .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir)).diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO).writeDebugLogs().build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
    }

    public final void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public final void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public final void setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
    }

    public final void setSecondarySize(int secondarySize) {
        this.secondarySize = secondarySize;
    }

    public final void setTimeSize(float timeSize) {
        this.timeSize = timeSize;
    }

    public final void setCvsListHelper(ConversationListHelper cvsListHelper) {
        this.cvsListHelper = cvsListHelper;
    }

    @Override
    public final int getCount() {
        return this.conversationList.size();
    }

    @Override
    public final EMConversation getItem(int position) {
        // Returns null for positions at or past the end of the list.
        return position < this.conversationList.size() ? this.conversationList.get(position)
                : null;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ConversationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_row_chat_history,
                    parent, false);
        }
        // Recycled rows reuse the holder in their tag. A new holder is built only when the tag is
        // empty.
        ConversationViewHolder taggedHolder = (ConversationViewHolder) convertView.getTag();
        if (taggedHolder == null) {
            holder = new ConversationViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.unreadLabel = (TextView) convertView.findViewById(R.id.unread_msg_number);
            holder.message = (TextView) convertView.findViewById(R.id.message);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
            holder.msgState = convertView.findViewById(R.id.msg_state);
            holder.listLayout = (RelativeLayout) convertView.findViewById(R.id.list_itease_layout);
            holder.mentioned = (TextView) convertView.findViewById(R.id.mentioned);
            convertView.setTag(holder);
        } else {
            holder = taggedHolder;
        }
        EMConversation conversation = getItem(position);
        String username = conversation.getUserName();
        String prefix;
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            prefix = conversation.getUserName();
            // The mentioned label shows only while this group has a message that @-mentions the
            // user.
            if (EaseAtMessageHelper.get().hasAtMeMsg(prefix)) {
                holder.mentioned.setVisibility(View.VISIBLE);
            } else {
                holder.mentioned.setVisibility(View.GONE);
            }
            holder.avatar.setImageResource(R.drawable.ease_group_icon);
            EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
            // Falls back to the group id when the group is unknown locally.
            holder.name.setText(group != null ? group.getGroupName() : username);
        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            holder.avatar.setImageResource(R.drawable.ease_group_icon);
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
            // Falls back to the room id when the room is unknown or has an empty name.
            if (room == null || TextUtils.isEmpty(room.getName())) {
                holder.name.setText(username);
            } else {
                holder.name.setText(room.getName());
            }
        } else {
            // Single chats take name and avatar from the last message's "nickname" and "portrait"
            // attributes. If reading throws, the row keeps whatever the recycled view already
            // showed.
            try {
                prefix = conversation.getLastMessage().getStringAttribute("portrait");
                String nickName = conversation.getLastMessage().getStringAttribute("nickname");
                holder.name.setText(nickName);
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(prefix, holder.avatar);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        if (conversation.getUnreadMsgCount() > 0) {
            holder.unreadLabel.setText(String.valueOf(conversation.getUnreadMsgCount()));
            // INVISIBLE keeps the badge's space in the row.
            holder.unreadLabel.setVisibility(View.VISIBLE);
        } else {
            holder.unreadLabel.setVisibility(View.INVISIBLE);
        }
        if (conversation.getAllMsgCount() != 0) {
            String secondaryText;
            EMMessage lastMessage = conversation.getLastMessage();
            if (this.cvsListHelper != null) {
                secondaryText = this.cvsListHelper.onSetItemSecondaryText(lastMessage);
            } else {
                secondaryText = null;
            }
            holder.message.setText(
                    EaseSmileUtils.getSmiledText(getContext(),
                            EaseCommonUtils.getMessageDigest(lastMessage, getContext())),
                    TextView.BufferType.SPANNABLE);
            // A helper-supplied text replaces the smiley-converted digest that was just set.
            if (secondaryText != null) {
                holder.message.setText(secondaryText);
            }
            holder.time.setText(getCircleTimeStr(new Date(lastMessage.getMsgTime())));
            // The failure marker appears only for outgoing messages whose send failed.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                holder.msgState.setVisibility(View.VISIBLE);
            } else {
                holder.msgState.setVisibility(View.GONE);
            }
        }
        // A size of zero keeps the layout's size.
        if (this.primarySize != 0) {
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) this.primarySize);
        }
        if (this.secondarySize != 0) {
            holder.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) this.secondarySize);
        }
        if (this.timeSize != 0.0f) {
            holder.time.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.timeSize);
        }
        return convertView;
    }

    /**
     * Relative age label. Under 5 minutes it is a fixed label, including times in the future.
     * Under an hour it shows whole minutes, for example 1,500,000 ms gives 25. Under a day it
     * shows whole hours, for example 7,200,000 ms gives 2. Older dates use the thread's date
     * format.
     */
    public static String getCircleTimeStr(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < ONE_MINUTE * 5) {
            return "刚刚";
        }
        if (delta < ONE_HOUR) {
            return (delta / ONE_MINUTE) + "分钟前";
        }
        return delta < ONE_DAY ? (delta / ONE_HOUR) + "小时前"
                : SDF_YYYY_MM_DD.get().format(date);
    }

    @Override
    public final Filter getFilter() {
        if (this.conversationFilter == null) {
            // Created lazily once and reused.
            this.conversationFilter = new ConversationFilter(this, this.conversationList);
        }
        return this.conversationFilter;
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // A change made by filtering keeps the snapshot. Any other change copies the current list
        // into it.
        if (!this.notiyfyByFilter) {
            this.copyConversationList.clear();
            this.copyConversationList.addAll(this.conversationList);
            this.notiyfyByFilter = false;
        }
    }
}
