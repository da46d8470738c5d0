package app.provider;

import app.core.PrimaryDependency;
import app.support.SecondaryDependency;

/**
 * Built by SessionProvider from one value of each dependency, which it keeps.
 */
public class Session {
    private final PrimaryDependency primary;
    private final SecondaryDependency secondary;

    public Session(PrimaryDependency primary, SecondaryDependency secondary) {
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
