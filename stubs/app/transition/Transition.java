// Stand-in that compiles and never runs: coil's Transition, which app/transition's classes implement (issue 21).
package app.transition;

public interface Transition {
    void transition();
}
