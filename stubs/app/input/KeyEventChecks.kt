// Stand-in for an R8 outline of Compose's key-event check (the event's null check, then KeyEventType equality);
// hands on to I0.c_2.
package app.input

object KeyEventChecks {
    /** [event] is of [type] (1 KeyUp, 2 KeyDown); [name] and [same] are the null check's arguments. */
    @JvmStatic
    fun hasType(event: android.view.KeyEvent, name: String, same: android.view.KeyEvent, type: Int) = I0.c_2.d(event) == type
}
