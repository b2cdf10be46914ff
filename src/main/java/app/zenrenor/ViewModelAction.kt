package app.zenrenor

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel

/** Ends a live item's move, then hands on to [onAction] (the channel list's own follow-up). */
class ViewModelAction(private val viewModel: LiveCustomizationViewModel, private val onAction: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.stopMoving()
        onAction()
    }
}
