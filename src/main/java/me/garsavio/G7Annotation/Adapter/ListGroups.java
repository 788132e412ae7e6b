package me.garsavio.G7Annotation.Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a GroupedAdapter: for each group, a title row (when the title is not empty), its
 * items, and a footer row (when the footer is not empty).
 */
class ListGroups<T> {

    static class Group<T> {
        String title;
        String footer;
        List<T> items;
        Object tag;

        Group(String title, String footer, List<T> items, Object tag) {
            this.title = title;
            this.footer = footer;
            this.items = items == null ? new ArrayList<T>() : items;
            this.tag = tag;
        }

        boolean hasTitle() {
            return title != null && title.length() > 0;
        }

        boolean hasFooter() {
            return footer != null && footer.length() > 0;
        }

        /**
         * The number of rows of the group, title and footer included.
         */
        int size() {
            return items.size() + (hasTitle() ? 1 : 0) + (hasFooter() ? 1 : 0);
        }
    }

    final List<Group<T>> groups = new ArrayList<Group<T>>();

    void addGroup(String title, List<T> items) {
        addGroup(title, null, items, null);
    }

    void addGroup(String title, List<T> items, Object tag) {
        addGroup(title, null, items, tag);
    }

    void addGroup(String title, String footer, List<T> items) {
        addGroup(title, footer, items, null);
    }

    void addGroup(String title, String footer, List<T> items, Object tag) {
        groups.add(new Group<T>(title, footer, items, tag));
    }

    void clear() {
        groups.clear();
    }

    /**
     * The index of the group that holds the row; -1 past the last row.
     */
    int findGroup(int position) {
        for (int i = 0; i < groups.size(); i++) {
            int size = groups.get(i).size();
            if (position < size) {
                return i;
            }
            position -= size;
        }
        return -1;
    }

    int getCount() {
        int count = 0;
        for (Group<T> group : groups) {
            count += group.size();
        }
        return count;
    }

    Group<T> getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    int getGroupCount() {
        return groups.size();
    }

    /**
     * The title (a String) for a title row, the footer (a String) for a footer row, else the item.
     */
    Object getItem(int position) {
        int groupIndex = findGroup(position);
        if (groupIndex < 0) {
            return null;
        }
        Group<T> group = groups.get(groupIndex);
        int row = rowInGroup(position, groupIndex);
        if (group.hasTitle()) {
            if (row == 0) {
                return group.title;
            }
            row--;
        }
        if (row < group.items.size()) {
            return group.items.get(row);
        }
        return group.footer;
    }

    /**
     * The number of items, without titles and footers.
     */
    int getItemCount() {
        int count = 0;
        for (Group<T> group : groups) {
            count += group.items.size();
        }
        return count;
    }

    boolean isFooter(int position) {
        int groupIndex = findGroup(position);
        if (groupIndex < 0) {
            return false;
        }
        Group<T> group = groups.get(groupIndex);
        return group.hasFooter() && rowInGroup(position, groupIndex) == group.size() - 1;
    }

    boolean isTitle(int position) {
        int groupIndex = findGroup(position);
        if (groupIndex < 0) {
            return false;
        }
        return groups.get(groupIndex).hasTitle() && rowInGroup(position, groupIndex) == 0;
    }

    void removeGroupAt(int groupPosition) {
        groups.remove(groupPosition);
    }

    /**
     * Replaces the item shown in the row; title and footer rows are left alone.
     */
    @SuppressWarnings("unchecked")
    void setItem(int position, Object item) {
        int groupIndex = findGroup(position);
        if (groupIndex < 0 || isTitle(position) || isFooter(position)) {
            return;
        }
        Group<T> group = groups.get(groupIndex);
        int row = rowInGroup(position, groupIndex) - (group.hasTitle() ? 1 : 0);
        group.items.set(row, (T) item);
    }

    private int rowInGroup(int position, int groupIndex) {
        for (int i = 0; i < groupIndex; i++) {
            position -= groups.get(i).size();
        }
        return position;
    }
}
