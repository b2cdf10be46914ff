// Stand-in for the minified name of kotlin.text.MatchResult: the real type under that name.
package l7

typealias f_2 = kotlin.text.MatchResult
