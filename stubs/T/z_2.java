// Stand-in that compiles and never runs: protobuf-lite's minified Reader; a type only, for com/google/protobuf/v0_2.
package T;

public final class z_2 {
}
