// Stand-in replacement for the maker's in-house library (see README).
package com.infomedia.utils;

public class StringUtils {

    public static boolean isNVL(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String NVL(String value, String defaultValue) {
        return isNVL(value) ? defaultValue : value;
    }

    public static String fncsLeftPadding(String value, char padding, int width) {
        StringBuilder padded = new StringBuilder();
        while (padded.length() + value.length() < width) {
            padded.append(padding);
        }
        return padded.append(value).toString();
    }
}
