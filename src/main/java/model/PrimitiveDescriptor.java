package model;

/**
 * Shared instances per primitive kind live as constants in PrimitiveDescriptorBase.
 */
public final class PrimitiveDescriptor extends PrimitiveDescriptorBase {
    public final Q6.c_2 kind;

    public PrimitiveDescriptor(Q6.c_2 kind) {
        this.kind = kind;
    }

}
