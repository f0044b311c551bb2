/*
 * Checks what main sets up. The WSDL served at the endpoint must name each of the six operations.
 * The default Quartz scheduler must hold two cron triggers: GycseRepositorio firing daily at 01:00
 * and GycseConciliador daily at 09:00.
 */
package com.priberen.omicrom.gycse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

public class StandAloneGycseRepositorioWSTest extends ServicioGycse {

    @Test
    public void publicaElWsdlYProgramaLosJobs() throws Exception {
        try (InputStream wsdl = new URL(wsdl()).openStream()) {
            String texto = new String(wsdl.readAllBytes(), StandardCharsets.UTF_8);
            for (String operacion : new String[] {"GetSaldo", "GetEstadoDeCuenta", "InsertaOperacion", "InsertaOperacionC", "ConsultaOperacion", "ForzaRepositorio"}) {
                // Looks for the exact operation element text, so a renamed or missing operation
                // fails with its name as the message.
                assertTrue(operacion, texto.contains("<operation name=\"" + operacion + "\">"));
            }
        }
        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        assertEquals("0 0 1 * * ?", ((CronTrigger) scheduler.getTrigger(new TriggerKey("GycseRepositorio"))).getCronExpression());
        assertEquals("0 0 9 * * ?", ((CronTrigger) scheduler.getTrigger(new TriggerKey("GycseConciliador"))).getCronExpression());
    }
}
