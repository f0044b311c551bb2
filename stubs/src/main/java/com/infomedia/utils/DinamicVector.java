// Stand-in replacement for the maker's in-house library (see README): a list of rows.
package com.infomedia.utils;

import java.util.Vector;

public class DinamicVector extends Vector<DinamicVO> {

    private static final long serialVersionUID = 1L;
}
