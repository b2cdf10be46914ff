// Stand-in that compiles and never runs: coil's ImageRequest, whose options app/transition reads.
package request;

public final class ImageRequest {
    public final imaging.ImageOptions options = null;
}
