/*
 * Shows Android toasts from any thread. The static light and dark overloads resolve a string
 * resource or take text, then pass it with a duration to one private routine. That routine shows
 * the toast at once when called on the main thread, or otherwise posts it to a handler bound to
 * the main looper. Instances only keep a context, so callers can skip passing it each time.
 */
package com.jaldelor.android.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Shows toasts from any thread: "light" ones are short, "dark" ones are long.
 */
public final class Toaster {

  public static Toaster with(@NonNull final Context context) {
    return new Toaster(context);
  }

  /**
   * The resource is formatted with args through Context.getString on the caller's thread, before
   * any posting.
   */
  public static void light(@NonNull final Context context, @StringRes final int txtRes, final Object ... args) {
    toast(context, context.getString(txtRes, args), Toast.LENGTH_SHORT);
  }

  public static void light(@NonNull final Context context, @StringRes final int txtRes) {
    toast(context, context.getString(txtRes), Toast.LENGTH_SHORT);
  }

  public static void light(@NonNull final Context context, final CharSequence txt) {
    toast(context, txt, Toast.LENGTH_SHORT);
  }

  public static void dark(@NonNull final Context context, @StringRes final int txtRes, final Object ... args) {
    toast(context, context.getString(txtRes, args), Toast.LENGTH_LONG);
  }

  public static void dark(@NonNull final Context context, @StringRes final int txtRes) {
    toast(context, context.getString(txtRes), Toast.LENGTH_LONG);
  }

  public static void dark(@NonNull final Context context, final CharSequence txt) {
    toast(context, txt, Toast.LENGTH_LONG);
  }

  public void light(@StringRes final int txtRes, final Object ... args) {
    light(context, txtRes, args);
  }

  public void light(@StringRes final int txtRes) {
    light(context, txtRes);
  }

  public void light(final CharSequence txt) {
    light(context, txt);
  }

  public void dark(@StringRes final int txtRes, final Object ... args) {
    dark(context, txtRes, args);
  }

  public void dark(@StringRes final int txtRes) {
    dark(context, txtRes);
  }

  public void dark(final CharSequence txt) {
    dark(context, txt);
  }

  private static void toast(@NonNull final Context context, @NonNull final CharSequence text, final int duration) {
    //noinspection ConstantConditions
    if(isMainThread()) {
      Toast.makeText(context, text, duration).show();
    } else {
      // Off the main thread the toast is built inside the posted Runnable, so this call returns
      // before anything is shown.
      uiHandler.post(new Runnable() {
        @Override
        public void run() {
          Toast.makeText(context, text, duration).show();
        }
      });
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  private static boolean isMainThread() {
    // From API 23 the main looper is asked directly; before that, the current thread's looper is
    // compared, and a thread without a looper gets null, which counts as not main.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? Looper.getMainLooper().isCurrentThread() : (Looper.myLooper() == Looper.getMainLooper());
  }

  private final Context context;

  /**
   * Built when the class loads, on the main looper, so every posted toast runs on the UI thread.
   */
  private static final Handler uiHandler = new Handler(Looper.getMainLooper());

  private Toaster(@NonNull final Context c) {
    context = c;
  }
}
