// Stand-in that compiles and never runs: coil's TransitionTarget; a type only, for app/transition.
package target;

public interface EmptyComposableStub {
}
