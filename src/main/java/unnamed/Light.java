package unnamed;

import java.nio.FloatBuffer;

/**
 * A GL light. type 1 is directional (position is a direction, w 0), type 2 positional (w 1).
 * Its values are managed: dirty on the light says one of them must be sent again.
 */
public final class Light extends ManagedValue {
    public ManagedColor ambient;
    public ManagedColor diffuse;
    public ManagedColor specular;
    public ManagedColor emissive;
    public ManagedVector2 position;
    public ManagedVector2 direction;
    public ManagedFloat spotCutoffAngle;
    public ManagedFloat spotExponent;
    public ManagedVector2 attenuation;
    public int type;
    public ManagedBoolean visible;
    public FloatBuffer positionAndTypeBuffer;

    public Light(Object parent) {
        super(parent);
    }
}
