// Stand-in that compiles and never runs: EmbeddedServer's private lambdas instantiateAndConfigureApplication$lambda$25 (b) and
// launchModuleByName$lambda$26 (e), which R8 made callable on EmbeddedServer and app/dispatch/TaskInvoker calls.
package io.ktor.server.engine;

import io.ktor.server.application.Application;

public final class EmbeddedServer_2 {
    public static Object b(EmbeddedServer server, ClassLoader loader, Application application) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(ClassLoader loader, String name, Application application) {
        return kotlin.Unit.INSTANCE;
    }
}
