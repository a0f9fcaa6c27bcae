/*
 * Makes one blocking HTTP request. It sends form-encoded parameters along with the cookie from
 * CookieHolder and returns the response body decoded as UTF-8; it must not run on the main thread.
 */
package dravelio.brandoc.cn;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class HttpUtil {
	/** Sends the params as k=v&.. (query for GET, body else); returns the body, "" on failure. */
	public static String openUrl(String url, String method, Bundle params) {
		try {
			StringBuilder query = new StringBuilder();
			// Pairs are joined in keySet order and URL-encoded. For example, a=1 and b="x y" give
			// a=1&b=x+y, with no leading '&'.
			for (String key : params.keySet()) {
				query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
						.append('=').append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
			}
			// Only the exact string "GET" puts the parameters in the URL. Any other method sends
			// them as the request body.
			boolean get = "GET".equals(method);
			HttpURLConnection conn = (HttpURLConnection) new URL(get ? url + "?" + query : url).openConnection();
			conn.setRequestMethod(method);
			if (CookieHolder.cookie != null)
				conn.setRequestProperty("Cookie", CookieHolder.cookie);
			if (!get) {
				conn.setDoOutput(true);
				conn.getOutputStream().write(query.toString().getBytes("UTF-8"));
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[1024];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
}
