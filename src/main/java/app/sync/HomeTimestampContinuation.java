/*
 * Resumes a suspended HomeViewModel.waitForConnection call, storing the resumed value in result
 * and re-entering the method with this object as its continuation.
 */
package app.sync;

import com.altaro.app.tv.ui.home.HomeViewModel;

public final class HomeTimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel model;
    public long startTime;
    public long endTime;
    public Object result;
    public int state;
    public final HomeViewModel homeModel;

    public HomeTimestampContinuation(HomeViewModel homeModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.homeModel = homeModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // The 0L argument is a filler. On resumption the method reaches startTime, endTime and
        // model only through this object.
        return this.homeModel.waitForConnection(0L, this);
    }
}
