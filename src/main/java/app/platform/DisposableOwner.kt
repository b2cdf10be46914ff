package app.platform

/** Something shown that can be dismissed, as CategoryCallback's search action (case 1) dismisses the keyboard. */
interface DisposableOwner {
    fun dismiss()
}
