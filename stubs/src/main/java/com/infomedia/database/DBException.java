// Stand-in replacement for the maker's in-house library (see README).
package com.infomedia.database;

public class DBException extends Exception {

    private static final long serialVersionUID = 1L;

    public DBException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
