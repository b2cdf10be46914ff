package app.common

/** The category chips' focus requesters by key, under the name CategoryCallback imports: `callback.Callback2`. */
typealias Callback2 = callback.Callback2
