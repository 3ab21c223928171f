/*
 * Sends HTTP POSTs in two modes. post opens an HttpURLConnection, writes the body and rejects any
 * status outside 200 to 299 with an IOException. On success it reads the whole response body into
 * memory and always disconnects at the end. postInBackground queues that same post on one daemon
 * thread, so background posts run one at a time in submission order, and an IOException is only
 * logged at FINE.
 */
package app.mediation.tracking;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.unity3d.mediation.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpClientImpl implements HttpClient {
    /**
     * With one thread, a slow or hanging post delays every queued report. The daemon flag keeps
     * this thread from holding the process open.
     */
    public final ExecutorService background = Executors.newSingleThreadExecutor(
            new ThreadFactoryBuilder().setNameFormat("mediation-http").setDaemon(true).build());

    @Override
    public byte[] post(String url, byte[] body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // The connect and read timeouts are 10 s each and apply separately, so one post can
            // take longer than 10 s overall.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // For example, 204 passes and its empty body is returned, while 404 or 500 throws
            // before any body is read.
            if (code < 200 || code > 299) {
                throw new IOException("POST " + url + " answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    response.write(buffer, 0, n);
                }
                return response.toByteArray();
            }
        } finally {
            // Runs on success and on every exception, including the status check above.
            connection.disconnect();
        }
    }

    @Override
    public void postInBackground(String url, byte[] body, String contentType) {
        background.execute(() -> {
            try {
                post(url, body, contentType);
            } catch (IOException e) {
                // The lost report is not retried; the message names the URL and the cause.
                Logger.fine("Lost a report to " + url + ": " + e.getMessage());
            }
        });
    }
}
