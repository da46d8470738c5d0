package app.provider;

import app.core.PrimaryDependency;
import app.support.SecondaryDependency;

/**
 * Built by ConnectionProvider from one value of each dependency, which it keeps.
 */
public class Connection {
  private final PrimaryDependency primary;

  private final SecondaryDependency secondary;

  public Connection(PrimaryDependency primary, SecondaryDependency secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  public PrimaryDependency getPrimary() {
    return primary;
  }

  public SecondaryDependency getSecondary() {
    return secondary;
  }
}
