// Stand-in: the Java-visible form of c0.W (a Kotlin typealias of androidx.compose.runtime.MutableState, which Java
// can't see), for the never-run device form that holds its fields under that name. It compiles and never runs.
package c0.jvm;

public interface W extends androidx.compose.runtime.MutableState<Object> {
}
