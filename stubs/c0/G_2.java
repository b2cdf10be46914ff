// Stand-in for Compose's minified DisposableEffectResult; it is androidx.compose.runtime.DisposableEffectResult.
package c0;

public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
}
