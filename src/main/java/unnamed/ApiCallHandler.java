/*
 * Runs a listener register or unregister request on a client connection and reports the outcome
 * through a TaskSource. The constructor chosen fixes mode and target: mode 0 carries a
 * ListenerRegistration, mode 1 a ListenerKey. execute calls dispatchCall, which runs the
 * registration's action, updates the connection's registrations map, and turns thrown errors into
 * task failures. The feature queries read the same map, so for an unregister they reflect whatever
 * is stored for the key when they are asked.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiCallHandler extends ApiCall {
	/**
	 * Receives the outcome here: FALSE when no registration matches the key, or an exception when
	 * dispatch fails.
	 */
	public final TaskSource callback;
	/**
	 * 0 means target is a ListenerRegistration to add; any other value means target is a
	 * ListenerKey to remove. Only the two typed constructors set it.
	 */
	public int mode;
	public Object target;

	public final void dispatchCall(ClientConnection connection) throws RemoteException {
		switch (mode) {
			case 0: {
				RegisterMethod registerMethod = ((ListenerRegistration) target).register;
				ApiClient apiClient = connection.client;
				TaskSource taskSource = this.callback;
				// The callback is passed on to the registration's first action rather than
				// completed here.
				registerMethod.actions.first.accept(apiClient, taskSource);
				ListenerKey key = ((ListenerRegistration) target).register.listenerSlot.key;
				// A registration whose slot has no key still runs but is not stored, so a later
				// unregister by key cannot find it.
				if (key != null) {
					connection.registrations.put(key, (ListenerRegistration) target);
				}
				return;
			}
			default: {
				// The entry is removed before the unregister action runs, so it is gone even if
				// that action throws.
				ListenerRegistration registration = connection.registrations.remove((ListenerKey) target);
				if (registration != null) {
					ApiClient apiClient = connection.client;
					TaskSource taskSource = this.callback;
					registration.unregister.actions.second.accept(apiClient, taskSource);
					ListenerSlot listenerSlot = registration.register.listenerSlot;
					// Clearing the slot's listener and key detaches the registration from its
					// listener once unregistered.
					listenerSlot.listener = null;
					listenerSlot.key = null;
				} else {
					// An unknown key completes the task with FALSE instead of failing it.
					this.callback.setResult(Boolean.FALSE);
				}
				return;
			}
		}
	}

	@Override
	public final boolean shouldResolveMissingFeatures(ClientConnection connection) {
		switch (mode) {
			case 0:
				return ((ListenerRegistration) target).register.autoResolve;
			default: {
				ListenerRegistration entry = connection.registrations.get((ListenerKey) target);
				// For an unregister the answer comes from the registration stored under the key;
				// an unknown key gives false here and null features below.
				return entry != null && entry.register.autoResolve;
			}
		}
	}

	@Override
	public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
		switch (mode) {
			case 0:
				return ((ListenerRegistration) target).register.features;
			default: {
				ListenerRegistration entry = connection.registrations.get((ListenerKey) target);
				return entry == null ? null : entry.register.features;
			}
		}
	}

	@Override
	public final void onFailure(Status status) {
		StatusException exception = new StatusException(status);
		this.callback.setException(exception);
	}

	@Override
	public final void onException(Exception exc) {
		callback.setException(exc);
	}

	@Override
	public final void execute(ClientConnection connection) throws DeadObjectException {
		try {
			dispatchCall(connection);
		} catch (DeadObjectException dead) {
			// A dead remote object fails the task and is rethrown so the caller of execute learns
			// the connection is gone.
			onFailure(ApiCall.toStatus(dead));
			throw dead;
		} catch (RemoteException e) {
			// Other remote errors only fail the task, wrapped in a Status.
			onFailure(ApiCall.toStatus(e));
		} catch (RuntimeException ex) {
			// Runtime errors from the actions reach the task unchanged, with no Status wrapper.
			callback.setException(ex);
		}
	}

	@Override
	public final void trackResult(ResultTracker tracker, boolean z) {
	}

	private final void trackRegisterResult(ResultTracker tracker, boolean z) {}

	private final void trackUnregisterResult(ResultTracker tracker, boolean z) {}

	public ApiCallHandler(ListenerKey listenerKey, TaskSource taskSource) {
		// Kind 4 goes to the superclass for unregister calls and 3 for register calls below; mode
		// then selects the branch in dispatchCall.
		this(4, taskSource);
		mode = 1;
		target = listenerKey;
	}

	public ApiCallHandler(ListenerRegistration registration, TaskSource taskSource) {
		this(3, taskSource);
		mode = 0;
		target = registration;
	}

	public ApiCallHandler(int kind, TaskSource callback) {
		super(kind);
		this.callback = callback;
	}
}
