/*
 * Orders pairs of a Long key and an EMConversation so that larger keys come first. Keys that are
 * the same object or equal compare as 0.
 */
package me.garsavio.yuerapp.huanxin;

import android.util.Pair;

import com.hyphenate.chat.EMConversation;

import java.util.Comparator;

final class ConversationTimeComparator implements Comparator {
    final ConversationActivity activity;

    ConversationTimeComparator(ConversationActivity activity) {
        this.activity = activity;
    }

    private static int compareByTime(Pair<Long, EMConversation> lhs, Pair<Long, EMConversation> rhs) {
        return lhs.first == rhs.first ? 0 : rhs.first.longValue() > lhs.first.longValue() ? 1 : -1;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Pair<Long, EMConversation> leftPair = (Pair) lhs;
        Pair<Long, EMConversation> rightPair = (Pair) rhs;
        if (leftPair.first == rightPair.first || (leftPair.first != null && leftPair.first.equals(rightPair.first))) {
            return 0;
        }
        // Example: a left key of 100 and a right key of 200 gives 1, placing left after right;
        // swapping them gives -1.
        return rightPair.first.longValue() > leftPair.first.longValue() ? 1 : -1;
    }
}
