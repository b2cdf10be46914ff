// Stand-in for kotlinx.coroutines' minified CompletableJob; it is the real type.
package o7

typealias i0_2 = kotlinx.coroutines.CompletableJob
