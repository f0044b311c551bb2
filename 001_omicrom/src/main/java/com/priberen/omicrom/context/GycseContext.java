/*
 * Sets up the environment the GycSE code runs in. System properties are merged into the shared
 * APPContext. A database service is then loaded, and its MySQL session is switched to the priberen
 * schema with es_MX names for dates.
 */
package com.priberen.omicrom.context;

import com.infomedia.context.APPContext;
import com.infomedia.database.DBException;
import com.softcoatl.context.services.DBService;
import com.softcoatl.database.mysql.MySQLHelper;
import com.softcoatl.integration.ServiceLoader;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 ********************
 * Clase para el manejo del contexto del API GycSE.
 */
public class GycseContext {

    public static abstract class ContextFactory {

        /**
         * Returns a new context on every call; instances hold no fields, so all state lives in
         * APPContext and MySQLHelper.
         */
        public static GycseContext getContext() {
            return new GycseContext();
        }
    }

    private GycseContext() {}

    /**
     * A DBException is logged as fatal and swallowed, so initDataBaseService returns normally even
     * when these statements fail.
     */
    private void setBDSession() {
        try {
            MySQLHelper.getInstance().forceExecute("USE priberen");
            MySQLHelper.getInstance().forceExecute("SET lc_time_names = 'es_MX'");
            Logger.getLogger(getClass()).info("Configurado BD PRIBEREN v1.0");
        } catch (DBException DBE) {
            Logger.getLogger(getClass()).fatal("Error iniciando contexto en MySQL", DBE);
        }
    }
    
    public void configure(Properties poSystemProperties) throws Exception {
        APPContext.getInstance().getProperties().putAll(poSystemProperties);
    }

    public void initDataBaseService(String psDataBaseName) throws Exception {
        ServiceLoader.loadService(DBService.class.getName(), psDataBaseName, psDataBaseName);
        setBDSession();
    }
}
