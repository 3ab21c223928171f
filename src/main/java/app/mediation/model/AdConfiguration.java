/*
 * Exposes the transaction id that identifies a configuration.
 */
package app.mediation.model;

public interface AdConfiguration {
    String getTransactionId();
}
