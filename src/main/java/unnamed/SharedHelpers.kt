// minify is internal to kotlinx.serialization, so its visibility check is suppressed here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayList

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.util.Arrays

/**
 * Shared utility helper functions.
 */

/**
 * Validates each of the five values.
 */
fun validateAll(v0: Int, v1: Int, v2: Int, v3: Int, v4: Int) {
    // Validation runs in argument order, v0 through v4, each value through
    // CollectionHelpers.validate.
    CollectionHelpers.validate(v0)
    CollectionHelpers.validate(v1)
    CollectionHelpers.validate(v2)
    CollectionHelpers.validate(v3)
    CollectionHelpers.validate(v4)
}

/**
 * Ends a group, then renders a spacer sized from the given modifier.
 */
fun applyPaddingModifier(
    composer: UiComposer,
    flag: Boolean,
    modifier: ModifierCompanion,
    size: Float,
    spacerComposer: UiComposer,
) {
    // The group on composer is closed before anything is rendered; the spacer goes through
    // spacerComposer, which need not be the same composer.
    composer.endGroup(flag)
    SpacerCompose.render(
        spacerComposer,
        androidx.compose.foundation.layout.c.d(
            modifier,
            size
        )
    )
}

/**
 * Ends three groups in sequence.
 */
fun setFlags(
    composer: UiComposer,
    first: Boolean,
    second: Boolean,
    third: Boolean
) {
    // Groups close in argument order: first, then second, then third.
    composer.endGroup(first)
    composer.endGroup(second)
    composer.endGroup(third)
}

/**
 * Calls the guard when the value is not null.
 */
fun checkNull(
    value: Any?
) {
    // A null value returns at once, and any non-null value reaches ValueGuard.reject.
    if (value == null) {
        return
    }
    ValueGuard.reject()
}

/**
 * Starts a group, ends a group and reports whether the value changed.
 */
fun writeAndCheck(
    composer: UiComposer,
    key: Int,
    flag: Boolean,
    value: TrackedValue,
): Boolean {
    // startGroup and endGroup are paired, so no group is left open, and changed(value) is
    // evaluated only after both.
    composer.startGroup(key)
    composer.endGroup(flag)
    return composer.changed(value)
}

/**
 * Gets and clones a byte array from an ASN1Sequence element.
 */
fun getOctetStringCopy(owner: ASN1Sequence, index: Int): ByteArray {
    // getObjectAt throws for an index outside the sequence, and getInstance throws when the
    // element is not an octet string. Because of the clone, writing into the result leaves the
    // sequence's octets untouched.
    return Arrays.clone(ASN1OctetString.getInstance(owner.getObjectAt(index)).getOctets())
}

/**
 * Reads the item snapshot without observation and creates the slot content for the index.
 */
fun composeSlot(owner: ProviderReference, n: Int): SlotContent {
    // The cast throws ClassCastException when owner.target is not an ItemProviderState.
    val state = owner.target as ItemProviderState
    val snapshot = SnapshotAccess.current()
    val observer = snapshot?.readObserver()
    // The read below happens with observation turned off, so reading contentState records no
    // dependency. The finally block restores the previous snapshot state even if the cast fails.
    val previous = SnapshotAccess.enterNonObservable(snapshot)
    val value: ItemSnapshot
    try {
        value = state.contentState.value as ItemSnapshot
    } finally {
        SnapshotAccess.restore(snapshot, previous, observer)
    }
    // The slot gets the index n, the snapshot's key and a ReloadTrigger carrying both n and the
    // snapshot read above.
    return state.contentFactory.create(n, value.key, state.contentType, ReloadTrigger(n, value))
}

/**
 * Maps a JSON token constant to a string name.
 */
fun jsonTokenName(token: Int): String {
    // Tokens 1 to 10 map to their names, so 7 gives NUMBER; any other value, such as 0 or 11,
    // gives the four-letter string null, never a null reference.
    val value = when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
    return value
}

/**
 * Returns the value provided for the key by the nearest ancestor, or the key's default.
 */
fun findModifierLocal(agent: LocalProviderNode, storageKey: ModifierLocalKey): Any? {
    // The cast throws if agent is not a ModifierElementNode, and an unattached node fails before
    // any traversal starts.
    val localNode = agent as ModifierElementNode
    if (!localNode.node.isAttached) {
        NodeErrors.fail("ModifierLocal accessed from an unattached node")
    }

    // visitAncestors logic inlined
    if (!localNode.node.isAttached) {
        NodeErrors.failPrecondition("visitAncestors called on an unattached node")
    }

    // The search starts at the node's parent, so a value that the node itself provides is not
    // found here.
    var ancestor: ModifierElementNode? = localNode.node.parent
    var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(agent)

    while (layoutNode != null) {
        // A layout node is scanned only when its head's aggregateChildKindSet has the 32 bit set.
        // Otherwise its whole chain is skipped and the search moves to the parent layout node.
        if (((layoutNode.nodes.head as ModifierElementNode).aggregateChildKindSet and 32) != 0) {
            while (ancestor != null) {
                // Only nodes whose kindSet has the 32 bit are examined, and the first
                // LocalProviderNode that lists storageKey wins, so nearer ancestors shadow farther
                // ones.
                if ((ancestor.kindSet and 32) != 0) {
                    var current: ModifierElementNode? = ancestor
                    var stack: NodeStack? = null

                    while (current != null) {
                        if (current is LocalProviderNode) {
                            if (current.providedValues().contains(storageKey)) {
                                return current.providedValues().get(storageKey)
                            }
                        } else if ((current.kindSet and 32) != 0 && current is DelegatingNode) {
                            // A delegating node is expanded into those of its delegates that carry
                            // the 32 bit. With exactly one, that delegate becomes current and the
                            // loop continues with it; with two or more, all of them are pushed on
                            // stack and current is popped from it.
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 32) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) stack = NodeStack(arrayOfNulls<ModifierElementNode>(16))
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }

                            if (count == 1) {
                                continue
                            }
                        }
                        // This is reached for a provider without the key, for a node with no
                        // matching delegates, or after several delegates were stacked. When the
                        // stack yields null, the inner walk ends and the search moves to the next
                        // ancestor.
                        current = NodeTraversal.popOrNull(stack)
                    }
                }
                ancestor = ancestor.parent
            }
        }

        // Continue from the tail of the parent layout node's chain
        layoutNode = layoutNode.parentNode()
        if (layoutNode != null) {
            val chain = layoutNode.nodes
            if (chain != null) {
                // Each parent layout node's chain is searched starting from its tail.
                ancestor = chain.tail as TailNode
                continue
            }
        }
        // This is reached when there is no parent layout node, which ends the loop. It is also
        // reached when the parent's chain is null, in which case that layout node is skipped and
        // the walk moves on to its parent.
        ancestor = null
    }
    // No ancestor provided the key, so the key's defaultFactory is invoked on each such call.
    return storageKey.defaultFactory.invoke()
}

/**
 * Computes the maximum intrinsic width.
 */
fun maxWidthRow(row: LayoutTransform, density: IntrinsicScope, measurable: MeasurableItem, constraints: Int): Int {
    // The measurable is wrapped to answer with its Max Width intrinsic, and the given size is the
    // second argument to ConstraintsFactory.create. The result is the width reported by the row's
    // measure.
    val intrinsicOne = MeasureDimension.Width
    val intrinsicTwo = MeasureBound.Max
    val minObtainedMaxSize = IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 1)
    val constraints = ConstraintsFactory.create(0, constraints, 7)
    return row.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        minObtainedMaxSize,
        constraints
    ).measuredWidth()
}

/**
 * Computes the maximum intrinsic height.
 */
fun maxHeightRow(column: LayoutTransform, density: IntrinsicScope, measurable: MeasurableItem, constraints: Int): Int {
    // This is the height mirror of the function above: the size is the first argument to
    // ConstraintsFactory.create, and the reported height is returned.
    val intrinsicOne = MeasureDimension.Height
    val intrinsicTwo = MeasureBound.Max
    val minObtainedMaxSize = IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 1)
    val constraints = ConstraintsFactory.create(constraints, 0, 13)
    return column.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        minObtainedMaxSize,
        constraints
    ).height
}

/**
 * Computes the maximum intrinsic width.
 */
fun minWidthRow(
    row: NodeLayoutTransform,
    density: NodeIntrinsicScope,
    measurable: MeasurableItem,
    constraints: Int
): Int {
    // This has the same shape as the LayoutTransform variant but uses the Node types, with
    // NodeMeasureBound.Max and wrapper flag 2.
    val intrinsicOne = NodeMeasureDimension.Width
    val intrinsicTwo = NodeMeasureBound.Max
    return row.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 2),
        ConstraintsFactory.create(0, constraints, 7)
    ).measuredWidth()
}

/**
 * Computes the maximum intrinsic height.
 */
fun minHeightRow(
    column: NodeLayoutTransform,
    density: NodeIntrinsicScope,
    measurable: MeasurableItem,
    constraints: Int
): Int {
    // Height counterpart of the function above: the size is the first argument to
    // ConstraintsFactory.create, and height is read from the result.
    val intrinsicOne = NodeMeasureDimension.Height
    val intrinsicTwo = NodeMeasureBound.Max
    return column.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 2),
        ConstraintsFactory.create(constraints, 0, 13)
    ).height
}

/**
 * Computes the minimum intrinsic width of a list of measurables.
 */
fun minWidthList(
    block: MultiMeasurePolicy,
    density: NodeIntrinsicScope,
    measurables: List<MeasurableItem>,
    constraints: Int
): Int {
    // Each measurable is wrapped in list order with Min and Width, so the policy sees the same
    // count and order. An empty list is passed on as an empty list.
    val minObtainedMaxList = ArrayList<IntrinsicMeasurableWrapper>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val element = measurables[index]
        minObtainedMaxList.add(IntrinsicMeasurableWrapper(element, PolicyMeasureBound.Min, PolicyMeasureDimension.Width, 0))
    }
    val constraints = ConstraintsFactory.create(0, constraints, 7)
    return block.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        minObtainedMaxList,
        constraints
    ).measuredWidth()
}

/**
 * Computes the minimum intrinsic height of a list of measurables.
 */
fun minHeightList(
    it: MultiMeasurePolicy,
    density: NodeIntrinsicScope,
    measurables: List<MeasurableItem>,
    constraints: Int
): Int {
    // Like minWidthList, but with Min and Height, the size as the first constraint argument and
    // height as the result.
    val minObtainedMaxList = ArrayList<IntrinsicMeasurableWrapper>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val element = measurables[index]
        minObtainedMaxList.add(IntrinsicMeasurableWrapper(element, PolicyMeasureBound.Min, PolicyMeasureDimension.Height, 0))
    }
    val constraints = ConstraintsFactory.create(constraints, 0, 13)
    return it.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        minObtainedMaxList,
        constraints
    ).height
}

/**
 * Computes the maximum intrinsic width of a list of measurables.
 */
fun maxWidthList(
    it: MultiMeasurePolicy,
    density: NodeIntrinsicScope,
    measurables: List<MeasurableItem>,
    constraints: Int
): Int {
    // Like minWidthList, but each measurable is wrapped with Max and Width.
    val minObtainedMaxList = ArrayList<IntrinsicMeasurableWrapper>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val element = measurables[index]
        minObtainedMaxList.add(IntrinsicMeasurableWrapper(element, PolicyMeasureBound.Max, PolicyMeasureDimension.Width, 0))
    }
    val constraints = ConstraintsFactory.create(0, constraints, 7)
    return it.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        minObtainedMaxList,
        constraints
    ).measuredWidth()
}

/**
 * Computes the maximum intrinsic height of a list of measurables.
 */
fun maxHeightList(
    column: MultiMeasurePolicy,
    density: NodeIntrinsicScope,
    cells: List<MeasurableItem>,
    constraints: Int,
): Int {
    // Each cell is wrapped with Max and Height, and the size is the first constraint argument.
    val minObtainedMax = ArrayList<IntrinsicMeasurableWrapper>(cells.size)
    val size = cells.size
    for (index in 0 until size) {
        val element = cells[index]
        minObtainedMax.add(IntrinsicMeasurableWrapper(element, PolicyMeasureBound.Max, PolicyMeasureDimension.Height, 0))
    }
    val constraints = ConstraintsFactory.create(constraints, 0, 13)
    return column.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        minObtainedMax,
        constraints
    ).height
}

/**
 * Computes the minimum intrinsic width.
 */
fun minWidthColumn(
    cell: NodeLayoutTransform,
    density: NodeIntrinsicScope,
    measurable: MeasurableItem,
    constraints: Int
): Int {
    // Node-type variant using NodeMeasureBound.Min with Width; the size is the second constraint
    // argument.
    val intrinsicOne = NodeMeasureDimension.Width
    val intrinsicTwo = NodeMeasureBound.Min
    return cell.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 2),
        ConstraintsFactory.create(0, constraints, 7)
    ).measuredWidth()
}

/**
 * Computes the minimum intrinsic width.
 */
fun minWidthRow(
    row: LayoutTransform,
    density: IntrinsicScope,
    measurable: MeasurableItem,
    constraints: Int
): Int {
    // Overload for LayoutTransform and IntrinsicScope, wrapping with MeasureBound.Min, Width and
    // flag 1.
    val intrinsicOne = MeasureDimension.Width
    val intrinsicTwo = MeasureBound.Min
    return row.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 1),
        ConstraintsFactory.create(0, constraints, 7)
    ).measuredWidth()
}

/**
 * Computes the minimum intrinsic height.
 */
fun minHeightColumn(
    hide: NodeLayoutTransform,
    density: NodeIntrinsicScope,
    measurable: MeasurableItem,
    constraints: Int
): Int {
    // Node-type variant using NodeMeasureBound.Min with Height; it returns the measured height.
    val intrinsicOne = NodeMeasureDimension.Height
    val intrinsicTwo = NodeMeasureBound.Min
    return hide.measure(
        IntrinsicsScopeWrapper(
            density,
            density.getLayoutDirection()
        ),
        IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 2),
        ConstraintsFactory.create(constraints, 0, 13)
    ).height
}

/**
 * Computes the minimum intrinsic height.
 */
fun minHeightColumn(
    column: LayoutTransform,
    density: IntrinsicScope,
    measurable: MeasurableItem,
    constraints: Int
): Int {
    // LayoutTransform overload of minHeightColumn, using MeasureBound.Min, Height and flag 1.
    val intrinsicOne = MeasureDimension.Height
    val intrinsicTwo = MeasureBound.Min
    return column.measure(
        IntrinsicsScopeWrapper(density, density.getLayoutDirection()),
        IntrinsicMeasurableWrapper(measurable, intrinsicTwo, intrinsicOne, 1),
        ConstraintsFactory.create(constraints, 0, 13)
    ).height
}

/**
 * Chains two modifiers unless the second one is the companion instance.
 */
fun chainModifiers(
    a: ModifierChain,
    b: ModifierChain,
): ModifierChain =
    if (b === ModifierCompanion.instance) a else CombinedModifierChain(a, b)

/**
 * Returns false for 1 and 2, true for 3 and 4, and throws for any other value.
 */
fun isCustomOption(step: Int): Boolean {
    // isCustomOption(3) is true and isCustomOption(2) is false, while 0 or 5 throws
    // NullPointerException.
    val result = when (step) {
        1 -> false
        2 -> false
        3 -> true
        4 -> true
        else -> throw NullPointerException()
    }
    return result
}

/**
 * Schedules a content function.
 */
fun scheduleContent(type: ListContentScope, contentProvider: ItemContent) {
    // Appends one ListInterval to the scope's intervals, with the content wrapped in
    // ScheduleContent and placed in a ContentSlot marked true.
    val intervals = type.intervals
    val contentKey = ReloadTrigger(18)
    val wrapped = ScheduleContent(contentProvider, 1)
    val contentSlot = ContentSlot(-857469575, wrapped, true)
    intervals.add(1, ListInterval(null, contentKey, contentSlot))
}

/**
 * Schedules a content function with a span lookup.
 */
fun scheduleAction(contentProvider: GridContentScope, contentFunction: ContentSlot) {
    // Follows the same pattern as scheduleContent but for grids, adding a span lookup built from
    // SpanProvider.DEFAULT to the GridInterval.
    val span = SpanProvider.DEFAULT
    val contentKey = ReloadTrigger(18)
    val contentPadding = ValidatorRefE(span, 28)
    val wrapped = ScheduleContent(contentFunction, 2)
    val contentSlot = ContentSlot(1062451479, wrapped, true)
    contentProvider.intervals.add(1, GridInterval(null, contentKey, contentPadding, contentSlot))
}

/**
 * Starts two groups and creates a placeholder for the given composer.
 */
fun createPlaceholder(
    composer: UiComposer,
    firstKey: Int,
    secondKey: Int,
    target: UiComposer,
): Placeholder {
    // Both groups are still open on return, since nothing here ends them.
    composer.startGroup(firstKey)
    composer.startGroup(secondKey)
    return PlaceholderFactory.create(target)
}

/**
 * Advances the iterator and returns a new ClassCastException.
 */
fun throwCastException(iterator: Iterator<Any>): ClassCastException {
    // One element is consumed first, so on an empty iterator next throws NoSuchElementException
    // before any exception is created. The exception is returned, not thrown.
    iterator.next()
    return ClassCastException()
}

/**
 * Concatenates string, int, string, and int.
 */
fun concatWithIntegers(
    a: String,
    b: Int,
    c: Int,
    d: String
): String {
    // Output order is a, b, d, c, so concatWithIntegers("x", 1, 2, "y") gives x1y2.
    val sb = StringBuilder(a)
    return sb.append(b).append(d).append(c).toString()
}

/**
 * Concatenates two strings.
 */
fun concatTwo(
    a: String,
    b: String
): String {
    val sb = StringBuilder(a)
    return sb.append(b).toString()
}

fun concatFive(
    a: String,
    b: String,
    c: String,
    d: String,
    e: String
): String {
    // Arguments are joined in order with no separator.
    val sb = StringBuilder(a)
    return sb.append(b).append(c).append(d).append(e).toString()
}

/**
 * Appends strings to a builder.
 */
fun appendAll(
    a: StringBuilder,
    b: String,
    c: String,
    d: String
): String {
    // The builder passed in is changed in place, and the returned text includes whatever it
    // already held: a builder holding x, with b, c, d as 1, 2, 3, returns x123.
    a.append(b)
    a.append(c)
    a.append(d)
    return a.toString()
}

/**
 * Formats a JSON element as a minified string.
 */
fun minifyJson(
    an: JsonElement,
    indexOf: Int,
    lastIndex: Int,
    totalLines: Any?
): String {
    // For example, lastIndex 3 calls minify with no argument, while lastIndex 2 passes indexOf.
    val text = an.toString()
    // The lowest bit selects the default offset.
    val minified = if ((lastIndex and 1) != 0) text.minify() else text.minify(indexOf)
    return minified.toString()
}

/**
 * Builds a StringBuilder with integers and strings.
 */
fun buildIntPairString(a: Int, b: Int, prefix: String, comma: String, suffix: String): StringBuilder {
    // buildIntPairString(3, 4, "(", ", ", ")") holds (3, 4); the builder itself is returned, so
    // callers can keep appending.
    val sb = StringBuilder(prefix)
    return sb.append(a).append(comma).append(b).append(suffix)
}

/**
 * Builds a StringBuilder with an existing string and a new value.
 */
fun buildStringWithInt(base: String, value: Int, suffix: String): StringBuilder {
    // buildStringWithInt("id=", 5, ";") holds id=5; and stays open for further appends.
    val sb = StringBuilder(base)
    return sb.append(value).append(suffix)
}
