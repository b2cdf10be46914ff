// Stand-in that compiles and never runs: coil's Scale; a type only, for app/transition (issue 21).
package imaging;

public final class ImageOptions {
}
