// Stand-in that compiles and never runs: Compose's minified MutableObjectIntMap, the values a scope read, which the read
// observer that R8 merged into app/zenrenor/ActionDispatcher (kind 12) creates.
package p;

public class B_2 {
}
