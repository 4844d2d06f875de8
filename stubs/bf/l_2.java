/*
 * Stand-in for the boxed kotlin.Result under the app build's minified name: Java source can't
 * reach Result's box-impl and unbox-impl, so a resumed caller finds the value in this box.
 */
package bf;

public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }
}
