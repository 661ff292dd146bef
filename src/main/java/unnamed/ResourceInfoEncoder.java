/*
 * Stateless encoder, shared through INSTANCE, that writes a resource record's base address and
 * size as longs, its name as an object and its uuid as bytes, each under its own field descriptor.
 */
package unnamed;

import java.io.IOException;

public final class ResourceInfoEncoder implements ObjectEncoder {

    public static final ResourceInfoEncoder INSTANCE = new ResourceInfoEncoder();

    public static final FieldDescriptor baseAddressKey =
            FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor sizeKey =
            FieldDescriptor.of("size");
    public static final FieldDescriptor nameKey =
            FieldDescriptor.of("name");
    public static final FieldDescriptor uuidKey =
            FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // The object must be a ResourceInfoData, since every field is read through that cast.
        ResourceInfo resourceInfo = (ResourceInfo) o;
        ValueWriter spec = (ValueWriter) o1;
        long baseAddress = ((ResourceInfoData) resourceInfo).baseAddress;
        spec.writeLong(baseAddressKey, baseAddress);

        long size = ((ResourceInfoData) resourceInfo).size;
        spec.writeLong(sizeKey, size);

        String name = ((ResourceInfoData) resourceInfo).name;
        spec.writeObject(nameKey, name);

        String uuid = ((ResourceInfoData) resourceInfo).uuid;
        // A null uuid is written as null rather than as empty bytes.
        byte[] uuidBytes = (uuid != null) ? uuid.getBytes(TextEncoding.CHARSET) : null;
        spec.writeObject(uuidKey, uuidBytes);

    }
}
