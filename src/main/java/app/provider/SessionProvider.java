/*
 * Creates Session objects as a Dagger Factory from a PrimaryDependency and a SecondaryDependency.
 * The stored providers are queried again on each get, so no Session is cached and every call
 * returns a new one, while newInstance builds one from values already resolved.
 */
package app.provider;

import app.core.PrimaryDependency;
import app.support.SecondaryDependency;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionProvider implements Factory<Session> {
    private final Provider<PrimaryDependency> firstProvider;
    private final Provider<SecondaryDependency> secondProvider;

    public SessionProvider(Provider<PrimaryDependency> firstProvider, Provider<SecondaryDependency> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SessionProvider create(Provider<PrimaryDependency> firstProvider, Provider<SecondaryDependency> secondProvider) {
        return new SessionProvider(firstProvider, secondProvider);
    }

    public static Session newInstance(PrimaryDependency first, SecondaryDependency second) {
        return new Session(first, second);
    }

    @Override
    public Session get() {
        // Calls the first provider before the second, then hands both values to the constructor in
        // that order.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
