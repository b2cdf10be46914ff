/*
 * Supplies RemoteConfigManager objects, which need no inputs. create returns one shared factory,
 * while get() and newInstance construct a new manager each time.
 */
package com.altaro.app.tv.data.remote;

import l5.c_2;

public final class RemoteConfigManager_Factory implements c_2 {

    /**
     * The static INSTANCE is created when this holder class is first used, which happens on the
     * first create() call.
     */
    public static final class InstanceHolder {
        private static final RemoteConfigManager_Factory INSTANCE = new RemoteConfigManager_Factory();

        private InstanceHolder() {
        }

        public static RemoteConfigManager_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static RemoteConfigManager_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RemoteConfigManager newInstance() {
        return new RemoteConfigManager();
    }

    @Override
    public RemoteConfigManager get() {
        return newInstance();
    }
}
