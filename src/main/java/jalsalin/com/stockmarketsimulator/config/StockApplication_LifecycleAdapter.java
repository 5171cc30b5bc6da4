/*
 * Sends process lifecycle events to the three annotated StockApplication handlers by direct calls.
 * ON_RESUME, ON_PAUSE and ON_STOP each call their one handler and return at once. The onAny pass
 * and every other event do nothing. When a MethodCallsLogger is given, a handler runs only if
 * approveCall, keyed by method name and call type 1, agrees.
 */
package jalsalin.com.stockmarketsimulator.config;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

@SuppressWarnings("unused")
public class StockApplication_LifecycleAdapter implements GeneratedAdapter {
  final StockApplication mReceiver;

  StockApplication_LifecycleAdapter(StockApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No handler listens to ON_ANY, so the any-event pass returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onAppResume", 1)) {
        mReceiver.onAppResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onAppPause", 1)) {
        mReceiver.onAppPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
      return;
    }
  }
}
