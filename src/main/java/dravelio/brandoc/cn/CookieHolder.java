/*
 * One static value for the whole process. While it is null, HttpUtil sends no Cookie header.
 */
package dravelio.brandoc.cn;

/** The session cookie of the courier API, sent with every query. */
public final class CookieHolder {
	public static String cookie;
}
