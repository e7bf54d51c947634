/*
 * Groups unrelated static helpers: textured boxes for one model part, typeface loading and
 * best-match selection, a lock-free walk over linked segments, edge-effect calls across API
 * levels, cached instant-app detection, Play Store intent and URI building, ASCII case and hex
 * helpers, and small layout helpers. The static fields are the only shared state. appContext and
 * cachedInstantApp form the instant-app cache, and CLOSED_STATE is the sentinel that
 * findOrCreateNode checks. The typeface methods are instance methods, two of them abstract; the
 * other helpers are static.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.enhanced.skineditorstudio.MainActivity;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SkinUtils {
	public static Context appContext;

	public static Boolean cachedInstantApp;

	/**
	 * This sentinel is compared by identity in findOrCreateNode; a next link equal to it marks the
	 * list as closed.
	 */
	public static final ClosedState CLOSED_STATE = new ClosedState(4, "CLOSED");

	public static final HeaderKeys HEADER_KEYS = new HeaderKeys(29);

	public static final Cache CACHE = new Cache(11);

	public static final SerialExecutor SERIAL_EXECUTOR = new SerialExecutor(19);

	public static final FeatureHolder FEATURE_HOLDER = new FeatureHolder(17);

	public SkinUtils() {
	}

	public SkinUtils(int i) {}

	// Closes the resource; a failure while closing is added as suppressed to the given cause.
	public static final void closeFinally(Closeable closeable, Throwable cause) {
		try {
			if (closeable != null) {
				// With no pending cause, a close failure propagates to the caller; with one, the
				// failure is attached to that cause and swallowed.
				if (cause == null) {
					closeable.close();
					return;
				}
				try {
					closeable.close();
				} catch (Throwable closeException) {
					ThrowableUtils.addSuppressed(cause, closeException);
				}
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, is rethrown as is through sneakyThrow, without
			// wrapping.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds 14 flat boxes forming four sides and two caps around the column x = -0.6, adds them
	 * to MainActivity.sceneHolder, and textures each one from a 4x4 region of
	 * MainActivity.displayBitmap.
	 */
	public static void buildRightArm() {
		// Each Box has one zero dimension, which makes it a flat 0.4-unit square: zero height for
		// the caps, zero depth for front and back, and zero width for the sides.
		SceneObject topNode = new Box(0.4f, 0.0f, 0.4f);
		SceneObject bottomNode = new Box(0.4f, 0.0f, 0.4f);
		SceneObject frontNode1 = new Box(0.4f, 0.4f, 0.0f);
		SceneObject frontNode2 = new Box(0.4f, 0.4f, 0.0f);
		SceneObject frontNode3 = new Box(0.4f, 0.4f, 0.0f);
		SceneObject backNode1 = new Box(0.4f, 0.4f, 0.0f);
		SceneObject backNode2 = new Box(0.4f, 0.4f, 0.0f);
		SceneObject backNode3 = new Box(0.4f, 0.4f, 0.0f);
		SceneObject leftNode1 = new Box(0.0f, 0.4f, 0.4f);
		SceneObject leftNode2 = new Box(0.0f, 0.4f, 0.4f);
		SceneObject leftNode3 = new Box(0.0f, 0.4f, 0.4f);
		SceneObject rightNode1 = new Box(0.0f, 0.4f, 0.4f);
		SceneObject rightNode2 = new Box(0.0f, 0.4f, 0.4f);
		SceneObject rightNode3 = new Box(0.0f, 0.4f, 0.4f);

		// The three segments are centred at y = 0.6, 0.2 and -0.2, 0.4 apart to match the box
		// size. The top cap at 0.8 is the upper edge of the first segment (0.6 + 0.2), and the
		// bottom cap at -0.4 is the lower edge of the last (-0.2 - 0.2).
		topNode.position.set(-0.6f, 0.8f, 0.0f);
		bottomNode.position.set(-0.6f, -0.4f, 0.0f);

		// Front and back faces sit 0.2 along z, half the box depth, so they close the column.
		frontNode1.position.set(-0.6f, 0.6f, 0.2f);
		frontNode2.position.set(-0.6f, 0.2f, 0.2f);
		frontNode3.position.set(-0.6f, -0.2f, 0.2f);
		backNode1.position.set(-0.6f, 0.6f, -0.2f);
		backNode2.position.set(-0.6f, 0.2f, -0.2f);
		backNode3.position.set(-0.6f, -0.2f, -0.2f);

		// Side faces sit 0.2 along x from the centre: x = -0.4 for the left nodes and -0.8 for the
		// right nodes.
		leftNode1.position.set(-0.4f, 0.6f, 0.0f);
		leftNode2.position.set(-0.4f, 0.2f, 0.0f);
		leftNode3.position.set(-0.4f, -0.2f, 0.0f);

		rightNode1.position.set(-0.8f, 0.6f, 0.0f);
		rightNode2.position.set(-0.8f, 0.2f, 0.0f);
		rightNode3.position.set(-0.8f, -0.2f, 0.0f);

		MainActivity.sceneHolder.addChild(topNode);
		MainActivity.sceneHolder.addChild(bottomNode);
		MainActivity.sceneHolder.addChild(frontNode1);
		MainActivity.sceneHolder.addChild(frontNode2);
		MainActivity.sceneHolder.addChild(frontNode3);
		MainActivity.sceneHolder.addChild(backNode1);
		MainActivity.sceneHolder.addChild(backNode2);
		MainActivity.sceneHolder.addChild(backNode3);
		MainActivity.sceneHolder.addChild(leftNode1);
		MainActivity.sceneHolder.addChild(leftNode2);
		MainActivity.sceneHolder.addChild(leftNode3);
		MainActivity.sceneHolder.addChild(rightNode1);
		MainActivity.sceneHolder.addChild(rightNode2);
		MainActivity.sceneHolder.addChild(rightNode3);

		// textures
		Bitmap facialFront1 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 44, 20, 4, 4
		);
		// Region columns start at x = 40 (right), 44 (front), 48 (left) and 52 (back), with rows
		// at y = 20, 24 and 28 for the segments. The caps come from y = 16 at x = 44 (top) and 48
		// (bottom), so displayBitmap must be at least 56 by 32 pixels.
		Bitmap facialFront2 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 44, 24, 4, 4
		);
		Bitmap facialFront3 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 44, 28, 4, 4
		);
		Bitmap facialBack1 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 52, 20, 4, 4
		);
		Bitmap facialBack2 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 52, 24, 4, 4
		);
		Bitmap facialBack3 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 52, 28, 4, 4
		);
		Bitmap facialLeft1 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 48, 20, 4, 4
		);
		Bitmap facialLeft2 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 48, 24, 4, 4
		);
		Bitmap facialLeft3 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 48, 28, 4, 4
		);
		Bitmap facialRight1 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 40, 20, 4, 4
		);
		Bitmap facialRight2 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 40, 24, 4, 4
		);
		Bitmap facialRight3 = Bitmap.createBitmap(
				MainActivity.displayBitmap, 40, 28, 4, 4
		);
		Bitmap facialTop = Bitmap.createBitmap(
				MainActivity.displayBitmap, 44, 16, 4, 4
		);
		Bitmap facialBtm = Bitmap.createBitmap(
				MainActivity.displayBitmap, 48, 16, 4, 4
		);

		// Textures are registered under names, and the TextureRef objects below refer to them by
		// the same strings, so the names must match in both places.
		TextureManager.instance.addTexture(facialFront1, "ra_front1");
		TextureManager.instance.addTexture(facialFront2, "ra_front2");
		TextureManager.instance.addTexture(facialFront3, "ra_front3");
		TextureManager.instance.addTexture(facialBack1, "ra_back1");
		TextureManager.instance.addTexture(facialBack2, "ra_back2");
		TextureManager.instance.addTexture(facialBack3, "ra_back3");
		TextureManager.instance.addTexture(facialLeft1, "ra_left1");
		TextureManager.instance.addTexture(facialLeft2, "ra_left2");
		TextureManager.instance.addTexture(facialLeft3, "ra_left3");
		TextureManager.instance.addTexture(facialRight1, "ra_right1");
		TextureManager.instance.addTexture(facialRight2, "ra_right2");
		TextureManager.instance.addTexture(facialRight3, "ra_right3");
		TextureManager.instance.addTexture(facialTop, "ra_top");
		// All registrations finish before the recycle calls that follow; a recycled bitmap's
		// pixels can no longer be accessed, so this order must stay.
		TextureManager.instance.addTexture(facialBtm, "ra_btm");

		// texture recycle
		facialFront1.recycle();
		facialFront2.recycle();
		facialFront3.recycle();
		facialBack1.recycle();
		facialBack2.recycle();
		facialBack3.recycle();
		facialLeft1.recycle();
		facialLeft2.recycle();
		facialLeft3.recycle();
		facialRight1.recycle();
		facialRight2.recycle();
		facialRight3.recycle();
		facialTop.recycle();
		facialBtm.recycle();

		// texture name
		TextureRef nameFront1 = new TextureRef("ra_front1");
		TextureRef nameFront2 = new TextureRef("ra_front2");
		TextureRef nameFront3 = new TextureRef("ra_front3");
		TextureRef nameBack1 = new TextureRef("ra_back1");
		TextureRef nameBack2 = new TextureRef("ra_back2");
		TextureRef nameBack3 = new TextureRef("ra_back3");
		TextureRef nameRight1 = new TextureRef("ra_right1");
		TextureRef nameRight2 = new TextureRef("ra_right2");
		TextureRef nameRight3 = new TextureRef("ra_right3");
		TextureRef nameLeft1 = new TextureRef("ra_left1");
		TextureRef nameLeft2 = new TextureRef("ra_left2");
		TextureRef nameLeft3 = new TextureRef("ra_left3");
		TextureRef nameTop = new TextureRef("ra_top");
		TextureRef nameBtm = new TextureRef("ra_btm");

		// assign texture to each
		frontNode1.textures.add(nameFront1);
		frontNode2.textures.add(nameFront2);
		frontNode3.textures.add(nameFront3);
		backNode1.textures.add(nameBack1);
		backNode2.textures.add(nameBack2);
		backNode3.textures.add(nameBack3);
		leftNode1.textures.add(nameLeft1);
		leftNode2.textures.add(nameLeft2);
		leftNode3.textures.add(nameLeft3);
		rightNode1.textures.add(nameRight1);
		rightNode2.textures.add(nameRight2);
		rightNode3.textures.add(nameRight3);
		topNode.textures.add(nameTop);
		bottomNode.textures.add(nameBtm);
	}

	public abstract Typeface createFromFontFamily(
			Context context,
			FontFamilyEntry fontFamily,
			Resources resources,
			int style
	);

	public abstract Typeface createFromFontFamilies(
			Context context,
			FontVariant[] fonts,
			int style
	);

	/**
	 * In this class the call always throws; the message ties it to API 29 and later.
	 */
	public Typeface createFontFromInfo(
			Context context,
			List fonts,
			int style
	) {
		throw new IllegalStateException("createFromFontInfoWithFallback must only be called" +
				" on API 29+"
		);
	}

	public Typeface createFromResourcesFile(
			Context context,
			Resources res,
			int id,
			String path,
			int style
	) {
		// Typeface.createFromFile takes a path, so the resource is copied to a temporary file
		// first. A null file means none could be made, and the method returns null.
		File file = FontFiles.createTempFile(context);
		if (file == null) {
			return null;
		}

		try {
			if (!FontFiles.copyResource(file, res, id)) {
				return null;
			}

			return Typeface.createFromFile(file.getPath());
		} catch (RuntimeException e) {
			return null;
		} finally {
			// Runs after success, a failed copy or an exception alike, so the temp file is deleted
			// whether or not loading worked.
			file.delete();
		}
	}

	/**
	 * Scores each font as twice its weight distance plus 1 for an italic mismatch, so any weight
	 * difference outranks italics. For bold italic the target is 700: weight 700 upright scores 1
	 * and weight 600 italic scores 200. Ties keep the earlier font, and an empty array gives null.
	 */
	public static FontVariant selectBestFont(FontVariant[] fonts, int style) {
		int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
		boolean isItalic = (style & Typeface.ITALIC) != 0;
		FontVariant bestFont = null;
		int bestScore = Integer.MAX_VALUE;

		for (FontVariant font : fonts) {
			int score = Math.abs(font.weight - targetWeight) * 2;
			score += font.italic == isItalic ? 0 : 1;

			if (bestFont == null || bestScore > score) {
				bestFont = font;
				bestScore = score;
			}
		}

		return bestFont;
	}

	/**
	 * Walks the segment list from startNode and returns the first live segment whose id is at
	 * least startIndex. When it reaches the end it appends segments with consecutive ids, and it
	 * returns CLOSED_STATE if it meets the closed marker.
	 */
	public static final Object findOrCreateNode(
			Segment startNode,
			long startIndex,
			SegmentFactory nodeFactory
	) {
		Segment current = startNode;
		while (true) {
			if (current.id >= startIndex && !current.isRemoved()) {
				return current;
			}

			// A volatile read, so links published by other threads' CAS calls are seen.
			Object nextObject = UnsafeHolder.UNSAFE.getObjectVolatile(current, ListNode.NEXT_OFFSET);
			if (nextObject == CLOSED_STATE) {
				return CLOSED_STATE;
			}

			Segment next = (Segment) nextObject;
			if (next != null) {
				current = next;
				continue;
			}

			// The new segment takes the next id after current, so walking from id 3 toward
			// startIndex 5 appends 4 and then 5.
			Segment created = nodeFactory.create(current.id + 1L, current);
			while (true) {
				if (UnsafeHolder.UNSAFE.compareAndSwapObject(
						current, ListNode.NEXT_OFFSET, null, created
				)) {
					// When current is marked removed, remove() is called on it only after the new
					// segment is linked behind it.
					if (current.isRemoved()) {
						current.remove();
					}
					current = created;
					break;
				}
				// Another thread linked a node first; re-read it on the next pass.
				if (UnsafeHolder.UNSAFE.getObjectVolatile(current, ListNode.NEXT_OFFSET) != null) {
					break;
				}
			}
		}
	}

	/**
	 * Before API 31 the platform pull is applied and the full delta is reported as consumed; from
	 * 31 on, the platform returns the amount it consumed.
	 */
	public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
		} else {
			edgeEffect.onPull(deltaDistance, displacement);
			return deltaDistance;
		}
	}

	public static float getEdgeDistance(EdgeEffect edgeEffect) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return EdgeEffectApi31.getDistance(edgeEffect);
		} else {
			// The platform edge effect itself will always have a distance of 0.
			return 0;
		}
	}

	/**
	 * Returns the last element, or logs through ErrorLogger and returns null for an empty list; a
	 * null last element also gives null.
	 */
	public static Object lastElement(ArrayList arrayList) {
		Object object;
		if (!arrayList.isEmpty()) {
			object = arrayList.get(arrayList.size() - 1);
			return object;
		}
		ErrorLogger.onEmptyList();
		object = null;
		return object;
	}

	/**
	 * Caches the answer per application context and recomputes it when nothing is cached or a
	 * different application context is passed. Synchronized so appContext and cachedInstantApp
	 * change together.
	 */
	public static synchronized boolean isInstantApp(Context context) {
		Context applicationContext = context.getApplicationContext();

		if (appContext == null
				|| cachedInstantApp == null
				|| appContext != applicationContext) {
			cachedInstantApp = null;
			// Without that API, the answer depends on whether the named runtime class loads
			// through the context's class loader.
			if (VersionChecks.hasInstantAppApi()) {
				cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
			} else {
				try {
					context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
					cachedInstantApp = true;
				} catch (ClassNotFoundException e) {
					cachedInstantApp = false;
				}
			}

			appContext = applicationContext;
		}

		return cachedInstantApp;
	}

	/**
	 * Accepts only 0 to 255: a right shift by 8 leaves 0 only for that range, and negative longs
	 * stay negative. 200 passes and comes back as (byte) -56, while 256 and -1 fail.
	 */
	public static byte toByteChecked(long input) {
		Checks.checkArgument(input, "out of range: %s", input >> Byte.SIZE == 0);
		return (byte) input;
	}

	/**
	 * Builds an ACTION_VIEW intent for the Play Store details page, limited to the
	 * com.android.vending package. id and referrer always come from the arguments, entries in
	 * params with those names are skipped, and null params is allowed.
	 */
	public static Intent buildPlayStoreIntent(String id, String caller, Map params) {
		Uri.Builder playUri = new Uri.Builder()
				.scheme("https")
				.authority("play.google.com")
				.path("store/apps/details")
				.appendQueryParameter("id", id)
				.appendQueryParameter("referrer", caller);

		if (params != null) {
			for (Map.Entry param : (Set<Map.Entry>) params.entrySet()) {
				String name = (String) param.getKey();
				if (name.equals("id") || name.equals("referrer")) {
					continue;
				}

				playUri.appendQueryParameter(name, (String) param.getValue());
			}
		}

		Uri uri = playUri.build();
		Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
		playStoreIntent.setPackage("com.android.vending");

		return playStoreIntent;
	}

	/**
	 * Uses the query built by buildPlayStoreUri and adds the overlay extras; callerId is carried
	 * as given.
	 */
	public static Intent buildOverlayIntent(String id, String caller, String callerId, HashMap params) {
		Uri intentUri = buildPlayStoreUri(id, caller, params);
		Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);

		intent.setPackage("com.android.vending");
		intent.putExtra("overlay", true);
		intent.putExtra("callerId", callerId);
		intent.putExtra("hsdp_caller_source", "hpoa");

		return intent;
	}

	/**
	 * Uses path d instead of the details path; params must not be null here, since it is iterated
	 * without a check.
	 */
	public static Uri buildPlayStoreUri(String id, String caller, HashMap params) {
		Uri.Builder builder = new Uri.Builder()
				.scheme("https")
				.authority("play.google.com")
				.path("d")
				.appendQueryParameter("id", id)
				.appendQueryParameter("referrer", caller);

		for (Map.Entry param : (Set<Map.Entry>) params.entrySet()) {
			String key = (String) param.getKey();

			if (key.equals("id")
					|| key.equals("referrer")) {
				continue;
			}

			builder.appendQueryParameter(key, (String) param.getValue());
		}

		return builder.build();
	}

	/**
	 * Returns the same instance when nothing changes. Only A to Z are converted; every other
	 * character is copied unchanged.
	 */
	public static String toLowerCaseAscii(String string) {
		int length = string.length();

		int i = 0;
		// Does this string *need* to be converted?
		for (; i < length; i++) {
			if (isAsciiUpper(string.charAt(i))) {
				char[] chars = string.toCharArray();

				// Lowercase all subsequent characters
				for (; i < length; i++) {
					char c = chars[i];
					if (isAsciiUpper(c)) {
						// ASCII upper and lower letters differ only in bit 0x20, the space
						// character: 'B' (0x42) XOR 0x20 gives 'b' (0x62).
						chars[i] = (char) (c ^ ' ');
					}
				}

				return String.valueOf(chars);
			}
		}

		// There aren't any uppercase characters to convert, return the given string unaltered
		return string;
	}

	public static boolean isAsciiUpper(char c) {
		return c >= 'A' && c <= 'Z';
	}

	/**
	 * A null event is ignored; otherwise it is recorded with the elapsed-realtime clock, which
	 * counts from boot and does not jump with wall-clock changes.
	 */
	public static void logEvent(TickRecorder recorder, Tick event, String... extras) {
		if (event == null) {
			return;
		}
		recorder.record(event, SystemClock.elapsedRealtime(), extras);
	}

	/**
	 * Only indices below nullCeiling are checked, so nullCeiling must not exceed arr.length; just
	 * the first null is logged before the scan stops.
	 */
	public static void checkNoNullElements(Object[] arr, int nullCeiling) {
		for (int i = 0; i < nullCeiling; i++) {
			if (arr[i] == null) {
				ErrorLogger.onNullElement("at index ".concat(String.valueOf(i)));
				break;
			}
		}
	}

	/**
	 * Mirrors toLowerCaseAscii: only a to z change, by flipping bit 0x20, and the input is
	 * returned as is when it has no lowercase letter.
	 */
	public static String toUpperCaseAscii(String string) {
		int length = string.length();

		int i = 0;
		// Does this string *need* to be converted?
		for (; i < length; i++) {
			char c = string.charAt(i);
			if (c >= 'a' && c <= 'z') {
				char[] chars = string.toCharArray();

				// Uppercase all subsequent characters
				for (; i < length; i++) {
					c = chars[i];
					if (c >= 'a' && c <= 'z') {
						chars[i] = (char) (c ^ ' ');
					}
				}

				return String.valueOf(chars);
			}
		}

		// There aren't any lowercase characters to convert, return the given string unaltered
		return string;
	}

	/**
	 * a.length() is read before the identity check, so a null a throws even when b is also null.
	 * Differing characters match only when both are the same letter in either case.
	 */
	public static boolean equalsIgnoreCaseAscii(String a, CharSequence b) {
		int length = a.length();
		if (a == b) {
			return true;
		}

		if (length != b.length()) {
			return false;
		}

		for (int i = 0; i < length; i++) {
			char c = a.charAt(i);
			char d = b.charAt(i);
			if (c != d) {
				// Position in the alphabet; values of 26 and above are not letters
				char alphabetIndex = (char) ((c | 0x20) - 'a');
				// 'A' | 0x20 is 'a', index 0, which matches 'a'. '[' gives 26, and a digit wraps
				// below zero to a large char value, so differing non-letters always fail.
				if (alphabetIndex >= 26 || alphabetIndex != (char) ((d | 0x20) - 'a')) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Decodes two hex digits per byte in either case, so "0aFF" gives {10, -1}. An odd length or
	 * any non-hex digit logs through AppLog and returns null, never a partial array.
	 */
	public static byte[] hexToBytes(String hex) {
		if ((hex.length() & 1) != 0) {
			AppLog.error("Expected a string of even length");
			return null;
		}

		int byteCount = hex.length() >> 1;
		byte[] output = new byte[byteCount];

		for (int i = 0; i < byteCount; i++) {
			int highNibble = Character.digit(hex.charAt(i + i), 16);
			int lowNibble = Character.digit(hex.charAt(i + i + 1), 16);
			if (highNibble == -1 || lowNibble == -1) {
				AppLog.error("input is not hexadecimal");
				return null;
			}

			// Values above 127 wrap in the cast, so FF (15 * 16 + 15 = 255) becomes -1.
			output[i] = (byte) (highNibble * 16 + lowNibble);
		}

		return output;
	}

	/**
	 * The bottom margin is given in dp and converted to pixels, then truncated: 8 dp at density
	 * 1.5 gives 12 px.
	 */
	public static TextView createTextView(
			Context context,
			String content,
			int style,
			int colorInt,
			float margin,
			String tag
	) {
		TextView textView = new TextView(context);
		textView.setTag(tag);
		// setLayoutSize gives the view wrap-content LinearLayout params first. The
		// MarginLayoutParams below copies that width and height and replaces them, adding only
		// bottomMargin.
		setLayoutSize(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		ViewGroup.LayoutParams viewParam = textView.getLayoutParams();

		if (viewParam == null) {
			viewParam = new TableRow.LayoutParams();
		}

		ViewGroup.MarginLayoutParams mlpViewParam = new ViewGroup.MarginLayoutParams(viewParam);
		mlpViewParam.bottomMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, margin, textView.getResources().getDisplayMetrics()
		);

		textView.setLayoutParams(mlpViewParam);
		textView.setTextAppearance(context, style);
		textView.setTextColor(colorInt);
		textView.setText(content);

		return textView;
	}

	/**
	 * The order is height, then width. Existing params are copied into new LinearLayout params,
	 * and a view with none starts from TableRow defaults.
	 */
	public static void setLayoutSize(
			View view,
			int height,
			int width
	) {
		ViewGroup.LayoutParams paramView = view.getLayoutParams();
		if (paramView == null) {
			paramView = new TableRow.LayoutParams();
		}

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paramView);
		layoutParams.height = height;
		layoutParams.width = width;

		view.setLayoutParams(layoutParams);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable pass without a throws clause. The
		// RuntimeException return type only lets callers write throw in front; the method never
		// returns normally.
		throw (T) thrown;
	}
}
