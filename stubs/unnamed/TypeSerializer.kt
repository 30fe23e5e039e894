package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Stand-in for kotlinx.serialization.KSerializer under another name: hands every call on to the
 *  real serializer it wraps. */
@Suppress("UNCHECKED_CAST")
open class TypeSerializer(@JvmField val serializer: KSerializer<*>) : KSerializer<Any?> by (serializer as KSerializer<Any?>)

/** kotlinx.serialization's list serializer (ListSerializer(element), ArrayListSerializer). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ListCodec(element: KSerializer<*>, tag: Int) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
