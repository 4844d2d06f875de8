/*
 * Stand-in for kotlin.collections.EmptyList under the app build's minified name.
 */
package cf;

import java.util.AbstractList;

public final class x_2 extends AbstractList<Object> {
    public static final x_2 r = new x_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
