package com.enhanced.skineditorstudio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.AlertBuilder;
import unnamed.BillingClient;
import unnamed.ErrorLogger;
import unnamed.Interstitial;
import unnamed.ItemGrid;
import unnamed.PickerLauncher;
import unnamed.SceneGraph;
import unnamed.SceneObject;
import unnamed.SceneRenderer;
import unnamed.SkinClickListener;
import unnamed.SkinItemClickListener;
import unnamed.SkinLoader;
import unnamed.SkinState;
import unnamed.SnackbarListener;
import unnamed.TextureManager;

/** The app's start: the main screen with the 3D preview and the editor's buttons. */
public class MainActivity extends Activity {
    /** The application context, for loaders that outlive a screen. */
    public static Context appContext;
    /** The key of the hidden assets; it stays unset, so the plain placeholders are read. */
    public static String skinKey;
    /** "create" builds the model from pendingBitmap; any other mode from the bundled reset.png. */
    public static String launchMode = "start";
    public static Bitmap pendingBitmap;
    /** The skin the model was last built from. */
    public static Bitmap displayBitmap;
    /** The one parent of every model part; SceneGraph.initScene makes it anew. */
    public static SceneObject sceneHolder;

    /** The preview's scene: its host is this activity, its child list the model's root. */
    public SceneGraph sceneState;
    public SceneRenderer renderer;
    public GLSurfaceView glView;
    /** How the preview turns the model: FRONT, BACK, SIDE, ROTATE or VIEW. */
    public String viewMode = "FRONT";
    /** The UI thread and what it runs once a model is built: draw it. */
    public Handler mainHandler;
    public Runnable viewHandler;
    /** A worker thread and what it runs after every frame: ask for the next while turning. */
    public Handler workerHandler;
    public Runnable rotateHandler;
    private HandlerThread workerThread;


    /**
     * Rebuilds the preview's model from {@link #pendingBitmap}: SceneGraph.initScene on the GL
     * thread, where the renderer built it first.
     */
    public void rebuildScene() {
        glView.queueEvent(sceneState::initScene);
    }

    /** Request codes: the image chooser and the photo picker. */
    public static final int REQUEST_CHOOSER = 1;
    public static final int REQUEST_PHOTO_PICKER = 2;

    public Button eyesButton, faceButton, mouthButton, hairButton, glassesButton, hatButton, jacketButton, pantsButton,
            premiumButton, mobSkinButton, premiumEyesButton, premiumMouthButton, premiumHatButton, premiumFaceButton,
            premiumJacketButton, premiumPantsButton, premiumScarvesButton, premiumBagsButton, premiumSwimsuitsButton,
            premiumDressesButton, premiumWingsButton, secret1Button, halloweenButton, youtubersButton, camoButton,
            christmasButton, premiumJewelryButton, premiumOutfitsButton;
    public Button colorButton, randomButton, loadButton, saveButton, settingsButton, resetButton, adjustUpButton,
            buttonAdjustDown;
    /** The settings, premium and info dialogs. */
    public Dialog extraDialog, premiumDialog, infoDialog;
    public final SnackbarListener snackbarListener = new SnackbarListener();
    /** The interstitial ad, loaded by {@link #loadBannerAd}. */
    public Interstitial interstitialAd;
    public final BillingClient billingClient = new BillingClient();
    /** Set only by the billing answer. */
    public boolean premiumUnlocked;
    /** Nudges of the glasses (x), eyes (y) and mouth (z), in rows. */
    public float touchX, touchY, touchZ;
    public PickerLauncher resultLauncher;

    /** The previous two steps of the hidden assets; they hand the bitmap on as it is. */
    public static Bitmap shufflePixelsA(Bitmap bitmap, int index) {
        return bitmap;
    }

    public static Bitmap shufflePixelsB(Bitmap bitmap, int index) {
        return bitmap;
    }

    private Button wire(int id, int kind) {
        final Button button = findViewById(id);
        button.setOnClickListener(new SkinClickListener(this, kind));
        return button;
    }

    /**
     * Shows a category's item grid (SkinClickListener's button number) and
     * makes it the current category; button 8 leads to the premium categories: it scrolls them into
     * view, or offers the upgrade while they are locked.
     */
    public void selectCategory(int button) {
        if (button == 8) {
            if (premiumUnlocked) {
                premiumEyesButton.requestRectangleOnScreen(new Rect(0, 0, premiumEyesButton.getWidth(), premiumEyesButton.getHeight()));
            } else {
                showPremiumDialog();
            }
            return;
        }
        final int category = button == 0 ? 1 : button == 1 ? 0 : button <= 7 ? button : button - 1;
        SkinState.selectedKey = ItemGrid.FOLDERS[category] + "thumbs";
        final GridView grid = findViewById(R.id.itemGrid);
        grid.setAdapter(new ItemGrid(this, category));
        grid.setOnItemClickListener(new SkinItemClickListener(this, category));
        grid.setVisibility(View.VISIBLE);
    }

    /** Shows the composed skin in the preview. */
    public void refreshScene() {
        launchMode = "create";
        pendingBitmap = SkinState.composed;
        rebuildScene();
    }

    public void showPremiumDialog() {
        premiumDialog = new Dialog(this);
        premiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        premiumDialog.setContentView(R.layout.dialog_premium);
        premiumDialog.findViewById(R.id.buttonUpgrade).setOnClickListener(new SkinClickListener(this, 2));
        premiumDialog.findViewById(R.id.buttonPremiumClose).setOnClickListener(new SkinClickListener(this, 5));
        premiumDialog.show();
    }

    public void showInfoDialog() {
        infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.dialog_info);
        infoDialog.findViewById(R.id.buttonInfoClose).setOnClickListener(new SkinClickListener(this, 7));
        infoDialog.show();
    }

    /** The settings dialog's other buttons (android:onClick in dialog_settings). */
    public void onSettingsButton(View view) {
        final int id = view.getId();
        if (id == R.id.buttonInfo) {
            showInfoDialog();
        } else {
            new SkinClickListener(this, id == R.id.buttonPrivacy ? 4 : 3).onClick(view);
        }
    }

    public void showAlert(String message) {
        final AlertBuilder alertBuilder = new AlertBuilder(this);
        alertBuilder.params.message = message;
        alertBuilder.params.positiveText = "OK";
        alertBuilder.create().show();
    }

    /** Asks billing whether premium is owned and, with launch, starts the purchase when it is not. */
    public void queryProducts(final boolean launch) {
        billingClient.queryPurchases(new BillingClient.PurchasesListener() {
            @Override
            public void onPurchases(boolean premium) {
                premiumUnlocked = premium;
                if (!premium && launch) {
                    billingClient.launchPurchaseFlow(MainActivity.this, new BillingClient.PurchasesListener() {
                        @Override
                        public void onPurchases(boolean bought) {
                            premiumUnlocked = bought;
                        }
                    });
                }
            }
        });
    }

    /** Loads the ads: the banner and the interstitial that saving shows to unpaid users. */
    public void loadBannerAd() {
        interstitialAd = new Interstitial();
    }

    /** A picked image (chooser or photo picker) becomes the skin. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_CHOOSER && requestCode != REQUEST_PHOTO_PICKER) || resultCode != RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            final Bitmap picked = BitmapFactory.decodeStream(in);
            if (picked == null) {
                throw new IOException("Not an image: " + data.getData());
            }
            SkinState.skinBase = Bitmap.createScaledBitmap(picked, 64, 64, false).copy(Bitmap.Config.ARGB_8888, true);
        } catch (IOException e) {
            ErrorLogger.log(e);
            return;
        }
        launchMode = "create";
        SkinState.skinResult = SkinState.skinBase.copy(Bitmap.Config.ARGB_8888, true);
        SkinState.setOffsets(touchX, touchY, touchZ);
        refreshScene();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.populateSkinTables();
        appContext = getApplicationContext();
        SkinState.imageLoader = new SkinLoader(this);
        setContentView(R.layout.activity_main);

        sceneState = new SceneGraph();
        sceneState.host = this;
        sceneState.app = new ArrayList();

        glView = findViewById(R.id.glView);
        mainHandler = new Handler(Looper.getMainLooper());
        viewHandler = glView::requestRender;
        workerThread = new HandlerThread("preview");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        rotateHandler = () -> {
            if ("ROTATE".equals(viewMode)) {
                glView.requestRender();
            }
        };

        renderer = new SceneRenderer();
        renderer.sceneGraph = sceneState;
        renderer.scratch = IntBuffer.allocate(1);
        renderer.textureManager = TextureManager.instance;
        // The model is drawn over a transparent background.
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        glView.setRenderer(renderer);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        resultLauncher = new PickerLauncher(this, REQUEST_PHOTO_PICKER);
        eyesButton = wire(R.id.eyesButton, 1);
        faceButton = wire(R.id.faceButton, 1);
        mouthButton = wire(R.id.mouthButton, 1);
        hairButton = wire(R.id.hairButton, 1);
        glassesButton = wire(R.id.glassesButton, 1);
        hatButton = wire(R.id.hatButton, 1);
        jacketButton = wire(R.id.jacketButton, 1);
        pantsButton = wire(R.id.pantsButton, 1);
        premiumButton = wire(R.id.premiumButton, 1);
        mobSkinButton = wire(R.id.mobSkinButton, 1);
        premiumEyesButton = wire(R.id.premiumEyesButton, 1);
        premiumMouthButton = wire(R.id.premiumMouthButton, 1);
        premiumHatButton = wire(R.id.premiumHatButton, 1);
        premiumFaceButton = wire(R.id.premiumFaceButton, 1);
        premiumJacketButton = wire(R.id.premiumJacketButton, 1);
        premiumPantsButton = wire(R.id.premiumPantsButton, 1);
        premiumScarvesButton = wire(R.id.premiumScarvesButton, 1);
        premiumBagsButton = wire(R.id.premiumBagsButton, 1);
        premiumSwimsuitsButton = wire(R.id.premiumSwimsuitsButton, 1);
        premiumDressesButton = wire(R.id.premiumDressesButton, 1);
        premiumWingsButton = wire(R.id.premiumWingsButton, 1);
        secret1Button = wire(R.id.secret1Button, 1);
        halloweenButton = wire(R.id.halloweenButton, 1);
        youtubersButton = wire(R.id.youtubersButton, 1);
        camoButton = wire(R.id.camoButton, 1);
        christmasButton = wire(R.id.christmasButton, 1);
        premiumJewelryButton = wire(R.id.premiumJewelryButton, 1);
        premiumOutfitsButton = wire(R.id.premiumOutfitsButton, 1);
        colorButton = wire(R.id.colorButton, 0);
        randomButton = wire(R.id.randomButton, 0);
        loadButton = wire(R.id.loadButton, 0);
        saveButton = wire(R.id.saveButton, 0);
        settingsButton = wire(R.id.settingsButton, 0);
        resetButton = wire(R.id.resetButton, 0);
        adjustUpButton = wire(R.id.adjustUpButton, 0);
        buttonAdjustDown = wire(R.id.buttonAdjustDown, 0);
        queryProducts(false);
        if (!premiumUnlocked) {
            loadBannerAd();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }

    @Override
    protected void onPause() {
        glView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        workerThread.quit();
        super.onDestroy();
    }
}
