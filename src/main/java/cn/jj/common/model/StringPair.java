package cn.jj.common.model;

/**
 * Keeps two strings in order; neither is checked, so either may be null.
 */
public class StringPair {
    protected String first;
    protected String second;

    public StringPair(String f, String s) {
        this.first = f;
        this.second = s;
    }

    public static StringPair create(String f, String s) {
        return new StringPair(f, s);
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

}
