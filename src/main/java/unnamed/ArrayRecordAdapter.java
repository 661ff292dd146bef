/*
 * Final RecordAdapter that hands its header and components straight to the superclass.
 */
package unnamed;

public final class ArrayRecordAdapter extends RecordAdapter {

    public ArrayRecordAdapter(RecordHeader header, RecordComponent[] components) {
        super(header, components);
    }
}
