/*
 * Joins strings in order: concat hands a new builder to appendAll, which appends each part in turn
 * and returns the joined text.
 */
package app.util;

/**
 * Joins shader source parts.
 */
public class StringConcat {

    public static String concat(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder builder(String first) {
        return new StringBuilder(first);
    }

    /**
     * The parts stay appended to the caller's builder; with no parts, its current text comes back
     * unchanged.
     */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
