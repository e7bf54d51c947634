/*
 * Bundles several jobs behind six public Object fields that each path fills differently, so every
 * method casts them to the type it needs. The FirebaseAppHandle constructor decides whether
 * Crashlytics data collection is on: a stored preference wins, then manifest metadata, then the
 * app's global default. It completes a signal when collection is on. The NodeContainer methods and
 * initScene keep the root child list in app, tear down the old scene, and build a camera, a light
 * and a textured box figure cut from a skin bitmap. The overlay methods bind a service, forward
 * show requests and report errors as background events.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import com.enhanced.skineditorstudio.MainActivity;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as a FailureListener and ConnectionListener. Its fields carry no fixed type, so a
 * method works only when the fields hold what that method casts them to.
 */
public final class SceneGraph implements NodeContainer, FailureListener, ConnectionListener {
    /**
     * In the Crashlytics path this is true only when the collection value came from manifest
     * metadata. initScene sets it to true. The overlay path uses it to record whether an overlay
     * service binding exists.
     */
    public boolean dataCollectionFromManifest;
    /**
     * Holds a Boolean collection override in the Crashlytics path, where null means no override.
     * It is the MainActivity in initScene, an ApiManager in post and dispatch, and an
     * OverlayCallback in the overlay path.
     */
    public Object host;
    /**
     * Starts as a CompletionSignal that the constructor completes when collection is enabled.
     * After initScene it holds the Camera, and in the overlay path the Engine that reportError
     * checks before sending events.
     */
    public Object pendingTask;
    /**
     * Starts as a CompletionSignal, becomes a ManagedColor after initScene, and becomes an
     * OverlayServiceBinding once bindLmdService succeeds.
     */
    public Object lmdService;
    /**
     * Holds the FirebaseAppHandle in the Crashlytics path and the root child list after initScene.
     * buildRequest reads it as a String app id.
     */
    public Object app;
    /**
     * The constructor's monitor. After initScene it holds the LightManager; dispatch casts it to
     * ApiKey, and the overlay path stores the session token String here.
     */
    public Object lock;

    /**
     * Resolves the override in this order: stored preference, then manifest metadata, otherwise
     * null. For example, with no stored preference and metadata set to false, host becomes FALSE
     * and the manifest flag becomes true. With neither present, host stays null and
     * checkCollectionEnabled falls back to the app's global default.
     */
    public SceneGraph(FirebaseAppHandle firebaseApp) {
        this.lock = new Object();
        this.pendingTask = new CompletionSignal();
        this.dataCollectionFromManifest = false;
        this.lmdService = new CompletionSignal();
        firebaseApp.checkNotDeleted();
        // The context is read only after checkNotDeleted has been called on the handle.
        Context context = firebaseApp.applicationContext;
        this.app = firebaseApp;

        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        Boolean storedValue = null;
        // Checking contains first means the default of true passed to getBoolean never decides
        // anything. An absent key leaves storedValue null, so the manifest is consulted next.
        if (prefs.contains("firebase_crashlytics_collection_enabled")) {
            // A stored preference counts as an API setting, so logCollectionState reports it as
            // "API" rather than as the manifest flag.
            this.dataCollectionFromManifest = false;
            storedValue = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        // The manifest is consulted only when no preference was stored.
        if (storedValue == null) {
            Boolean metaDataValue = null;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    // Without GET_META_DATA, appInfo.metaData would not be filled in.
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    // Requiring the key to be present keeps an absent entry as null instead of
                    // letting getBoolean report it as false.
                    if (appInfo != null && appInfo.metaData != null
                            && appInfo.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                        metaDataValue = appInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                    } else {
                        metaDataValue = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                // A missing package is logged and treated the same as absent metadata.
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", ex);
                metaDataValue = null;
            }
            // No metadata leaves host null, which defers to the global Firebase setting.
            if (metaDataValue == null) {
                this.dataCollectionFromManifest = false;
                storedValue = null;
            } else {
                this.dataCollectionFromManifest = true;
                // metaDataValue is non-null here, so this yields exactly its value as a Boolean.
                storedValue = Boolean.TRUE.equals(metaDataValue);
            }
        }
        this.host = storedValue;

        // checkCollectionEnabled also locks this instance. When collection is enabled, the signal
        // completes with a null result; when disabled, it stays incomplete.
        synchronized (this.lock) {
            if (checkCollectionEnabled()) {
                ((CompletionSignal) this.pendingTask).trySetResult(null);
            }
        }
    }

    /**
     * Empties a subtree depth-first. For each child it resets the four mesh buffers, empties the
     * texture list, detaches the child from its parent, and then recurses into the child's own
     * children.
     */
    public static void recycleAll(NodeContainer parentNode) {
        // The loop walks backwards because removeChild shrinks the list during the loop. Going
        // forwards would skip the element that slides into the removed index.
        for (int i = parentNode.numChildren() - 1; i >= 0; i--) {
            SceneObject child = parentNode.getChildAt(i);

            // Each buffer is checked separately because a mesh may lack uvs, normals or colors.
            // Buffer.clear only resets position to zero and limit to capacity; it does not erase
            // the contents.
            VertexData mesh = child.vertexData;
            if (mesh.points != null) ((Buffer)mesh.points.buffer).clear();
            if (mesh.uvs != null) ((Buffer)mesh.uvs.buffer).clear();
            if (mesh.normals != null) ((Buffer)mesh.normals.buffer).clear();
            if (mesh.colors != null) ((Buffer)mesh.colors.buffer).clear();

            // A child without a texture list is skipped here rather than failing.
            if (child.textures != null) {
                child.textures.items.clear();
            }

            // Detaching goes through the child's own parent, so the child leaves whatever list
            // actually holds it. For root children that list is this scene's, where removeChild
            // also nulls the parent reference.
            if (child.parent != null) {
                child.parent.removeChild(child);
            }

            if (child instanceof SceneObject) {
                // Recursion happens after the child is detached, so each child's descendants are
                // emptied the same way, from last to first.
                recycleAll(child);
            }
        }
    }

    /**
     * Hands the event to the ApiManager in host by posting a DispatchRunnable to its handler. The
     * work therefore runs on that handler's thread, not the caller's.
     */
    @Override
    public void post(ConnectionStatus event) {
        ((ApiManager) this.host).handler.post(new DispatchRunnable(this, event, 7, false));
    }

    @Override
    public int numChildren() {
        // After initScene, app holds the root child list. numChildren, getChildAt and removeChild all read that
        // list.
        return ((java.util.ArrayList) this.app).size();
    }

    @Override
    public void clearChildren() {
    }

    /**
     * Clears the parent reference even when the node is not in the list. Returns true only when
     * ArrayList.remove found and removed its first equal occurrence.
     */
    @Override
    public boolean removeChild(SceneObject node) {
        node.parent = null;
        return ((java.util.ArrayList) this.app).remove(node);
    }

    @Override
    public SceneObject getChildAt(int index) {
        // Indexes outside 0 to numChildren() minus one make ArrayList.get throw
        // IndexOutOfBoundsException.
        return (SceneObject) ((java.util.ArrayList) this.app).get(index);
    }

    /**
     * Rebuilds the scene: empties the current root list, creates camera, background, light and
     * holder node, builds the textured figure when a skin bitmap is available, and always posts
     * the activity's view handler. Because recycleAll reads app before it is replaced, app must
     * already hold a list, possibly empty, on the first call. host must be the MainActivity.
     */
    public void initScene() {
        Log.i("Min3D", "Scene.init()");
        // This must run before app is replaced, since recycleAll reads the old child list through
        // numChildren and getChildAt.
        recycleAll(this);
        this.app = new java.util.ArrayList();

        // The camera sits five units out on +Z, looks at the origin, and uses +Y as up.
        Camera camera = new Camera(1, false);
        camera.position = new Vector3(0.0f, 0.0f, 5.0f);
        camera.target = new Vector3(0.0f, 0.0f, 0.0f);
        camera.upAxis = new Vector3(0.0f, 1.0f, 0.0f);
        camera.frustum = new Frustum(null);
        this.pendingTask = camera;

        // From here on, lmdService and lock hold the scene's own color and LightManager, and
        // pendingTask holds the camera.
        this.lmdService = new ManagedColor(0, 0, 0, this);
        this.lock = new LightManager();
        this.dataCollectionFromManifest = true;

        MainActivity activity = (MainActivity) this.host;
        // The background of activity.sceneState is set to zero in all four channels, then flagged
        // with markDirty after the writes.
        ManagedColor bgColor = (ManagedColor) activity.sceneState.lmdService;
        bgColor.alpha = 0;
        bgColor.red = 0;
        bgColor.green = 0;
        bgColor.blue = 0;
        bgColor.markDirty();

        LightManager lights = (LightManager) activity.sceneState.lock;
        // A single light: grey ambient at 128, white diffuse, black specular and emissive,
        // positioned at (0, 1) and pointing at (0, -1), with a 180 cutoff, zero exponent and
        // attenuation (1, 0). Each managed value is given the light as its owner.
        Light light = new Light(null);
        light.ambient = new ManagedColor(128, 128, 128, light);
        light.diffuse = new ManagedColor(255, 255, 255, light);
        light.specular = new ManagedColor(0, 0, 0, light);
        light.emissive = new ManagedColor(0, 0, 0, light);
        light.position = new ManagedVector2(0.0f, 1.0f, light);
        light.direction = new ManagedVector2(0.0f, -1.0f, light);
        light.spotCutoffAngle = new ManagedFloat(180.0f, light);
        light.spotExponent = new ManagedFloat(0.0f, light);
        light.attenuation = new ManagedVector2(1.0f, 0.0f, light);
        light.type = 1;
        // The visibility flag is its own ManagedBoolean, owned by the light, set to true and
        // marked dirty before being attached.
        ManagedBoolean lightSourceData = new ManagedBoolean(light);
        lightSourceData.value = true;
        lightSourceData.markDirty();
        light.visible = lightSourceData;
        light.positionAndTypeBuffer = BufferUtils.makeFloatBuffer4(0.0f, 0.0f, 0.0f, 0.0f);
        light.markDirty();

        // The contains check keeps a light from being registered twice. The Error is thrown only
        // once the list already holds more than MAX_LIGHTS entries.
        if (!lights.lights.contains(light)) {
            if (lights.lights.size() > LightManager.MAX_LIGHTS) {
                throw new Error("Exceeded maximum number of Lights");
            }
            lights.lights.add(light);
            // Takes the first entry from freeIndices as the light's buffer slot, then marks that
            // slot enabled and dirty. An empty freeIndices list makes remove(0) throw
            // IndexOutOfBoundsException.
            int lightBufferIndex = ((Integer) lights.freeIndices.remove(0)).intValue();
            lights.lightIndices.put(light, lightBufferIndex);
            lights.enabledFlags[lightBufferIndex] = true;
            lights.dirtyFlags[lightBufferIndex] = true;
        }

        // The holder is stored in a static so other code can reach the figure. Every part below is
        // added to it, not to the root list.
        SceneObject sceneHolder = new SceneObject(0, 0);
        sceneHolder.children = new java.util.ArrayList();
        MainActivity.sceneHolder = sceneHolder;

        // Landscape draws the model smaller. Whole-body folders centre the whole model; the other
        // folders bring the head to the centre and closer to the camera.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            MainActivity.sceneHolder.scale.set(0.4f, 0.4f, 0.4f);

            // Both orientation branches test the same seventeen keys, so a key added to one list
            // must be added to the other. selectedKey must not be null, since equals is called on
            // it.
            if (SkinState.selectedKey.equals("skin/thumbs") || SkinState.selectedKey.equals("jacket/thumbs")
                    || SkinState.selectedKey.equals("pants/thumbs") || SkinState.selectedKey.equals("special/pants/thumbs")
                    || SkinState.selectedKey.equals("special/jacket/thumbs") || SkinState.selectedKey.equals("special/scarves/thumbs")
                    || SkinState.selectedKey.equals("special/bags/thumbs") || SkinState.selectedKey.equals("special/swimsuits/thumbs")
                    || SkinState.selectedKey.equals("special/dresses/thumbs") || SkinState.selectedKey.equals("special/wings/thumbs")
                    || SkinState.selectedKey.equals("mobskin/thumbs") || SkinState.selectedKey.equals("special/secret1/thumbs")
                    || SkinState.selectedKey.equals("special/camoskin/thumbs") || SkinState.selectedKey.equals("special/halloweenskin/thumbs")
                    || SkinState.selectedKey.equals("special/youtubers/thumbs") || SkinState.selectedKey.equals("special/christmas/thumbs")
                    || SkinState.selectedKey.equals("special/outfits/thumbs")) {
                // Whole-body folders only drop the model by 0.1. Other folders in landscape drop
                // it by 0.5 and move it 2.0 toward the camera.
                MainActivity.sceneHolder.position.set(0.0f, -0.1f, 0.0f);
            } else {
                MainActivity.sceneHolder.position.set(0.0f, -0.5f, 2.0f);
            }
        } else {
            MainActivity.sceneHolder.scale.set(1.0f, 1.0f, 1.0f);

            if (SkinState.selectedKey.equals("skin/thumbs") || SkinState.selectedKey.equals("jacket/thumbs")
                    || SkinState.selectedKey.equals("pants/thumbs") || SkinState.selectedKey.equals("special/pants/thumbs")
                    || SkinState.selectedKey.equals("special/jacket/thumbs") || SkinState.selectedKey.equals("special/scarves/thumbs")
                    || SkinState.selectedKey.equals("special/bags/thumbs") || SkinState.selectedKey.equals("special/swimsuits/thumbs")
                    || SkinState.selectedKey.equals("special/dresses/thumbs") || SkinState.selectedKey.equals("special/wings/thumbs")
                    || SkinState.selectedKey.equals("mobskin/thumbs") || SkinState.selectedKey.equals("special/secret1/thumbs")
                    || SkinState.selectedKey.equals("special/camoskin/thumbs") || SkinState.selectedKey.equals("special/halloweenskin/thumbs")
                    || SkinState.selectedKey.equals("special/youtubers/thumbs") || SkinState.selectedKey.equals("special/christmas/thumbs")
                    || SkinState.selectedKey.equals("special/outfits/thumbs")) {
                MainActivity.sceneHolder.position.set(0.0f, -0.1f, 0.0f);
            } else {
                // In portrait, non-whole-body folders drop the model by 1.0 and move it 1.5 toward
                // the camera.
                MainActivity.sceneHolder.position.set(0.0f, -1.0f, 1.5f);
            }
        }

        SceneGraph rootScene = activity.sceneState;
        SceneObject holder = MainActivity.sceneHolder;
        // The holder joins the root list of activity.sceneState only if it is not already there.
        // Its parent is set to that scene so that a later recycleAll can detach it.
        if (!((ArrayList) rootScene.app).contains(holder)) {
            ((ArrayList) rootScene.app).add(holder);
            holder.parent = rootScene;
        }

        Bitmap displayImage;
        if (MainActivity.launchMode.equals("create")) {
            displayImage = MainActivity.pendingBitmap;
            MainActivity.displayBitmap = displayImage;
        } else {
            try {
                displayImage = SkinState.imageLoader.load("assets://reset.png", MainActivity.skinKey);
            } catch (java.io.IOException e) {
                displayImage = null;
            }
            MainActivity.displayBitmap = displayImage;
        }

        // A null bitmap skips every part and texture below, leaving only the view-handler post.
        // createBitmap throws IllegalArgumentException when a crop leaves the source, and the
        // crops here reach x 48 and y 64, so the bitmap must be at least 48 by 64 pixels.
        if (MainActivity.displayBitmap != null) {
            // Head
            SceneObject face1 = new Box(0.8f, 0.8f, 0.0f);
            SceneObject face2 = new Box(0.0f, 0.8f, 0.8f);
            SceneObject face3 = new Box(0.0f, 0.8f, 0.8f);
            SceneObject face4 = new Box(0.8f, 0.8f, 0.0f);
            SceneObject face5 = new Box(0.8f, 0.0f, 0.8f);
            SceneObject face6 = new Box(0.8f, 0.0f, 0.8f);

            // The head is a hollow 0.8 cube centred at (0, 1.2, 0). Each face sits 0.4 from the
            // centre along the axis where its Box has zero size: face1 at z 0.4 and face4 at z
            // -0.4, face5 at y 0.8 as the bottom and face6 at y 1.6 as the top. One unit equals
            // ten skin pixels.
            face4.position.set(0.0f, 1.2f, -0.4f);
            face5.position.set(0.0f, 0.8f, 0.0f);
            face6.position.set(0.0f, 1.6f, 0.0f);
            face1.position.set(0.0f, 1.2f, 0.4f);
            face3.position.set(-0.4f, 1.2f, 0.0f);
            face2.position.set(0.4f, 1.2f, 0.0f);

            MainActivity.sceneHolder.addChild(face1);
            MainActivity.sceneHolder.addChild(face3);
            MainActivity.sceneHolder.addChild(face4);
            MainActivity.sceneHolder.addChild(face2);
            MainActivity.sceneHolder.addChild(face6);
            MainActivity.sceneHolder.addChild(face5);

            // Head crops are 8 by 8 pixels. The four sides come from row 8 at columns 8, 24, 0 and
            // 16; the top and bottom come from row 0 at columns 8 and 16.
            Bitmap srcH1 = Bitmap.createBitmap(MainActivity.displayBitmap, 8, 8, 8, 8);
            Bitmap srcH2 = Bitmap.createBitmap(MainActivity.displayBitmap, 24, 8, 8, 8);
            Bitmap srcH3 = Bitmap.createBitmap(MainActivity.displayBitmap, 0, 8, 8, 8);
            Bitmap srcH4 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 8, 8, 8);
            Bitmap srcH5 = Bitmap.createBitmap(MainActivity.displayBitmap, 8, 0, 8, 8);
            Bitmap srcH6Temp = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 0, 8, 8);

            // The bottom face is stored upside down in the skin.
            Matrix flipMatrix = new Matrix();
            // A scale of -1 on Y mirrors the crop vertically. The unflipped crop is recycled right
            // away, since only the flipped copy is registered.
            flipMatrix.setScale(1.0f, -1.0f);
            Bitmap srcH6 = Bitmap.createBitmap(srcH6Temp, 0, 0, srcH6Temp.getWidth(), srcH6Temp.getHeight(), flipMatrix, true);
            srcH6Temp.recycle();

            // Each crop is registered under a string id, and the TextureRef objects below find it
            // by that id.
            TextureManager.instance.addTexture(srcH1, "headfront");
            TextureManager.instance.addTexture(srcH2, "headback");
            TextureManager.instance.addTexture(srcH3, "headright");
            TextureManager.instance.addTexture(srcH4, "headleft");
            TextureManager.instance.addTexture(srcH5, "headtop");
            TextureManager.instance.addTexture(srcH6, "headbottom");

            // The crops are recycled right after being registered, so the texture manager must not
            // read these Bitmap objects afterwards. The same applies to every later recycle in
            // this method.
            srcH1.recycle();
            srcH2.recycle();
            srcH3.recycle();
            srcH4.recycle();
            srcH5.recycle();
            srcH6.recycle();

            TextureRef tex1 = new TextureRef("headfront");
            TextureRef tex2 = new TextureRef("headback");
            TextureRef tex3 = new TextureRef("headright");
            TextureRef tex4 = new TextureRef("headleft");
            TextureRef tex5 = new TextureRef("headtop");
            TextureRef tex6 = new TextureRef("headbottom");

            // The face at x -0.4 gets the column-0 crop and the face at x 0.4 the column-16 crop.
            // The flipped column-16 row-0 crop goes on the bottom face at y 0.8.
            face1.textures.add(tex1);
            face4.textures.add(tex2);
            face3.textures.add(tex3);
            face2.textures.add(tex4);
            face6.textures.add(tex5);
            face5.textures.add(tex6);

            // Body
            SceneObject b1 = new Box(0.8f, 0.8f, 0.0f);
            SceneObject b2 = new Box(0.8f, 0.4f, 0.0f);
            SceneObject b3 = new Box(0.8f, 0.8f, 0.0f);
            SceneObject b4 = new Box(0.8f, 0.4f, 0.0f);
            SceneObject b5 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject b6 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject b7 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject b8 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject b9 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject b10 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject b11 = new Box(0.8f, 0.0f, 0.4f);
            SceneObject b12 = new Box(0.8f, 0.0f, 0.4f);

            // The body is 0.8 wide, 1.2 tall and 0.4 deep, spanning y -0.4 to 0.8 below the head's
            // bottom face. Front and back each split into an upper 0.8 piece at y 0.4 and a lower
            // 0.4 piece at y -0.2. Each side has three 0.4 squares at y 0.6, 0.2 and -0.2.
            b1.position.set(0.0f, 0.4f, 0.2f);
            b2.position.set(0.0f, -0.2f, 0.2f);
            b3.position.set(0.0f, 0.4f, -0.2f);
            b4.position.set(0.0f, -0.2f, -0.2f);
            b8.position.set(-0.4f, 0.6f, 0.0f);
            b9.position.set(-0.4f, 0.2f, 0.0f);
            b10.position.set(-0.4f, -0.2f, 0.0f);
            b5.position.set(0.4f, 0.6f, 0.0f);
            b6.position.set(0.4f, 0.2f, 0.0f);
            b7.position.set(0.4f, -0.2f, 0.0f);
            b12.position.set(0.0f, -0.4f, 0.0f);
            b11.position.set(0.0f, 0.8f, 0.0f);

            MainActivity.sceneHolder.addChild(b8);
            MainActivity.sceneHolder.addChild(b9);
            MainActivity.sceneHolder.addChild(b10);
            MainActivity.sceneHolder.addChild(b5);
            MainActivity.sceneHolder.addChild(b6);
            MainActivity.sceneHolder.addChild(b7);
            MainActivity.sceneHolder.addChild(b1);
            MainActivity.sceneHolder.addChild(b2);
            MainActivity.sceneHolder.addChild(b3);
            MainActivity.sceneHolder.addChild(b4);
            MainActivity.sceneHolder.addChild(b12);
            MainActivity.sceneHolder.addChild(b11);

            // The 8 by 12 front area at (20, 20) is cut into an 8 by 8 square plus the 8 by 4
            // strip below it at (20, 28), matching the 0.8 and 0.4 face heights. The back uses
            // column 32 the same way, the sides use 4 by 4 squares down columns 16 and 28, and top
            // and bottom are 8 by 4 strips on row 16.
            Bitmap srcB1 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 20, 8, 8);
            Bitmap srcB2 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 28, 8, 4);
            Bitmap srcB3 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 20, 8, 8);
            Bitmap srcB4 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 28, 8, 4);
            Bitmap srcB5 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 20, 4, 4);
            Bitmap srcB6 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 24, 4, 4);
            Bitmap srcB7 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 28, 4, 4);
            Bitmap srcB8 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 20, 4, 4);
            Bitmap srcB9 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 24, 4, 4);
            Bitmap srcB10 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 28, 4, 4);
            Bitmap srcB11 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 16, 8, 4);
            Bitmap srcB12 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 16, 8, 4);

            TextureManager.instance.addTexture(srcB1, "body_front");
            TextureManager.instance.addTexture(srcB2, "body_front2");
            TextureManager.instance.addTexture(srcB3, "body_back");
            TextureManager.instance.addTexture(srcB4, "body_back2");
            TextureManager.instance.addTexture(srcB5, "body_right");
            TextureManager.instance.addTexture(srcB6, "body_right2");
            TextureManager.instance.addTexture(srcB7, "body_right3");
            TextureManager.instance.addTexture(srcB8, "body_left");
            TextureManager.instance.addTexture(srcB9, "body_left2");
            TextureManager.instance.addTexture(srcB10, "body_left3");
            TextureManager.instance.addTexture(srcB11, "body_top");
            TextureManager.instance.addTexture(srcB12, "body_bottom");

            srcB1.recycle();
            srcB2.recycle();
            srcB3.recycle();
            srcB4.recycle();
            srcB5.recycle();
            srcB6.recycle();
            srcB7.recycle();
            srcB8.recycle();
            srcB9.recycle();
            srcB10.recycle();
            srcB11.recycle();
            srcB12.recycle();

            TextureRef texB1 = new TextureRef("body_front");
            TextureRef texB2 = new TextureRef("body_front2");
            TextureRef texB3 = new TextureRef("body_back");
            TextureRef texB4 = new TextureRef("body_back2");
            TextureRef texB5 = new TextureRef("body_right");
            TextureRef texB6 = new TextureRef("body_right2");
            TextureRef texB7 = new TextureRef("body_right3");
            TextureRef texB8 = new TextureRef("body_left");
            TextureRef texB9 = new TextureRef("body_left2");
            TextureRef texB10 = new TextureRef("body_left3");
            TextureRef texB11 = new TextureRef("body_top");
            TextureRef texB12 = new TextureRef("body_bottom");

            b1.textures.add(texB1);
            b2.textures.add(texB2);
            b3.textures.add(texB3);
            b4.textures.add(texB4);
            // The side at x -0.4 receives the column-16 crops and the side at x 0.4 the column-28
            // crops.
            b8.textures.add(texB5);
            b9.textures.add(texB6);
            b10.textures.add(texB7);
            b5.textures.add(texB8);
            b6.textures.add(texB9);
            b7.textures.add(texB10);
            b11.textures.add(texB11);
            b12.textures.add(texB12);

            // Right leg
            SceneObject arm1 = new Box(0.4f, 0.0f, 0.4f);
            SceneObject arm2 = new Box(0.4f, 0.0f, 0.4f);
            SceneObject arm3 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm4 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm5 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm6 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm7 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm8 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm9 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm10 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm11 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm12 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm13 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm14 = new Box(0.0f, 0.4f, 0.4f);

            // The leg is a 0.4 square column centred at x -0.2. Its top face is at y -0.4, its
            // bottom at -1.6, front and back at z ±0.2, and each long side is three 0.4 squares at
            // y -0.6, -1.0 and -1.4.
            arm1.position.set(-0.2f, -0.4f, 0.0f);
            arm2.position.set(-0.2f, -1.6f, 0.0f);
            arm3.position.set(-0.2f, -0.6f, 0.2f);
            arm4.position.set(-0.2f, -1.0f, 0.2f);
            arm5.position.set(-0.2f, -1.4f, 0.2f);
            arm6.position.set(-0.2f, -0.6f, -0.2f);
            arm7.position.set(-0.2f, -1.0f, -0.2f);
            arm8.position.set(-0.2f, -1.4f, -0.2f);
            arm9.position.set(0.0f, -0.6f, 0.0f);
            arm10.position.set(0.0f, -1.0f, 0.0f);
            arm11.position.set(0.0f, -1.4f, 0.0f);
            arm12.position.set(-0.4f, -0.6f, 0.0f);
            arm13.position.set(-0.4f, -1.0f, 0.0f);
            arm14.position.set(-0.4f, -1.4f, 0.0f);

            MainActivity.sceneHolder.addChild(arm1);
            MainActivity.sceneHolder.addChild(arm2);
            MainActivity.sceneHolder.addChild(arm3);
            MainActivity.sceneHolder.addChild(arm4);
            MainActivity.sceneHolder.addChild(arm5);
            MainActivity.sceneHolder.addChild(arm6);
            MainActivity.sceneHolder.addChild(arm7);
            MainActivity.sceneHolder.addChild(arm8);
            MainActivity.sceneHolder.addChild(arm9);
            MainActivity.sceneHolder.addChild(arm10);
            MainActivity.sceneHolder.addChild(arm11);
            MainActivity.sceneHolder.addChild(arm12);
            MainActivity.sceneHolder.addChild(arm13);
            MainActivity.sceneHolder.addChild(arm14);

            // Leg crops are 4 by 4. Front is column 4, back column 12, the sides columns 8 and 0,
            // each on rows 20, 24 and 28; the top is at (4, 16) and the bottom at (8, 16).
            Bitmap srcArm1 = Bitmap.createBitmap(MainActivity.displayBitmap, 4, 20, 4, 4);
            Bitmap srcArm2 = Bitmap.createBitmap(MainActivity.displayBitmap, 4, 24, 4, 4);
            Bitmap srcArm3 = Bitmap.createBitmap(MainActivity.displayBitmap, 4, 28, 4, 4);
            Bitmap srcArm4 = Bitmap.createBitmap(MainActivity.displayBitmap, 12, 20, 4, 4);
            Bitmap srcArm5 = Bitmap.createBitmap(MainActivity.displayBitmap, 12, 24, 4, 4);
            Bitmap srcArm6 = Bitmap.createBitmap(MainActivity.displayBitmap, 12, 28, 4, 4);
            Bitmap srcArm7 = Bitmap.createBitmap(MainActivity.displayBitmap, 8, 20, 4, 4);
            Bitmap srcArm8 = Bitmap.createBitmap(MainActivity.displayBitmap, 8, 24, 4, 4);
            Bitmap srcArm9 = Bitmap.createBitmap(MainActivity.displayBitmap, 8, 28, 4, 4);
            Bitmap srcArm10 = Bitmap.createBitmap(MainActivity.displayBitmap, 0, 20, 4, 4);
            Bitmap srcArm11 = Bitmap.createBitmap(MainActivity.displayBitmap, 0, 24, 4, 4);
            Bitmap srcArm12 = Bitmap.createBitmap(MainActivity.displayBitmap, 0, 28, 4, 4);
            Bitmap srcArm13 = Bitmap.createBitmap(MainActivity.displayBitmap, 4, 16, 4, 4);
            Bitmap srcArm14 = Bitmap.createBitmap(MainActivity.displayBitmap, 8, 16, 4, 4);

            TextureManager.instance.addTexture(srcArm1, "rl_front1");
            TextureManager.instance.addTexture(srcArm2, "rl_front2");
            TextureManager.instance.addTexture(srcArm3, "rl_front3");
            TextureManager.instance.addTexture(srcArm4, "rl_back1");
            TextureManager.instance.addTexture(srcArm5, "rl_back2");
            TextureManager.instance.addTexture(srcArm6, "rl_back3");
            TextureManager.instance.addTexture(srcArm7, "rl_left1");
            TextureManager.instance.addTexture(srcArm8, "rl_left2");
            TextureManager.instance.addTexture(srcArm9, "rl_left3");
            TextureManager.instance.addTexture(srcArm10, "rl_right1");
            TextureManager.instance.addTexture(srcArm11, "rl_right2");
            TextureManager.instance.addTexture(srcArm12, "rl_right3");
            TextureManager.instance.addTexture(srcArm13, "rl_top");
            TextureManager.instance.addTexture(srcArm14, "rl_btm");

            srcArm1.recycle();
            srcArm2.recycle();
            srcArm3.recycle();
            srcArm4.recycle();
            srcArm5.recycle();
            srcArm6.recycle();
            srcArm7.recycle();
            srcArm8.recycle();
            srcArm9.recycle();
            srcArm10.recycle();
            srcArm11.recycle();
            srcArm12.recycle();
            srcArm13.recycle();
            srcArm14.recycle();

            // Ids, not variable names, decide which crop a face gets. texArm7 names rl_right1,
            // whose bitmap is the column-0 crop, while srcArm7 was registered as rl_left1.
            TextureRef texArm1 = new TextureRef("rl_front1");
            TextureRef texArm2 = new TextureRef("rl_front2");
            TextureRef texArm3 = new TextureRef("rl_front3");
            TextureRef texArm4 = new TextureRef("rl_back1");
            TextureRef texArm5 = new TextureRef("rl_back2");
            TextureRef texArm6 = new TextureRef("rl_back3");
            TextureRef texArm7 = new TextureRef("rl_right1");
            TextureRef texArm8 = new TextureRef("rl_right2");
            TextureRef texArm9 = new TextureRef("rl_right3");
            TextureRef texArm10 = new TextureRef("rl_left1");
            TextureRef texArm11 = new TextureRef("rl_left2");
            TextureRef texArm12 = new TextureRef("rl_left3");
            TextureRef texArm13 = new TextureRef("rl_top");
            TextureRef texArm14 = new TextureRef("rl_btm");

            arm3.textures.add(texArm1);
            arm4.textures.add(texArm2);
            arm5.textures.add(texArm3);
            arm6.textures.add(texArm4);
            arm7.textures.add(texArm5);
            arm8.textures.add(texArm6);
            // The inner side at x = 0 gets the column-8 crops, and the outer side at x = -0.4 the
            // column-0 crops.
            arm9.textures.add(texArm10);
            arm10.textures.add(texArm11);
            arm11.textures.add(texArm12);
            arm12.textures.add(texArm7);
            arm13.textures.add(texArm8);
            arm14.textures.add(texArm9);
            arm1.textures.add(texArm13);
            arm2.textures.add(texArm14);

            // Left leg
            SceneObject arm15 = new Box(0.4f, 0.0f, 0.4f);
            SceneObject arm16 = new Box(0.4f, 0.0f, 0.4f);
            SceneObject arm17 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm18 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm19 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm20 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm21 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm22 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm23 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm24 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm25 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm26 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm27 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm28 = new Box(0.0f, 0.4f, 0.4f);

            // This leg mirrors the other across x = 0, centred at x 0.2. Its inner side is at x 0
            // and its outer side at x 0.4.
            arm15.position.set(0.2f, -0.4f, 0.0f);
            arm16.position.set(0.2f, -1.6f, 0.0f);
            arm17.position.set(0.2f, -0.6f, 0.2f);
            arm18.position.set(0.2f, -1.0f, 0.2f);
            arm19.position.set(0.2f, -1.4f, 0.2f);
            arm20.position.set(0.2f, -0.6f, -0.2f);
            arm21.position.set(0.2f, -1.0f, -0.2f);
            arm22.position.set(0.2f, -1.4f, -0.2f);
            arm23.position.set(0.4f, -0.6f, 0.0f);
            arm24.position.set(0.4f, -1.0f, 0.0f);
            arm25.position.set(0.4f, -1.4f, 0.0f);
            arm26.position.set(0.0f, -0.6f, 0.0f);
            arm27.position.set(0.0f, -1.0f, 0.0f);
            arm28.position.set(0.0f, -1.4f, 0.0f);

            MainActivity.sceneHolder.addChild(arm15);
            MainActivity.sceneHolder.addChild(arm16);
            MainActivity.sceneHolder.addChild(arm17);
            MainActivity.sceneHolder.addChild(arm18);
            MainActivity.sceneHolder.addChild(arm19);
            MainActivity.sceneHolder.addChild(arm20);
            MainActivity.sceneHolder.addChild(arm21);
            MainActivity.sceneHolder.addChild(arm22);
            MainActivity.sceneHolder.addChild(arm23);
            MainActivity.sceneHolder.addChild(arm24);
            MainActivity.sceneHolder.addChild(arm25);
            MainActivity.sceneHolder.addChild(arm26);
            MainActivity.sceneHolder.addChild(arm27);
            MainActivity.sceneHolder.addChild(arm28);

            // This leg's crops sit on rows 52, 56 and 60: front column 20, back 28, sides 24 and
            // 16. The top is at (20, 48) and the bottom at (24, 48).
            Bitmap srcArm15 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 52, 4, 4);
            Bitmap srcArm16 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 56, 4, 4);
            Bitmap srcArm17 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 60, 4, 4);
            Bitmap srcArm18 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 52, 4, 4);
            Bitmap srcArm19 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 56, 4, 4);
            Bitmap srcArm20 = Bitmap.createBitmap(MainActivity.displayBitmap, 28, 60, 4, 4);
            Bitmap srcArm21 = Bitmap.createBitmap(MainActivity.displayBitmap, 24, 52, 4, 4);
            Bitmap srcArm22 = Bitmap.createBitmap(MainActivity.displayBitmap, 24, 56, 4, 4);
            Bitmap srcArm23 = Bitmap.createBitmap(MainActivity.displayBitmap, 24, 60, 4, 4);
            Bitmap srcArm24 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 52, 4, 4);
            Bitmap srcArm25 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 56, 4, 4);
            Bitmap srcArm26 = Bitmap.createBitmap(MainActivity.displayBitmap, 16, 60, 4, 4);
            Bitmap srcArm27 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 48, 4, 4);
            Bitmap srcArm28 = Bitmap.createBitmap(MainActivity.displayBitmap, 24, 48, 4, 4);

            TextureManager.instance.addTexture(srcArm15, "ll_front1");
            TextureManager.instance.addTexture(srcArm16, "ll_front2");
            TextureManager.instance.addTexture(srcArm17, "ll_front3");
            TextureManager.instance.addTexture(srcArm18, "ll_back1");
            TextureManager.instance.addTexture(srcArm19, "ll_back2");
            TextureManager.instance.addTexture(srcArm20, "ll_back3");
            TextureManager.instance.addTexture(srcArm21, "ll_left1");
            TextureManager.instance.addTexture(srcArm22, "ll_left2");
            TextureManager.instance.addTexture(srcArm23, "ll_left3");
            TextureManager.instance.addTexture(srcArm24, "ll_right1");
            TextureManager.instance.addTexture(srcArm25, "ll_right2");
            TextureManager.instance.addTexture(srcArm26, "ll_right3");
            TextureManager.instance.addTexture(srcArm27, "ll_top");
            TextureManager.instance.addTexture(srcArm28, "ll_btm");

            srcArm15.recycle();
            srcArm16.recycle();
            srcArm17.recycle();
            srcArm18.recycle();
            srcArm19.recycle();
            srcArm20.recycle();
            srcArm21.recycle();
            srcArm22.recycle();
            srcArm23.recycle();
            srcArm24.recycle();
            srcArm25.recycle();
            srcArm26.recycle();
            srcArm27.recycle();
            srcArm28.recycle();

            TextureRef texArm15 = new TextureRef("ll_front1");
            TextureRef texArm16 = new TextureRef("ll_front2");
            TextureRef texArm17 = new TextureRef("ll_front3");
            TextureRef texArm18 = new TextureRef("ll_back1");
            TextureRef texArm19 = new TextureRef("ll_back2");
            TextureRef texArm20 = new TextureRef("ll_back3");
            TextureRef texArm21 = new TextureRef("ll_right1");
            TextureRef texArm22 = new TextureRef("ll_right2");
            TextureRef texArm23 = new TextureRef("ll_right3");
            TextureRef texArm24 = new TextureRef("ll_left1");
            TextureRef texArm25 = new TextureRef("ll_left2");
            TextureRef texArm26 = new TextureRef("ll_left3");
            TextureRef texArm27 = new TextureRef("ll_top");
            TextureRef texArm28 = new TextureRef("ll_btm");

            arm17.textures.add(texArm15);
            arm18.textures.add(texArm16);
            arm19.textures.add(texArm17);
            arm20.textures.add(texArm18);
            arm21.textures.add(texArm19);
            arm22.textures.add(texArm20);
            // texArm24 names ll_left1, the column-24 crop, and goes on the outer side at x 0.4.
            // texArm21 names ll_right1, the column-16 crop, and goes on the inner side at x 0.
            arm23.textures.add(texArm24);
            arm24.textures.add(texArm25);
            arm25.textures.add(texArm26);
            arm26.textures.add(texArm21);
            arm27.textures.add(texArm22);
            arm28.textures.add(texArm23);
            arm15.textures.add(texArm27);
            arm16.textures.add(texArm28);

            // Left arm
            SceneObject arm29 = new Box(0.4f, 0.0f, 0.4f);
            SceneObject arm30 = new Box(0.4f, 0.0f, 0.4f);
            SceneObject arm31 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm32 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm33 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm34 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm35 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm36 = new Box(0.4f, 0.4f, 0.0f);
            SceneObject arm37 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm38 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm39 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm40 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm41 = new Box(0.0f, 0.4f, 0.4f);
            SceneObject arm42 = new Box(0.0f, 0.4f, 0.4f);

            // The arm is centred at x 0.6 and runs from its top face at y 0.8 to its bottom at
            // -0.4, the same span as the body. Its inner side at x 0.4 lies in the plane of the
            // body's side faces, and its outer side is at x 0.8.
            arm29.position.set(0.6f, 0.8f, 0.0f);
            arm30.position.set(0.6f, -0.4f, 0.0f);
            arm31.position.set(0.6f, 0.6f, 0.2f);
            arm32.position.set(0.6f, 0.2f, 0.2f);
            arm33.position.set(0.6f, -0.2f, 0.2f);
            arm34.position.set(0.6f, 0.6f, -0.2f);
            arm35.position.set(0.6f, 0.2f, -0.2f);
            arm36.position.set(0.6f, -0.2f, -0.2f);
            arm37.position.set(0.8f, 0.6f, 0.0f);
            arm38.position.set(0.8f, 0.2f, 0.0f);
            arm39.position.set(0.8f, -0.2f, 0.0f);
            arm40.position.set(0.4f, 0.6f, 0.0f);
            arm41.position.set(0.4f, 0.2f, 0.0f);
            arm42.position.set(0.4f, -0.2f, 0.0f);

            MainActivity.sceneHolder.addChild(arm29);
            MainActivity.sceneHolder.addChild(arm30);
            MainActivity.sceneHolder.addChild(arm31);
            MainActivity.sceneHolder.addChild(arm32);
            MainActivity.sceneHolder.addChild(arm33);
            MainActivity.sceneHolder.addChild(arm34);
            MainActivity.sceneHolder.addChild(arm35);
            MainActivity.sceneHolder.addChild(arm36);
            MainActivity.sceneHolder.addChild(arm37);
            MainActivity.sceneHolder.addChild(arm38);
            MainActivity.sceneHolder.addChild(arm39);
            MainActivity.sceneHolder.addChild(arm40);
            MainActivity.sceneHolder.addChild(arm41);
            MainActivity.sceneHolder.addChild(arm42);

            // Arm crops use rows 52, 56 and 60: front column 36, back 44, sides 40 and 32. The top
            // is at (36, 48) and the bottom at (40, 48).
            Bitmap srcArm29 = Bitmap.createBitmap(MainActivity.displayBitmap, 36, 52, 4, 4);
            Bitmap srcArm30 = Bitmap.createBitmap(MainActivity.displayBitmap, 36, 56, 4, 4);
            Bitmap srcArm31 = Bitmap.createBitmap(MainActivity.displayBitmap, 36, 60, 4, 4);
            Bitmap srcArm32 = Bitmap.createBitmap(MainActivity.displayBitmap, 44, 52, 4, 4);
            Bitmap srcArm33 = Bitmap.createBitmap(MainActivity.displayBitmap, 44, 56, 4, 4);
            Bitmap srcArm34 = Bitmap.createBitmap(MainActivity.displayBitmap, 44, 60, 4, 4);
            Bitmap srcArm35 = Bitmap.createBitmap(MainActivity.displayBitmap, 40, 52, 4, 4);
            Bitmap srcArm36 = Bitmap.createBitmap(MainActivity.displayBitmap, 40, 56, 4, 4);
            Bitmap srcArm37 = Bitmap.createBitmap(MainActivity.displayBitmap, 40, 60, 4, 4);
            Bitmap srcArm38 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 52, 4, 4);
            Bitmap srcArm39 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 56, 4, 4);
            Bitmap srcArm40 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 60, 4, 4);
            Bitmap srcArm41 = Bitmap.createBitmap(MainActivity.displayBitmap, 36, 48, 4, 4);
            Bitmap srcArm42 = Bitmap.createBitmap(MainActivity.displayBitmap, 40, 48, 4, 4);

            TextureManager.instance.addTexture(srcArm29, "la_front1");
            TextureManager.instance.addTexture(srcArm30, "la_front2");
            TextureManager.instance.addTexture(srcArm31, "la_front3");
            TextureManager.instance.addTexture(srcArm32, "la_back1");
            TextureManager.instance.addTexture(srcArm33, "la_back2");
            TextureManager.instance.addTexture(srcArm34, "la_back3");
            TextureManager.instance.addTexture(srcArm35, "la_left1");
            TextureManager.instance.addTexture(srcArm36, "la_left2");
            TextureManager.instance.addTexture(srcArm37, "la_left3");
            TextureManager.instance.addTexture(srcArm38, "la_right1");
            TextureManager.instance.addTexture(srcArm39, "la_right2");
            TextureManager.instance.addTexture(srcArm40, "la_right3");
            TextureManager.instance.addTexture(srcArm41, "la_top");
            TextureManager.instance.addTexture(srcArm42, "la_btm");

            srcArm29.recycle();
            srcArm30.recycle();
            srcArm31.recycle();
            srcArm32.recycle();
            srcArm33.recycle();
            srcArm34.recycle();
            srcArm35.recycle();
            srcArm36.recycle();
            srcArm37.recycle();
            srcArm38.recycle();
            srcArm39.recycle();
            srcArm40.recycle();
            srcArm41.recycle();
            srcArm42.recycle();

            TextureRef texLa1 = new TextureRef("la_front1");
            TextureRef texLa2 = new TextureRef("la_front2");
            TextureRef texLa3 = new TextureRef("la_front3");
            TextureRef texLa4 = new TextureRef("la_back1");
            TextureRef texLa5 = new TextureRef("la_back2");
            TextureRef texLa6 = new TextureRef("la_back3");
            TextureRef texLa7 = new TextureRef("la_right1");
            TextureRef texLa8 = new TextureRef("la_right2");
            TextureRef texLa9 = new TextureRef("la_right3");
            TextureRef texLa10 = new TextureRef("la_left1");
            TextureRef texLa11 = new TextureRef("la_left2");
            TextureRef texLa12 = new TextureRef("la_left3");
            TextureRef texLa13 = new TextureRef("la_top");
            TextureRef texLa14 = new TextureRef("la_btm");

            arm31.textures.add(texLa1);
            arm32.textures.add(texLa2);
            arm33.textures.add(texLa3);
            arm34.textures.add(texLa4);
            arm35.textures.add(texLa5);
            arm36.textures.add(texLa6);
            // The outer side at x 0.8 receives la_left ids, the column-40 crops; the inner side at
            // x 0.4 receives la_right ids, the column-32 crops.
            arm37.textures.add(texLa10);
            arm38.textures.add(texLa11);
            arm39.textures.add(texLa12);
            arm40.textures.add(texLa7);
            arm41.textures.add(texLa8);
            arm42.textures.add(texLa9);
            arm29.textures.add(texLa13);
            arm30.textures.add(texLa14);

            // Both calls take no arguments, so any input they use must come from static or global
            // state such as MainActivity.sceneHolder and displayBitmap.
            SkinUtils.buildRightArm();
            ModelExtras.build();

            // Outer body layer, slightly in front of and behind the body
            SceneObject outer1 = new Box(0.8f, 0.8f, 0.0f);
            SceneObject outer2 = new Box(0.8f, 0.4f, 0.0f);
            SceneObject outer3 = new Box(0.8f, 0.8f, 0.0f);
            SceneObject outer4 = new Box(0.8f, 0.4f, 0.0f);

            // The outer panels share the body panels' x and y. At z ±0.25 they sit 0.05 outside
            // the body faces at ±0.2.
            outer1.position.set(0.0f, 0.4f, 0.25f);
            outer2.position.set(0.0f, -0.2f, 0.25f);
            outer3.position.set(0.0f, 0.4f, -0.25f);
            outer4.position.set(0.0f, -0.2f, -0.25f);

            MainActivity.sceneHolder.addChild(outer1);
            MainActivity.sceneHolder.addChild(outer2);
            MainActivity.sceneHolder.addChild(outer3);
            MainActivity.sceneHolder.addChild(outer4);

            // Outer-layer crops sit 16 rows below the matching body crops: 20 becomes 36 and 28
            // becomes 44, in the same columns 20 and 32.
            Bitmap srcOuter1 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 36, 8, 8);
            Bitmap srcOuter2 = Bitmap.createBitmap(MainActivity.displayBitmap, 20, 44, 8, 4);
            Bitmap srcOuter3 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 36, 8, 8);
            Bitmap srcOuter4 = Bitmap.createBitmap(MainActivity.displayBitmap, 32, 44, 8, 4);

            TextureManager.instance.addTexture(srcOuter1, "body2_front");
            TextureManager.instance.addTexture(srcOuter2, "body2_front2");
            TextureManager.instance.addTexture(srcOuter3, "body2_back");
            TextureManager.instance.addTexture(srcOuter4, "body2_back2");

            srcOuter1.recycle();
            srcOuter2.recycle();
            srcOuter3.recycle();
            srcOuter4.recycle();

            TextureRef texOuter1 = new TextureRef("body2_front");
            TextureRef texOuter2 = new TextureRef("body2_front2");
            TextureRef texOuter3 = new TextureRef("body2_back");
            TextureRef texOuter4 = new TextureRef("body2_back2");

            outer1.textures.add(texOuter1);
            outer2.textures.add(texOuter2);
            outer3.textures.add(texOuter3);
            outer4.textures.add(texOuter4);

            // Every part and texture registration in the block comes before commit, and update
            // runs last. New registrations belong above these four calls.
            PermissionUtils.addBodyLayerSides();
            ModelLayers.build();
            TextureManager.commit();
            SceneUpdater.update();
        }

        ((MainActivity) this.host).mainHandler.post(((MainActivity) this.host).viewHandler);
    }

    /**
     * An override in host wins. Otherwise the app's global default is used, and an
     * IllegalStateException from it counts as disabled. For example, host null with a throwing app
     * gives false, logged as disabled by the global Firebase setting.
     */
    public synchronized boolean checkCollectionEnabled() {
        boolean collectionEnabled;
        Boolean override = (Boolean) this.host;
        if (override != null) {
            collectionEnabled = override;
        } else {
            collectionEnabled = false;
            try {
                collectionEnabled = ((FirebaseAppHandle) this.app).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException ignored) {
            }
        }

        logCollectionState(collectionEnabled);
        return collectionEnabled;
    }

    /**
     * The source is named by precedence. Null host means the global setting; otherwise the
     * manifest flag separates the manifest from the API. For example, a manifest value of false
     * yields "...DISABLED by firebase_crashlytics_collection_enabled manifest flag.".
     */
    public void logCollectionState(boolean collectionEnabled) {
        StringBuilder sb = new StringBuilder();
        sb.append("Crashlytics automatic data collection ");
        sb.append(collectionEnabled ? "ENABLED" : "DISABLED");
        sb.append(" by ");
        sb.append(((Boolean) this.host) == null
                ? "global Firebase setting"
                : (this.dataCollectionFromManifest
                        ? "firebase_crashlytics_collection_enabled manifest flag"
                        : "API"));
        sb.append(".");
        String message = sb.toString();
        // The message is only written when debug logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void dispatch(ConnectionStatus event) {
        // Looks up the client in ApiManager's map using lock as the ApiKey. With no client for
        // that key, the event is dropped without any report.
        ApiClient client = ((ApiManager) this.host).clients.get((ApiKey) this.lock);
        if (client != null) {
            client.onConnectionFailed(event);
        }
    }

    /**
     * Returns false without touching any field when the Play Store check fails. Prefers the
     * application context, falling back to the given context when getApplicationContext returns
     * null. A NullPointerException during binding is logged and reported, and lmdService then
     * keeps its earlier value.
     */
    public synchronized boolean bindLmdService(Context context) {
        boolean serviceBound = false;
        if (PlayStoreUtils.isAvailable(context)) {
            try {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                this.lmdService = new OverlayServiceBinding(new OverlayClient(appContext));
            } catch (NullPointerException err) {
                AppLog.error("Error connecting LMD Overlay service");
                FirebaseAnalyticsHolder.INSTANCE.crashReporter.report("LastMileDeliveryOverlay.bindLastMileDeliveryService", err);
            }
            // The manifest flag is reused here to record whether a binding exists. The callback is
            // created once and kept across later binds, and true is returned only with a non-null
            // binding.
            if ((OverlayServiceBinding) this.lmdService == null) {
                this.dataCollectionFromManifest = false;
            } else {
                if ((OverlayCallback) this.host == null) {
                    this.host = new OverlayCallback(8, this);
                }
                this.dataCollectionFromManifest = true;
                serviceBound = true;
            }
            return serviceBound;
        }
        return false;
    }

    public void handleOverlayRequest(Engine engine, OverlayRequest serviceRequest) {
        String sessionId = serviceRequest.sessionToken;
        // The engine is stored first, so a failure reported later in this call can still send its
        // onError event.
        this.pendingTask = engine;

        // An existing binding skips rebinding; otherwise a bind is attempted now with the engine's
        // context.
        if (this.dataCollectionFromManifest || bindLmdService(engine.getContext())) {
            // The session token is kept for buildRequest only when the remote-config switch is on.
            // That config entry must hold a Boolean, since booleanValue is called on it.
            if (((Boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.LMD_SESSION_TOKEN_ENABLED)).booleanValue()) {
                this.lock = sessionId;
            }
            if ((OverlayCallback) this.host == null) {
                this.host = new OverlayCallback(8, this);
            }

            OverlayServiceBinding lmdService = (OverlayServiceBinding) this.lmdService;
            if (lmdService != null) {
                OverlayClient overlayClient = lmdService.client;
                ServiceConnector connection = overlayClient.connection;
                // Without a connection, the error is logged and the request is abandoned without
                // an onError event.
                if (connection == null) {
                    OverlayClient.logger.error("error: %s", "Play Store not found.");
                    return;
                }

                OverlayCallback listener = (OverlayCallback) this.host;
                // The list holds a null app id and the session token. The show task is queued on
                // the connection only when hasRequiredParams accepts the listener, message and
                // list.
                List params = Arrays.asList(new String[]{null, sessionId});
                if (OverlayClient.hasRequiredParams(listener, "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.", params)) {
                    ShowOverlayTask task = new ShowOverlayTask(24, overlayClient, serviceRequest, listener);
                    connection.execute(new ConnectedTask(10, connection, task));
                }
            }
        } else {
            reportError("LMDOverlay not bound", "on_play_store_bind");
        }
    }

    /**
     * Always logs. Sends an onError event only when an engine is stored in pendingTask. For
     * example, buildRequest's failure sends {"message": "Missing session token and/or appId",
     * "action": "onLMDupdate"}.
     */
    public void reportError(String errMsg, String action) {
        AppLog.error(errMsg);
        Engine engine = (Engine) this.pendingTask;
        if (engine != null) {
            HashMap map = new HashMap();
            map.put("message", errMsg);
            map.put("action", action);
            sendEvent("onError", map);
        }
    }

    /**
     * Runs on the background executor, not the caller's thread. The map is handed over without a
     * copy here, so callers should not change it after this call.
     */
    public void sendEvent(String eventName, HashMap payload) {
        AppExecutors.background.execute(new EventRunnable(14, this, eventName, payload));
    }

    /**
     * Uses the session token when the remote-config switch is on and lock holds a non-empty
     * string; otherwise it uses app as the app id. TextUtils.isEmpty treats null and "" alike, so
     * an empty token falls through to the app id. With neither present, both values are null after
     * an error report, but a key is still returned.
     */
    public OverlayRequestKey buildRequest() {
        String finalToken = null;
        String finalAppId = null;

        if (((Boolean) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.LMD_SESSION_TOKEN_ENABLED)).booleanValue() && !TextUtils.isEmpty((String) this.lock)) {
            finalToken = (String) this.lock;
        } else if (this.app != null) {
            finalAppId = (String) this.app;
        } else {
            reportError("Missing session token and/or appId", "onLMDupdate");
        }

        return new OverlayRequestKey(finalAppId, finalToken);
    }

    /**
     * Leaves the five references null and the flag false. initScene, post and dispatch cast these
     * fields, so those fields must be filled before calling them.
     */
    public SceneGraph() {
    }
}
