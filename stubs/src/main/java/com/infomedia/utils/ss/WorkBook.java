// Stand-in replacement for the maker's in-house library (see README).
package com.infomedia.utils.ss;

import java.util.List;

public class WorkBook {

    private final List<SpreadSheet> spreadSheets;

    public WorkBook(List<SpreadSheet> spreadSheets) {
        this.spreadSheets = spreadSheets;
    }

    public List<SpreadSheet> getSpreadSheets() {
        return spreadSheets;
    }
}
