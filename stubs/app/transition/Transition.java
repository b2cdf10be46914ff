// Stand-in that compiles and never runs: coil's Transition, which app/transition's classes implement.
package app.transition;

public interface Transition {
    void transition();
}
