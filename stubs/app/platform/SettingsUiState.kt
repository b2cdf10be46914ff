// Stand-in that compiles and never runs: kotlin's per-thread java.util.Random holder (a ThreadLocal) in app/random/DefaultPlatformRandom.
package app.platform

class SettingsUiState<T>(val kind: Int) : ThreadLocal<T>()
