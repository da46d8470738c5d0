/*
 * Creates Connection objects as a Dagger Factory from a PrimaryDependency and a
 * SecondaryDependency. The two providers are stored at construction and queried on each get, so
 * every call builds a new Connection, while newInstance builds one from values already resolved.
 */
package app.provider;

import app.core.PrimaryDependency;
import app.support.SecondaryDependency;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectionProvider implements Factory<Connection> {
  private final Provider<PrimaryDependency> firstProvider;

  private final Provider<SecondaryDependency> secondProvider;

  public ConnectionProvider(Provider<PrimaryDependency> firstProvider, Provider<SecondaryDependency> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ConnectionProvider create(Provider<PrimaryDependency> firstProvider, Provider<SecondaryDependency> secondProvider) {
    return new ConnectionProvider(firstProvider, secondProvider);
  }

  public static Connection newInstance(PrimaryDependency first, SecondaryDependency second) {
    return new Connection(first, second);
  }

  @Override
  public Connection get() {
    // Evaluates the first provider before the second, and passes both to the constructor in that
    // order.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
