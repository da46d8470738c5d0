/*
 * Checks that ConnectionProvider and SessionProvider build a new object on each get, from newly
 * requested dependency values. Both Provider fields create a new dependency per call and record it
 * in asked in call order. Comparing asked with the values the built objects keep proves that each
 * get asks each dependency once, primary before secondary, and that the object keeps exactly those
 * values.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import app.core.PrimaryDependency;
import app.support.SecondaryDependency;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import javax.inject.Provider;
import org.junit.Test;

public class ProvidersTest {
  private final List<Object> asked = new ArrayList<>();

  private final Provider<PrimaryDependency> primary = () -> record(new PrimaryDependency());

  private final Provider<SecondaryDependency> secondary = () -> record(new SecondaryDependency());

  /**
   * Records and returns the value, so each provider lambda both logs and supplies it.
   */
  private <T> T record(T value) {
    asked.add(value);
    return value;
  }

  /** Two get() calls give two instances, each from the next primary and then secondary value. */
  private <T> void assertBuiltFromFreshValues(
      Provider<T> provider, Function<T, Object> primaryOf, Function<T, Object> secondaryOf) {
    T first = provider.get();
    T second = provider.get();
    assertNotSame(first, second);
    // Expected order is first's primary, first's secondary, second's primary, second's secondary;
    // an extra request, a reused value or a swapped order breaks equality.
    assertEquals(
        asked,
        Arrays.asList(primaryOf.apply(first), secondaryOf.apply(first), primaryOf.apply(second), secondaryOf.apply(second)));
  }

  @Test
  public void connectionProviderBuildsEachConnectionFromFreshValues() {
    assertBuiltFromFreshValues(
        ConnectionProvider.create(primary, secondary), Connection::getPrimary, Connection::getSecondary);
  }

  @Test
  public void sessionProviderBuildsEachSessionFromFreshValues() {
    assertBuiltFromFreshValues(
        SessionProvider.create(primary, secondary), Session::getPrimary, Session::getSecondary);
  }
}
