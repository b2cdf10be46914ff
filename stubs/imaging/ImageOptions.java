// Stand-in that compiles and never runs: coil's Scale; a type only, for app/transition.
package imaging;

public final class ImageOptions {
}
