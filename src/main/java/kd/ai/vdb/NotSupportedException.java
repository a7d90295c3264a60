/*
 * Raised, unchecked, when an operation does not support the value or type it was given, such as
 * a default value asked of a vector field.
 */
package kd.ai.vdb;

public class NotSupportedException extends RuntimeException {

    public NotSupportedException() {
    }
}
