// Stand-in for the minified name of androidx.lifecycle.ViewModel; it is that class.
package androidx.lifecycle

typealias P_2 = ViewModel
