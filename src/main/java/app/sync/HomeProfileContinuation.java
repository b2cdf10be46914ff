/*
 * Resumes a suspended HomeViewModel.fetchProfileStats call: invokeSuspend stores the resumed value
 * in result and re-enters fetchProfileStats with this object as the continuation.
 */
package app.sync;

import com.altaro.app.tv.data.remote.xtream.XtreamProfileDto;
import com.altaro.app.tv.ui.home.HomeViewModel;

public final class HomeProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel model;
    public XtreamProfileDto profile;
    public long timestamp;
    public Object result;
    public int state;
    public final HomeViewModel homeModel;

    public HomeProfileContinuation(HomeViewModel homeModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.homeModel = homeModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // The three nulls and 0L are fillers. On this path the only real input is this object,
        // with its model, profile and timestamp fields.
        return homeModel.fetchProfileStats(null, null, null, 0L, this);
    }
}
