// Stand-in for androidx.appcompat's AppCompatActivity, which is not served here: Cordova's CordovaActivity
// extends it and calls only Activity's own members on it.
package androidx.appcompat.app;

/**
 * Adds nothing to Activity, unlike the library class, which brings getSupportActionBar and an
 * AppCompat delegate.
 */
public class AppCompatActivity extends android.app.Activity {
}
