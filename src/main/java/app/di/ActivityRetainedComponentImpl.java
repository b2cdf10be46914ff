/*
 * Implements the activity-retained Hilt component, which sits between the singleton component and
 * the activity components. It creates activity component builders that carry the singleton
 * component and this component. It exposes the retained lifecycle through a provider that is
 * wrapped once, in the constructor.
 */
package app.di;

import E.MoviesStateUtils;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final l5.c_2 activityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedLifecycleProvider = l5.a_2.a(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new MoviesStateUtils(4, singletonComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider's get is declared to return Object.
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }
}
