/*
 * Declares one transform from a ClickCallback and Continuation to an Object.
 */
package unnamed;

public abstract interface ResultTransformer extends FunctionType {
    public abstract Object transform( ClickCallback clickCallback, Continuation continuation);

}
