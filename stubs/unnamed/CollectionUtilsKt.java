// Stand-in for kotlin.collections.CollectionsKt; CollectionExtKt, ListOps, ListUtils, ArrayUtil and CollectionOps are its other names; it also names androidx.compose.ui.window.Dialog.
package unnamed;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class CollectionUtilsKt {
    public static List listOf(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List listOfAll(Object[] elements) { return listOf(elements); }

    public static List arrayToList(Object[] elements) { return listOf(elements); }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static ArrayListBuilder createListBuilder() {
        return new ArrayListBuilder();
    }

    public static ArrayListBuilder buildList(ArrayListBuilder builder) {
        return builder.build();
    }

    public static Iterable asIterable(Iterable iterable) {
        return iterable;
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        // Non-collections always give 10 here, where Kotlin's collectionSizeOrDefault returns the
        // default its caller passes.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int sizeOrDefault(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    public static IndexRange indices(Collection collection) {
        return new IndexRange(0, collection.size() - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static List drop(int n, List list) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        return new ArrayList(list.subList(Math.min(n, list.size()), list.size()));
    }

    public static Collection toCollection(Iterable iterable, Collection destination) {
        for (Object item : iterable) destination.add(item);
        return destination;
    }

    public static List toList(Iterable iterable) {
        return (List) toCollection(iterable, new ArrayList());
    }

    public static Set toSet(Iterable iterable) {
        // Wrapped as unmodifiable here, where Kotlin's toSet hands back a plain LinkedHashSet for
        // two or more items.
        return Collections.unmodifiableSet((Set) toCollection(iterable, new LinkedHashSet()));
    }

    public static Set toMutableSet(Iterable iterable) {
        return (Set) toCollection(iterable, new LinkedHashSet());
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        toCollection(second, result);
        return result;
    }

    /**
     * Size is not checked here; Kotlin's chunked throws IllegalArgumentException for zero or less.
     */
    public static ArrayList chunked(List list, int size) {
        ArrayList chunks = new ArrayList();
        for (int i = 0; i < list.size(); i += size) {
            chunks.add(new ArrayList(list.subList(i, Math.min(i + size, list.size()))));
        }
        return chunks;
    }

    /** The mask marks the defaulted arguments; only the separator and the transform are ever passed. */
    public static String joinToString(Iterable iterable, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        StringBuilder builder = new StringBuilder();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            builder.append(transform instanceof Function1 ? ((Function1) transform).invoke(item) : item);
            if (it.hasNext()) builder.append(separator);
        }
        return builder.toString();
    }

    public static void dialog(Computable onDismiss, DialogOptions options, Content content, ComposeState composer, int changed) {
        LayoutNode node = composer.open(Columns.measurePolicy(null, null, composer, 0), null);
        // Options are ignored here, where Compose's Dialog applies its properties, such as
        // dismissal on back press or outside click.
        if (node.dialog == null) {
            node.dialog = new Dialog(node.getContext(), android.R.style.ThemeOverlay_Material_Dialog_Alert);
            long surface = ((ColorSchemeSpec) composer.consume(Themes.localColorScheme)).background;
            if (surface != 0) node.setBackgroundColor((int) surface);
            node.dialog.setContentView(node);
            node.dialog.show();
        }
        node.dialog.setOnCancelListener(d -> onDismiss.invoke());
        content.render(composer, 0);
        composer.endNode(true);
    }
}
