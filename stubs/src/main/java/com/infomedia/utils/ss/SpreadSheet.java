// Stand-in replacement for the maker's in-house library (see README): one sheet of text cells.
package com.infomedia.utils.ss;

import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.DinamicVector;

import java.util.List;

public class SpreadSheet {

    private final List<List<String>> rows;

    public SpreadSheet(List<List<String>> rows) {
        this.rows = rows;
    }

    /**
     * One row per data line, keyed by the headers of the first line.
     */
    public static DinamicVector parseHeadedSheet(SpreadSheet sheet) {
        DinamicVector vector = new DinamicVector();
        for (List<String> row : sheet.rows.subList(Math.min(1, sheet.rows.size()), sheet.rows.size())) {
            DinamicVO vo = new DinamicVO();
            for (int i = 0; i < row.size() && i < sheet.rows.get(0).size(); i++) {
                vo.setCampo(sheet.rows.get(0).get(i), row.get(i));
            }
            vector.add(vo);
        }
        return vector;
    }
}
