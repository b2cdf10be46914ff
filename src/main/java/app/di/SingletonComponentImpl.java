/*
 * Implements the application-wide Hilt component. Its constructor stores the application context
 * module and creates ten singleton providers. Each provider wraps a BindingProvider that receives
 * this component and an index selecting its binding. The component also returns builders for
 * activity-retained components, which receive this component, and for service components.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import o4.M_2;
import o4.j0_2;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final ApplicationContextModule applicationContextModule;
    public final l5.c_2 singletonProvider0;
    public final l5.c_2 singletonProvider1;
    public final l5.c_2 singletonProvider2;
    public final l5.c_2 singletonProvider3;
    public final l5.c_2 singletonProvider4;
    public final l5.c_2 singletonProvider5;
    public final l5.c_2 singletonProvider6;
    public final l5.c_2 singletonProvider7;
    public final l5.c_2 singletonProvider8;
    public final l5.c_2 singletonProvider9;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The indexes do not follow field order: providers 0 and 1 use indexes 1 and 0, and
        // providers 2, 3 and 4 use indexes 4, 3 and 2, so find a binding by the index passed here,
        // not by the field name.
        this.singletonProvider0 = l5.a_2.a(new BindingProvider(this, 1));
        this.singletonProvider1 = l5.a_2.a(new BindingProvider(this, 0));
        this.singletonProvider2 = l5.a_2.a(new BindingProvider(this, 4));
        this.singletonProvider3 = l5.a_2.a(new BindingProvider(this, 3));
        this.singletonProvider4 = l5.a_2.a(new BindingProvider(this, 2));
        this.singletonProvider5 = l5.a_2.a(new BindingProvider(this, 5));
        this.singletonProvider6 = l5.a_2.a(new BindingProvider(this, 6));
        this.singletonProvider7 = l5.a_2.a(new BindingProvider(this, 7));
        this.singletonProvider8 = l5.a_2.a(new BindingProvider(this, 8));
        this.singletonProvider9 = l5.a_2.a(new BindingProvider(this, 9));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        int marker = M_2.s;
        return j0_2.z;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder that is tied to this component.
        return new core.RetainedComponentBuilderImpl(self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new support.ComponentFactory(22, false);
    }
}
