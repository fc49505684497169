/*
 * Contract for building a Provider instance from a given provider class.
 */
package app.provider;

public interface ProviderFactory {
    Provider create(Class<?> providerClass);
}
