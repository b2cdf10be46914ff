// Stand-in that compiles and never runs: Kotlin's NoWhenBranchMatchedException as app/transition throws it.
package errors;

public final class UnsupportedResultException extends RuntimeException {
}
