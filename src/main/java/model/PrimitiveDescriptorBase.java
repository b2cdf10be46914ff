package model;

public abstract class PrimitiveDescriptorBase {
    /**
     * Eight shared descriptors, one per primitive kind. The constructor is public, so other
     * instances with the same kind can still exist.
     */
    public static final PrimitiveDescriptor booleanType = new PrimitiveDescriptor(Q6.c_2.BOOLEAN);
    public static final PrimitiveDescriptor charType = new PrimitiveDescriptor(Q6.c_2.CHAR);
    public static final PrimitiveDescriptor byteType = new PrimitiveDescriptor(Q6.c_2.BYTE);
    public static final PrimitiveDescriptor shortType = new PrimitiveDescriptor(Q6.c_2.SHORT);
    public static final PrimitiveDescriptor intType = new PrimitiveDescriptor(Q6.c_2.INT);
    public static final PrimitiveDescriptor floatType = new PrimitiveDescriptor(Q6.c_2.FLOAT);
    public static final PrimitiveDescriptor longType = new PrimitiveDescriptor(Q6.c_2.LONG);
    public static final PrimitiveDescriptor doubleType = new PrimitiveDescriptor(Q6.c_2.DOUBLE);

    @Override
    public final String toString() {
        // Text comes from B6.i_2.h, and no subclass can override it.
        return B6.i_2.h(this);
    }
}
