package app.support;

/**
 * The second dependency that the providers in app.provider hand to each Connection and Session.
 */
public class SecondaryDependency {
}
