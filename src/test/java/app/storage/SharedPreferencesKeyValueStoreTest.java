/*
 * Checks under Robolectric that values written through one SharedPreferencesKeyValueStore are read
 * back by a second instance on the same context, and that scoped and unscoped values, and
 * different scopes, never collide.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesKeyValueStoreTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void valuesRoundTripAndScopesStayApart() {
    KeyValueStore store = new SharedPreferencesKeyValueStore(context);
    store.save("token", "plain");
    store.saveScoped("user", "token", "scoped");
    // "use" plus "rtoken" joins to the same "usertoken" as the previous line, but the length
    // prefix gives "3:usertoken" against "4:usertoken", so both entries survive.
    store.saveScoped("use", "rtoken", "other scope");

    // A new instance opens the same preference files, so the reads below come from stored data.
    KeyValueStore second = new SharedPreferencesKeyValueStore(context);
    assertEquals("plain", second.fetch("token"));
    assertEquals("scoped", second.lookup("user", "token"));
    assertEquals("other scope", second.lookup("use", "rtoken"));
    // Scoped entries live in the other file, so the joined text is not an unscoped key.
    assertNull(second.fetch("usertoken"));
    // An empty scope gives "0:token", which was never written.
    assertNull(second.lookup("", "token"));
    assertNull(second.fetch("absent"));
  }
}
