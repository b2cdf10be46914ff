// Stand-in that compiles and never runs: protobuf-lite's minified ArrayDecoders.Registers; a type only, for com/google/protobuf/v0_2.
package Z3;

public final class c_2 {
}
