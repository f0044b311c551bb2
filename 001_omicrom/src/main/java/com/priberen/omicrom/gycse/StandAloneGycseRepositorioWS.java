/*
 * Standalone launcher that loads gycse.properties, configures the shared GycseContext and its
 * DATASOURCE database service, and starts a job scheduler. It then publishes the
 * GycseRepositorioWSImp SOAP endpoint at the configured URI and finally schedules the two FTP
 * jobs. Every step runs in order inside one try block, so a failure at any point skips all the
 * steps after it.
 */
package com.priberen.omicrom.gycse;

import com.priberen.omicrom.context.GycseContext;
import com.priberen.omicrom.jobs.FTPGycseConciliator;
import com.priberen.omicrom.jobs.FTPGycseRepositorio;
import com.infomedia.context.APPContext;
import com.infomedia.utils.PropertyLoader;
import com.infomedia.utils.ReflectUtils;
import com.softcoatl.schedule.JobScheduler;

import java.util.Properties;

import javax.xml.ws.Endpoint;

import org.apache.log4j.Logger;

public class StandAloneGycseRepositorioWS {
    
    private static final Logger LOG = Logger.getLogger(StandAloneGycseRepositorioWS.class);
    /**
     * Property key, read from gycse.properties, that holds the URI the SOAP endpoint is published
     * at.
     */
    public static final String ENDPOINT = "ws.endpoint";

    public static void main(String args[]) {
        try {
            LOG.info("Executing " + ReflectUtils.getJar(StandAloneGycseRepositorioWS.class).getName());
            Properties wsProperties = PropertyLoader.load("gycse.properties");
            
            // Without the endpoint key, startup stops before the context, the database or the
            // scheduler is touched.
            if (!wsProperties.containsKey(ENDPOINT)) {
                throw new Exception("ERROR: endpoint not defined!");
            }
            
            String uri = wsProperties.getProperty(ENDPOINT);
            LOG.info("Starting Context " + uri);
            
            GycseContext context = GycseContext.ContextFactory.getContext();
            context.configure(wsProperties);
            context.initDataBaseService("DATASOURCE");
            
            JobScheduler scheduler = new JobScheduler();
            scheduler.initScheduler();
                        
            // These dump flags make the JAX-WS runtime log full SOAP traffic for client and
            // server. Each flag is set under both the standalone and the JDK-internal package name
            // so that either runtime picks it up. They must be set before publish.
            System.setProperty("com.sun.xml.ws.transport.http.client.HttpTransportPipe.dump", "true");
            System.setProperty("com.sun.xml.internal.ws.transport.http.client.HttpTransportPipe.dump", "true");
            System.setProperty("com.sun.xml.ws.transport.http.HttpAdapter.dump", "true");
            System.setProperty("com.sun.xml.internal.ws.transport.http.HttpAdapter.dump", "true");
            // Outbound HTTP connections ignore the operating-system proxy settings.
            System.setProperty("java.net.useSystemProxies", "false");

            LOG.info("Starting DetiPOS WEB Services at " + uri);
            
            GycseRepositorioWS dPosService = new GycseRepositorioWSImp();
            
            // Publishing starts an HTTP server at uri. If this throws, for example because the
            // port is in use, the catch block runs and neither job is scheduled.
            Endpoint.publish(uri, dPosService);
            LOG.info("DetiPOS WEB Services started succesfully!");
            
            // Jobs are scheduled only after publish succeeds.
            scheduler.schedule(FTPGycseRepositorio.class, "GycseRepositorio", APPContext.getInitParameter(FTPGycseRepositorio.CRON));
            scheduler.schedule(FTPGycseConciliator.class, "GycseConciliador", APPContext.getInitParameter(FTPGycseConciliator.CRON));
            
        } catch (Exception EXC) {
            // Startup errors are logged as fatal and not rethrown, so main returns normally after
            // a failure.
            LOG.fatal("FATAL", EXC);
        }
    }
    
}
