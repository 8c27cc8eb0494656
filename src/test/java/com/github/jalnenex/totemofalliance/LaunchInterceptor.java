package com.github.jalnenex.totemofalliance;

import net.fabricmc.loader.impl.launch.Launcher;

import org.junit.platform.launcher.LauncherInterceptor;

/** Starts the mod once through the stand-in launcher and loads the tests through its loader, so the mixins apply. */
public class LaunchInterceptor implements LauncherInterceptor {
    private static ClassLoader loader;

    public LaunchInterceptor() throws Exception {
        if (loader == null) loader = Launcher.start(false);
    }

    @Override
    public <T> T intercept(Invocation<T> invocation) {
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(loader);
        try {
            return invocation.proceed();
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    @Override
    public void close() {
    }
}
