// Stand-in that compiles and never runs: a reflection library's annotation; a type only, for app/annotation.
package app.model;

public interface Annotation {
}
