// Stand-in replacement for the maker's in-house library (see README).
package com.infomedia.utils.ss;

public class SpreadSheetParserFactory {

    public enum SS_TYPE {
        CSV
    }

    public static SpreadSheetParser getParser(SS_TYPE type) {
        return new SpreadSheetParser();
    }
}
