/*
 * One class carries many callback and factory roles, and its int kind picks the behaviour where a
 * method depends on it. Each static constant fixes a kind, and get() uses it to choose which
 * measurement flag to read and how to type the value. onFailure and onSuccess treat kind 3
 * specially and log for every other kind. parse, create, asInterface and selectModule ignore kind
 * entirely, so any instance gives the same result for them.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.function.Supplier;

import org.json.JSONObject;

public final class FlagProvider implements FailureCallback, Supplier, JsonParser, BinderConverter, SuccessCallback, ModulePolicy, PrimitiveFactory {

    /**
     * Kinds 3, 4 and 20 have no constant here. get() has no case for kind 10, so NO_FLAG falls to
     * the default.
     */
    public static final FlagProvider TEST_CACHED_LONG = new FlagProvider(0, (byte) 0);
    public static final FlagProvider MAX_IDS = new FlagProvider(1, (byte) 0);
    public static final FlagProvider MAX_EVENT_PARAM_VALUE_LENGTH = new FlagProvider(2, (byte) 0);
    public static final FlagProvider ATTRIBUTION_URI_SCHEME = new FlagProvider(5, (byte) 0);
    public static final FlagProvider ATTRIBUTION_URI_PATH = new FlagProvider(6, (byte) 0);
    public static final FlagProvider ATTRIBUTION_APP_ALLOWLIST = new FlagProvider(7, (byte) 0);
    public static final FlagProvider ATTRIBUTION_USER_PROPERTIES = new FlagProvider(8, (byte) 0);
    public static final FlagProvider MAX_BATCH_SIZE = new FlagProvider(9, (byte) 0);
    public static final FlagProvider NO_FLAG = new FlagProvider(10, (byte) 0);
    public static final FlagProvider MIN_TIME_AFTER_BOOT_SECONDS = new FlagProvider(11, (byte) 0);
    public static final FlagProvider MAX_TRIGGER_REGISTRATIONS_PER_DAY = new FlagProvider(12, (byte) 0);
    public static final FlagProvider NOTIFY_APP_DELAY_MILLIS = new FlagProvider(13, (byte) 0);
    public static final FlagProvider HOURLY_INTERVAL_MILLIS = new FlagProvider(14, (byte) 0);
    public static final FlagProvider TOGGLE_FLAG = new FlagProvider(15, (byte) 0);
    public static final FlagProvider SWITCH_FLAG = new FlagProvider(16, (byte) 0);
    public static final FlagProvider LIMIT_FLAG = new FlagProvider(17, (byte) 0);
    public static final FlagProvider GATE_FLAG = new FlagProvider(18, (byte) 0);
    public static final FlagProvider ATTRIBUTION_SERVICE = new FlagProvider(19, (byte) 0);
    public static final FlagProvider FEATURE_FLAG = new FlagProvider(21, (byte) 0);
    public static final FlagProvider ROLLOUT_FLAG = new FlagProvider(22, (byte) 0);
    public static final FlagProvider EXPERIMENT_FLAG = new FlagProvider(23, (byte) 0);
    public static final FlagProvider LAUNCH_FLAG = new FlagProvider(24, (byte) 0);

    /**
     * Chosen at construction and never changed; every switch in the class reads it.
     */
    public final int kind;

    /**
     * Whatever the argument, kind is 27. Every switch sends that to its default branch: get()
     * returns -1, and both callbacks log.
     */
    public FlagProvider(int i) {
        kind = 27;
    }

    public FlagProvider(int i, byte b) {
        kind = i;
    }

    private final void logFailure(Throwable t) {}

    @Override
    public void onFailure(Throwable error) {
        // Kind 3 ignores failures silently; all other kinds log the cache-hit failure message.
        switch (kind) {
            case 3:
                break;
            default:
                AdsLog.log("Notification of cache hit failed.");
                break;
        }
    }

    @Override
    public Object get() {
        // Each case first touches FlagRegistry.ALL_FLAGS and calls the supplier, discarding both
        // values, and then reads its flag. Factory calls pass a numeric id, a flag name and a
        // default value, with the argument order differing between long, string and boolean flags.
        switch (kind) {
            case 0: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                // Kinds 0 and 14 return the flag as a Long; the other long flags are narrowed to
                // Integer.
                return (Long) MeasurementFlags.FACTORY.longFlag(1, -1L, "measurement.test.cached_long_flag").get();
            }
            case 1: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                // Narrowing goes from Long through long to int, so a stored value above
                // Integer.MAX_VALUE would wrap. The default of 50 comes back as Integer 50.
                return (int) ((long) MeasurementFlags.FACTORY.longFlag(21, 50L, "measurement.experiment.max_ids").get());
            }
            case 2: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((long) MeasurementFlags.FACTORY.longFlag(19, 500L, "measurement.upload.max_event_parameter_value_length").get());
            }
            case 5: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.FACTORY.stringFlag(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 6: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.FACTORY.stringFlag(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 7: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.FACTORY.stringFlag(32, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 8: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (String) MeasurementFlags.FACTORY.stringFlag(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 9: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((long) MeasurementFlags.FACTORY.longFlag(75, 65536L, "measurement.upload.max_batch_size").get());
            }
            case 11: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((long) MeasurementFlags.FACTORY.longFlag(55, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get());
            }
            case 12: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((long) MeasurementFlags.FACTORY.longFlag(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get());
            }
            case 13: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((long) MeasurementFlags.FACTORY.longFlag(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get());
            }
            case 14: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                // Returned as a Long without narrowing, with a default of 3600000.
                return (Long) MeasurementFlags.FACTORY.longFlag(11, 3600000L, "45769094").get();
            }
            case 15: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                // Kinds 15 to 18, 21 and 22 read predefined flags from MeasurementFlags instead of
                // building one through the factory.
                return (Boolean) MeasurementFlags.TOGGLE.get();
            }
            case 16: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags.SWITCH.get();
            }
            case 17: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (int) ((long) MeasurementFlags.LIMIT.get());
            }
            case 18: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags.GATE.get();
            }
            case 19: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags.FACTORY.booleanFlag(6, "measurement.rb.attribution.service", true).get();
            }
            case 21: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags.FEATURE.get();
            }
            case 22: {
                List allFlags = FlagRegistry.ALL_FLAGS;
                MeasurementFlagsSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags.ROLLOUT.get();
            }
            case 23: {
                MeasurementFlagsSupplier.INSTANCE.get();
                // Kinds 23 and 24 skip the FlagRegistry touch. They unbox the flag and box it
                // again as a new Boolean, so a null flag value would throw NullPointerException
                // here.
                boolean enabled = ((Boolean) MeasurementFlags.EXPERIMENT.get()).booleanValue();
                return new Boolean(enabled);
            }
            case 24: {
                MeasurementFlagsSupplier.INSTANCE.get();
                boolean enabled = ((Boolean) MeasurementFlags.LAUNCH.get()).booleanValue();
                return new Boolean(enabled);
            }
            // Kinds without a case, including 10 and 27, get Integer -1 rather than a flag value.
            default:
                return -1;
        }
    }

    @Override
    public Object parse(JSONObject jsonResponse) {
        // Wraps the JSON object as given; no fields are read here.
        return new ParsedResponse(jsonResponse);
    }

    @Override
    public Object create(KeysetView keyset, Class cls) throws GeneralSecurityException {
        // Only a request for AeadPrimitive builds an object, by wrapping the keyset with the
        // AeadConstructors registry. For any other class, SecurityErrors.fail is called and, if it
        // returns, the result is null.
        if (cls == AeadPrimitive.class) {
            return cls.cast(AeadSetWrapper.wrap(keyset, AeadConstructors.REGISTRY));
        }
        SecurityErrors.fail("AeadConfigurationV1 can only create AEADs");
        return null;
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        // A null binder yields null with no proxy built.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(HpoaServiceStub.DESCRIPTOR);
        // A local object of the right type is returned directly. Anything else, including a remote
        // binder, is wrapped in an InterfaceProxy for that descriptor.
        return !(localInterface instanceof HpoaService) ? new InterfaceProxy(iBinder, HpoaServiceStub.DESCRIPTOR, 2) : localInterface;
    }

    @Override
    public ModuleSelection selectModule(Context context, String str, ModuleVersions versions) {
        // The local version is always looked up; the remote one only when the local version is 0.
        ModuleSelection result = new ModuleSelection();
        result.localVersion = versions.getLocalVersion(context, str);
        int i = result.localVersion;
        // A nonzero local version sets selection to -1 without querying the remote.
        if (i != 0) {
            result.selection = -1;
        } else {
            // Example: local 0 and remote 5 give remoteVersion 5 and selection 1. When both are 0,
            // selection stays as the new ModuleSelection set it.
            int remote = versions.getRemoteVersion(context, str, true);
            result.remoteVersion = remote;
            if (remote != 0) {
                result.selection = 1;
            }
        }
        return result;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 3 expects an Engine and destroys it. Other kinds cast the result to Void, so a
        // non-null result of any other type throws ClassCastException before the log line runs.
        switch (kind) {
            case 3:
                ((Engine) result).destroy();
                break;
            default:
                Void value = (Void) result;
                AdsLog.log("Notification of cache hit successful.");
                break;
        }
    }
}
