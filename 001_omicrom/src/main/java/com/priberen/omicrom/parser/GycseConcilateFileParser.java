/*
 * Parses a CSV input stream into a workbook and passes its first sheet to
 * SpreadSheet.parseHeadedSheet, returning that DinamicVector.
 */
package com.priberen.omicrom.parser;

import com.infomedia.utils.DinamicVector;
import com.infomedia.utils.ss.SpreadSheet;
import com.infomedia.utils.ss.SpreadSheetParser;
import com.infomedia.utils.ss.SpreadSheetParserFactory;
import com.infomedia.utils.ss.WorkBook;

import java.io.InputStream;

public class GycseConcilateFileParser {

	public GycseConcilateFileParser() {
	}

	public DinamicVector parse(InputStream inputStream) throws Exception {
		// The parser type is fixed to CSV, so the stream must hold CSV text.
		SpreadSheetParser parser = SpreadSheetParserFactory.getParser(SpreadSheetParserFactory.SS_TYPE.CSV);
		WorkBook workbook = parser.parse(inputStream);
		// Only the first sheet is read; any further sheets are ignored.
		SpreadSheet spreadSheet = workbook.getSpreadSheets().get(0);
		return SpreadSheet.parseHeadedSheet(spreadSheet);
	}
}
