package app.mediation;

/**
 * What the initializer is given to make network adapters with.
 */
public interface AdapterProvider {
}
