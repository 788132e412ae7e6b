package me.garsavio.widget.widget.wheel;

/**
 * A wheel's items from an array; the maximum length (for the wheel's width) defaults to -1, which
 * lets the wheel measure the items.
 */
public class ArrayWheelAdapter<T> implements WheelStringAdapter {
    public static final int DEFAULT_LENGTH = -1;

    private final T[] items;
    private final int length;

    public ArrayWheelAdapter(T[] items) {
        this(items, DEFAULT_LENGTH);
    }

    public ArrayWheelAdapter(T[] items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < items.length) {
            return items[index].toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
