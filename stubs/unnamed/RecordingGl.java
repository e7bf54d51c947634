package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for the device's OpenGL ES 1.0 ({@code javax.microedition.khronos.opengles.GL10}) that a
 * GLSurfaceView hands to SceneRenderer; off a device there is none. A Proxy that draws nothing:
 * it records every call as {@code name[args]}, answers glGetIntegerv with the limits of a small
 * GL ES 1.0 device (2 texture units, 2048 texture size, 8 lights, smooth shading) and glGenTextures
 * with new ids from 1 on. Every other call returns 0.
 */
public final class RecordingGl implements InvocationHandler {
    public final List<String> calls = new ArrayList<>();
    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
    private int nextTexture = 1;

    /** How many recorded calls start with the given text, e.g. "glDrawElements" or "glRotatef[180.0". */
    public int count(String prefix) {
        int n = 0;
        for (String call : calls) {
            if (call.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        calls.add(name + (args == null ? "[]" : Arrays.toString(args)));
        if (name.equals("glGetIntegerv")) {
            int value = integer((Integer) args[0]);
            int count = isRange((Integer) args[0]) ? 2 : 1;
            for (int i = 0; i < count; i++) {
                put(args, i, value);
            }
        } else if (name.equals("glGenTextures")) {
            for (int i = 0; i < (Integer) args[0]; i++) {
                put(args, i, nextTexture++);
            }
        }
        Class<?> type = method.getReturnType();
        return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
    }

    private static int integer(int pname) {
        switch (pname) {
            case GL10.GL_MAX_TEXTURE_UNITS:
                return 2;
            case GL10.GL_MAX_TEXTURE_SIZE:
                return 2048;
            case GL10.GL_MAX_LIGHTS:
                return 8;
            case GL11.GL_SHADE_MODEL:
                return GL10.GL_SMOOTH;
            default:
                return isRange(pname) ? 1 : 0;
        }
    }

    private static boolean isRange(int pname) {
        return pname == GL10.GL_ALIASED_POINT_SIZE_RANGE || pname == GL10.GL_SMOOTH_POINT_SIZE_RANGE
                || pname == GL10.GL_ALIASED_LINE_WIDTH_RANGE || pname == GL10.GL_SMOOTH_LINE_WIDTH_RANGE;
    }

    // The answer goes into an IntBuffer (args[1]) or an int[] at an offset (args[1], args[2]).
    private static void put(Object[] args, int index, int value) {
        if (args[1] instanceof IntBuffer) {
            IntBuffer buffer = (IntBuffer) args[1];
            buffer.put(buffer.position() + index, value);
        } else {
            ((int[]) args[1])[(Integer) args[2] + index] = value;
        }
    }
}
