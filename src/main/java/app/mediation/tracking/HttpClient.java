package app.mediation.tracking;

import java.io.IOException;

public interface HttpClient {
    /**
     * Posts and waits for the answer's body. A non-2xx answer is an IOException.
     */
    byte[] post(String url, byte[] body, String contentType) throws IOException;

    /**
     * Posts on a background thread; a failure is only logged.
     */
    void postInBackground(String url, byte[] body, String contentType);
}
