/*
 * Stand-in for the app's servers, which cannot be reached here. One small server on
 * 127.0.0.1:80 (and :443 for the one https URL) tells them apart by the Host header and answers
 * from the data folder it is pointed at; stubs/hosts points the code's host names here.
 * - festival-host.example (content server, SOAP 1.1): <dataDir>/<method>.json, a JSON array, keeping
 *   the rows that match every non-empty request parameter naming one of their fields (names and
 *   values compared without case); getAllImgDataByLangValid (a licence check) answers Not Eligible.
 * - service-host.example (licence and notice server, SOAP 1.1): getExpressVersion (the licence
 *   check) answers Not Found; getAndroidNotification and getSBStoreVersion answer <dataDir>/<method>.txt.
 * - registration.vendor.example (registration lookup, a licence server): always answers null.
 * - any other host (file server): <dataDir>/files/<url path>, or 404.
 * A method with no data file answers a SOAP fault.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

public final class StandIns {

    // JVM-wide, read per request: Robolectric may load this class in more than one class loader
    private static final String DATA_DIR = "standins.dataDir";
    private static final String RUNNING = "standins.running";

    private StandIns() {
    }

    /** Starts the stand-in servers once per JVM (127.0.0.1:80 and :443) and points them
     *  at dataDir; call it again to point them at another folder. */
    public static void serve(File dataDir) {
        System.setProperty(DATA_DIR, dataDir.getAbsolutePath());
        synchronized (System.class) {
            if (System.getProperty(RUNNING) != null) {
                return;
            }
            try {
                HttpServer http = HttpServer.create();
                bind(http, 80);
                http.createContext("/", new Handler());
                http.start();
                String keys = System.getProperty("javax.net.ssl.trustStore");
                if (keys != null) {
                    // the self-signed key the trust store holds serves https
                    char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
                    KeyStore store = KeyStore.getInstance("PKCS12");
                    FileInputStream in = new FileInputStream(keys);
                    store.load(in, password);
                    in.close();
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    kmf.init(store, password);
                    SSLContext ssl = SSLContext.getInstance("TLS");
                    ssl.init(kmf.getKeyManagers(), null, null);
                    HttpsServer https = HttpsServer.create();
                    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    bind(https, 443);
                    https.createContext("/", new Handler());
                    https.start();
                }
                System.setProperty(RUNNING, "true");
            } catch (Exception e) {
                throw new IllegalStateException("stand-ins cannot start", e);
            }
        }
    }

    /** A port held by another process (another test run on this machine) is waited for. */
    private static void bind(HttpServer server, int port) throws IOException, InterruptedException {
        for (int tries = 0; ; tries++) {
            try {
                server.bind(new InetSocketAddress("127.0.0.1", port), 0);
                return;
            } catch (BindException e) {
                if (tries == 600) {
                    throw e;
                }
                if (tries == 0) {
                    System.err.println("stand-ins: port " + port + " is busy, waiting for it");
                }
                Thread.sleep(1000);
            }
        }
    }

    private static final class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                File dataDir = new File(System.getProperty(DATA_DIR));
                String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase();
                host = host.replaceFirst(":\\d+$", "");
                if (host.equals("registration.vendor.example")) {
                    send(exchange, 200, "application/json", "null");
                } else if (exchange.getRequestMethod().equals("POST")
                        && (host.equals("festival-host.example") || host.equals("service-host.example"))) {
                    soap(exchange, host, dataDir);
                } else {
                    File file = new File(new File(dataDir, "files"), exchange.getRequestURI().getPath());
                    if (file.isFile()) {
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        send(exchange, 200, type == null ? "application/octet-stream" : type,
                                Files.readAllBytes(file.toPath()));
                    } else {
                        send(exchange, 404, "text/plain", "Not Found");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", e.toString());
            } finally {
                exchange.close();
            }
        }
    }

    private static void soap(HttpExchange exchange, String host, File dataDir) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
        Element method = firstElement(firstElement(envelope));
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                params.put(n.getLocalName(), n.getTextContent());
            }
        }
        String name = method.getLocalName();
        String answer;
        if (host.equals("festival-host.example")) {
            answer = name.equals("getAllImgDataByLangValid") ? "Not Eligible" : rows(new File(dataDir, name + ".json"), params);
        } else if (name.equals("getExpressVersion")) {
            answer = "Not Found";
        } else if (name.equals("getAndroidNotification") || name.equals("getSBStoreVersion")) {
            answer = text(new File(dataDir, name + ".txt"));
        } else {
            answer = null;
        }
        if (answer == null) {
            send(exchange, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Server</faultcode>"
                    + "<faultstring>no data for " + escape(name) + "</faultstring></soap:Fault>"));
            return;
        }
        String ns = escape(method.getNamespaceURI() == null ? "" : method.getNamespaceURI());
        send(exchange, 200, "text/xml; charset=utf-8", envelope("<" + name + "Response xmlns=\"" + ns + "\"><"
                + name + "Result>" + escape(answer) + "</" + name + "Result></" + name + "Response>"));
    }

    /** The stored rows that match every non-empty parameter naming one of their fields. */
    private static String rows(File file, Map<String, String> params) throws Exception {
        String stored = text(file);
        if (stored == null) {
            return null;
        }
        JSONArray all = new JSONArray(stored);
        JSONArray kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            boolean match = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (key.equalsIgnoreCase(param.getKey()) && param.getValue().length() > 0
                            && !String.valueOf(row.get(key)).equalsIgnoreCase(param.getValue())) {
                        match = false;
                    }
                }
            }
            if (match) {
                kept.put(row);
            }
        }
        return kept.toString();
    }

    private static String text(File file) throws IOException {
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("no element inside " + parent.getTagName());
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
