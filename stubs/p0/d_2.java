// Plain stand-in for Compose runtime's minified CompositionErrorContextImpl, named only by the remembered scope's
// error handler that R8 merged into app/sync/LoadErrorHandler (its kind 1); no job runs it.
package p0;

public final class d_2 {
}
