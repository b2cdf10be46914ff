// Stand-in for kotlinx.coroutines' minified CancellableContinuation; it is the real type.
package o7

typealias k_2<T> = kotlinx.coroutines.CancellableContinuation<T>
