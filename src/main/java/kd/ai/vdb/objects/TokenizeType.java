/*
 * How the text of a TEXT field is split into tokens.
 */
package kd.ai.vdb.objects;

public enum TokenizeType {
    DEFAULT
}
