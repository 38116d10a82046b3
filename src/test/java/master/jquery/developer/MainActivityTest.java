/*
 * Drives MainActivity under Robolectric to check its start page and its back-button quit dialog.
 * The page test takes the last URL the WebView shadow recorded and passes it back through the
 * WebView's own client to read the served HTML. The dialog tests press back through pressBack,
 * which returns the newest dialog Robolectric recorded, then click a button and idle the main
 * looper before checking the result.
 */
package master.jquery.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import java.lang.reflect.Proxy;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly created
     * activity with no dialog left from another test.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void launchLoadsTheIndexPageFromAssets() {
        WebView webView = activity.findViewById(100);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("https://localhost/index.html", url);
        // The proxy answers every WebResourceRequest method with the parsed URL, so only getUrl()
        // may be called on it; a call expecting another type, such as isForMainFrame(), would
        // throw ClassCastException.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // With "\A" as the delimiter, next() returns the whole stream as one token.
        String page = new Scanner(webView.getWebViewClient().shouldInterceptRequest(webView, request).getData())
                .useDelimiter("\\A").next();
        assertTrue(page, page.contains("<h1>Anatomia Human</h1>"));
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void backOpensTheQuitDialogAndNoKeepsTheAppOpen() {
        AlertDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        assertEquals("Anatomia Human", shadowOf(dialog).getTitle());
        assertEquals("Close Applications", shadowOf(dialog).getMessage());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        Button no = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("No", no.getText());
        no.performClick();
        // The button click dismisses the dialog through a message on the main looper, so the
        // looper must be idled before isShowing() and isFinishing() show the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void yesFinishesTheActivity() {
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
