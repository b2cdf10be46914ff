// Stand-in for the minified RuntimeException that R8 throws after a call that never returns (KotlinNothingValueException).
package D3;

public final class c_2 extends RuntimeException {
    public c_2() {
    }

    public c_2(int kind) {
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
