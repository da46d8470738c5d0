package app.core;

/**
 * The first dependency that the providers in app.provider hand to each Connection and Session.
 */
public class PrimaryDependency {
}
