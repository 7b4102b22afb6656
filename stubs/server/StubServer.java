// Stand-in for the servers the app calls (api.vendor.example, blog.vendor.example, api.quickkit.example,
// api.cardservice.example): one HTTPS server on this machine. It serves the documents it is given from a
// folder, records the adaptation-feedback posts it receives and refuses every card activation.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer implements AutoCloseable {
    public final List<String> feedbackPosts = new CopyOnWriteArrayList<>();
    private final File documents;
    private final HttpsServer server;

    /** Listens on port 443 of this machine with the key in the javax.net.ssl.trustStore file. */
    public StubServer(File documents) throws Exception {
        this.documents = documents;
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.equals("/api/adaptation-feedback")) {
            feedbackPosts.add(new String(body, StandardCharsets.UTF_8));
            answer(exchange, 200, "{\"ok\":true}");
        } else if (path.equals("/api/card/activate")) {
            answer(exchange, 403, "{\"ok\":false,\"error\":\"card_refused\",\"message\":\"card activation refused\"}");
        } else {
            File file = new File(documents, path);
            boolean served = file.isFile() && file.getCanonicalPath().startsWith(documents.getCanonicalPath());
            answer(exchange, served ? 200 : 404, served ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "{}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
