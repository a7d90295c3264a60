/*
 * The id field of a record: named "id", not nullable and, like every field FieldMeta's factories
 * create, not a system field.
 */
package kd.ai.vdb.objects;

public class IdFieldMeta extends FieldMeta {

    public IdFieldMeta(DataType dataType) {
        super("id", dataType);
    }
}
