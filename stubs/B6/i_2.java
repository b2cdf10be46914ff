// Stand-in that compiles and never runs: kotlin-reflect's descriptor renderer called by model/PrimitiveDescriptorBase.
package B6;

public final class i_2 {
    public static String h(Object descriptor) {
        return String.valueOf(descriptor.getClass().getSimpleName());
    }
}
