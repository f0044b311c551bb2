// Stand-in replacement for the maker's in-house library (see README): builds a service from its class name.
package com.softcoatl.integration;

public class ServiceLoader {

    public static Object loadService(String serviceClass, String name, String dataSource) throws Exception {
        return Class.forName(serviceClass).getConstructor(String.class).newInstance(dataSource);
    }
}
