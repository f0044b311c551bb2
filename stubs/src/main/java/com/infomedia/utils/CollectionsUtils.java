// Stand-in replacement for the maker's in-house library (see README).
package com.infomedia.utils;

import java.util.Arrays;

public class CollectionsUtils {

    public static String[] fncsEnumAsArray(Class<? extends Enum<?>> enumClass) {
        return Arrays.stream(enumClass.getEnumConstants()).map(Enum::name).toArray(String[]::new);
    }
}
