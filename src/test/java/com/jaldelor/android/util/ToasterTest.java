/*
 * Checks under Robolectric that Toaster shows toasts with the expected text and duration: light
 * gives short toasts, dark gives long ones, and resource ids and format arguments are resolved
 * through the context. Each assertion reads only the latest toast, so every call is checked right
 * after it.
 */
package com.jaldelor.android.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Only the most recent toast is compared, and both its text and duration must match.
   */
  private static void assertToast(final String text, final int duration) {
    assertEquals(text, ShadowToast.getTextOfLatestToast());
    assertEquals(duration, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void lightShowsShortToasts() {
    Toaster.light(context, "Hello");
    assertToast("Hello", Toast.LENGTH_SHORT);
    Toaster.light(context, android.R.string.ok);
    assertToast(context.getString(android.R.string.ok), Toast.LENGTH_SHORT);
  }

  @Test
  public void darkShowsLongToasts() {
    Toaster.dark(context, "Hello");
    assertToast("Hello", Toast.LENGTH_LONG);
    Toaster.dark(context, android.R.string.ok);
    assertToast(context.getString(android.R.string.ok), Toast.LENGTH_LONG);
  }

  @Test
  public void withFormatsResourceAndShowsText() {
    // A framework string of the form "%1$s %2$s".
    final int res = context.getResources().getIdentifier("fileSizeSuffix", "string", "android");
    // Formatting with "1" and "MB" yields "1 MB".
    Toaster.with(context).dark(res, "1", "MB");
    assertToast("1 MB", Toast.LENGTH_LONG);
    Toaster.with(context).light("Hello");
    assertToast("Hello", Toast.LENGTH_SHORT);
  }

  @Test
  public void otherThreadPostsToMainLooper() throws InterruptedException {
    final Thread worker = new Thread(new Runnable() {
      @Override
      public void run() {
        Toaster.light(context, "Hello");
      }
    });
    worker.start();
    worker.join();
    // The worker has finished, yet no toast is counted because its display is still queued on the
    // main looper.
    assertEquals(0, ShadowToast.shownToastCount());
    // Running the queued main-looper tasks is what makes the toast appear.
    shadowOf(Looper.getMainLooper()).idle();
    assertToast("Hello", Toast.LENGTH_SHORT);
  }
}
