/*
 * The data types a field can hold. getType maps each to the Java class checkValue expects of a
 * value, with float[] for FLOAT_VECTOR, and dateToString renders DATETIME values.
 */
package kd.ai.vdb.objects;

import java.text.SimpleDateFormat;
import java.util.Date;

public enum DataType {
    BOOL, BYTE, INT, INT64, FLOAT, DOUBLE, STRING, TEXT, DATETIME, FLOAT_VECTOR;

    /**
     * TEXT maps to String, as its default value "{}" is one.
     */
    public static Class<?> getType(DataType dataType) {
        switch (dataType) {
            case BOOL:
                return Boolean.class;
            case BYTE:
                return Byte.class;
            case INT:
                return Integer.class;
            case INT64:
                return Long.class;
            case FLOAT:
                return Float.class;
            case DOUBLE:
                return Double.class;
            case STRING:
            case TEXT:
                return String.class;
            case DATETIME:
                return Date.class;
            default:
                return float[].class;
        }
    }

    public static String dateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
