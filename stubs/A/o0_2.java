// Stand-in: the Java-visible form of Compose's minified PaddingValues name; it is androidx.compose.foundation.layout.PaddingValues.
package A;

public interface o0_2 extends androidx.compose.foundation.layout.PaddingValues {
}
