/*
 * Stand-in for kotlin.collections.CollectionsKt under the app build's minified name: g1 is
 * firstOrNull.
 */
package cf;

import java.util.List;

public final class o_2 {
    public static Object g1(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
