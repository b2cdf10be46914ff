// Stand-in that compiles and never runs: the annotated-element interface of app/annotation/AnnotationProvider (issue 21).
package app.annotation;

public interface Annotated {
}
