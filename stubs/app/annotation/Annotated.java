// Stand-in that compiles and never runs: the annotated-element interface of app/annotation/AnnotationProvider.
package app.annotation;

public interface Annotated {
}
