/*
 * Exercises SceneGraph in four roles: deciding whether crash data collection is on from a stored
 * preference, the manifest meta-data flag or the Firebase app default; binding to a Play Store
 * overlay service and forwarding a request's session token; delivering a connection failure to the
 * client registered under a key through a handler; and recursively recycling nested scene objects.
 * A dynamic proxy records callback arguments in a blocking queue so tests can wait for events from
 * other threads.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SceneGraphTest {
    /**
     * Used both as the manifest meta-data name and as the key in the shared preferences file.
     */
    private static final String KEY = "firebase_crashlytics_collection_enabled";
    private final Application app = RuntimeEnvironment.getApplication();
    private final LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.LMD_SESSION_TOKEN_ENABLED, null);
    }

    /**
     * Returns a proxy of the interface that answers getContext with the application and, for any
     * other call, queues the sole argument or, when there are several, the second, then returns
     * null.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getName().equals("getContext")) return app;
            seen.add(a.length == 1 ? a[0] : a[1]);
            return null;
        }));
    }

    /**
     * Message of the newest log entry under the tag.
     */
    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test // preference over manifest over the Firebase default; a deleted app fails first
    public void collectionSetting() throws Exception {
        // Lets DEBUG messages for the tag through, so the decision texts can be read back.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        SceneGraph graph = new SceneGraph(new FirebaseAppHandle(app, true));
        assertNull(graph.host);
        // With no preference and no manifest flag, the handle's default of true decides and the
        // pending task is already complete.
        assertTrue(((CompletionSignal) graph.pendingTask).isComplete());
        assertTrue(lastLog().endsWith("ENABLED by global Firebase setting."));

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // The manifest flag false overrides the default true, so the task stays pending.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        graph = new SceneGraph(new FirebaseAppHandle(app, true));
        assertFalse(((CompletionSignal) graph.pendingTask).isComplete());
        assertTrue(lastLog().endsWith("DISABLED by firebase_crashlytics_collection_enabled manifest flag."));

        // A stored preference outranks both the manifest flag and the handle's default: true here
        // wins over two false values.
        app.getSharedPreferences("com.google.firebase.crashlytics", 0).edit().putBoolean(KEY, true).commit();
        graph = new SceneGraph(new FirebaseAppHandle(app, false));
        assertTrue(graph.checkCollectionEnabled());
        assertTrue(lastLog().endsWith("ENABLED by API."));

        app.getSharedPreferences("com.google.firebase.crashlytics", 0).edit().clear().commit();
        // The bundle is the same object installed in the package info, so clearing it removes the
        // manifest flag as well.
        metaData.clear();
        FirebaseAppHandle handle = new FirebaseAppHandle(app, true);
        graph = new SceneGraph(handle);
        handle.delete();
        // Once the app handle is deleted, the check answers false and a new SceneGraph on it
        // throws.
        assertFalse(graph.checkCollectionEnabled());
        assertThrows(IllegalStateException.class, () -> new SceneGraph(handle));
    }

    @Test // without a Play Store nothing binds and the engine hears onError
    public void overlayWithoutPlayStore() throws Exception {
        SceneGraph graph = new SceneGraph();
        // No Play Store package is installed, so binding fails and no service is kept.
        assertFalse(graph.bindLmdService(app));
        assertNull(graph.lmdService);
        // This error is raised before any engine is attached; the empty poll at the end shows it
        // is not passed to the engine given later.
        graph.reportError("no engine", "test");
        graph.handleOverlayRequest(recorder(Engine.class), new OverlayRequest("token"));
        Map event = (Map) seen.poll(5, TimeUnit.SECONDS);
        assertEquals("LMDOverlay not bound", event.get("message"));
        assertEquals("on_play_store_bind", event.get("action"));
        assertNull(seen.poll(100, TimeUnit.MILLISECONDS));
    }

    @Test // with a Play Store and its overlay service the request reaches the service
    public void overlayShownByService() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = PlayStoreUtils.PLAY_STORE_PACKAGE;
        // Installs the Play Store package with a service answering the overlay bind action;
        // binding then returns a messenger whose main-looper handler collects each message's data
        // bundle.
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(PlayStoreUtils.PLAY_STORE_PACKAGE, "OverlayService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(OverlayClient.ACTION_BIND));
        List<Bundle> shown = new ArrayList<>();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), (Message m) -> shown.add(m.getData())));
        shadowOf(app).setComponentNameAndServiceForBindService(service, messenger.getBinder());

        SceneGraph graph = new SceneGraph();
        graph.app = "app.id";
        graph.handleOverlayRequest(recorder(Engine.class), new OverlayRequest("token"));
        assertTrue(graph.dataCollectionFromManifest);
        // The messenger's handler runs on the main looper, so the bundle arrives only once it is
        // drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token", shown.get(0).getString("sessionToken"));
        assertEquals("token", graph.buildRequest().sessionToken);

        RemoteConfigHolder.INSTANCE.configValues.set(ConfigKeys.LMD_SESSION_TOKEN_ENABLED, false);
        // With session tokens turned off in config, the request keeps the app id but carries no
        // token.
        OverlayRequestKey key = graph.buildRequest();
        assertEquals("app.id", key.appId);
        assertNull(key.sessionToken);
        // Without an app id the request is still built, and the engine receives the missing token
        // or appId error.
        graph.app = null;
        assertNull(graph.buildRequest().appId);
        assertEquals("Missing session token and/or appId", ((Map) seen.poll(5, TimeUnit.SECONDS)).get("message"));
    }

    @Test // a failure reaches the client of the key on the handler's thread; other keys drop it
    public void connectionFailure() {
        ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()));
        ApiKey key = new ApiKey("drive");
        manager.clients.put(key, recorder(ApiClient.class));
        SceneGraph graph = new SceneGraph();
        graph.host = manager;
        graph.lock = key;
        ConnectionStatus status = new ConnectionStatus();
        // post only queues the failure on the main looper; nothing reaches the client until that
        // looper runs.
        graph.post(status);
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(status, seen.poll());
        // Under a key with no registered client the failure is dropped and nothing is recorded.
        graph.lock = new ApiKey("other");
        graph.dispatch(status);
        assertTrue(seen.isEmpty());
    }

    @Test
    public void recycleAllEmptiesNestedChildren() {
        SceneGraph graph = new SceneGraph();
        graph.app = new ArrayList();
        SceneObject holder = new SceneObject(0, 0);
        SceneObject part = new SceneObject(4, 2);
        part.textures.add(new TextureRef("headfront"));
        holder.addChild(part);
        ((ArrayList) graph.app).add(holder);
        // The holder was added to the list directly, so its parent link is set by hand.
        holder.parent = graph;
        // Recycling clears the graph and the holder, detaches the nested part and empties its
        // texture list.
        SceneGraph.recycleAll(graph);
        assertEquals(0, graph.numChildren());
        assertEquals(0, holder.numChildren());
        assertNull(part.parent);
        assertTrue(part.textures.items.isEmpty());
    }
}
