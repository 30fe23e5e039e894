package unnamed

// Stand-ins for the kotlinx-serialization types ListSerializer.java (JsonArraySerializer) uses.
// No job runs through them: the app's JSON goes through the real kotlinx-serialization-json.

/** kotlinx.serialization.descriptors.SerialDescriptor. */
interface TypeDescriptor

/** kotlinx.serialization.KSerializer with read/write for deserialize/serialize. */
interface ValueSerializer {
    fun read(decoder: InputDecoder): Any?
    fun getDescriptor(): TypeDescriptor
    fun write(encoder: OutputEncoder, value: Any?)
}

/** kotlinx.serialization.encoding.Decoder / CompositeDecoder. */
interface InputDecoder {
    fun beginStructure(descriptor: TypeDescriptor): InputDecoder
    /** The next element's index, or -1 (DECODE_DONE) after the last. */
    fun decodeElementIndex(descriptor: TypeDescriptor): Int
    fun decodeSerializableElement(descriptor: TypeDescriptor, index: Int, serializer: ValueSerializer): Any?
    fun endStructure(descriptor: TypeDescriptor)
}

/** kotlinx.serialization.encoding.Encoder / CompositeEncoder. */
interface OutputEncoder {
    fun beginStructure(descriptor: TypeDescriptor): OutputEncoder
    fun encodeElement(descriptor: TypeDescriptor, index: Int, serializer: ValueSerializer, value: Any?)
    fun endStructure(descriptor: TypeDescriptor)
}

/** JsonArraySerializer.JsonArrayDescriptor. */
object ListDescriptor : TypeDescriptor

/** ArrayListClassDesc: the descriptor of a list of elementDescriptor. */
class ListDescriptorWrapper(@JvmField val elementDescriptor: TypeDescriptor, @Suppress("UNUSED_PARAMETER") tag: Byte) : TypeDescriptor

/** kotlinx.serialization.json.JsonArray. */
class ListValue(content: List<Any?>) : List<Any?> by content

/** JsonElementSerializer. */
object ElementSerializer : ValueSerializer {
    @JvmField val instance: ValueSerializer = this
    private object Descriptor : TypeDescriptor
    override fun read(decoder: InputDecoder): Any? = decoder.decodeSerializableElement(Descriptor, 0, this)
    override fun getDescriptor(): TypeDescriptor = Descriptor
    override fun write(encoder: OutputEncoder, value: Any?) = encoder.encodeElement(Descriptor, 0, this, value)
}

/** ArrayListSerializer(element): decodes each element until the structure ends. */
class CollectionDecoder(private val element: ValueSerializer, @Suppress("UNUSED_PARAMETER") tag: Byte) {
    fun decode(decoder: InputDecoder): Any {
        val descriptor = ListDescriptorWrapper(element.getDescriptor(), 1)
        val list = ArrayList<Any?>()
        val structure = decoder.beginStructure(descriptor)
        while (true) {
            val index = structure.decodeElementIndex(descriptor)
            if (index < 0) break
            list.add(structure.decodeSerializableElement(descriptor, index, element))
        }
        structure.endStructure(descriptor)
        return list
    }
}

/** JsonElementSerializers.verify: checks the decoder or encoder is a JSON one. */
object ExceptionUtil {
    @JvmStatic fun expectStart(decoder: InputDecoder) {}
    @JvmStatic fun encodeStart(encoder: OutputEncoder) {}
    /** kotlin.ExceptionsKt.addSuppressed. */
    @JvmStatic fun addSuppressed(t: Throwable, other: Throwable) = t.addSuppressed(other)
}
