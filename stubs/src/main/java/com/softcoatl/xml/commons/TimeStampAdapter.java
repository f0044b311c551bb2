// Stand-in replacement for the maker's in-house library (see README): Calendar as xs:dateTime text.
package com.softcoatl.xml.commons;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TimeStampAdapter extends XmlAdapter<String, Calendar> {

    @Override
    public Calendar unmarshal(String value) {
        return DatatypeConverter.parseDateTime(value);
    }

    @Override
    public String marshal(Calendar value) {
        return DatatypeConverter.printDateTime(value);
    }
}
