package me.garsavio.cyutil.pinyin;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Character classes for names: Chinese (CJK unified ideographs), English letters and digits; empty
 * checks and MD5 digests of strings.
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

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The MD5 digest of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String convertToMD5Format(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
