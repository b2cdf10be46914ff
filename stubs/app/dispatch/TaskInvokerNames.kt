// Stand-in that compiles and never runs: the text-field state names that app/dispatch/TaskInvoker's kind 0 builds from.
package app.dispatch

class Settings

class Options

class Environment {
    class Store(@JvmField val state: androidx.compose.runtime.State<Any?>)

    @JvmField val store = Store(androidx.compose.runtime.mutableStateOf(null))
}

class Setup(environment: Environment, value: Settings, options: Options, pair: foundation.ValuePair)
