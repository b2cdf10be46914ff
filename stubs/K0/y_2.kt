// Stand-in that compiles and never runs: Compose's minified PointerInputScope, which app/data/ServerLauncher and StateCollector (Compose text-field drag internals) take.
package K0

interface y_2
