// Stand-in for the private lazy lambda of ktor's Url that R8 made callable as Url.f: a URL's segments, the raw
// path segments without the empty ones that a leading or trailing slash gives (app/live/ValueSupplier).
package io.ktor.http;

import java.util.Collections;
import java.util.List;

public final class Url_2 {
    private Url_2() {
    }

    public static List<String> f(List<String> rawSegments) {
        if (rawSegments.isEmpty()) return Collections.emptyList();
        int start = rawSegments.get(0).isEmpty() && rawSegments.size() > 1 ? 1 : 0;
        int end = rawSegments.get(rawSegments.size() - 1).isEmpty() ? rawSegments.size() - 1 : rawSegments.size();
        return rawSegments.subList(start, Math.max(start, end));
    }
}
