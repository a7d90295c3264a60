/*
 * Stand-in for the host platform's kd.bos.util.StringUtils: the same isEmpty as the stand-in for
 * kd.bos.dataentity.utils.StringUtils, which it inherits.
 */
package kd.bos.util;

public class StringUtils extends kd.bos.dataentity.utils.StringUtils {
}
