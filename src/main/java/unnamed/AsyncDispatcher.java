/*
 * Runs one dispatch request in the background, but only when a remote config flag allows it. By
 * default the work goes to a shared executor. If another config flag is set, it goes to a new
 * fixed-size pool whose thread count and thread priority also come from the config.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncDispatcher {
    public final DispatchSettings settings;
    public final DispatchLogger logger;

    public AsyncDispatcher(DispatchSettings settings, DispatchLogger logger) {
        this.settings = settings;
        this.logger = logger;
    }

    public final void dispatch(Context context, RequestData requestData){
        // When dispatch is disabled, it returns before any executor or task is created.
        if (!(Boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.DISPATCH_ENABLED)) {
            return;
        }
        Executor executor = ExecutorHolder.DEFAULT_EXECUTOR;
        if((Boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.DISPATCH_CUSTOM_POOL)){
            PriorityThreadFactory threadFactory = new PriorityThreadFactory(
                (Integer) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.DISPATCH_THREAD_PRIORITY));
            int dispatchThreads = (Integer)RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.DISPATCH_POOL_SIZE);
            // Core and maximum sizes are equal, so the pool holds exactly dispatchThreads threads,
            // and extra work waits in the unbounded queue.
            executor = new ThreadPoolExecutor(dispatchThreads, dispatchThreads, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
        }
        executor.execute(new DispatchTask(15, this, context, requestData));
        // shutdown lets the task already submitted finish, and then the private pool's threads
        // end. The shared default executor is never shut down.
        if (executor != ExecutorHolder.DEFAULT_EXECUTOR) {
            ((ThreadPoolExecutor) executor).shutdown();
        }
    }

}
