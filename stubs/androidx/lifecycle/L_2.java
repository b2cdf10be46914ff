// Stand-in for lifecycle's minified ViewModelKt; hands on to androidx.lifecycle.ViewModelKt.
package androidx.lifecycle;

public final class L_2 {
    private L_2() {
    }

    /** viewModelScope */
    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
