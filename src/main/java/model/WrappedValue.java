package model;

public final class WrappedValue implements X6.l_2 {
    public final p6.c_2 value;

    /**
     * The second argument is ignored; only value is stored and printed.
     */
    public WrappedValue(p6.c_2 value, X6.k_2 dummy) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return WrappedValue.class.getSimpleName() + ": " + this.value;
    }
}
