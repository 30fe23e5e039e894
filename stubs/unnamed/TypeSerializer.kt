package unnamed

import kotlinx.serialization.KSerializer

/** Stand-in for kotlinx.serialization.KSerializer under another name: hands every call on to the
 *  real serializer it wraps. */
@Suppress("UNCHECKED_CAST")
open class TypeSerializer(@JvmField val serializer: KSerializer<*>) : KSerializer<Any?> by (serializer as KSerializer<Any?>)
