package com.enhanced.skineditorstudio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.nio.IntBuffer;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.SceneGraph;
import unnamed.SceneObject;
import unnamed.SceneRenderer;
import unnamed.SkinLoader;
import unnamed.SkinState;
import unnamed.TextureManager;

/** The app's start: the main screen with the 3D preview and the editor's buttons. */
public class MainActivity extends Activity {
    // --- scene and start (preview) members ---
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


    // --- editor members ---


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // --- start: scene ---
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
        renderer.textureCache = TextureManager.instance;
        // The model is drawn over a transparent background.
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        glView.setRenderer(renderer);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // --- start: editor wiring ---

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
