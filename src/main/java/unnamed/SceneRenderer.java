/*
 * Renders an OpenGL ES 1.x scene for a GLSurfaceView. onSurfaceCreated records device limits into
 * GlCaps, stores the GL handle in a static field, loads resources and sets fixed depth, blend and
 * culling state. onSurfaceChanged stores the aspect ratio and rebuilds the projection. Each
 * onDrawFrame applies the host activity's view mode to a shared rotation, refreshes the projection
 * when the camera frustum is flagged, places the camera, clears the screen, sends only the light
 * properties marked dirty, and then draws every root node with drawNode, which recurses into
 * children. Every method uses the static gl, so onSurfaceCreated must run before the others.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import com.enhanced.skineditorstudio.MainActivity;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class SceneRenderer implements GLSurfaceView.Renderer {
    /**
     * Assigned only in onSurfaceCreated and used by every other method here. It is static, so all
     * instances share the most recent surface's handle.
     */
    public static GL10 gl;
    public SceneGraph sceneGraph;
    /**
     * Width divided by height. It is written in onSurfaceChanged and read by updateProjection.
     */
    public float aspect;
    public TextureManager textureManager;
    /**
     * drawNode uses this as the output buffer for glGetIntegerv and reads only index 0, so it
     * needs room for at least one int.
     */
    public IntBuffer scratch;

    /**
     * Sets the normal, colour, lighting and texture state for one node and draws its indexed
     * triangles under the node's own transform. It then draws each child inside the same pushed
     * matrix, so children inherit the parent's translation, rotation and scale.
     */
    public final void drawNode(SceneObject node) {
        IntBuffer tmpInt = this.scratch;
        //--- Get objects
        FaceList indices = node.indices;
        Vector3 rotation = node.rotation;
        VertexData mesh = node.vertexData;
        boolean hasNormals = mesh.hasNormals;
        VertexBuffer vertices = mesh.points;
        VertexBuffer texCoords = mesh.uvs;
        ColorBuffer colors = mesh.colors;
        VertexBuffer normals = mesh.normals;
        //--- Setup GL ---
        if (hasNormals){
            // Each buffer is rewound to 0 before its pointer call, because the GL binding reads
            // from the buffer's current position.
            normals.buffer.position(0);
            gl.glNormalPointer(GL10.GL_FLOAT, 0, normals.buffer);
            gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        } else {
            gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        }
        // Lighting needs both the scene flag and normals on this mesh. Meshes without normals are
        // therefore drawn unlit even when the scene enables lighting.
        if(sceneGraph.dataCollectionFromManifest && mesh.hasNormals){
            gl.glEnable(GL10.GL_LIGHTING);
        } else {
            gl.glDisable(GL10.GL_LIGHTING);
        }
        // The shade model is queried first, so glShadeModel is only called when the mode is not
        // already smooth.
        gl.glGetIntegerv(GL11.GL_SHADE_MODEL, tmpInt);
        if(GL10.GL_SMOOTH != tmpInt.get(0)){
            gl.glShadeModel(GL10.GL_SMOOTH);
        }
        if (mesh.hasColors){
            colors.buffer.position(0);
            gl.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, colors.buffer);
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        } else {
            // Without per-vertex colours, the node's single colour is converted from 0-255
            // channels to 0-1. For example, 255 becomes 1.0 and 128 becomes about 0.502.
            Color c = node.color;
            gl.glColor4f(
                    c.red / 255.0F,
                    c.green / 255.0F,
                    c.blue / 255.0F,
                    c.alpha / 255.0F);
            gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        }
        // If colour material is on, it is turned off, so the current colour does not drive the
        // lighting material.
        gl.glGetIntegerv(GL10.GL_COLOR_MATERIAL, tmpInt);
        if(tmpInt.get(0) != 0){
            gl.glDisable(GL10.GL_COLOR_MATERIAL);
        }
        gl.glEnable(GL10.GL_CULL_FACE);
        TextureManager textures = textureManager;
        // Every texture unit up to GlCaps.maxTextureUnits is set each time. Unit c gets the node's
        // c-th texture if one exists; otherwise texturing is switched off on that unit, so a unit
        // cannot keep a texture bound by an earlier node.
        for(int c = 0; c < GlCaps.maxTextureUnits; ++c){
            gl.glActiveTexture(GL10.GL_TEXTURE0 + c);
            gl.glClientActiveTexture(GL10.GL_TEXTURE0 + c);
            TextureSet textureSet = node.textures;
            if (mesh.hasTexCoords){
                texCoords.buffer.position(0);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords.buffer);
                // An index past the end of the node's list is treated the same as a null entry.
                TextureRef texName = (c < textureSet.items.size()) ? (TextureRef) textureSet.items.get(c) : null;
                if (texName != null){
                    String name = texName.name;
                    ArrayList env = texName.envs;
                    // The GL texture id and the filtering choice are both looked up in the
                    // TextureManager by the reference's name.
                    int textureId = (Integer) textures.ids.get(name);
                    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
                    gl.glEnable(GL10.GL_TEXTURE_2D);
                    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                    boolean isLinear = ((Boolean) textures.linear.get(name)).booleanValue();
                    // Linear textures use GL_LINEAR_MIPMAP_NEAREST for minification, and others
                    // use GL_NEAREST. Magnification is nearest in both cases.
                    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, isLinear ? GL10.GL_LINEAR_MIPMAP_NEAREST : GL10.GL_NEAREST);
                    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
                    // Every texture env entry sets the modulate mode
                    for(int i = 0; i < env.size(); ++i){
                        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
                    }
                    gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
                    gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
                } else {
                    gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
                    gl.glDisable(GL10.GL_TEXTURE_2D);
                    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                }
            } else {
                gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
                gl.glDisable(GL10.GL_TEXTURE_2D);
                gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            }
        }
        // The matrix is pushed before the node's transforms, so the pop at the end restores the
        // parent's matrix once this node and all its children are drawn. The order is translate,
        // then rotate about X, Y and Z, then scale.
        gl.glPushMatrix();
        Vector3 translation = node.position;
        gl.glTranslatef(translation.x, translation.y, translation.z);
        gl.glRotatef(rotation.x, 1.0F, 0.0F, 0.0F);
        gl.glRotatef(rotation.y, 0.0F, 1.0F, 0.0F);
        gl.glRotatef(rotation.z, 0.0F, 0.0F, 1.0F);
        Vector3 scale = node.scale;
        gl.glScalef(scale.x, scale.y, scale.z);
        vertices.buffer.position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices.buffer);
        ShortBuffer lindices = indices.buffer;
        int count = indices.count;
        lindices.position(0);
        // count is a number of triangles, so three indices are drawn per triangle. For example,
        // count 12 draws 36 indices.
        gl.glDrawElements(GL10.GL_TRIANGLES, count * 3, GL10.GL_UNSIGNED_SHORT, lindices);
        ArrayList children = node.children;
        for(int i = 0; i < children.size(); ++i){
            SceneObject child = (SceneObject) children.get(i);
            this.drawNode(child);
        }
        gl.glPopMatrix();
    }

    /**
     * Builds a perspective frustum centred on the view axis with near plane 1 and far plane 100
     * from the stored aspect. It then clears the camera frustum's update flag.
     */
    public final void updateProjection(){
        Frustum projection = (Frustum) ((Camera) sceneGraph.pendingTask).frustum;
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        float aspect = this.aspect;
        float width = 0.5F;
        float height = 0.5F;
        // For aspect 2, the bounds come out as left -0.5, right 0.5, bottom -0.25, top 0.25. For
        // aspect 0.5 they are -0.25, 0.25, -0.5, 0.5. At aspect 1 they are all ±0.5. In each case
        // the side ratio equals aspect.
        float left = offsetX - width * aspect;
        float right;
        float bottom;
        // Keep the narrower side of the frustum at unit size
        if(aspect > 1.0F){
            float scale = 1.0F / aspect;
            left *= scale;
            right = (offsetX + width * aspect) * scale;
            bottom = -height * scale;
            height *= scale;
        } else {
            right = offsetX + width * aspect;
            bottom = offsetY - height;
        }
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // height holds the top bound at this point. It was scaled in the wide case, so it is the
        // negative of bottom in both branches.
        gl.glFrustumf(left, right, bottom, height, 1.0F, 100.0F);
        // Clearing the flag stops onDrawFrame from rebuilding the projection on every frame.
        projection.needsUpdate = false;
    }

    @Override
    public void onDrawFrame(GL10 unusedGl){
        SceneGraph sceneGraph = this.sceneGraph;
        MainActivity sceneManager = (MainActivity)sceneGraph.host;
        String mode = sceneManager.viewMode;

        // Switching on a String throws NullPointerException if viewMode is null. FRONT, BACK and
        // SIDE set a fixed yaw. ROTATE adds one degree per frame, so the turning speed follows the
        // frame rate. VIEW and any other string leave the rotation unchanged.
        switch (mode) {
            case "FRONT":
                MainActivity.sceneHolder.rotation.y = 0.0f;
                break;

            case "BACK":
                MainActivity.sceneHolder.rotation.y = 180.0f;
                break;

            case "SIDE":
                MainActivity.sceneHolder.rotation.y = 90.0f;
                break;

            case "ROTATE":
                MainActivity.sceneHolder.rotation.y += 1.0f;
                break;

            case "VIEW":
                break;
        }

        // rotateHandler is posted to the worker handler once on every frame, whatever the mode.
        sceneManager.workerHandler.post(sceneManager.rotateHandler);

        // Here the projection is only rebuilt when flagged; onSurfaceChanged rebuilds it
        // unconditionally.
        if(((Camera) sceneGraph.pendingTask).frustum.needsUpdate){
            this.updateProjection();
        }
        //--- View ---
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        // The modelview is reset each frame, so the camera transform does not build up over frames
        // and drawNode's transforms start from the camera.
        gl.glLoadIdentity();
        Camera camera = (Camera) sceneGraph.pendingTask;
        Vector3 eye = camera.position;
        Vector3 center = camera.target;
        Vector3 up = camera.upAxis;
        GLU.gluLookAt(gl, eye.x, eye.y, eye.z,
                center.x, center.y, center.z,
                up.x, up.y, up.z);
        //--- Clears ---
        ManagedColor cl = (ManagedColor)sceneGraph.lmdService;
        // The clear colour stays in GL state between frames, so it is only sent when the colour
        // has changed.
        if (cl.dirty){
            gl.glClearColor(
                cl.red / 255.0F,
                cl.green / 255.0F,
                cl.blue / 255.0F,
                cl.alpha / 255.0F);
            cl.dirty = false;
        }
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        // First pass over the GL light slots: each slot whose dirty flag is set is enabled or
        // disabled to match enabledFlags. For an enabled slot, the matching Light is found as the
        // one whose lightIndices entry equals i, and invalidate is called on each of its
        // properties.
        for (int i = 0; i < LightManager.MAX_LIGHTS; ++i){
            if(((LightManager) sceneGraph.lock).dirtyFlags[i]){
                if(((LightManager) sceneGraph.lock).enabledFlags[i]){
                    gl.glEnable(GL10.GL_LIGHT0 + i);
                    LightManager lights = (LightManager) sceneGraph.lock;
                    Light light = null;
                    for (int j = 0; j < lights.lights.size(); ++j){
                        Light candidate = (Light) lights.lights.get(j);
                        if (((Integer) lights.lightIndices.get(candidate)).intValue() == i){
                            light = candidate;
                            break;
                        }
                    }
                    light.position.invalidate();
                    light.ambient.invalidate();
                    light.diffuse.invalidate();
                    light.specular.invalidate();
                    light.emissive.invalidate();
                    light.direction.invalidate();
                    light.spotCutoffAngle.invalidate();
                    light.spotExponent.invalidate();
                    light.attenuation.invalidate();
                    light.visible.invalidate();
                } else {
                    gl.glDisable(GL10.GL_LIGHT0 + i);
                }
                ((LightManager) sceneGraph.lock).dirtyFlags[i] = false;
            }
        }
        //---Lights ---
        LightManager lm = (LightManager) sceneGraph.lock;
        ArrayList lightList = lm.lights;
        Light[] lightArray = (Light[]) lightList.toArray(new Light[lightList.size()]);
        for(int i = 0; i < lightArray.length; ++i){
            Light e = lightArray[i];
            // Only lights with e.dirty set are visited. Within a light, each property is sent only
            // when its own dirty flag is set.
            if (e.dirty) {
                // The handle is GL_LIGHT0 plus the light's slot index. For example, slot 2 gives
                // GL_LIGHT2.
                int lightHandle = ((Integer) ((LightManager) sceneGraph.lock).lightIndices.get(e)).intValue() + GL10.GL_LIGHT0;
                ManagedBoolean dirtyEnabled = e.visible;
                FloatBuffer target = e.positionAndTypeBuffer;
                ManagedVector2 atten = e.attenuation;
                ManagedVector2 dirTo = e.direction;
                ManagedColor em = e.emissive;
                ManagedColor spec = e.specular;
                ManagedColor diff = e.diffuse;
                ManagedColor amb = e.ambient;
                ManagedVector2 pos = e.position;
                if (pos.dirty) {
                    target.position(0);
                    // The position is written as (first, 0, second, w), so its y component is
                    // always 0. Type 1 gets w = 0, which is a directional light in fixed-function
                    // GL. Type 2 gets w = 1, a positional light. Any other type reaches throw null
                    // and raises a NullPointerException.
                    target.put(pos.first);
                    target.put(0.0F);
                    target.put(pos.second);
                    int lightType = e.type;
                    float w;
                    if (lightType != 1) {
                        if (lightType != 2) {
                            throw null;
                        }
                        w = 1.0F;
                    } else {
                        w = 0.0F;
                    }
                    target.put(w);
                    // Rewound so that glLightfv reads the four values from the start.
                    target.position(0);
                    gl.glLightfv(lightHandle, GL10.GL_POSITION, target);
                    pos.dirty = false;
                }
                if (amb.dirty) {
                    amb.updateBuffer();
                    gl.glLightfv(lightHandle, GL10.GL_AMBIENT, amb.buffer);
                    amb.dirty = false;
                }
                if (diff.dirty) {
                    diff.updateBuffer();
                    gl.glLightfv(lightHandle, GL10.GL_DIFFUSE, diff.buffer);
                    diff.dirty = false;
                }
                if (spec.dirty) {
                    spec.updateBuffer();
                    gl.glLightfv(lightHandle, GL10.GL_SPECULAR, spec.buffer);
                    spec.dirty = false;
                }
                if (em.dirty) {
                    em.updateBuffer();
                    gl.glLightfv(lightHandle, GL10.GL_EMISSION, em.buffer);
                    em.dirty = false;
                }
                FloatBuffer dirBuffer = dirTo.buffer;
                if (dirTo.dirty) {
                    dirBuffer.position(0);
                    dirBuffer.put(dirTo.first);
                    dirBuffer.put(0.0F);
                    dirBuffer.put(dirTo.second);
                    dirBuffer.position(0);
                    gl.glLightfv(lightHandle, GL10.GL_SPOT_DIRECTION, dirBuffer);
                    dirTo.dirty = false;
                }
                ManagedFloat p0 = e.spotCutoffAngle;
                if (p0.dirty) {
                    gl.glLightf(lightHandle, GL10.GL_SPOT_CUTOFF, p0.value);
                }
                ManagedFloat p1 = e.spotExponent;
                if (p1.dirty) {
                    gl.glLightf(lightHandle, GL10.GL_SPOT_EXPONENT, p1.value);
                }
                if (dirtyEnabled.dirty) {
                    if (dirtyEnabled.value) {
                        gl.glEnable(lightHandle);
                    } else {
                        gl.glDisable(lightHandle);
                    }
                    dirtyEnabled.dirty = false;
                }
                // Constant attenuation comes from first and quadratic attenuation from second.
                // Linear attenuation is always sent as 0.
                if (atten.dirty) {
                    gl.glLightf(lightHandle, GL10.GL_CONSTANT_ATTENUATION, atten.first);
                    gl.glLightf(lightHandle, GL10.GL_LINEAR_ATTENUATION, 0.0F);
                    gl.glLightf(lightHandle, GL10.GL_QUADRATIC_ATTENUATION, atten.second);
                }
                // Cleared last, so the light is skipped on later frames until something sets the
                // flag again.
                e.dirty = false;
            }
        }
        // Enabled once per frame before any drawing, because drawNode sets the vertex pointer but
        // never enables the vertex array.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_FOG);

        // Only the roots in sceneGraph.app are drawn here; drawNode recurses into their children.
        for(int i = 0; i < ((ArrayList) sceneGraph.app).size(); ++i){
            SceneObject node = (SceneObject) ((ArrayList) sceneGraph.app).get(i);
            drawNode(node);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 unusedGl, int width, int height) {
        Log.i("", "Renderer.onSurfaceChanged()");
        // For example, a 1080 by 1920 surface gives 0.5625. A height of 0 gives Infinity, or NaN
        // if the width is also 0.
        this.aspect = (float)width / (float)height;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // updateProjection reads the aspect stored above, so that assignment must come first.
        updateProjection();
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        Log.i("", "Renderer.onSurfaceCreated()");
        //--- GL & Caps ---
        if(gl10 instanceof GL11) {
            GlCaps.openGlVersion = 1.1F;
        } else {
            GlCaps.openGlVersion = 1.0F;
        }
        IntBuffer maxTexCapBuff = IntBuffer.allocate(1);
        gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_UNITS, maxTexCapBuff);
        GlCaps.maxTextureUnits = maxTexCapBuff.get(0);
        maxTexCapBuff = IntBuffer.allocate(1);
        gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxTexCapBuff);
        GlCaps.maxTextureSize = maxTexCapBuff.get(0);
        maxTexCapBuff = IntBuffer.allocate(2);
        gl10.glGetIntegerv(GL10.GL_ALIASED_POINT_SIZE_RANGE, maxTexCapBuff);
        maxTexCapBuff.get(0);
        maxTexCapBuff.get(1);
        maxTexCapBuff = IntBuffer.allocate(2);
        gl10.glGetIntegerv(GL10.GL_SMOOTH_POINT_SIZE_RANGE, maxTexCapBuff);
        maxTexCapBuff.get(0);
        maxTexCapBuff.get(1);
        maxTexCapBuff = IntBuffer.allocate(2);
        gl10.glGetIntegerv(GL10.GL_ALIASED_LINE_WIDTH_RANGE, maxTexCapBuff);
        maxTexCapBuff.get(0);
        maxTexCapBuff.get(1);
        maxTexCapBuff = IntBuffer.allocate(2);
        gl10.glGetIntegerv(GL10.GL_SMOOTH_LINE_WIDTH_RANGE, maxTexCapBuff);
        maxTexCapBuff.get(0);
        maxTexCapBuff.get(1);
        maxTexCapBuff = IntBuffer.allocate(1);
        gl10.glGetIntegerv(GL10.GL_MAX_LIGHTS, maxTexCapBuff);
        GlCaps.maxLights = maxTexCapBuff.get(0);
        //--- Render caps ---
        Log.v("", "RenderCaps - openGLVersion: " + GlCaps.openGlVersion);
        Log.v("", "RenderCaps - maxTextureUnits: " + GlCaps.maxTextureUnits);
        Log.v("", "RenderCaps - maxTextureSize: " + GlCaps.maxTextureSize);
        Log.v("", "RenderCaps - maxLights: " + GlCaps.maxLights);
        // The capability queries above use gl10 directly. gl is assigned only now, so everything
        // below, and every later callback, goes through the static field.
        gl = gl10;
        ResourceLoader.INSTANCE.load();
        //--- Initialize scene ---
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glClearDepthf(1.0F);
        gl.glDepthFunc(GL10.GL_LESS);
        gl.glDepthRangef(0.0F, 1.0F);
        gl.glDepthMask(true);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glCullFace(GL10.GL_BACK);
        gl.glEnable(GL10.GL_CULL_FACE);
        // Every light slot from GL_LIGHT0 up to LightManager.MAX_LIGHTS is switched off, so lights
        // stay dark until onDrawFrame enables them.
        for(int i = GL10.GL_LIGHT0; i < GL10.GL_LIGHT0 + LightManager.MAX_LIGHTS; ++i){
            gl.glDisable(i);
        }
        // The scene is initialised last, after all the GL state above is in place.
        this.sceneGraph.initScene();
    }
}
