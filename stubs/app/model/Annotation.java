// Stand-in that compiles and never runs: a reflection library's annotation; a type only, for app/annotation (issue 21).
package app.model;

public interface Annotation {
}
