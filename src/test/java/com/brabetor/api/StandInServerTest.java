/*
 * Base class for the API tests: one server per test class, started before the first test and
 * stopped after the last.
 */
package com.brabetor.api;

import com.brabetor.server.StandInServer;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Runs the stand-in server on stubs/data.json and points api.url at it. */
public abstract class StandInServerTest {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which port() then reports.
        server = StandInServer.start(0, Path.of("stubs/data.json"));
        System.setProperty("api.url", "http://localhost:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Single single) {
        return (T) single.blockingGet();
    }
}
