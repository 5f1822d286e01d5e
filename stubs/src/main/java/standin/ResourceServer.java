// Stand-in for the resource site's legacy update endpoint, on loopback; not the real site.
// It answers the newest version of each resource id it was given at start, and 404 for any other id.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class ResourceServer {
	private final HttpServer http;

	public ResourceServer(final Map<String, String> versions) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/legacy/update.php", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			String version = query != null && query.startsWith("resource=") ? versions.get(query.substring(9)) : null;
			byte[] body = (version != null ? version : "Invalid resource").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version != null ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		http.start();
	}

	/** The address to which a resource id is appended. */
	public String getUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/legacy/update.php?resource=";
	}

	public void stop() {
		http.stop(0);
	}
}
