/*
 * Resumes a suspended HomeViewModel.runPhase call: invokeSuspend stores the resumed value in
 * result and calls runPhase again with this object as its continuation.
 */
package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

public final class HomeFunctionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel model;
    public kotlinx.coroutines.Job item;
    public String category;
    public float scale;
    public Object result;
    public int state;
    public final HomeViewModel homeModel;

    public HomeFunctionContinuation(HomeViewModel homeModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.homeModel = homeModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // Every other argument is null or zero, so on this path runPhase gets its inputs only
        // through this object.
        return homeModel.runPhase(null, 0.0f, null, 0L, null, this);
    }
}
