/*
 * Holds two strings with no setters. create is a static factory equal to the constructor, and the
 * protected fields can be reassigned only by subclasses.
 */
package cn.jj.common.model;

public class StringPair {
    protected String first;
    protected String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static StringPair create(String first, String second) {
        return new StringPair(first, second);
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

}
