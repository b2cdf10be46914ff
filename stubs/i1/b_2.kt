// Stand-in that compiles and never runs: Compose's minified LocaleList (its locales, f), for app/data/KeyboardOptions.
package i1

class b_2(@JvmField val f: List<Any?>)
