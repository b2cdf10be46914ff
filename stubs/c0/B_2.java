// Stand-in for Compose's minified DynamicProvidableCompositionLocal: the type of fields that only branches no job
// runs read.
package c0;

public final class B_2 {
}
