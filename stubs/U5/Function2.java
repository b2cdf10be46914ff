// Stand-in for the minified name of Kotlin's Function2 as Java files implement it (U5.n_2 is the same type for Kotlin); it is kotlin.jvm.functions.Function2.
package U5;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
