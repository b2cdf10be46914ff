// Stand-in for the minified name of Kotlin's Function0 as Java files implement it (U5.a_2 is the same type for Kotlin); it is kotlin.jvm.functions.Function0.
package U5;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
