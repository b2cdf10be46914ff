// Stand-in for Compose's minified Composer.Empty type; it is Any.
package c0

typealias e_2 = Any
