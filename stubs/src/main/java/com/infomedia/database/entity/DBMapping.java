// Stand-in replacement for the maker's in-house library (see README): an entity's fields and SQL types.
package com.infomedia.database.entity;

public class DBMapping {

    private final String entity;
    private final String[] fields;
    private final int[] types;

    public DBMapping(String entity, String[] fields, int[] types, int[] flags) {
        this.entity = entity;
        this.fields = fields;
        this.types = types;
    }

    public String getEntity() {
        return entity;
    }

    public String[] getFields() {
        return fields;
    }

    public int[] getTypes() {
        return types;
    }

    public String getFieldString() {
        return String.join(",", fields);
    }
}
