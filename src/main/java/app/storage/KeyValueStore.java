package app.storage;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Scoped values are written by saveScoped and read by lookup. Unscoped values are written by save
 * and read by fetch. Every method is AnyThread, so implementations must accept calls from any
 * thread.
 */
public interface KeyValueStore {

  /**
   * Queries for a value scoped to the given qualifier.
   *
   * @param scope the qualifier for the value;
   * @param key   the key of the value;
   * @return The value or null if it was not found.
   */
  @AnyThread
  @Nullable
  String lookup(@NonNull String scope, @NonNull String key);

  /**
   * Saves a key-value pair qualified by the given scope.
   *
   * @param scope qualifier for the value;
   * @param key   the key of the value;
   * @param value the value;
   */
  @AnyThread
  void saveScoped(@NonNull String scope, @NonNull String key, @NonNull String value);

  /**
   * Saves a key-value pair that is not qualified by any scope.
   *
   * @param key   the key of the value;
   * @param value the value;
   */
  @AnyThread
  void save(@NonNull String key, @NonNull String value);

  /**
   * Queries for a value that is not qualified by any scope.
   *
   * @param key the key of the value;
   * @return The value or null if it was not found.
   */
  @AnyThread
  @Nullable
  String fetch(@NonNull String key);
}
