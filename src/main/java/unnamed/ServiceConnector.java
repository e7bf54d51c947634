/*
 * Queues tasks until a bound service connects, then runs them. The first queued task triggers
 * bindService, and onServiceConnected drains the queue outside the lock. Once connected, execute
 * runs each task at once on the caller's thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/** Binds a service on the first task and runs the tasks once it is connected. */
public final class ServiceConnector implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    public IBinder service;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean binding;

    public ServiceConnector(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void execute(Runnable task) {
        synchronized (this) {
            if (service == null) {
                pending.add(task);
                if (!binding) {
                    // binding keeps further tasks from calling bindService again while a bind is
                    // pending; a failed bind drops every queued task.
                    binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                    if (!binding) {
                        pending.clear();
                        OverlayClient.logger.error("error: %s", "Failed to bind to the service.");
                    }
                }
                return;
            }
        }
        // Running outside the lock keeps a slow task from blocking onServiceConnected and other
        // callers.
        task.run();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        List<Runnable> tasks;
        synchronized (this) {
            service = binder;
            // Copying then clearing under the lock lets the tasks run without holding it, and
            // later execute calls see service set.
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
        // With binding false, the next execute call binds again.
        binding = false;
    }
}
