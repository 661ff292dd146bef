/*
 * Empty abstract base that implements RxSubscriber, leaving every method to subclasses.
 */
package unnamed;

public abstract class BaseRxSubscriber implements RxSubscriber{

}
