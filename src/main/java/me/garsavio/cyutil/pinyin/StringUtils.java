package me.garsavio.cyutil.pinyin;

/**
 * Character classes for names: Chinese (CJK unified ideographs), English letters and digits.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isCNChar(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    public static boolean isENChar(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isNumChar(char c) {
        return c >= '0' && c <= '9';
    }
}
