// Stand-in for EngineMain's private lambda main$lambda$0, which R8 made callable as EngineMain.a and
// app/zenrenor/ActionDispatcher (kind 6) calls: the engine's configuration takes the command line's engine settings
// (the library's internal loadConfiguration that follows is not reachable from here).
package io.ktor.server.netty;

import io.ktor.server.engine.ApplicationEngine;
import io.ktor.server.engine.CommandLineConfig;
import kotlin.Unit;

public final class EngineMain_2 {
    public static Unit a(CommandLineConfig config, NettyApplicationEngine.Configuration configuration) {
        configuration.takeFrom((ApplicationEngine.Configuration) config.getEngineConfig());
        return Unit.INSTANCE;
    }
}
