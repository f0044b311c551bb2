/*
 * Describes the cgycse table for the BaseVO framework. Column names, SQL types and flags sit in
 * parallel arrays that are combined into one shared DBMapping.
 */
package com.priberen.omicrom.entity;

import com.infomedia.database.entity.DBMapping;
import com.infomedia.database.entity.vo.BaseVO;
import com.infomedia.utils.CollectionsUtils;
import com.infomedia.utils.DinamicVO;

import java.sql.Types;

public class GycseVO extends BaseVO {
    
    public static final String ENTITY_NAME = "cgycse";
    
    /**
     * Declaration order is the column order, and each position lines up with the same index in
     * FLAGS and TYPES, so all three must change together.
     */
    public static enum FIELDS {
        id, rubro, estacion, peticion, cadena, fecha, importe, status, comision_u, comision_e, comision_d, comision_m
    }
    
    /**
     * Only the first entry, for id, is 1.
     */
    public static final int[] FLAGS = {
        1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    
    public static final int[] TYPES = {
        Types.NUMERIC, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.NUMERIC, Types.VARCHAR, Types.NUMERIC, Types.NUMERIC, Types.NUMERIC, Types.NUMERIC
    };
    
    /**
     * Built once and returned by getMapping for every instance; GycseDAO also reads its field
     * string for SELECT lists.
     */
    public static DBMapping MAPPING = new DBMapping(ENTITY_NAME, CollectionsUtils.fncsEnumAsArray(FIELDS.class), TYPES, FLAGS);
    
    public GycseVO() {
        super();
    }

    public GycseVO(DinamicVO vo) {
        super(vo);
    }

    @Override
    public String getEntity() {
        return ENTITY_NAME;
    }

    @Override
    public DBMapping getMapping() {
        return MAPPING;
    }
}
