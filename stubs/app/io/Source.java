// Stand-in that compiles and never runs: okio's Source, the base of app/io/BufferedSource.
package app.io;

public interface Source extends AutoCloseable {
}
