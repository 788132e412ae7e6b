/*
 * Orders share entries by ascending share type; for example, types 6, 1 and 3 sort to 1, 3, 6. The
 * raw compare casts both objects to ShareEntry.
 */
package me.garsavio.base.sns;

import java.util.Comparator;

final class ShareTypeComparator implements Comparator {
    final GarsavioShareDialog dialog;

    ShareTypeComparator(GarsavioShareDialog dialog) {
        this.dialog = dialog;
    }

    private static int compareShareType(ShareEntry a, ShareEntry b) {
        return a.getShareType() - b.getShareType();
    }

    @Override
    public final int compare(Object object1, Object object2) {
        return ShareTypeComparator.compareShareType((ShareEntry)object1, ((ShareEntry)object2));
    }
}
