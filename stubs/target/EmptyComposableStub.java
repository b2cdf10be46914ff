// Stand-in that compiles and never runs: coil's TransitionTarget; a type only, for app/transition (issue 21).
package target;

public interface EmptyComposableStub {
}
