// Stand-in replacement for the maker's in-house library (see README): the application's settings.
package com.infomedia.context;

import java.util.Properties;

public class APPContext {

    private static final APPContext INSTANCE = new APPContext();
    private final Properties properties = new Properties();

    public static APPContext getInstance() {
        return INSTANCE;
    }

    public Properties getProperties() {
        return properties;
    }

    public static String getInitParameter(String key) {
        return INSTANCE.properties.getProperty(key);
    }
}
