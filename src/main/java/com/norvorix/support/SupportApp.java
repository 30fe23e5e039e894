/*
 * Builds the app-wide repository at process start and supplies Coil's singleton image loader.
 * `onCreate` makes a `DataSource` and a main-dispatcher coroutine scope, stores the resulting
 * `SupportRepository` in the public `container` field, and launches a `StartupTask` on that same
 * scope. `newImageLoader` is called by Coil through `SingletonImageLoader.Factory`. It assembles a
 * loader whose only added component is one fetcher factory for `Uri` inputs.
 */
package com.norvorix.support;

import android.app.Application;
import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.Uri;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import unnamed.BoundLambda;
import unnamed.ClassKeys;
import unnamed.CoroutineLauncher;
import unnamed.DataSource;
import unnamed.Holder;
import unnamed.LazyValue;
import unnamed.LoaderComponents;
import unnamed.StartupTask;
import unnamed.SupportRepository;
import unnamed.TaggedPair;

public final class SupportApp extends Application implements SingletonImageLoader.Factory {
    public static final int STABILITY = 0;

    public SupportRepository container;

    @Override
    public final ImageLoader newImageLoader(Context context) {
        var builder = new Holder(context);
        // Only `fetcherFactories` gets an entry; the other four lists reach `LoaderComponents`
        // empty, each copied by `toList`.
        var interceptors = new ArrayList<>();
        var mappers = new ArrayList<>();
        var keyers = new ArrayList<>();
        var fetcherFactories = new ArrayList<>();
        var decoderFactories = new ArrayList<>();
        var networkClient = new LazyValue(new BoundLambda(new BoundLambda(this, (byte) 25), (byte) 5));
        fetcherFactories.add(new TaggedPair(networkClient, ClassKeys.of(Uri.class), (byte) 12));
        builder.components = new LoaderComponents(CollectionsKt.toList(interceptors), CollectionsKt.toList(mappers), CollectionsKt.toList(keyers), CollectionsKt.toList(fetcherFactories), CollectionsKt.toList(decoderFactories));
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        var source = new DataSource(this);
        // The same scope goes to both the repository and the startup launch.
        var scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));
        var repository = new SupportRepository(this, source, scope);
        // `container` is assigned before the startup task launches, so code reading it after
        // `onCreate` finds this repository.
        this.container = repository;
        CoroutineLauncher.launch(scope, null, new StartupTask(repository, null, (byte) 0), 3);
    }
}
