// Plain stand-in of the PuntoGas vales REST API, an outside payment service that cannot be had here (see
// README). It answers from what it is sent and the vales it holds: a vale it redeems is refused afterwards.
package stubs.puntogas;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class ServidorPuntoGas {

    public static final int VIGENCIA_SEGUNDOS = 3600;

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final String usuario;
    private final String password;
    private final Map<String, BigDecimal> vales;
    private final Set<String> canjeados = ConcurrentHashMap.newKeySet();
    private final Map<String, Instant> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger autorizaciones = new AtomicInteger(2000000);

    public ServidorPuntoGas(int port, String usuario, String password, Map<String, BigDecimal> vales) throws IOException {
        this.usuario = usuario;
        this.password = password;
        this.vales = vales;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/Autenticacion/", ex -> responde(ex, this::autenticacion, false));
        server.createContext("/api/ConsultaVales/", ex -> responde(ex, peticion -> revisa(peticion, false), true));
        server.createContext("/api/AprobacionVales/", ex -> responde(ex, peticion -> revisa(peticion, true), true));
    }

    /**
     * Arguments: port, user, password, then each vale as folio=monto.
     */
    public static void main(String[] args) throws IOException {
        Map<String, BigDecimal> vales = new LinkedHashMap<>();
        for (int i = 3; i < args.length; i++) {
            vales.put(args[i].split("=")[0], new BigDecimal(args[i].split("=")[1]));
        }
        ServidorPuntoGas servidor = new ServidorPuntoGas(Integer.parseInt(args[0]), args[1], args[2], vales).start();
        System.out.println("PuntoGas stand-in en http://127.0.0.1:" + servidor.getPort() + " con los vales " + vales.keySet());
    }

    public ServidorPuntoGas start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void responde(HttpExchange ex, Function<JsonNode, ObjectNode> operacion, boolean conToken) throws IOException {
        ObjectNode respuesta;
        int status = 200;
        String token = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
        if (conToken && !tokens.getOrDefault(token, Instant.MIN).isAfter(Instant.now())) {
            status = 401;
            respuesta = respuesta(false, 2, "Token invalido o vencido");
        } else {
            try {
                respuesta = operacion.apply(mapper.readTree(ex.getRequestBody()));
            } catch (IOException | RuntimeException e) {
                status = 400;
                respuesta = respuesta(false, 3, "Peticion invalida: " + e.getMessage());
            }
        }
        respuesta.put("IPConect", ex.getRemoteAddress().getAddress().getHostAddress());
        byte[] body = mapper.writeValueAsBytes(respuesta);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private ObjectNode respuesta(boolean aprobado, int numero, String mensaje) {
        return mapper.createObjectNode().put("Aprobado", aprobado).put("Numero_Mensaje", numero).put("Mensaje", mensaje);
    }

    private ObjectNode autenticacion(JsonNode peticion) {
        if (!usuario.equals(peticion.path("Usuario").asText()) || !password.equals(peticion.path("Password").asText())) {
            return respuesta(false, 1, "Usuario o contraseña incorrectos");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, Instant.now().plusSeconds(VIGENCIA_SEGUNDOS));
        return respuesta(true, 0, "Autenticacion exitosa").put("Token", token).put("Vigencia", VIGENCIA_SEGUNDOS);
    }

    /**
     * ConsultaVales reports each requested folio; AprobacionVales also redeems the valid ones.
     */
    private ObjectNode revisa(JsonNode peticion, boolean canjea) {
        ArrayNode lista = mapper.createArrayNode();
        int validos = 0;
        BigDecimal autorizado = BigDecimal.ZERO;
        BigDecimal noAutorizado = BigDecimal.ZERO;
        for (JsonNode folio : peticion.path("Vales")) {
            BigDecimal monto = vales.getOrDefault(folio.asText(), BigDecimal.ZERO);
            ObjectNode vale = lista.addObject().put("Vale", folio.asText()).put("Monto", monto);
            if (!vales.containsKey(folio.asText())) {
                vale.put("Status", "Inexistente").put("MsgStatus", "El vale no existe");
            } else if (canjea ? !canjeados.add(folio.asText()) : canjeados.contains(folio.asText())) {
                vale.put("Status", "Canjeado").put("MsgStatus", "El vale ya fue canjeado");
            } else {
                vale.put("Status", "Activo").put("MsgStatus", "El vale esta disponible para hacer el canje");
                validos++;
                autorizado = autorizado.add(monto);
                continue;
            }
            noAutorizado = noAutorizado.add(monto);
        }
        ObjectNode respuesta = validos == 0 ? respuesta(false, 4, "Ningun vale es valido")
                : respuesta(true, 0, canjea ? "Aprobacion exitosa" : "Consulta exitosa");
        if (canjea) {
            for (String campo : new String[] {"Monto", "ProductoPrecioUnitario", "Litros", "ClaveCombustible"}) {
                respuesta.set(campo, peticion.get(campo));
            }
            respuesta.put("NoAutorizacion", validos == 0 ? null : String.valueOf(autorizaciones.incrementAndGet()))
                    .put("Fecha", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(new Date()));
        }
        respuesta.set("Vales", lista);
        return respuesta.put("TotalVales", lista.size()).put("TotalValesValidos", validos)
                .put("TotalValesInvalidos", lista.size() - validos)
                .put("SaldoAutorizado", autorizado).put("SaldoNoAutorizado", noAutorizado);
    }
}
