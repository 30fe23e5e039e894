package unnamed;

import android.content.Context;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/** Stand-in for coil3.SingletonImageLoader.Factory: the application makes the app's image loader. */
public interface LoaderFactory extends SingletonImageLoader.Factory {
    ImageLoaderHandle newLoader(Context context);

    @Override
    default ImageLoader newImageLoader(Context context) {
        return newLoader(context);
    }
}
