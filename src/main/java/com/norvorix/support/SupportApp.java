package com.norvorix.support;

import android.app.Application;
import android.content.Context;

import coil3.Uri;

import java.util.ArrayList;

import unnamed.BoundLambda;
import unnamed.ClassKeys;
import unnamed.CollectionUtils;
import unnamed.ContextCombiner;
import unnamed.CoroutineLauncher;
import unnamed.DataSource;
import unnamed.DispatcherDefaults;
import unnamed.Holder;
import unnamed.ImageLoaderHandle;
import unnamed.Jobs;
import unnamed.LazyValue;
import unnamed.MergedStatics;
import unnamed.LoaderComponents;
import unnamed.LoaderFactory;
import unnamed.MainContext;
import unnamed.StartupTask;
import unnamed.SupportRepository;
import unnamed.TaggedPair;

public final class SupportApp extends Application implements LoaderFactory {
    public static final int STABILITY = 0;

    public SupportRepository container;

    @Override
    public final ImageLoaderHandle newLoader(Context context) {
        var h = new Holder(context);
        var firstGroup = new ArrayList<>();
        var secondGroup = new ArrayList<>();
        var thirdGroup = new ArrayList<>();
        var fourthGroup = new ArrayList<>();
        var fifthGroup = new ArrayList<>();
        var initBlock = new LazyValue(new BoundLambda(new BoundLambda(this, (byte) 25), (byte) 5));
        fourthGroup.add(new TaggedPair(initBlock, ClassKeys.of(Uri.class), (byte) 12));
        h.components = new LoaderComponents(CollectionUtils.copyOf(firstGroup), CollectionUtils.copyOf(secondGroup), CollectionUtils.copyOf(thirdGroup), CollectionUtils.copyOf(fourthGroup), CollectionUtils.copyOf(fifthGroup));
        return h.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        var source = new DataSource(this);
        var defaultDispatcher = DispatcherDefaults.defaultDispatcher;
        // The same plus value goes to both the repository and the startup launch.
        var plus = MergedStatics.create(ContextCombiner.combine(Jobs.newJob(), MainContext.instance));
        var value = new SupportRepository(this, source, plus);
        this.container = value;
        CoroutineLauncher.launch(plus, null, new StartupTask(value, null, (byte) 0), 3);
    }
}
