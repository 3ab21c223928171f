/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.mediation;

public final class BackportForwarding {
}
