package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization's list serializer (ListSerializer(element), ArrayListSerializer). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ListCodec(element: KSerializer<*>, tag: Int) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
