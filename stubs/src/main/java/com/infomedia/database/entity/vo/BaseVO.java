// Stand-in replacement for the maker's in-house library (see README): a row of one entity.
package com.infomedia.database.entity.vo;

import com.infomedia.database.entity.DBMapping;
import com.infomedia.utils.DinamicVO;

public abstract class BaseVO extends DinamicVO {

    public BaseVO() {
    }

    public BaseVO(DinamicVO vo) {
        super(vo);
    }

    public abstract String getEntity();

    public abstract DBMapping getMapping();

    public void setField(Enum<?> field, String value) {
        setCampo(field.name(), value);
    }

    public String NVL(Enum<?> field) {
        return NVL(field.name());
    }
}
