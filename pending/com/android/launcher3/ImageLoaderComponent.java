/*
 * Builds a dependency graph for an image loader from a single application Context. Factories are
 * created bottom-up and passed as constructor arguments, so each factory depends only on ones
 * created before it. Several are wrapped with CachingProvider.of, and imageLoaderProvider sits at
 * the top of the graph.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ImageLoaderComponent extends BaseComponent {
    /**
     * This field is initialized at its declaration, so it is set before the constructor body runs
     * and is available as execProvider below.
     */
    public InstanceProvider<Executor> executorProvider = CachingProvider.of(ExecutorFactory.InstanceHolder.INSTANCE);
    public InstanceProvider fileLoaderProvider;
    public NetworkFactory networkHolder;
    public InstanceProvider<BitmapPool> bitmapPoolProvider;
    public ValueFactory contextHolder;
    public InstanceProvider<LoaderRuntime> imageLoaderProvider;

    public ImageLoaderComponent(Context appContext) {
        // A null context is rejected before any wiring happens, so in that case no field except
        // executorProvider is assigned.
        if (appContext == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            contextHolder = new ValueFactory(appContext);
            ClockFactory clockFactory = ClockFactory.InstanceHolder.INSTANCE;
            ContextFactory contextFactory = new ContextFactory(contextHolder);
            fileLoaderProvider = CachingProvider.of(new FileLoaderFactory(
                    contextHolder, contextFactory));
            networkHolder = new NetworkFactory(contextHolder);
            InstanceProvider storeProvider = CachingProvider.of(new StoreFactory(
                    contextHolder
            ));
            // The bitmap pool depends on both the network factory and the store provider, so both
            // must exist before this line.
            bitmapPoolProvider = CachingProvider.of(new BitmapPoolFactory(
                    networkHolder, storeProvider
            ));
            ConfigFactory configFactory = new ConfigFactory(clockFactory);
            FetcherFactory fetcher = new FetcherFactory(
                    contextHolder, bitmapPoolProvider, configFactory
            );
            InstanceProvider execProvider = executorProvider;
            InstanceProvider provider = fileLoaderProvider;
            UrlFactory url = new UrlFactory(
                    execProvider, provider, fetcher, bitmapPoolProvider, bitmapPoolProvider
            );
            // bitmapPoolProvider is passed in several argument positions, so one provider instance
            // backs each of those dependencies.
            LoaderFactory loaderFactory = new LoaderFactory(
                    contextHolder, fileLoaderProvider, bitmapPoolProvider, fetcher, execProvider,
                    bitmapPoolProvider, bitmapPoolProvider
            );
            InitializerFactory initializerFactory = new InitializerFactory(
                    execProvider, bitmapPoolProvider, fetcher, bitmapPoolProvider
            );
            // This provider combines the URL, loader and initializer factories, so it has to be
            // built last, once all three exist.
            imageLoaderProvider = CachingProvider.of(new ImageLoaderFactory(
                    url, loaderFactory, initializerFactory
            ));
        }
    }
}
