package actions

/**
 * The delete row's click in ActionButtonsContent (kind 1 in its dialog form, 2 in its menu form): hands [onAction]
 * UNDELETE for an item marked for deletion, else DELETE, as LiveCustomizationActionHandler reads them.
 */
class UndeleteLambda(private val onAction: Function1<Any?, Any?>, private val deleted: Boolean, private val kind: Int) : Function0<Any?> {
    override fun invoke() = onAction(if (deleted) "UNDELETE" else "DELETE")
}
