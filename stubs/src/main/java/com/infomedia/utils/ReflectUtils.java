// Stand-in replacement for the maker's in-house library (see README).
package com.infomedia.utils;

import java.io.File;
import java.net.URISyntaxException;

public class ReflectUtils {

    public static File getJar(Class<?> type) throws URISyntaxException {
        return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI());
    }
}
