package me.garsavio.yuerapp.usercenter.views;

import android.util.Pair;

import com.hyphenate.chat.EMConversation;

import java.util.Comparator;

/**
 * Sorts (Long, EMConversation) pairs by the Long, largest first; the conversation itself is never
 * compared.
 */
final class ConversationComparator implements Comparator {
    final UserCenterMessageActivity activity;

    ConversationComparator(UserCenterMessageActivity activityParam) {
        activity = activityParam;
    }

    private static int compareByTimestamp(Pair<Long, EMConversation> paramPair1, Pair<Long, EMConversation> paramPair2) {
        if (paramPair1.first == paramPair2.first) {
            return 0;
        }
        if (paramPair2.first > paramPair1.first) {
            return 1;
        }
        return -1;
    }

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        Pair<Long, EMConversation> localPair1 = (Pair)paramObject1;
        Pair<Long, EMConversation> localPair2 = (Pair)paramObject2;
        // equal timestamps compare by value, not by Long identity
        if (localPair1.first == localPair2.first
                || (localPair1.first != null && localPair1.first.equals(localPair2.first))) {
            return 0;
        }
        // Example: first values 200 and 100 give -1, so 200 sorts ahead. A null against a non-null
        // value throws on unboxing.
        if (localPair2.first > localPair1.first) {
            return 1;
        }
        return -1;
    }
}
