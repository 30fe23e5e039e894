/*
 * Serializes a ListValue as a structured list whose elements are handled by ElementSerializer.
 * read checks the start marker, decodes a list through a CollectionDecoder and wraps the result.
 * write emits the start marker, opens a structure described by a wrapper around the element
 * descriptor, encodes each element with its index and closes the structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListSerializer implements ValueSerializer {

    public static final ListSerializer instance = new ListSerializer();

    public static final ListDescriptor descriptor = ListDescriptor.INSTANCE;

    @Override
    public final Object read(InputDecoder decoder) {

        ExceptionUtil.expectStart(decoder);

        return new ListValue(
                (List) new CollectionDecoder(
                        ElementSerializer.instance,
                        (byte) 0
                ).decode(decoder)
        );
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(OutputEncoder encoder, Object value) {

        // ListValue must itself be a Collection because the value is assigned to one; any other
        // value type throws a ClassCastException here.
        Collection collection = (ListValue) value;

        ExceptionUtil.encodeStart(encoder);

        ValueSerializer serializer =
                ElementSerializer.instance;

        // requireNonNull makes a null element descriptor fail before the structure is opened.
        ListDescriptorWrapper listDescriptor =
                new ListDescriptorWrapper(
                        Objects.requireNonNull(
                                serializer.getDescriptor()
                        ),
                        (byte) 1
                );

        int size = collection.size();

        OutputEncoder listEncoder =
                encoder.beginStructure(
                        listDescriptor
                );

        // For a three-element list the loop encodes indices 0, 1 and 2, and then endStructure
        // closes the list.
        Iterator iterator = collection.iterator();

        for (
                int i = 0;
                i < size;
                i++
        ) {
            Object element =
                    iterator.next();

            listEncoder.encodeElement(
                    listDescriptor,
                    i,
                    serializer,
                    element
            );
        }

        listEncoder.endStructure(
                listDescriptor
        );
    }
}
