/*
 * Click handling for the skin editor activity, where the action code chosen at construction picks
 * the behavior and, for actions 0 and 1, the clicked view picks the branch. Action 0 serves the
 * main buttons: random skin assembly, image import, saving, settings, reset and offset nudging.
 * These branches read and write the activity's fields and the static SkinState, then call
 * refreshScene. Action 1 maps category buttons to category indices, actions 2 to 6 handle
 * purchase, link and dialog-close buttons, and any other action dismisses the info dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.enhanced.skineditorstudio.MainActivity;
import com.enhanced.skineditorstudio.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public final class SkinClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    /**
     * Selects the branch in onClick; any value without its own case, such as a negative one or one
     * above 6, falls to the default and dismisses the info dialog.
     */
    public final int action;

	public SkinClickListener(final MainActivity activity, final int action) {
		this.action = action;
        this.activity = activity;
	}

    @Override
    public final void onClick(final View view) {
		switch (action) {
    	case 6: {
    		// Closes the settings dialog that the settings branch of action 0 builds and stores in
    		// extraDialog, whose close button carries an action 6 instance.
    		activity.extraDialog.dismiss();
    		break;
    	}
    	case 5: {
    		// Closes the premium dialog held by the activity.
    		activity.premiumDialog.dismiss();
    		break;
    	}
    	case 4: {
    		final Intent intent = new Intent("android.intent.action.VIEW");
    		intent.setData(Uri.parse("https://app.example/privacy-policy/"));
    		// The page opens only if some activity resolves the VIEW intent, so a device with no
    		// handler does nothing instead of throwing ActivityNotFoundException.
    		if (intent.resolveActivity(activity.getPackageManager()) != null) {
    			activity.startActivity(intent);
    		}
    		break;
    	}
    	case 3: {
    		final Intent intent = new Intent("android.intent.action.VIEW");
    		intent.setData(Uri.parse("https://app.example/tos/"));
    		// Same guarded launch as action 4, for a second page.
    		if (intent.resolveActivity(activity.getPackageManager()) != null) {
    			activity.startActivity(intent);
    		}
    		break;
    	}
    	case 2: {
    		Log.d("SKIN", "Upgrade button clicked; launching purchase flow for upgrade.");
    		// Delegates to the activity's queryProducts with true, as the log line above
    		// describes.
    		activity.queryProducts(true);
    		break;
    	}
    	case 1: {
    		// Compares the clicked view with each category button by equals and passes that
    		// button's fixed index, 0 through 27, to selectCategory; a view that matches none does
    		// nothing.
    		if (view.equals(activity.eyesButton)) {
    			activity.selectCategory(0);
    		} else if (view.equals(activity.faceButton)) {
    			activity.selectCategory(1);
    		} else if (view.equals(activity.mouthButton)) {
    			activity.selectCategory(2);
    		} else if (view.equals(activity.hairButton)) {
    			activity.selectCategory(3);
    		} else if (view.equals(activity.glassesButton)) {
    			activity.selectCategory(4);
    		} else if (view.equals(activity.hatButton)) {
    			activity.selectCategory(5);
    		} else if (view.equals(activity.jacketButton)) {
    			activity.selectCategory(6);
    		} else if (view.equals(activity.pantsButton)) {
    			activity.selectCategory(7);
    		} else if (view.equals(activity.premiumButton)) {
    			activity.selectCategory(8);
    		} else if (view.equals(activity.mobSkinButton)) {
    			activity.selectCategory(9);
    		} else if (view.equals(activity.premiumEyesButton)) {
    			activity.selectCategory(10);
    		} else if (view.equals(activity.premiumMouthButton)) {
    			activity.selectCategory(11);
    		} else if (view.equals(activity.premiumHatButton)) {
    			activity.selectCategory(12);
    		} else if (view.equals(activity.premiumFaceButton)) {
    			activity.selectCategory(13);
    		} else if (view.equals(activity.premiumJacketButton)) {
    			activity.selectCategory(14);
    		} else if (view.equals(activity.premiumPantsButton)) {
    			activity.selectCategory(15);
    		} else if (view.equals(activity.premiumScarvesButton)) {
    			activity.selectCategory(16);
    		} else if (view.equals(activity.premiumBagsButton)) {
    			activity.selectCategory(17);
    		} else if (view.equals(activity.premiumSwimsuitsButton)) {
    			activity.selectCategory(18);
    		} else if (view.equals(activity.premiumDressesButton)) {
    			activity.selectCategory(19);
    		} else if (view.equals(activity.premiumWingsButton)) {
                activity.selectCategory(20);
    		} else if (view.equals(activity.secret1Button)) {
                activity.selectCategory(21);
    		} else if (view.equals(activity.halloweenButton)) {
                activity.selectCategory(22);
    		} else if (view.equals(activity.youtubersButton)) {
                activity.selectCategory(23);
    		} else if (view.equals(activity.camoButton)) {
                activity.selectCategory(24);
    		} else if (view.equals(activity.christmasButton)) {
                activity.selectCategory(25);
    		} else if (view.equals(activity.premiumJewelryButton)) {
    			activity.selectCategory(26);
    		} else if (view.equals(activity.premiumOutfitsButton)) {
    			activity.selectCategory(27);
    		}
    		break;
    	}
    	case 0: {
    		// Fetched once so both save branches can attach it as the action of their confirmation
    		// snackbar.
    		final SnackbarListener snackbarListener = activity.snackbarListener;
    		if (view.equals(activity.colorButton)) {
    			// Opens a colour picker whose callback is a DialogListener with code 8 bound to
    			// this activity.
    			final PickerDialog mColorPickerDialog = new PickerDialog(activity, new DialogListener(8, activity));
    			mColorPickerDialog.dialog.show();
    		} else if (view.equals(activity.randomButton)) {
    			// Random skin: draws one asset for each of six parts, replaces that part's base
    			// and result bitmaps in SkinState, then zeroes the offsets and redraws.
    			MainActivity.launchMode = "create";
    			final Random random = new Random();
    			final String[] skinNames = AppUtils.skinNames;
    			// nextInt(244) yields 0 to 243 and 0 is moved to 1, so index 0 is never used and
    			// index 1 comes from both draws 0 and 1; skinNames must hold at least 244 entries.
    			int skinIndex = random.nextInt(244);
    			if (skinIndex == 0) {
    				skinIndex = 1;
    			}
    			final String skinPath = StringFormatter.build(new StringBuilder("skin/"), skinNames[skinIndex], "");
    			final SkinLoader skinLoader = new SkinLoader(MainActivity.appContext);
    			final Bitmap loadedSkin;
    			try {
    				// A load failure logs and returns at once, so parts already loaded keep their
    				// new bitmaps while the later parts and the scene refresh are skipped; the
    				// same holds for every part below.
    				loadedSkin = skinLoader.load(skinPath, MainActivity.skinKey);
    			} catch (Exception e) {
    				ErrorLogger.log(e);
    				return;
    			}
    			SkinState.skinBase = loadedSkin;
    			// The loaded bitmap passes through shufflePixelsB and then shufflePixelsA, both
    			// keyed by the index that picked the file; skinBase briefly holds the intermediate
    			// before the final bitmap replaces it.
    			final Bitmap skinBitmap = MainActivity.shufflePixelsA(SkinState.skinBase = MainActivity.shufflePixelsB(loadedSkin, skinIndex), skinIndex);
    			SkinState.skinBase = skinBitmap;
    			// The result is a separate mutable ARGB_8888 copy, so drawing on it leaves the
    			// base bitmap unchanged.
    			SkinState.skinResult = skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
    			final String[] eyesNames = AppUtils.eyesNames;
    			// Each part draws its own index, and its names array must hold at least the bound
    			// used: 98 for eyes, 3469 for jacket and for pants, 574 for hair and 37 for mouth.
    			// Jacket and pants draw independently.
    			final int eyesIndex = random.nextInt(98);
    			final String eyesPath = StringFormatter.build(new StringBuilder("eyes/"), eyesNames[eyesIndex], "");
    			final Bitmap loadedEyes;
    			try {
    				loadedEyes = skinLoader.load(eyesPath, MainActivity.skinKey);
    			} catch (Exception e) {
    				ErrorLogger.log(e);
    				return;
    			}
    			SkinState.eyesBase = loadedEyes;
    			final Bitmap eyesBitmap = MainActivity.shufflePixelsA(SkinState.eyesBase = MainActivity.shufflePixelsB(loadedEyes, eyesIndex), eyesIndex);
    			SkinState.eyesBase = eyesBitmap;
    			SkinState.eyesResult = eyesBitmap.copy(Bitmap.Config.ARGB_8888, true);
    			final String[] jacketNames = AppUtils.jacketNames;
    			final int jacketIndex = random.nextInt(3469);
    			final String jacketPath = StringFormatter.build(new StringBuilder("jacket/"), jacketNames[jacketIndex], "");
    			final Bitmap loadedJacket;
    			try {
    				loadedJacket = skinLoader.load(jacketPath, MainActivity.skinKey);
    			} catch (Exception e) {
    				ErrorLogger.log(e);
    				return;
    			}
    			SkinState.jacketBase = loadedJacket;
    			final Bitmap jacketBitmap = MainActivity.shufflePixelsA(SkinState.jacketBase = MainActivity.shufflePixelsB(loadedJacket, jacketIndex), jacketIndex);
    			SkinState.jacketBase = jacketBitmap;
    			SkinState.jacketResult = jacketBitmap.copy(Bitmap.Config.ARGB_8888, true);
    			final String[] pantsNames = AppUtils.pantsNames;
    			final int pantsIndex = random.nextInt(3469);
    			final String pantsPath = StringFormatter.build(new StringBuilder("pants/"), pantsNames[pantsIndex], "");
    			final Bitmap loadedPants;
    			try {
    				loadedPants = skinLoader.load(pantsPath, MainActivity.skinKey);
    			} catch (Exception e) {
    				ErrorLogger.log(e);
    				return;
    			}
    			SkinState.pantsBase = loadedPants;
    			final Bitmap pantsBitmap = MainActivity.shufflePixelsA(SkinState.pantsBase = MainActivity.shufflePixelsB(loadedPants, pantsIndex), pantsIndex);
    			SkinState.pantsBase = pantsBitmap;
    			SkinState.pantsResult = pantsBitmap.copy(Bitmap.Config.ARGB_8888, true);
    			final String[] hairNames = AppUtils.hairNames;
    			final int hairIndex = random.nextInt(574);
    			final String hairPath = StringFormatter.build(new StringBuilder("hair/"), hairNames[hairIndex], "");
    			final Bitmap loadedHair;
    			try {
    				loadedHair = skinLoader.load(hairPath, MainActivity.skinKey);
    			} catch (Exception e) {
    				ErrorLogger.log(e);
    				return;
    			}
    			SkinState.hairBase = loadedHair;
    			final Bitmap hairBitmap = MainActivity.shufflePixelsA(SkinState.hairBase = MainActivity.shufflePixelsB(loadedHair, hairIndex), hairIndex);
    			SkinState.hairBase = hairBitmap;
    			SkinState.hairResult = hairBitmap.copy(Bitmap.Config.ARGB_8888, true);
    			final String[] mouthNames = AppUtils.mouthNames;
    			final int mouthIndex = random.nextInt(37);
    			final String mouthPath = StringFormatter.build(new StringBuilder("mouth/"), mouthNames[mouthIndex], "");
    			final Bitmap loadedMouth;
    			try {
    				loadedMouth = skinLoader.load(mouthPath, MainActivity.skinKey);
    			} catch (Exception e) {
    				ErrorLogger.log(e);
    				return;
    			}
    			SkinState.mouthBase = loadedMouth;
    			final Bitmap mouthBitmap = MainActivity.shufflePixelsA(SkinState.mouthBase = MainActivity.shufflePixelsB(loadedMouth, mouthIndex), mouthIndex);
    			SkinState.mouthBase = mouthBitmap;
    			SkinState.mouthResult = mouthBitmap.copy(Bitmap.Config.ARGB_8888, true);
    			SkinState.setOffsets(0.0f, 0.0f, 0.0f);
    			activity.refreshScene();
    		} else if (view.equals(activity.loadButton)) {
    			// Clears the current skin state and redraws before a replacement image is chosen.
    			SkinState.reset();
    			activity.refreshScene();
    			final int sdkInt = Build.VERSION.SDK_INT;
    			// This branch runs when the SDK is below 33 and is either below 30 or
    			// extensionVersion() is under 2; it uses an intent chooser, while the else branch
    			// launches a PickerRequest through the activity.
    			if (sdkInt < Build.VERSION_CODES.TIRAMISU && (sdkInt < Build.VERSION_CODES.R || VersionUtils.extensionVersion() < 2)) {
    				// Storage permission is requested, with code 1001, only when it is missing and
    				// shouldRequest agrees; that press then ends without opening a picker. In
    				// every other case, including a missing permission that should not be
    				// requested, the chooser opens directly.
    				if (PermissionUtils.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtils.shouldRequest(activity)) {
    					PermissionUtils.requestPermissions(activity, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1001);
    				}
    				else {
    					final Intent getContentIntent = new Intent("android.intent.action.GET_CONTENT");
    					getContentIntent.setType("image/*");
    					final Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    					pickIntent.setType("image/*");
    					final Intent chooser = Intent.createChooser(getContentIntent, "Select Image");
    					// Adding PICK as an initial intent lists gallery pickers beside the
    					// GET_CONTENT handlers, and the chosen image returns to the activity under
    					// REQUEST_CHOOSER.
    					chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[] { pickIntent });
    					activity.startActivityForResult(chooser, MainActivity.REQUEST_CHOOSER);
    				}
    			}
    			else {
    				if (sdkInt >= Build.VERSION_CODES.TIRAMISU || (sdkInt >= Build.VERSION_CODES.R && VersionUtils.extensionVersion() >= 2)) {
    					MediaStore.getPickImagesMaxLimit();
    				}
    				final HeaderKeys headerKeys = HeaderKeys.DEFAULT;
    				final PickerRequest pickerRequest = new PickerRequest();
    				pickerRequest.mediaType = DefaultMediaType.INSTANCE;
    				if (sdkInt >= Build.VERSION_CODES.TIRAMISU || (sdkInt >= Build.VERSION_CODES.R && VersionUtils.extensionVersion() >= 2)) {
    					MediaStore.getPickImagesMaxLimit();
    				}
    				// The request ends up limited to images and is launched through the activity's
    				// resultLauncher with no options.
    				pickerRequest.mediaType = ImageMediaType.INSTANCE;
    				pickerRequest.headerKeys = headerKeys;
    				activity.resultLauncher.launch(pickerRequest, null);
    			}
    		} else if (view.equals(activity.saveButton)) {
    			// With no interstitial loaded yet, calls loadBannerAd; the save below goes ahead
    			// without waiting on any ad.
    			if (activity.interstitialAd == null) {
    				activity.loadBannerAd();
    			}
    			// Premium users skip the interstitial; others see it only if one is already
    			// loaded.
    			if (activity.premiumUnlocked) {
    				Log.d("SKIN", "No ads for premium ");
    			} else {
    				Log.d("SKIN", "Show interstitial ");
    				final Interstitial mInterstitialAd = activity.interstitialAd;
    				if (mInterstitialAd != null) {
    					mInterstitialAd.show(activity);
    				} else {
    					Log.d("TAG", "The interstitial wasn't loaded yet.");
    				}

    			}
    			final int sdkInt = Build.VERSION.SDK_INT;
    			// From API 29 the PNG is inserted through MediaStore under Pictures with a
    			// timestamped name, which needs no storage permission; older versions write the
    			// file directly.
    			if (sdkInt >= Build.VERSION_CODES.Q) {
    				final Bitmap displayBitmap = MainActivity.displayBitmap;
    				if (sdkInt >= Build.VERSION_CODES.Q) {
    					final ContentResolver contentResolver = activity.getContentResolver();
    					final ContentValues contentValues = new ContentValues();
    					contentValues.put("_display_name", "CustomSkin-" + System.currentTimeMillis() + ".png");
    					contentValues.put("mime_type", "image/png");
    					contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
    					// The keys are the MediaStore columns for display name, MIME type and
    					// relative path, so the file lands as, for example,
    					// CustomSkin-<millis>.png in Pictures.
    					final Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

    					try (final OutputStream openOutputStream = contentResolver.openOutputStream(uri)) {
    						// PNG is lossless, so the quality value of 100 does not change the
    						// output; a write failure logs and returns before the snackbar is
    						// shown.
    						displayBitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
    						openOutputStream.flush();
    					} catch (FileNotFoundException e) {
    						Log.e("SKIN", e.getMessage(), e);
    						return;
    					} catch (IOException e) {
    						Log.e("SKIN", e.getMessage(), e);
    						return;
    					}
    				}
    				final View contentView = activity.findViewById(android.R.id.content);
    				// The cast below requires the snackbar's first child to be a
    				// SnackbarContentLayout, whose action view text is then set to white.
    				final Snackbar snackbar = Snackbar.make(contentView, "Saved to /Pictures");
    				snackbar.setAction(snackbarListener);
    				((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView().setTextColor(Color.WHITE);
    				snackbar.show();
    			} else {
    				// Below API 29 the direct write needs WRITE_EXTERNAL_STORAGE; when it is
    				// missing and shouldRequest agrees, this press stops at the request and the
    				// user must press save again.
    				if (PermissionUtils.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtils.shouldRequest(activity)) {
    					PermissionUtils.requestPermissions(activity, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1001);
    				}
    				else {
    					final Bitmap displayBitmap = MainActivity.displayBitmap;
    					final File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/Pictures/MineCraft-Skins/");
    					// If the folder cannot be created, opening the stream throws
    					// FileNotFoundException, which is logged and ends the save.
    					directory.mkdirs();
    					final File file = new File(directory, "CustomSkin-" + System.currentTimeMillis() + ".png");
    					try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
    						displayBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
    						fileOutputStream.flush();
    					} catch (FileNotFoundException e) {
    						Log.e("SKIN", e.getMessage(), e);
    						return;
    					} catch (IOException e) {
    						Log.e("SKIN", e.getMessage(), e);
    						return;
    					}
    					// Scanning registers the new file with the media store so galleries can
    					// list it, because files written directly are not indexed automatically.
    					MediaScannerConnection.scanFile(MainActivity.appContext, new String[] { file.getPath() }, new String[] { "image/png" }, null);
    					final View contentView = activity.findViewById(android.R.id.content);
    					final Snackbar snackbar = Snackbar.make(contentView, "Saved to /Pictures/MineCraft-Skins");
    					snackbar.setAction(snackbarListener);
    					((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView().setTextColor(Color.WHITE);
    					snackbar.show();
    				}
    			}
    		} else if (view.equals(activity.settingsButton)) {
    			(activity.extraDialog = new Dialog(activity)).requestWindowFeature(Window.FEATURE_NO_TITLE);
    			final View dialogView = View.inflate(activity, R.layout.dialog_settings, null);
    			// setContentView has to follow requestWindowFeature above, because Android
    			// requires window features to be requested before content is set.
    			activity.extraDialog.setContentView(dialogView);
    			activity.extraDialog.getWindow().setGravity(Gravity.CENTER);
    			final Button closeButton = dialogView.findViewById(R.id.buttonClose);
    			// Each settings press builds a new dialog and replaces activity.extraDialog, and
    			// the action 6 listener dismisses whatever dialog that field holds.
    			closeButton.setOnClickListener(new SkinClickListener(activity, 6));
    			activity.extraDialog.show();
    		} else if (view.equals(activity.resetButton)) {
    			// Nothing is reset here; the Yes and No listeners attached below handle the
    			// choice, and with cancelable false neither a back press nor a tap outside can
    			// dismiss the dialog.
    			final AlertBuilder alertBuilder = new AlertBuilder(activity);
    			final AlertParams params = alertBuilder.params;
    			params.title = "Reset Skin?";
    			params.message = "Are you sure you want to reset skin?";
    			params.cancelable = false;
    			final ClickAction positiveListener = new ClickAction(1, this);
    			params.positiveText = "Yes";
    			params.positiveListener = positiveListener;
    			final NegativeListener negativeListener = new NegativeListener(1);
    			params.negativeText = "No";
    			params.negativeListener = negativeListener;
    			alertBuilder.create().show();
    		} else if (view.equals(activity.adjustUpButton)) {
    			// Up decrements the offset for the selected part: glasses move touchX, eyes touchY
    			// and mouth touchZ, with lower clamps of -4, -4 and -2. For example, touchY at -4
    			// becomes -5 and is clamped back to -4.
    			if (SkinState.selectedKey.equals("glasses/thumbs")) {
    				activity.touchX -= 1.0f;
    				if (activity.touchX < -4.0f) {
    					activity.touchX = -4.0f;
    				}
    			} else if (SkinState.selectedKey.equals("eyes/thumbs") || SkinState.selectedKey.equals("special/eyes/thumbs")) {
    				activity.touchY -= 1.0f;
    				if (activity.touchY < -4.0f) {
    					activity.touchY = -4.0f;
    				}
    			} else if (SkinState.selectedKey.equals("mouth/thumbs") || SkinState.selectedKey.equals("special/mouth/thumbs")) {
    				activity.touchZ -= 1.0f;
    				if (activity.touchZ < -2.0f) {
    					activity.touchZ = -2.0f;
    				}
    			} else {
    				// Any other selection only shows this alert, but the unchanged offsets are
    				// still applied and the scene redrawn below.
    				activity.showAlert("Please select Eyes, Glasses or Mouth to adjust");
    			}
    			// All three offsets are pushed together, so nudging one part also resends the
    			// current values of the other two.
    			SkinState.setOffsets(activity.touchX, activity.touchY, activity.touchZ);
    			activity.refreshScene();
    		} else if (view.equals(activity.buttonAdjustDown)) {
    			// Down mirrors Up with increments and upper clamps of 4, 4 and 2; for example,
    			// touchZ at 2 becomes 3 and is clamped back to 2.
    			if (SkinState.selectedKey.equals("glasses/thumbs")) {
    				activity.touchX += 1.0f;
    				if (activity.touchX > 4.0f) {
    					activity.touchX = 4.0f;
    				}
    			} else if (SkinState.selectedKey.equals("eyes/thumbs") || SkinState.selectedKey.equals("special/eyes/thumbs")) {
    				activity.touchY += 1.0f;
    				if (activity.touchY > 4.0f) {
    					activity.touchY = 4.0f;
    				}
    			} else if (SkinState.selectedKey.equals("mouth/thumbs") || SkinState.selectedKey.equals("special/mouth/thumbs")) {
    				activity.touchZ += 1.0f;
    				if (activity.touchZ > 2.0f) {
    					activity.touchZ = 2.0f;
    				}
    			} else {
    				activity.showAlert("Please select Eyes, Glasses or Mouth to adjust");
    			}
    			SkinState.setOffsets(activity.touchX, activity.touchY, activity.touchZ);
    			activity.refreshScene();
    		}
    		break;
    	}
    	default: {
    		// Any action without its own case closes the activity's info dialog.
    		activity.infoDialog.dismiss();
    		break;
    	}
		}
    }
}
