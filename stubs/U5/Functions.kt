// Stand-in for the minified names of Kotlin's function types (kotlin.jvm.functions); each is the real type.
package U5

typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias n_2 = (Any?, Any?) -> Any?
typealias o = (Any?, Any?, Any?) -> Any?
