/*
 * Executes one request over HttpURLConnection. It rewrites the URL, applies the timeout from the
 * request's retry policy and sets the verb, headers and body. It reads the status and the first
 * value of each response header into the caller's map and returns the body for 2xx responses.
 * Every other outcome is thrown as a VolleyError, or a TimeoutError for socket timeouts, which the
 * request queue uses to decide on a retry. The connection is always disconnected.
 */
package com.wellebex.volley.stack;

import com.wellebex.volley.Request;
import com.wellebex.volley.error.TimeoutError;
import com.wellebex.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * 用 HttpURLConnection 执行请求
 */
public class HurlStack {

    /**
     * 发送前改写请求地址
     */
    public interface UrlRewriter {
        String rewriteUrl(String originalUrl);
    }

    private final UrlRewriter urlRewriter;
    private final SSLSocketFactory sslSocketFactory;

    public HurlStack(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        this.urlRewriter = urlRewriter;
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * @param responseHeaders 填入响应头（每个名字取第一个值）
     * @return 2xx 响应的内容
     * @throws VolleyError 连接失败、超时（{@link TimeoutError}）或非 2xx 状态码
     */
    public byte[] performRequest(Request<?> request, Map<String, String> responseHeaders) throws VolleyError {
        String url = request.getUrl();
        // Without a rewriter the request's URL is used as is.
        if (urlRewriter != null) {
            url = urlRewriter.rewriteUrl(url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // One value serves both connect and read, and it grows after each retry.
            int timeout = request.getRetryPolicy().getCurrentTimeout();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            // Disables caching on this connection, so each attempt reaches the network.
            connection.setUseCaches(false);
            // The custom socket factory is applied only to HTTPS, only when the request checks
            // SSL, and only when one was supplied; otherwise the connection's default is kept.
            if (connection instanceof HttpsURLConnection && request.isShouldCheckSSL() && sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            connection.setRequestMethod(request.getMethodName());
            if (request.getRequestHeader() != null) {
                for (Map.Entry<String, String> header : request.getRequestHeader().entrySet()) {
                    // Headers with null values are skipped.
                    if (header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (request.getDomain() != null) {
                // Set after the custom headers, so the domain replaces any Host entry among them.
                connection.setRequestProperty("Host", request.getDomain());
            }
            byte[] body = request.getBody();
            // Output is enabled only when there is a body. Content-Type is set here, after the
            // custom headers, so it overrides a Content-Type among them.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            // Reading the status sends the request and waits for the response.
            int status = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key; it is skipped, and
                // only the first value of repeated headers is kept.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            // At 400 and above the body comes from the error stream, which can be null; read then
            // returns an empty array.
            byte[] data = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            // Any status outside 200..299 is thrown with its body, so 3xx reaching here counts as
            // a failure.
            if (status < 200 || status > 299) {
                throw new VolleyError(status, data);
            }
            return data;
        } catch (SocketTimeoutException e) {
            throw new TimeoutError(e);
        } catch (IOException e) {
            throw new VolleyError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A missing stream yields zero bytes instead of an exception.
        if (in == null) {
            return out.toByteArray();
        }
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
