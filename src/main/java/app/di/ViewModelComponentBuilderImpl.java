/*
 * Collects the saved state handle and ViewModel lifecycle that Hilt supplies, then builds a
 * ViewModel component for the given singleton and retained components. Both setters reject null at
 * once and return the builder for chaining.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public final SingletonComponentImpl singletonComponent;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // getClass throws NullPointerException on null, so a null handle fails here instead of
        // later at build.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        i.a_2.h(savedStateHandle, SavedStateHandle.class);
        i.a_2.h(viewModelLifecycle, ViewModelLifecycle.class);
        // Each build creates a new component that shares the same singleton and retained parents.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
