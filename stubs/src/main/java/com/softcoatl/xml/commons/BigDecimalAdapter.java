// Stand-in replacement for the maker's in-house library (see README): BigDecimal as xs:decimal text.
package com.softcoatl.xml.commons;

import java.math.BigDecimal;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class BigDecimalAdapter extends XmlAdapter<String, BigDecimal> {

    @Override
    public BigDecimal unmarshal(String value) {
        return DatatypeConverter.parseDecimal(value);
    }

    @Override
    public String marshal(BigDecimal value) {
        return DatatypeConverter.printDecimal(value);
    }
}
