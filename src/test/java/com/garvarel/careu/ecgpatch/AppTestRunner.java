package com.garvarel.careu.ecgpatch;

import com.garvarel.ecgfilter.EcgFilter;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with {@link EcgFilter} left to the test JVM's own class loader: a native
 * library loads into one class loader only, and each Robolectric sandbox has its own. Tests that
 * reach the native filter run with this runner, so they all share the one loaded library.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(EcgFilter.class.getName())
                .build();
    }
}
