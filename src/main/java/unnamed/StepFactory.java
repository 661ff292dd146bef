/*
 * Declares one method that builds a jl2 from a to2 data source and a composer.
 */
package unnamed;

public interface StepFactory {

    jl2 create(to2 mapDataSource, aq0 composer);
}
