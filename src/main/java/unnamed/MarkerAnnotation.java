/*
 * Member-less annotation; with default CLASS retention, runtime reflection cannot see it.
 */
package unnamed;

public @interface MarkerAnnotation {
}
