/*
 * Holds g entries in insertion order together with an index from each entry's lowercased a()
 * string to the entries sharing it. Lookups therefore ignore case, while iteration and toString
 * keep the original order. Every change updates both the list and the index, keeping them in step.
 */
package org.a.a.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class b_2 implements Iterable<g> {
    private final List<g> a = new LinkedList();
    private final Map<String, List<g>> b = new HashMap();

    private List<g> a() {
        return new ArrayList(this.a);
    }

    /**
     * Returns a copy, so callers cannot alter the index; an unknown name yields an empty list and
     * a null name yields null.
     */
    private List<g> b(String name) {
        if (name == null) {
            return null;
        }
        // Locale.US keeps the key independent of the device locale.
        String lowerCase = name.toLowerCase(Locale.US);
        List<g> list = this.b.get(lowerCase);
        return (list == null || list.isEmpty()) ? Collections.emptyList() : new ArrayList(list);
    }

    /**
     * Replaces every entry whose key matches the header's, ignoring case, with this one at the
     * position of the first match, so [X, Y, x] replaced by X2 becomes [X2, Y]. With no match it
     * just appends.
     */
    private void b(g header) {
        if (header == null) {
            return;
        }
        List<g> list = this.b.get(header.a().toLowerCase(Locale.US));
        if (list == null || list.isEmpty()) {
            a(header);
            return;
        }
        list.clear();
        list.add(header);
        Iterator<g> it = this.a.iterator();
        int index = 0;
        int firstIndex = -1;
        while (it.hasNext()) {
            if (it.next().a().equalsIgnoreCase(header.a())) {
                it.remove();
                if (firstIndex == -1) {
                    firstIndex = index;
                }
            }
            index++;
        }
        this.a.add(firstIndex, header);
    }

    /**
     * Drops every entry for the name from both structures and returns how many went: 0 for a null
     * or unknown name.
     */
    private int c(String name) {
        if (name == null) {
            return 0;
        }
        List<g> removed = this.b.remove(name.toLowerCase(Locale.US));
        if (removed == null || removed.isEmpty()) {
            return 0;
        }
        this.a.removeAll(removed);
        return removed.size();
    }

    /**
     * Returns the earliest entry added under the name, ignoring case, or null when there is none.
     */
    public final g a(String name) {
        List<g> list = this.b.get(name.toLowerCase(Locale.US));
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public final void a(g header) {
        if (header == null) {
            return;
        }
        String lowerCase = header.a().toLowerCase(Locale.US);
        List<g> list = this.b.get(lowerCase);
        if (list == null) {
            list = new LinkedList<>();
            this.b.put(lowerCase, list);
        }
        list.add(header);
        this.a.add(header);
    }

    @Override // java.lang.Iterable
    public final Iterator<g> iterator() {
        // A read-only view, so iteration cannot remove entries behind the index's back.
        return Collections.unmodifiableList(this.a).iterator();
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
