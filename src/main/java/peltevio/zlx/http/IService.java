/*
 * Declares an empty public class with no fields or methods.
 */
package peltevio.zlx.http;

public class IService {

}
