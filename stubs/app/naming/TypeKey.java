// Stand-in that compiles and never runs: a reflection library's type key; a type only, for app/annotation.
package app.naming;

public final class TypeKey {
}
