package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.core.PrimaryDependency;
import app.support.SecondaryDependency;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;

public class ProvidersTest {
  private final List<Object> asked = new ArrayList<>();

  private final Provider<PrimaryDependency> primary = () -> record(new PrimaryDependency());

  private final Provider<SecondaryDependency> secondary = () -> record(new SecondaryDependency());

  private <T> T record(T value) {
    asked.add(value);
    return value;
  }

  @Test
  public void connectionProviderBuildsEachConnectionFromFreshValues() {
    ConnectionProvider provider = ConnectionProvider.create(primary, secondary);
    Connection first = provider.get();
    Connection second = provider.get();
    assertNotSame(first, second);
    assertEquals(4, asked.size());
    assertSame(asked.get(0), first.getPrimary());
    assertSame(asked.get(1), first.getSecondary());
    assertSame(asked.get(2), second.getPrimary());
    assertSame(asked.get(3), second.getSecondary());
  }

  @Test
  public void sessionProviderBuildsEachSessionFromFreshValues() {
    SessionProvider provider = SessionProvider.create(primary, secondary);
    Session first = provider.get();
    Session second = provider.get();
    assertNotSame(first, second);
    assertEquals(4, asked.size());
    assertSame(asked.get(0), first.getPrimary());
    assertSame(asked.get(1), first.getSecondary());
    assertSame(asked.get(2), second.getPrimary());
    assertSame(asked.get(3), second.getSecondary());
  }
}
