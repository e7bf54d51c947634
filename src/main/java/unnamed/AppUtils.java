/*
 * Holds static helpers shared across the app and defines an abstract platform adapter, which
 * forPlatform creates as PlatformUtils. String name tables (skins, hair, clothing and similar) are
 * allocated empty and filled by populateSkinTables. The MPEG audio tables feed computeFrameSize,
 * and HTTP response headers become CacheEntry expiry times through parseCacheHeaders and
 * parseHttpDate. Ad URLs pass through addClickId, which may call addAppIds and appendQueryParam to
 * add identifier parameters. The app set ID result is kept in static fields that refreshAppSetId
 * guards with lockObject, and the remaining methods are precondition checks and formatting, list,
 * array and file utilities.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base whose three abstract methods are supplied by PlatformUtils, the subclass that
 * forPlatform creates; every other member is static and usable without an instance.
 */
public abstract class AppUtils {

	/**
	 * The last app set ID result; refreshAppSetId reads and replaces it while holding lockObject,
	 * and a failed fetch stores a result carrying the error.
	 */
	public static AppSetIdResult appSetIdInfo;
	/**
	 * Created lazily on the first refreshAppSetId call and reused afterwards.
	 */
	public static AppSetIdFetcher appSetIdClient;

	public static UiModeManager uiModeManager;

	public abstract void onMessage(String message);

	public abstract boolean isReady();

	public abstract View getViewById(int id);

	/**
	 * Every name table below starts as a fixed-length array of nulls and stays that way until
	 * populateSkinTables runs; each array length must match the loop bound used for it there.
	 */
	public static final String[] skinNames = new String[244];
	public static final String[] mobSkinNames = new String[495];
	public static final String[] eyesNames = new String[98];
	public static final String[] hairNames = new String[574];
	public static final String[] glassesNames = new String[64];
	public static final String[] hatNames = new String[149];
	public static final String[] jacketNames = new String[3469];
	public static final String[] pantsNames = new String[3469];
	public static final String[] mouthNames = new String[37];
	public static final String[] eyeShapeNames = new String[26];
	public static final String[] hatNamesAlt = new String[45];
	public static final String[] headNames = new String[5533];
	public static final String[] jacketNamesAlt = new String[5533];
	public static final String[] pantsNamesAlt = new String[5533];
	public static final String[] scarfNames = new String[31];
	public static final String[] bagNames = new String[41];
	public static final String[] swimsuitNames = new String[68];
	public static final String[] dressNames = new String[229];
	public static final String[] wingNames = new String[46];

	public static final String[] secretSkinNames = new String[522];
	public static final String[] halloweenSkinNames = new String[52];
	public static final String[] camoSkinNames = new String[58];
	public static final String[] mouthNamesAlt = new String[16];
	public static final String[] youtuberSkinNames = new String[267];
	public static final String[] christmasSkinNames = new String[40];
	public static final String[] jewelNames = new String[18];

	public static final String[] outfitNames = new String[353];

	/**
	 * Fills each table so index 0 holds "empty" and every other index holds a name built by
	 * StringFormatter.formatPadded from the table's prefix, the index and 1000. Call it once
	 * before any table is read. The loop bounds repeat the array lengths, so changing a length
	 * without its loop leaves nulls or throws ArrayIndexOutOfBoundsException.
	 */
	public static void populateSkinTables() {
		for (int i = 0; i < 495; i++) {
			mobSkinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}
		for (int i = 0; i < 244; i++) {
			skinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}
		for (int i = 0; i < 98; i++) {
			eyesNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("eyes"));
		}
		for (int i = 0; i < 574; i++) {
			hairNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("hair"));
		}
		for (int i = 0; i < 64; i++) {
			glassesNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("glasses"));
		}
		for (int i = 0; i < 149; i++) {
			hatNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("hat"));
		}
		for (int i = 0; i < 3469; i++) {
			jacketNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("jacket"));
		}
		for (int i = 0; i < 3469; i++) {
			pantsNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("pants"));
		}
		for (int i = 0; i < 37; i++) {
			mouthNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("mouth"));
		}
		for (int i = 0; i < 26; i++) {
			eyeShapeNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("eyes"));
		}
		for (int i = 0; i < 45; i++) {
			hatNamesAlt[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("hat"));
		}
		for (int i = 0; i < 5533; i++) {
			headNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("eyes"));
		}
		for (int i = 0; i < 5533; i++) {
			jacketNamesAlt[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("jacket"));
		}
		for (int i = 0; i < 5533; i++) {
			pantsNamesAlt[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("pants"));
		}
		for (int i = 0; i < 31; i++) {
			scarfNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("scarf"));
		}
		for (int i = 0; i < 41; i++) {
			bagNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("bags"));
		}
		for (int i = 0; i < 68; i++) {
			swimsuitNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("swimsuit"));
		}
		for (int i = 0; i < 229; i++) {
			dressNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("dress"));
		}
		for (int i = 0; i < 46; i++) {
			wingNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("wing"));
		}

		for (int i = 0; i < 522; i++) {
			secretSkinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}
		for (int i = 0; i < 52; i++) {
			halloweenSkinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}
		for (int i = 0; i < 267; i++) {
			youtuberSkinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}
		for (int i = 0; i < 58; i++) {
			camoSkinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}
		for (int i = 0; i < 40; i++) {
			christmasSkinNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("skin"));
		}

		for (int i = 0; i < 16; i++) {
			mouthNamesAlt[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("mouth"));
		}
		for (int i = 0; i < 18; i++) {
			jewelNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("jewel"));
		}

		for (int i = 0; i < 353; i++) {
			outfitNames[i] = i == 0 ? "empty" : StringFormatter.formatPadded(i, 1000, new StringBuilder("outfit"));
		}
	}

	/**
	 * Returns the constant 2.0; the empty synchronized block only acquires and releases the class
	 * monitor.
	 */
	public static double getBackoffFactor() {
		synchronized (AppUtils.class) {
		}
		double backoffFactor = 2.0;
		return backoffFactor;
	}

	/**
	 * MIME types for MPEG audio Layer I, II and III, in that order.
	 */
	public static final String[] mpegMimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

	/**
	 * Sample rates in hertz for MPEG-1, indexed by the two sample-rate bits of a frame header;
	 * computeFrameSize halves them for MPEG-2 and quarters them for MPEG-2.5, and rejects bit
	 * value 3 before the lookup.
	 */
	public static final int[] sampleRates = {44100, 48000, 32000};

	/**
	 * Bitrate tables in bits per second, 14 entries each, indexed by the header's bitrate index
	 * minus one, so indexes 1 to 14 map to positions 0 to 13; indexes 0 and 15 never reach these
	 * tables.
	 */
	public static final int[] bitratesV1Layer1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
	public static final int[] bitratesV2Layer1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
	public static final int[] bitratesV1Layer2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
	public static final int[] bitratesV1Layer3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
	public static final int[] bitratesV2Layer2And3 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

	public static final SerialExecutor sharedSerialPool = new SerialExecutor(2);

	/**
	 * Monitor that guards creation of appSetIdClient and the check-then-replace of appSetIdInfo in
	 * refreshAppSetId.
	 */
	public static final Object lockObject = new Object();

	public static final String[] eventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
			"adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
			"app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
			"app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
			"notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
			"session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
			"ga_extra_parameter", "app_background", "firebase_campaign"};
	public static final String[] adImpressionEvents = {"ad_impression"};
	public static final String[] adImpressionAndPurchaseEvents = {"ad_impression", "in_app_purchase"};
	public static final String[] adImpressionEventsAlt = {"ad_impression"};
	public static final String[] adImpressionAndPurchaseEventsAlt = {"ad_impression", "in_app_purchase"};
	/**
	 * Has 33 entries, as eventNames does, and entries line up by index: ad_click and _ac both sit
	 * at index 1, ad_impression and _ai at 28, and _cmp appears twice, at 15 and 32.
	 */
	public static final String[] eventNameAliases = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui",
			"app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
			"app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
			"_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};
	public static final String[] ecommerceEventNames = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
			"add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
			"view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
			"set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

	/**
	 * Converts the checked GeneralSecurityException into an IllegalStateException so callers need
	 * no throws clause; the same wrapping applies to any GeneralSecurityException thrown by
	 * FipsMode.isEnabled itself.
	 */
	public static void ensureNotFipsMode() {
		try {
			if (FipsMode.isEnabled()) {
				throw new GeneralSecurityException("Cannot use non-FIPS-compliant AeadConfigurationV1 in FIPS mode");
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Refetches when there is no result yet, when the result is expired and not persisted, or when
	 * forceRefresh is set and the result is expired. So forceRefresh only changes the outcome for
	 * an expired persisted result, and an unexpired result is kept as is.
	 */
	public static void refreshAppSetId(Context context, boolean forceRefresh) {
		synchronized (lockObject) {
			if (AppUtils.appSetIdClient == null) {
				// Constructed under lockObject so concurrent callers share one fetcher.
				AppUtils.appSetIdClient = new AppSetIdFetcher(context, 1);
			}
			if (AppUtils.appSetIdInfo == null || (AppUtils.appSetIdInfo.isExpired() && !AppUtils.appSetIdInfo.isPersisted()) || (forceRefresh && AppUtils.appSetIdInfo.isExpired())) {
				try {
					AppSetIdClientBase client = AppUtils.appSetIdClient;
					checkNotNullMessage(client, "the appSetIdClient shouldn't be null");
					AppUtils.appSetIdInfo = client.getAppSetIdInfo();
				} catch (ArrayIndexOutOfBoundsException e) {
					AppLog.log("Failed to get app set ID info: " + e.getMessage());
					AppSetIdResult failed = new AppSetIdResult();
					failed.setError(e);
					AppUtils.appSetIdInfo = failed;
				}
			}
		}
	}

	/**
	 * Returns i + 1 for i from 0 to 5 by scanning the values 1 to 6 for the one whose predecessor
	 * equals i; any other input, such as -1 or 6, returns 1. Example: i = 3 matches value 4.
	 */
	public static int mapIndexOneBased(int i) {
		final int[] values = {1, 2, 3, 4, 5, 6};
		for (int j = 0; j < 6; j++) {
			int val = values[j];
			int k = val - 1;
			if (val == 0) {
				throw null;
			}
			if (k == i) {
				return val;
			}
		}
		return 1;
	}

	/** Returns the size in bytes of the MPEG audio frame starting with the given header, or -1 if the header is invalid. */
	public static int computeFrameSize(int i) {
		// -2097152 is 0xFFE00000, the 11 frame-sync bits; all of them must be set or the header is
		// rejected.
		if ((i & -2097152) != -2097152) {
			return -1;
		}
		// Version bits: 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5; 1 is reserved and rejected.
		int i3 = (i >>> 19) & 3;
		if (i3 == 1) {
			return -1;
		}
		// Layer bits: 3 is Layer I, 2 is Layer II and 1 is Layer III; 0 is reserved.
		int i4 = (i >>> 17) & 3;
		if (i4 == 0) {
			return -1;
		}
		// Bitrate index 0 (free format) and index 15 are rejected because neither has a table
		// entry.
		int i5 = (i >>> 12) & 15;
		if (i5 == 0 || i5 == 15) {
			return -1;
		}
		// Sample-rate bit value 3 is reserved; values 0 to 2 index sampleRates.
		int i6 = (i >>> 10) & 3;
		if (i6 == 3) {
			return -1;
		}
		int i7 = i5 - 1;
		// Example: bits 0 give 44100 Hz for MPEG-1, 22050 Hz for MPEG-2 and 11025 Hz for MPEG-2.5.
		int i8 = sampleRates[i6];
		if (i3 == 2) {
			i8 /= 2;
		} else if (i3 == 0) {
			i8 /= 4;
		}
		int i9 = (i >>> 9) & 1;
		if (i4 == 3) {
			return ((((i3 == 3 ? bitratesV1Layer1[i7] : bitratesV2Layer1[i7]) * 12) / i8) + i9) * 4;
		}
		// MPEG-1 Layer II uses bitratesV1Layer2 and MPEG-1 Layer III uses bitratesV1Layer3.
		// Every MPEG-2/2.5 Layer II or III frame uses bitratesV2Layer2And3.
		int i10 = i3 == 3 ? i4 == 2 ? bitratesV1Layer2[i7] : bitratesV1Layer3[i7] : bitratesV2Layer2And3[i7];
		// MPEG-1 Layers II and III use 144 * bitrate / sampleRate; MPEG-2 and 2.5 use 72 for Layer
		// III and 144 for Layer II, with integer division. Example: MPEG-1 Layer III at 128000 bps
		// and 44100 Hz without padding gives 18432000 / 44100 = 417 bytes, and MPEG-2 Layer III at
		// 64000 bps and 22050 Hz gives 208 bytes.
		return i3 == 3 ? ((i10 * 144) / i8) + i9 : (((i4 == 1 ? 72 : 144) * i10) / i8) + i9;
	}

	/**
	 * Returns the constant 100 ms.
	 */
	public static long getInitialDelayMs() {
		synchronized (AppUtils.class) {
		}
		long initialDelayMs = 100L;
		return initialDelayMs;
	}

	/**
	 * Throws IllegalStateException unless the calling thread's Looper is the handler's Looper; a
	 * thread with no Looper is reported as "null current looper" in the message.
	 */
	public static void checkHandlerThread(Handler handler) {
		Looper myLooper = Looper.myLooper();
		Looper looper = handler.getLooper();
		if (myLooper != looper) {
			String name = myLooper != null ? myLooper.getThread().getName() : "null current looper";
			String name2 = handler.getLooper().getThread().getName();
			// The capacity is the two thread names plus the 36 fixed characters, so the builder
			// never has to grow.
			StringBuilder sb = new StringBuilder(name2.length() + 35 + name.length() + 1);
			sb.append("Must be called on ").append(name2).append(" thread, but got ").append(name);
			sb.append(".");
			throw new IllegalStateException(sb.toString());
		}
	}

	/**
	 * Deletes children before their directory, since a non-empty directory cannot be deleted, and
	 * returns false if any deletion in the tree failed or a directory could not be listed. For a
	 * plain file the result of delete is ignored and true is returned, even when the file does not
	 * exist.
	 */
	public static boolean deleteRecursively(File file) {
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files == null) {
				return false;
			}
			boolean allDeleted = true;
			for (File child : files) {
				// The recursive call comes first so every child is attempted after an earlier
				// failure; putting allDeleted first would short-circuit and skip the remaining
				// children.
				allDeleted = deleteRecursively(child) && allDeleted;
			}
			return file.delete() && allDeleted;
		}
		file.delete();
		return true;
	}

	/**
	 * Replaces each argument in objArr with its string form in place, so the caller's array is
	 * changed. Each %s is filled in order; leftover placeholders stay as a literal %s, and surplus
	 * arguments are appended in brackets. Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x", 1,
	 * 2) gives "x [1, 2]".
	 */
	public static String formatLenient(String str, Object... objArr) {
			for (int i = 0; i < objArr.length; i++) {
				Object obj = objArr[i];
				Object obj2;
				if (obj != null) {
					try {
						obj2 = obj.toString();
					} catch (Exception e) {
						String name = obj.getClass().getName();
						String hexString = Integer.toHexString(System.identityHashCode(obj));
						StringBuilder sb = new StringBuilder(name.length() + 1 + hexString.length());
						sb.append(name).append('@').append(hexString);
						String sb2 = sb.toString();
						Logger logger = Logger.getLogger("com.google.common.base.Strings");
						logger.log(Level.WARNING, "Exception during lenientFormat for " + sb2, e);
						String name2 = e.getClass().getName();
						StringBuilder sb3 = new StringBuilder(sb2.length() + 9 + name2.length());
						sb3.append("<").append(sb2).append(" threw ").append(name2).append(">");
						obj2 = sb3.toString();
					}
				} else {
					obj2 = "null";
				}
				objArr[i] = obj2;
			}
			// Reserves 16 characters per argument as a size estimate; the builder grows if that is
			// too small.
			StringBuilder sb4 = new StringBuilder(str.length() + (objArr.length * 16));
			int i = 0;
			int i2 = 0;
			int placeholder;
			// Stops when the arguments run out or no %s follows position i2, which is just past
			// the last consumed placeholder.
			while (i < objArr.length && (placeholder = str.indexOf("%s", i2)) != -1) {
				sb4.append(str, i2, placeholder);
				sb4.append(objArr[i]);
				i2 = placeholder + 2;
				i++;
			}
			sb4.append(str, i2, str.length());
			// Arguments without a matching placeholder are appended in brackets
			if (i < objArr.length) {
				sb4.append(" [");
				sb4.append(objArr[i]);
				for (int i3 = i + 1; i3 < objArr.length; i3++) {
					sb4.append(", ");
					sb4.append(objArr[i3]);
				}
				sb4.append(']');
			}
			return sb4.toString();
	}

	public static int getScreenHeightPx(Activity activity) {
		// Converts the configuration's screenHeightDp, the height in dp that Configuration reports
		// to the app, into pixels.
		return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
	}

	public static int dpToPx(Activity activity, int dp) {
		// Scales by display density and adds 0.5 before truncating, which rounds to the nearest
		// pixel; for example, 3 dp at density 1.5 is 4.5 + 0.5 = 5 px.
		return (int) ((dp * activity.getResources().getDisplayMetrics().density) + 0.5f);
	}

	/**
	 * Returns the constant 3.
	 */
	public static long getMaxRetries() {
		synchronized (AppUtils.class) {
		}
		long maxRetries = 3;
		return maxRetries;
	}

	/**
	 * Calls PreconditionErrors.illegalArgument with str only when z9 is false.
	 */
	public static void checkArgumentMessage(String str, boolean z9) {
		if (!z9) {
			PreconditionErrors.illegalArgument(str);
		}
	}

	public static void checkArgument(boolean z9) {
		if (!z9) {
			CheckErrors.failArgument();
		}
	}

	/**
	 * Nulls the slots from fromIndex inclusive to toIndex exclusive; nothing happens when
	 * fromIndex >= toIndex.
	 */
	public static final void fillNulls(Object[] objArr, int fromIndex, int toIndex) {
		for (int i = fromIndex; i < toIndex; i++) {
			objArr[i] = null;
		}
	}

	/**
	 * Builds a KeyedIterator over the collection's keys and values sets and returns its first
	 * element, or str when the iterator is empty.
	 */
	public static Object firstOrDefault(KeyedCollection keyedCollection, String str) {
		Set keys = keyedCollection.keys;
		Set values = keyedCollection.values;
		KeyedIterator keyedIterator = new KeyedIterator(keyedCollection, keys, values);
		if (keyedIterator.hasNext()) {
			return keyedIterator.next();
		}
		return str;
	}

	/**
	 * Prints length elements from offset. The collection itself prints as "(this Collection)"
	 * instead of recursing into its own toString.
	 */
	public static final String joinArrayForDisplay(Object[] objArr, int offset, int length, CollectionHolder collection) {
		// Starts with room for about three characters per element plus the brackets, and reads
		// objArr[offset] to objArr[offset + length - 1], so that range must lie inside the array.
		// Example: [1, c, 2], where c is the collection itself, prints "[1, (this Collection),
		// 2]".
		StringBuilder sb = new StringBuilder((length * 3) + 2);
		sb.append("[");
		for (int i3 = 0; i3 < length; i3++) {
			if (i3 > 0) {
				sb.append(", ");
			}
			Object obj = objArr[offset + i3];
			if (obj == collection) {
				sb.append("(this Collection)");
			} else {
				sb.append(obj);
			}
		}
		return sb.append("]").toString();
	}

	public static AppUtils forPlatform(final Class<?> clazz) {
		// Picks PlatformUtils mode 0 when the java.vm.name property equals Dalvik, ignoring case,
		// and mode 1 otherwise, passing clazz's simple name in both cases.
		return System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ?
				new PlatformUtils(0, clazz.getSimpleName()) : new PlatformUtils(1, clazz.getSimpleName());
	}

	public static void checkMainThread(String str) {
		// A thread without a Looper has a null myLooper(), which never equals the main Looper, so
		// that thread fails this check and passes checkNotMainThread.
		if (Looper.getMainLooper() != Looper.myLooper()) {
			PreconditionErrors.illegalState(str);
		}
	}

	public static void checkNotNull(Object obj) {
		// Reports through CheckErrors.nullPointer with the fixed text "null reference".
		if (obj == null) {
			CheckErrors.nullPointer("null reference");
		}
	}

	public static void checkNotNullMessage(Object nullableObject, String description) {
		if (nullableObject == null) {
			CheckErrors.nullPointer(description);
		}
	}

	public static void checkNotEmpty(String str) {
		// TextUtils.isEmpty treats both null and a zero-length string as empty; a string of spaces
		// passes.
		if (TextUtils.isEmpty(str)) {
			PreconditionErrors.illegalArgument("Given String is empty or null");
		}
	}

	public static void checkNotEmptyMessage(String str, String str2) {
		if (TextUtils.isEmpty(str)) {
			PreconditionErrors.illegalArgument(str2);
		}
	}

	public static void checkNotMainThread(String str) {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			PreconditionErrors.illegalState(str);
		}
	}

	public static void checkStateMessage(String str, boolean z9) {
		if (!z9) {
			PreconditionErrors.illegalState(str);
		}
	}

	public static void checkState(boolean z9) {
		if (!z9) {
			PreconditionErrors.failState();
		}
	}

	/**
	 * Returns the constant 60000 ms, which is one minute.
	 */
	public static long getTimeoutMs() {
		synchronized (AppUtils.class) {
		}
		long timeoutMs = 60000L;
		return timeoutMs;
	}

	/**
	 * Returns null when the response has no header map or when Cache-Control holds no-cache or
	 * no-store. Otherwise softTtl and ttl are absolute epoch milliseconds based on the local clock
	 * at parse time, and the Date, ETag and Last-Modified values are copied into the entry.
	 */
	public static CacheEntry parseCacheHeaders(ServerResponse response) {
		long requestTime;
		long finalExpire;
		// Captured once so every expiry below is measured from the same instant.
		long responseTime = System.currentTimeMillis();
		Map<String, String> headers = response.headers;
		if (headers != null) {
			String dateHeader = headers.get("Date");
			long serverDate = dateHeader != null ? parseHttpDate(dateHeader) : 0L;
			String cacheControl = headers.get("Cache-Control");
			int value5;
			long requestValue;
			long requestValue2;
			boolean value4;
			if (cacheControl != null) {
				// Directives are split on commas and trimmed; matching is exact and
				// case-sensitive, so "No-Cache" is not recognised.
				String[] responseParts = cacheControl.split(",", 0);
				boolean value1 = false;
				long value2 = 0;
				long value3 = 0;
				for (int i = 0; i < responseParts.length; i++) {
					String trimmedPart = responseParts[i].trim();
					// Returns at once, so no entry is built even when other headers are present.
					if (trimmedPart.equals("no-cache") || trimmedPart.equals("no-store")) {
						return null;
					}
					// Directive values are in seconds; an unparsable value keeps the previous one,
					// which is 0 if none was seen.
					if (trimmedPart.startsWith("max-age=")) {
						try {
							value2 = Long.parseLong(trimmedPart.substring(8));
						} catch (Exception value6) {
							// malformed value is ignored
						}
					} else if (trimmedPart.startsWith("stale-while-revalidate=")) {
						try {
							value3 = Long.parseLong(trimmedPart.substring(23));
						} catch (Exception value7) {
							// malformed value is ignored
						}
					} else if (trimmedPart.equals("must-revalidate") || trimmedPart.equals("proxy-revalidate")) {
						value1 = true;
					}
				}
				value4 = value1;
				// value5 records that Cache-Control was present; when it is, Expires is ignored
				// below.
				value5 = 1;
				requestValue = value2;
				requestValue2 = value3;
			} else {
				value4 = false;
				value5 = 0;
				requestValue = 0L;
				requestValue2 = 0L;
			}
			String expiresTime = headers.get("Expires");
			long value8 = expiresTime != null ? parseHttpDate(expiresTime) : 0L;
			String lastModifiedTime = headers.get("Last-Modified");
			long value9 = lastModifiedTime != null ? parseHttpDate(lastModifiedTime) : 0L;
			String etag = headers.get("ETag");
			if (value5 != 0) {
				// Example: max-age=60 and stale-while-revalidate=30 at time T give softTtl T +
				// 60000 and ttl T + 90000. must-revalidate or proxy-revalidate drops the stale
				// window, so ttl equals softTtl. With no max-age, softTtl is T.
				requestTime = requestValue * 1000 + responseTime;
				finalExpire = value4 ? requestTime : requestTime + (1000 * requestValue2);
			} else {
				// Without Cache-Control, the lifetime is Expires minus Date, both server times,
				// added to the local clock, so server clock skew does not shift it; Expires 300 s
				// after Date gives now + 300000. A missing or unparsable Date, a missing Expires,
				// or Expires before Date gives 0 for both values.
				requestTime = serverDate > 0 && value8 >= serverDate ?
						responseTime + (value8 - serverDate) :
						0;
				finalExpire = requestTime;
			}
			CacheEntry entry = new CacheEntry();
			entry.data = response.data;
			entry.etag = etag;
			entry.softTtl = requestTime;
			entry.ttl = finalExpire;
			entry.serverDate = serverDate;
			entry.lastModified = value9;
			entry.responseHeaders = headers;
			entry.allResponseHeaders = response.allHeaders;
			return entry;
		}
		return null;
	}

	public static long parseHttpDate(String str) {
		try {
			// Uses the RFC 1123 layout; Locale.US keeps English day and month names parseable
			// under any device locale, and a new SimpleDateFormat is made per call because
			// instances are not thread-safe.
			DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			return dateFormat.parse(str).getTime();
		} catch (ParseException e) {
			// Unparsable input returns 0, which parseCacheHeaders treats as no date; the strings
			// "0" and "-1" are logged only at debug level, and anything else is logged as an error
			// with the exception.
			if (!"0".equals(str) && !"-1".equals(str)) {
				Log.e("Volley", HttpLog.format("Unable to parse dateStr: %s, falling back to 0", str), e);
			} else {
				HttpLog.debug("Unable to parse dateStr: %s, falling back to 0", str);
			}
			return 0L;
		}
	}

	/**
	 * Returns url unchanged when CLICK_ID_ENABLED is true and ignoreConfigCheck is false, when the
	 * store is disabled for context, when url is empty, or when no click ID is stored. Otherwise
	 * the ad-click check runs before the ad-impression check; a match stores the click ID under
	 * _ac or _ai with that key's overrides, adds app IDs, and inserts the click ID.
	 * configOverrides must be non-null whenever a store happens.
	 */
	public static String addClickId(String url, Context context, boolean ignoreConfigCheck, HashMap configOverrides) {
		ConfigValueProvider config = RemoteConfigHolder.INSTANCE.configValues;
		if (((Boolean) config.get(ConfigKeys.CLICK_ID_ENABLED)).booleanValue() && !ignoreConfigCheck) {
			return url;
		}
		EventClassifier eventClassifier = FirebaseAnalyticsHolder.INSTANCE.eventClassifier;
		ClickIdStore clickIdStore = FirebaseAnalyticsHolder.INSTANCE.clickIds;
		if (!clickIdStore.isEnabled(context)) {
			return url;
		}
		if (!TextUtils.isEmpty(url)) {
			String value = clickIdStore.getClickId(context);
			if (value != null) {
				String clickIdParameter = (String) config.get(ConfigKeys.CLICK_ID_PARAM);
				// Replace mode swaps every occurrence of the configured parameter text for the
				// click ID. If the URL is neither an ad click nor an impression, the append branch
				// is skipped and url is returned as is.
				if (((Boolean) config.get(ConfigKeys.CLICK_ID_REPLACE_ENABLED)).booleanValue()
						&& url.contains(clickIdParameter)) {
					if (eventClassifier.isAdClick(url)) {
						clickIdStore.storeClickId(context, "_ac", value, ClickIdStore.toBundle(
								(Map) configOverrides.get("_ac")));
						return addAppIds(context, url).replace(clickIdParameter, value);
					}
					if (eventClassifier.isAdImpression(url)) {
						clickIdStore.storeClickId(context, "_ai", value, ClickIdStore.toBundle(
								(Map) configOverrides.get("_ai")));
						return addAppIds(context, url).replace(clickIdParameter, value);
					}
				} else if (!url.contains("fbs_aeid")
						&& ((Boolean) config.get(ConfigKeys.CLICK_ID_APPEND_ENABLED)).booleanValue()) {
					if (eventClassifier.isAdClick(url)) {
						clickIdStore.storeClickId(context, "_ac", value, ClickIdStore.toBundle(
								(Map) configOverrides.get("_ac")));
						return AppUtils.appendQueryParam(addAppIds(context, url), "fbs_aeid", value).toString();
					}
					if (eventClassifier.isAdImpression(url)) {
						clickIdStore.storeClickId(context, "_ai", value, ClickIdStore.toBundle(
								(Map) configOverrides.get("_ai")));
						// Unlike the click branch, this branch does not return here; the updated
						// url falls through to the final return.
						url = AppUtils.appendQueryParam(addAppIds(context, url), "fbs_aeid", value).toString();
					}
				}
			}
		}
		return url;
	}

	/**
	 * Appends gmp_app_id and fbs_aiid only when the ID is non-empty and the URL text does not
	 * already contain that parameter name; the check is a plain substring match, so the name
	 * appearing inside another value also suppresses the append.
	 */
	public static String addAppIds(Context context, String url) {
		ClickIdStore store = FirebaseAnalyticsHolder.INSTANCE.clickIds;
		String appId = store.getGmpAppId(context);
		String instanceId = store.getFbsAppInstanceId(context);
		String val = url;
		if (!val.contains("gmp_app_id") && !TextUtils.isEmpty(appId)) {
			val = AppUtils.appendQueryParam(val, "gmp_app_id", appId).toString();
		}
		if (!val.contains("fbs_aiid") && !TextUtils.isEmpty(instanceId)) {
			val = AppUtils.appendQueryParam(val, "fbs_aiid", instanceId).toString();
		}
		return val;
	}

	/** Adds the parameter in front of an "adurl" parameter if there is one, else at the end of the query. */
	public static Uri appendQueryParam(String str, String str2, String str3) {
		int queryStart = str.indexOf("&adurl");
		if (queryStart == -1) {
			queryStart = str.indexOf("?adurl");
		}
		if (queryStart != -1) {
			// Moves past the & or ?, so the new pair lands after that separator and is followed by
			// its own &.
			queryStart++;
			StringBuilder sb = new StringBuilder(str.substring(0, queryStart));
			sb.append(str2).append("=").append(str3).append("&");
			sb.append(str.substring(queryStart));
			return Uri.parse(sb.toString());
		}
		// Without adurl, Uri.Builder appends the pair and encodes it; the insertion path above
		// adds the name and value as given.
		return Uri.parse(str).buildUpon().appendQueryParameter(str2, str3).build();
	}

	/**
	 * First scans from the last element down to index i2 + 1, removing those the predicate
	 * matches; then removes every element from i2 - 1 down to i without checking. The element at
	 * i2 is kept, and going from high to low keeps the indexes still to be visited valid. Example:
	 * [a, b, c, d, e] with i = 1, i2 = 3 and e not matching leaves [a, d, e].
	 */
	public static void removeIfInRange(List list, ElementPredicate elementPredicate, int i, int i2) {
		for (int i3 = list.size() - 1; i3 > i2; i3--) {
			if (elementPredicate.matches(list.get(i3))) {
				list.remove(i3);
			}
		}
		for (int i5 = i2 - 1; i5 >= i; i5--) {
			list.remove(i5);
		}
	}

	public static final CacheWrapper createOrWrapDefault(final TransportRequest request) {
		TransportRequest cachedRequest;
		// Attaches a DefaultCache through withCache only when the request has no CACHE attribute,
		// so an existing cache is kept; the result is wrapped in a CacheWrapper in both cases.
		if (request.getAttribute(HeaderKeys.CACHE) == null) {
			cachedRequest = request.withCache(new DefaultCache());
		} else {
			cachedRequest = request;
		}
		return new CacheWrapper(cachedRequest);
	}

}
