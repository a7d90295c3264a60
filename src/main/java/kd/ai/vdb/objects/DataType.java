/*
 * The data types a field can hold. getType maps each to the Java class checkValue expects of a
 * value, with float[] for FLOAT_VECTOR, and dateToString renders DATETIME values.
 */
package kd.ai.vdb.objects;

import java.text.SimpleDateFormat;
import java.util.Date;

public enum DataType {
    BOOL(Boolean.class), BYTE(Byte.class), INT(Integer.class), INT64(Long.class), FLOAT(Float.class),
    DOUBLE(Double.class), STRING(String.class), TEXT(String.class), DATETIME(Date.class),
    FLOAT_VECTOR(float[].class);

    private final Class<?> type;

    DataType(Class<?> type) {
        this.type = type;
    }

    /**
     * TEXT maps to String, as its default value "{}" is one.
     */
    public static Class<?> getType(DataType dataType) {
        return dataType.type;
    }

    public static String dateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
