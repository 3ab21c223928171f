package app.mediation.api;

import java.util.UUID;

/**
 * The id of this run of the SDK, sent with every request and report.
 */
public class SessionStore {
    public final String sessionId = UUID.randomUUID().toString();
}
