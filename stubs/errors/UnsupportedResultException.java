// Stand-in that compiles and never runs: Kotlin's NoWhenBranchMatchedException as app/transition throws it (issue 21).
package errors;

public final class UnsupportedResultException extends RuntimeException {
}
