// Stand-in for Compose's minified StaticProvidableCompositionLocal: the type of fields that only branches no job
// runs read.
package c0;

public final class Z0_2 {
}
