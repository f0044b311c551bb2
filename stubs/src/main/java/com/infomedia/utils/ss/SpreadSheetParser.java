// Stand-in replacement for the maker's in-house library (see README): reads UTF-8 CSV through commons-csv.
package com.infomedia.utils.ss;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

public class SpreadSheetParser {

    public WorkBook parse(InputStream stream) throws IOException {
        List<List<String>> rows = new ArrayList<>();
        for (CSVRecord record : CSVFormat.DEFAULT.parse(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            rows.add(record.toList());
        }
        return new WorkBook(List.of(new SpreadSheet(rows)));
    }
}
