// Stand-in replacement for the maker's in-house library (see README): loads a classpath resource.
package com.infomedia.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyLoader {

    public static Properties load(String name) throws IOException {
        try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(name)) {
            if (stream == null) {
                throw new IOException("No se encontró " + name);
            }
            Properties properties = new Properties();
            properties.load(stream);
            return properties;
        }
    }
}
