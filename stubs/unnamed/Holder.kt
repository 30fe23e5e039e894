package unnamed

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import coil3.network.NetworkClient
import coil3.network.NetworkFetcher
import kotlin.reflect.KClass

// Stand-ins for Coil 3's image loader builder and components under SupportApp's names; each hands on
// to the real Coil.

/** A merged builder class: coil3.ImageLoader.Builder(context) with its components (build), the
 *  pointer-interop filter's dispatch state, and a list of pending items. Holder(12) is Retrofit's
 *  builder (Network.kt). */
class Holder(private val context: Context?) {
    @JvmField var components: LoaderComponents? = null
    @JvmField var dispatchState: Any? = null
    @JvmField var items: MutableList<Any?>? = null

    fun build() = ImageLoader.Builder(context!!).components(components!!.real).build()
}

/** coil3.ComponentRegistry(interceptors, mappers, keyers, fetcher factories, decoder factories). */
@Suppress("UNCHECKED_CAST")
class LoaderComponents(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, decoders: List<*>) {
    @JvmField val real: ComponentRegistry = ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as Interceptor) }
        mappers.forEach { val (m, t) = it as Pair<Mapper<Any, Any>, KClass<Any>>; add(m, t) }
        keyers.forEach { val (k, t) = it as Pair<Keyer<Any>, KClass<Any>>; add(k, t) }
        fetchers.forEach { val f = it as TaggedPair; add(f.factory as Fetcher.Factory<Any>, f.type as KClass<Any>) }
        decoders.forEach { add(it as Decoder.Factory) }
    }.build()
}

/** A fetcher factory and the data type it serves: tag 12 is coil-network's NetworkFetcher.Factory
 *  over a lazily made NetworkClient. */
class TaggedPair(client: Lazy<*>, @JvmField val type: KClass<*>, @Suppress("UNUSED_PARAMETER") tag: Byte) {
    @JvmField val factory = NetworkFetcher.Factory({ client.value as NetworkClient })
}
