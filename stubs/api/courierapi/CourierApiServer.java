// Stands in for the courier-tracking web API server (api.kuaidi100.com: /verifyCode, /api, /apione)
// for tests and the start; reached through http.proxyHost/http.proxyPort, runs in-process.
package courierapi;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
public class CourierApiServer {
	private static final String FONT = "75557262277174771717557117471774757712227575775717"; // 3x5 digits, a row per octal digit
	private final HttpServer server;
	private final Map<String, String> codes = new ConcurrentHashMap<>();
	private final Map<String, List<String[]>> shipments = new HashMap<>();
	private final Random random = new Random();
	private CourierApiServer() throws IOException {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				CourierApiServer.class.getResourceAsStream("/courierapi/shipments.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null; ) {
				String[] f = line.split("\\|", 5); // com|nu|state|time|context, oldest step first
				if (f.length == 5) shipments.computeIfAbsent(f[0] + "|" + f[1], k -> new ArrayList<>()).add(0, f);
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}
	public static CourierApiServer start() {
		System.setProperty("java.awt.headless", "true");
		try {
			CourierApiServer s = new CourierApiServer();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(s.server.getAddress().getPort()));
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void stop() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}
	/** The code held for a Cookie header value such as "sid=abc"; null when there is none. */
	public String code(String cookie) {
		if (cookie != null) for (String c : cookie.split(";")) if (c.trim().startsWith("sid=")) return codes.get(c.trim().substring(4));
		return null;
	}
	private void handle(HttpExchange x) throws IOException {
		try (x) {
			String path = x.getRequestURI().getPath(), q = x.getRequestURI().getRawQuery();
			Map<String, String> p = new HashMap<>();
			if (q != null) for (String kv : q.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
			}
			if (path.equals("/verifyCode")) {
				String sid = UUID.randomUUID().toString().replace("-", ""), code = String.format("%04d", random.nextInt(10000));
				codes.put(sid, code);
				x.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
				send(x, "image/png", png(code));
			} else if (path.equals("/api") || path.equals("/apione")) {
				String v = p.getOrDefault("valicode", ""), json;
				// Tracking answers come only from the shipments.txt resource bundled with this
				// stub, keyed by "com|nu", so any other company and number pair gets the 查询无结果
				// reply, whereas the real service looks up live tracking data; the steps are held
				// newest first, so the state is taken from the latest step.
				List<String[]> steps = shipments.get(p.get("com") + "|" + p.get("nu"));
				if (!v.isEmpty() && !v.equals(code(x.getRequestHeaders().getFirst("Cookie")))) json = "{\"status\":\"0\",\"message\":\"验证码错误\"}";
				else if (steps == null) json = "{\"status\":\"0\",\"message\":\"查询无结果\"}";
				else {
					StringJoiner d = new StringJoiner(",", "[", "]");
					for (String[] s : steps) d.add("{\"time\":\"" + esc(s[3]) + "\",\"context\":\"" + esc(s[4]) + "\"}");
					json = "{\"status\":\"1\",\"message\":\"ok\",\"state\":\"" + steps.get(0)[2] + "\",\"data\":" + d + "}";
				}
				send(x, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
			} else x.sendResponseHeaders(404, -1);
		}
	}
	private static String esc(String s) { return s.replace("\\", "\\\\").replace("\"", "\\\""); }
	private static void send(HttpExchange x, String type, byte[] body) throws IOException {
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(200, body.length);
		x.getResponseBody().write(body);
	}
	/** Draws the code as 3x5-cell digits scaled by 4 on a light ground, encoded as an 8-bit RGB PNG. */
	private static byte[] png(String code) throws IOException {
		BufferedImage img = new BufferedImage(68, 28, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 28; y++) for (int x = 0; x < 68; x++) img.setRGB(x, y, 0xEEF2F8);
		for (int d = 0; d < 4; d++) for (int r = 0; r < 5; r++) for (int c = 0; c < 3; c++)
			if (((FONT.charAt((code.charAt(d) - '0') * 5 + r) - '0') >> (2 - c) & 1) != 0)
				for (int i = 0; i < 16; i++) img.setRGB(4 + d * 16 + c * 4 + i % 4, 4 + r * 4 + i / 4, 0x203080);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
