/*
 * Orders conversation entries, each a pair of a timestamp and a conversation, so that the newest
 * comes first and a sorted list shows the latest conversations on top.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.util.Pair;

import com.hyphenate.chat.EMConversation;

import java.util.Comparator;

final class ConversationComparator implements Comparator {
    final UserCenterMessageActivity activity;

    ConversationComparator(UserCenterMessageActivity activityParam) {
        activity = activityParam;
    }

    private static int compareByTimestamp(Pair<Long, EMConversation> pair1, Pair<Long, EMConversation> pair2) {
        if (pair1.first == pair2.first) {
            return 0;
        }
        if (pair2.first > pair1.first) {
            return 1;
        }
        return -1;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Pair<Long, EMConversation> pair1 = (Pair)o1;
        Pair<Long, EMConversation> pair2 = (Pair)o2;
        // equal timestamps compare by value, not by Long identity
        if (pair1.first == pair2.first
                || (pair1.first != null && pair1.first.equals(pair2.first))) {
            return 0;
        }
        if (pair2.first > pair1.first) {
            return 1;
        }
        return -1;
    }
}
