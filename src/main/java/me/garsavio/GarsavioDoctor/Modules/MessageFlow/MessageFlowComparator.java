package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import java.util.Comparator;

import me.garsavio.GarsavioDoctor.model.MessageFlowItem;

/**
 * New messages first, then the latest first (times compare as "yyyy-MM-dd HH:mm:ss" text).
 */
final class MessageFlowComparator implements Comparator<MessageFlowItem> {
    final MessageFlowListFragment fragment;

    MessageFlowComparator(MessageFlowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(MessageFlowItem a, MessageFlowItem b) {
        if (a.hasNew() != b.hasNew()) {
            return a.hasNew() ? -1 : 1;
        }
        String timeA = a.getMessageTime() == null ? "" : a.getMessageTime();
        String timeB = b.getMessageTime() == null ? "" : b.getMessageTime();
        return timeB.compareTo(timeA);
    }
}
