// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package d2

/** media3 DataSource */
interface h_2 : java.io.Closeable
