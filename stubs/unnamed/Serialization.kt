package unnamed

// kotlinx.serialization descriptor types under the files' names (ArticleUiHelpers' decoder half; no job runs
// through it).

/** Stand-in for SerialDescriptor. */
interface Descriptor { fun isNullable(): Boolean }

/** Stand-in for SerialDescriptor (element access). */
interface DescriptorList : Descriptor { fun elementDescriptor(index: Int): Descriptor }

/** Stand-in for kotlinx.serialization ContextDescriptor. */
abstract class ContextDescriptor(@JvmField val kClass: KClassRef?) : Descriptor

/** Stand-in for SerialDescriptorForNullable. */
abstract class WrappedDescriptor(@JvmField val original: Descriptor) : Descriptor

/** Stand-in for kotlin.reflect.KClass. */
class KClassRef(@JvmField val type: Class<*>)

/** Stand-in for DeserializationStrategy. */
interface Strategy { fun descriptor(): Descriptor }

/** Stand-in for kotlinx.serialization.SerializationException. */
class DecodingException(message: String) : IllegalArgumentException(message)
