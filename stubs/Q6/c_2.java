// Stand-in that compiles and never runs: kotlin-reflect's primitive kinds, used by model/PrimitiveDescriptorBase.
package Q6;

public enum c_2 {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
