// Stand-in replacement for the maker's in-house library (see README): one row of named text fields.
package com.infomedia.utils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class DinamicVO {

    private final Map<String, String> campos = new LinkedHashMap<>();

    public DinamicVO() {
    }

    public DinamicVO(DinamicVO vo) {
        campos.putAll(vo.campos);
    }

    public Map<String, String> getCampos() {
        return campos;
    }

    public void setCampo(String name, String value) {
        campos.put(name, value);
    }

    public String NVL(String name) {
        return StringUtils.NVL(campos.get(name), "");
    }

    public boolean isNVL(String name) {
        return StringUtils.isNVL(campos.get(name));
    }

    public int getCampoAsInt(String name) {
        return isNVL(name) ? 0 : Integer.parseInt(NVL(name).trim());
    }

    public BigDecimal getCampoAsDecimal(String name) {
        return isNVL(name) ? BigDecimal.ZERO : new BigDecimal(NVL(name).trim());
    }

    public Calendar getCampoAsCalendar(String name) {
        return isNVL(name) ? null : DateUtils.fncoCalendar(NVL(name));
    }

    @Override
    public String toString() {
        return campos.toString();
    }
}
