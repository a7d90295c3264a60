/*
 * Describes one field of a stored record: its name, data type, nullability, string length limit,
 * default value and whether it is a system field. Static factories build plain, string, id, vector
 * and text fields, the last three through subclasses. checkValue validates a value before it is
 * stored, and valueToString renders one, with dates formatted by DataType.dateToString.
 */
package kd.ai.vdb.objects;

import java.util.Date;
import java.util.Objects;

import kd.ai.vdb.NotSupportedException;
import kd.ai.vdb.VDBConfig;
import kd.bos.util.StringUtils;

public class FieldMeta {

    private String name;
    private DataType dataType;
    /**
     * Fixed at construction, and every factory here creates non-system fields.
     */
    private final boolean isSystemField;
    /**
     * Zero, the initial value, means checkValue applies no length limit.
     */
    private int maxLength = 0;
    private boolean nullable;
    private Object defaultValue;


    /**
     * Creates a field that is not nullable and not a system field.
     */
    public FieldMeta(String name, DataType dataType) {
        this(name, dataType, false);
    }


    /**
     * Only the name is validated. A null dataType is accepted.
     */
    public FieldMeta(String name, DataType dataType, boolean nullable, boolean isSystemField) {
        if (StringUtils.isEmpty(name)) {
            throw new IllegalArgumentException("name is empty");
        }
        this.name = name;
        this.dataType = dataType;
        this.isSystemField = isSystemField;
        this.nullable = nullable;
    }


    public static IdFieldMeta id(DataType dataType) {
        return new IdFieldMeta(dataType);
    }

    /**
     * Assigns the field directly, so setMaxLength's negative check does not run. A negative value
     * then acts like zero in checkValue, which only enforces limits above zero.
     */
    public static FieldMeta string(String name, int maxLength) {
        FieldMeta fieldMeta = new FieldMeta(name, DataType.STRING);
        fieldMeta.maxLength = maxLength;
        return fieldMeta;
    }

    public static FieldMeta of(String name, DataType dataType) {
        return new FieldMeta(name, dataType);
    }

    public static VectorFieldMeta vector(String name, DataType vectorType, int dims, VectorSimilarity similarity) {
        return new VectorFieldMeta(name, vectorType, dims, similarity);
    }

    public static TextFieldMeta text(String name, TokenizeType tokenizeType) {
        return new TextFieldMeta(name, tokenizeType);
    }

    public static TextFieldMeta text(String name) {
        return new TextFieldMeta(name, TokenizeType.DEFAULT);
    }

    public FieldMeta(String name, DataType dataType, boolean nullable) {
        this(name, dataType, nullable, false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSystemField() {
        return this.isSystemField;
    }

    public DataType getDataType() {
        return this.dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * A null value gives "". DATETIME values are cast to Date, so any other object for such a
     * field raises ClassCastException.
     */
    public String valueToString(Object value) {
        if (value == null) {
            return "";
        }
        if (dataType == DataType.DATETIME) {
            return DataType.dateToString((Date) value);
        }
        return value.toString();
    }


    public void setDefaultValue(Object value) {
        this.defaultValue = value;
    }


    public Object getDefaultValue() {
        if (defaultValue == null && VDBConfig.current().assignDefaultValueWhenNull()) {
            return getDefaultValueByType();
        }
        return defaultValue;
    }


    public boolean isNullable() {
        return this.nullable;
    }


    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        // Zero is accepted and turns the length limit off.
        if (maxLength < 0) {
            throw new IllegalArgumentException("maxLength must big than 0");
        }
        this.maxLength = maxLength;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    /**
     * Returns a zero-like value for each scalar type, with no value (null) for DATETIME and "{}"
     * for TEXT. Types matched by neither switch, such as vector types, raise
     * NotSupportedException.
     */
    private Object getDefaultValueByType() {
        switch (this.dataType) {
            case BOOL:
                return false;
            case DATETIME:
                return null;
            case STRING:
                return "";
            case TEXT:
                return "{}";
        }
        switch (this.dataType) {
            case BYTE:
                return (byte) 0;
            case INT:
                return 0;
            case INT64:
                return 0L;
            case DOUBLE:
                return 0D;
            case FLOAT:
                return 0F;
        }
        throw new NotSupportedException();
    }


    /**
     * A null value passes only when the field is nullable. Otherwise the value must match the Java
     * class that DataType.getType maps the data type to.
     */
    public void checkValue(Object value) {
        if (value == null) {
            if (!isNullable()) {
                throw new IllegalArgumentException("field " + getName() + " can not be null");
            }
        } else {
            Class<?> clazz = DataType.getType(getDataType());
            // For array types only the array shape is checked, not the element type.
            if (clazz.isArray()) {

                if (!value.getClass().isArray()) {
                    String err = String.format("field(%s)'s value(%s) should be array", name, value);
                    throw new IllegalArgumentException(err);
                }
            } else if (!clazz.isInstance(value)) {
                String err = String.format("field(%s)'s type is %s , but value(%s)'s type is %s", name, dataType, value, value.getClass());
                throw new IllegalArgumentException(err);
            }
            if (getDataType() == DataType.STRING && getMaxLength() > 0) {
                // The limit is measured on toString: with maxLength 5, "abcdef" (length 6) is
                // rejected and "abcde" passes.
                if (value.toString().length() > getMaxLength()) {
                    String err = String.format("field(%s) value(%s)'s length is big than %s", name, value, maxLength);
                    throw new IllegalArgumentException(err);
                }
            }
        }
    }


    @Override
    public String toString() {
        return "field:{" + "name:" + this.name + ", type:" + this.dataType + ", nullabe:" + this.nullable + ", maxlen:" + this.maxLength + ", system:" + this.isSystemField + '}';
    }

    @Override
    public int hashCode() {
        // All six fields are combined, including defaultValue, which toString leaves out.
        return Objects.hash(this.name, this.dataType, this.maxLength, this.isSystemField, this.nullable, this.defaultValue);
    }


}
