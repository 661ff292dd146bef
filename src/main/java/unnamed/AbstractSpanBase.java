/*
 * Abstract subtype of SpanBase that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractSpanBase
extends SpanBase {
}
