/*
 * Runs one of two deferred loads as a Callable, chosen by the kind set in the constructor. Kind 0
 * looks up a work spec by id in the repository's WorkDatabase and, along the way, appends that
 * spec's tags to the caller's list. Any other kind opens a bundled asset and parses it into a
 * LottieResult, using the second string as the cache key.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

public final class DeferredLoader implements Callable {
    public final int kind;
    public final Object owner;
    public final String key;
    public final Serializable payload;

    public DeferredLoader(Context context, String value) {
        // Kind 1 keeps the file name in key, where the asset branch in call reads it.
        this.kind = 1;
        this.owner = context;
        this.key = value;
        this.payload = value;
    }

    /**
     * call fills the list passed in, so the caller reads the tags from it after the call returns.
     */
    public DeferredLoader(WorkRepository workRepository, ArrayList arguments, String key) {
        this.kind = 0;
        this.owner = workRepository;
        this.payload = arguments;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieResult<LottieComposition> result;
        int kind = this.kind;
        String key = this.key;
        Serializable serializable = this.payload;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                WorkRepository workRepository = (WorkRepository) obj;
                ArrayList arguments = (ArrayList) serializable;
                WorkDatabase workDatabase = workRepository.workDatabase;
                // Tags are appended before the spec is returned, so items already in the list are
                // kept, and a second call adds the same tags again.
                arguments.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(key));
                return workDatabase.workSpecDao().getWorkSpec(key);
            default:
                final Context context = (Context) obj;
                final String fileName = key;
                String cacheKey = (String) serializable;
                HashMap hashMap = CompositionCache.taskCache;
                try {
                    // A name ending in .zip or .lottie is read as a zip archive; anything else,
                    // such as anim.json, is parsed as a JSON stream.
                    if (!fileName.endsWith(".zip")) {
                        if (!fileName.endsWith(".lottie")) {
                            InputStream assetStream = context.getAssets().open(fileName);
                            result = CompositionCache.fromJsonStream(assetStream, cacheKey);
                            return result;
                        }
                    }
                    ZipInputStream zipInputStream = new ZipInputStream(context.getAssets().open(fileName));
                    result = CompositionCache.fromZipStream(zipInputStream, cacheKey);
                    return result;
                } catch (IOException e) {
                    result = new LottieResult<>(e);
                    return result;
                }
        }
    }
}
