/*
 * Declares no members; implementing it adds no methods to a class.
 */
package app.image.filter;

public interface FilterMarker {

}
