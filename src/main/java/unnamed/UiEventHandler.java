/*
 * Gives UiEventBase a second type name without adding any members.
 */
package unnamed;

public interface UiEventHandler extends UiEventBase {
}
