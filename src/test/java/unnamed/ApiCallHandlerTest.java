/*
 * Exercises ApiCallHandler registering a listener on a ClientConnection and unregistering it by
 * key, and checks how failures of the register action reach the TaskSource. Each registration
 * pairs the given register action with an unregister action that always completes with true.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.DeadObjectException;
import android.os.RemoteException;

import org.junit.Test;

public class ApiCallHandlerTest {
    private final Object listener = new Object();
    private final ListenerKey key = new ListenerKey(listener, "location");
    private final ListenerSlot slot = new ListenerSlot(listener, key);
    private final ClientConnection connection = new ClientConnection(null);

    private ListenerRegistration registration(RegisterAction register) {
        ActionPair pair = new ActionPair(register, (client, task) -> task.setResult(true));
        return new ListenerRegistration(new RegisterMethod(pair, slot, new ApiFeature[0], true), new UnregisterMethod(pair));
    }

    @Test
    public void registerAndUnregisterTwice() throws Exception {
        ListenerRegistration registration = registration((client, task) -> task.setResult(null));
        TaskSource registered = new TaskSource();
        new ApiCallHandler(registration, registered).execute(connection);
        assertTrue(registered.complete);
        // A new but equal ListenerKey finds the entry, so registrations are looked up by key
        // value, not by identity.
        assertSame(registration, connection.registrations.get(new ListenerKey(listener, "location")));

        ApiCallHandler unregister = new ApiCallHandler(key, new TaskSource());
        // Feature resolution is wanted only while the key still has a registration; after
        // unregistering it is not wanted and no features are required.
        assertTrue(unregister.shouldResolveMissingFeatures(connection));
        unregister.execute(connection);
        assertEquals(Boolean.TRUE, unregister.callback.result);
        assertNull(slot.listener);
        assertNull(slot.key);
        assertFalse(unregister.shouldResolveMissingFeatures(connection));
        assertNull(unregister.getRequiredFeatures(connection));

        TaskSource second = new TaskSource();
        new ApiCallHandler(key, second).execute(connection);
        // Unregistering a key that is no longer registered completes with false instead of running
        // the unregister action.
        assertEquals(Boolean.FALSE, second.result);
    }

    @Test
    public void deadObjectReportedAndRethrownOtherErrorsOnlyReported() throws Exception {
        TaskSource dead = new TaskSource();
        try {
            new ApiCallHandler(registration((client, task) -> {
                throw new DeadObjectException();
            }), dead).execute(connection);
            fail();
        } catch (DeadObjectException expected) {
        }
        // A DeadObjectException is both reported as a REMOTE_EXCEPTION status and rethrown, and it
        // leaves no registration recorded.
        assertEquals(ApiCall.REMOTE_EXCEPTION, ((StatusException) dead.exception).status.getStatusCode());
        assertTrue(connection.registrations.isEmpty());

        TaskSource remote = new TaskSource();
        new ApiCallHandler(registration((client, task) -> {
            throw new RemoteException("gone");
        }), remote).execute(connection);
        // Other RemoteExceptions are only reported, with the class name and message as the status
        // message; runtime exceptions are passed on as the same instance.
        assertEquals("RemoteException: gone", ((StatusException) remote.exception).status.getStatusMessage());

        TaskSource runtime = new TaskSource();
        IllegalStateException failure = new IllegalStateException();
        new ApiCallHandler(registration((client, task) -> {
            throw failure;
        }), runtime).execute(connection);
        assertSame(failure, runtime.exception);
    }
}
