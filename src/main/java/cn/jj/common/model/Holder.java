/*
 * Mutable box for one value; it starts null and clear() returns it to null.
 */
package cn.jj.common.model;

public class Holder<T> {
    protected T value = null;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
    
    // 清除持有的对象
    public void clear() {
    	this.value = null;
    }
}
