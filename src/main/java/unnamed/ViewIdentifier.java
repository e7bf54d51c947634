/*
 * Declares lookups that build string keys and identifiers for views, activities and the device
 * from a Context, and callbacks that receive touches, motion events, stack traces and attached
 * views.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewIdentifier {
    String getViewKey(Context context);

    String getViewId(Context context, String str, View view);

    String getViewPath(Context context, View view, Activity activity);

    String getDeviceKey(Context context);

    String getActivityViewId(Context context, String str, View view, Activity activity);

    void onTouch(int x, int y, int seq);

    void onMotionEvent(MotionEvent event);

    void onStackTrace(StackTraceElement[] trace);

    void onViewAttached(View view);
}
