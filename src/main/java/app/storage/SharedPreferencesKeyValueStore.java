package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * KeyValueStore on Android SharedPreferences. Scoped and unscoped values live in two separate
 * preference files, so neither kind sees the other. SharedPreferences may be used from any thread.
 */
public class SharedPreferencesKeyValueStore implements KeyValueStore {
  private final SharedPreferences scoped;

  private final SharedPreferences unscoped;

  public SharedPreferencesKeyValueStore(@NonNull Context context) {
    scoped = context.getSharedPreferences("app.storage.scoped", Context.MODE_PRIVATE);
    unscoped = context.getSharedPreferences("app.storage.unscoped", Context.MODE_PRIVATE);
  }

  @Nullable
  @Override
  public String lookup(@NonNull String scope, @NonNull String key) {
    return scoped.getString(scopedKey(scope, key), null);
  }

  @Override
  public void saveScoped(@NonNull String scope, @NonNull String key, @NonNull String value) {
    scoped.edit().putString(scopedKey(scope, key), value).apply();
  }

  @Override
  public void save(@NonNull String key, @NonNull String value) {
    unscoped.edit().putString(key, value).apply();
  }

  @Nullable
  @Override
  public String fetch(@NonNull String key) {
    return unscoped.getString(key, null);
  }

  /** The scope's length comes first, so no two (scope, key) pairs give the same name. */
  private static String scopedKey(String scope, String key) {
    return scope.length() + ":" + scope + key;
  }
}
