/*
 * Implements the activity-level Hilt component. It keeps the singleton and activity-retained
 * components it was built from and passes them on to every builder it creates. Fragment builders
 * also receive this component, while ViewModel builders receive only the two outer components. The
 * key map built here lists the view model classes for this activity, and the internal factory
 * factory pairs those keys with a fresh ViewModel component builder.
 */
package app.di;

import E.u0_2;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import model.FragmentComponentBuilderImpl;
import o4.i0_2;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Alias of this, handed to fragment component builders as their parent activity component.
     */
    public final ActivityComponentImpl self = this;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModel component builder, so nothing is
        // shared between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The 18 given here and to the builder equals the number of entries added below, so keep
        // all three in step when a view model is added or removed.
        o4.s_2.c(18, "expectedSize");
        u0_2 builder = new u0_2(18);
        // Every entry below receives this same TRUE value, so only the class name keys tell the
        // entries apart.
        Boolean enabled = Boolean.TRUE;
        builder.m("com.altaro.app.tv.ui.auth.ActivationViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.admin.AdminViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.auth.AuthViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.settings.EditPlaylistViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.favorites.FavoritesViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.home.HomeViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.live.LiveCategoriesViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.settings.LiveCustomizationViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.movies.MovieDetailsViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.settings.PlayerSettingsViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.player.PlayerViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.settings.PlaylistViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.series.SeriesCategoriesViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.series.SeriesDetailsViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.settings.SettingsViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.splash.SplashViewModel", enabled);
        builder.m("com.altaro.app.tv.ui.settings.VodCustomizationViewModel", enabled);
        i0_2 keys = builder.c();
        return new l5.b_2(keys);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ui.EmptyComposableStub();
    }
}
