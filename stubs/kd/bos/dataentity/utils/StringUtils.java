/*
 * Stand-in for the host platform's kd.bos.dataentity.utils.StringUtils, with only the member this library calls.
 */
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
