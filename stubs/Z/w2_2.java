// Stand-in for material3's minified TextFieldColors name, which the device form imports; its colours pass between
// g1_2.c and n1_2.a as plain values. It compiles and never runs.
package Z;

public final class w2_2 {
}
