// Stand-in that compiles and never runs: coil's DataSource, read by app/transition.
package source;

public enum DataSource {
    MEMORY_CACHE
}
