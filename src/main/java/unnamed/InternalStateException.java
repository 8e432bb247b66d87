/*
 * Package-private unchecked exception with no fields and only the default constructor.
 */
package unnamed;

final class InternalStateException extends RuntimeException {

}
